/*
 * Fetches one page of warning details for a given type and adminId through RetrofitHelper and
 * reports it to the attached view. The request runs on an IO thread and is handled on the Android
 * main thread. A reply with a code other than AppConst.NetCode.SUCCESS becomes a ServerException,
 * which goes to the same handler as a thrown error.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreWarnDetailListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StoreWarnDetailListPresenter extends RxPresenter<StoreWarnDetailListContract.View>
        implements StoreWarnDetailListContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreWarnDetailListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getwarningdetail(int type, int adminId, int page) {
        addSubscribe(mRetrofitHelper.getwarningdetail(type,adminId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(warnDetailResponse -> {

                            // Only a SUCCESS code reaches getwarningdetailSuc; any other code goes
                            // to getwarningdetailError, along with the server's msg.
                            if (warnDetailResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getwarningdetailSuc(warnDetailResponse);
                            } else {
                                getwarningdetailError(
                                        new ServerException(warnDetailResponse.code, warnDetailResponse.msg));
                            }
                        }
                        , this::getwarningdetailError));

    }

    /**
     * Runs httpError for every failure, then calls the view's fail callback only when mView is
     * non-null.
     */
    protected void getwarningdetailError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getwarningdetailFail();
        }
    }
}
