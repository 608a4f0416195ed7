/*
 * Loads the shop member list for a view, either page by page or filtered by a keyword. Both
 * requests run on an IO thread, deliver on the Android main thread, and are registered through
 * addSubscribe. A response with the success code or 6017 hands its data to the matching success
 * callback. Any other code becomes a ServerException that, like a stream error, goes to the
 * matching fail method, which calls httpError and then notifies the view only while it is
 * attached.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.ShopMemberListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 会员表
 */
public class ShopMemberListPresenter extends RxPresenter<ShopMemberListContract.View> implements ShopMemberListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ShopMemberListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getMemberList(int pageNum) {
        addSubscribe(mRetrofitHelper.getMemberList(pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMemberListResponse -> {
                    // Code 6017 is accepted like success, so that response's data still reaches
                    // the view.
                    if( (getMemberListResponse.code == AppConst.NetCode.SUCCESS) || (getMemberListResponse.code == 6017)){
                        mView.getMemberListSuccess(getMemberListResponse.getData());
                    }else{
                        getMemberListFail(new ServerException(getMemberListResponse.code, getMemberListResponse.msg));
                    }
                }, this::getMemberListFail));
    }


    @Override
    public void searchMemberList(int pageNum, String keyword) {
        addSubscribe(mRetrofitHelper.searchMemberList(pageNum, keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMemberListResponse -> {
                    // Same rule as getMemberList, but results go to the search callback.
                    if( (getMemberListResponse.code == AppConst.NetCode.SUCCESS) || (getMemberListResponse.code == 6017)){
                        mView.searchMemberListSuccess(getMemberListResponse.getData());
                    }else{
                        searchMemberListFail(new ServerException(getMemberListResponse.code, getMemberListResponse.msg));
                    }
                }, this::searchMemberListFail));
    }


    /**
     * Each fail method calls the inherited httpError before the view callback, and skips the view
     * if it has been detached.
     */
    protected void searchMemberListFail(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.searchMemberListFail();
        }
    }

    protected void getMemberListFail(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.getMemberListFail();
        }
    }
}
