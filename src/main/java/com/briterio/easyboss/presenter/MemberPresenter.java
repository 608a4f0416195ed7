/*
 * Fetches member info, the member list and member consumption records for a view. Each request
 * runs its RetrofitHelper call on the RxJava io scheduler and delivers the response on the Android
 * main thread. The response code is then checked: accepted codes reach the view's success
 * callback, and other codes become a ServerException that follows the same failure path as
 * transport errors. Each failure handler calls httpError, then calls the view's fail callback if a
 * view is attached.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.MemberContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 会员管理
 */

public class MemberPresenter extends RxPresenter<MemberContract.View> implements MemberContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MemberPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取会员管理弹窗信息
     *
     * @param shopId
     */
    @Override
    public void getMemberInfo(int shopId) {

        // The subscription is passed to addSubscribe, and observeOn puts both lambdas on the main
        // thread, where the view callbacks are invoked.
        addSubscribe(mRetrofitHelper.getMemberInfo(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberInfoResponse -> {

                    // Only SUCCESS is accepted here; any other code is reported through
                    // getMemberFail.
                    if (memberInfoResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getMemberInfoSuccess(memberInfoResponse.getData());
                    } else {
                        getMemberFail(new ServerException(memberInfoResponse.code, memberInfoResponse.msg));
                    }

                }, this::getMemberFail));
    }


    /**
     * Failure path for getMemberInfo, reached both by thrown errors and by rejected codes; mView
     * is null-checked before the fail callback.
     */
    protected void getMemberFail(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getMemberFail();
        }
    }

    /**
     * 获取会员列表
     *
     * @param page
     */
    @Override
    public void getMemberList(int page) {

        addSubscribe(mRetrofitHelper.getMemberList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMemberListResponse -> {

                    // Code 6017 is treated like SUCCESS, so its data reaches getMemberListSuccess.
                    if (getMemberListResponse.code == AppConst.NetCode.SUCCESS
                            || getMemberListResponse.code == 6017) {
                        mView.getMemberListSuccess(getMemberListResponse.getData());
                    } else {
                        getMemberListFail(new ServerException(getMemberListResponse.code, getMemberListResponse.msg));
                    }

                }, this::getMemberListFail));
    }

    protected void getMemberListFail(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getMemberListFail();
        }
    }


    @Override
    public void getMemberConsumeList(int page) {

        // The second argument is always the fixed string "sale_desc"; code 6018 is accepted
        // alongside SUCCESS.
        addSubscribe(mRetrofitHelper.getMemberConsumeList(page, "sale_desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMemberConsumeListResponse -> {

                    if (getMemberConsumeListResponse.code == AppConst.NetCode.SUCCESS
                            || getMemberConsumeListResponse.code == 6018) {
                        mView.getMemberConsumeListSuccess(getMemberConsumeListResponse.getData());
                    } else {
                        getMemberConsumeListFail(new ServerException(getMemberConsumeListResponse.code, getMemberConsumeListResponse.msg));
                    }

                }, this::getMemberConsumeListFail));

    }

    protected void getMemberConsumeListFail(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getMemberConsumeListFail();
        }
    }
}
