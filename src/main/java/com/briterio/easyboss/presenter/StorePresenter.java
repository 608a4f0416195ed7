/*
 * Asks the server for store info through the injected RetrofitHelper and reports the outcome to a
 * StoreContract view. A reply whose code is not AppConst.NetCode.SUCCESS is wrapped in a
 * ServerException and sent into getStoreInfoError, the same handler that stream errors reach. The
 * view therefore gets a single failure callback for both kinds of failure.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StorePresenter extends RxPresenter<StoreContract.View>
        implements StoreContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StorePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getStoreInfo() {

        // The request runs on the RxJava IO scheduler and its result is observed on the Android
        // main thread, so view callbacks run on the UI thread. The Disposable returned by
        // subscribe is handed to the inherited addSubscribe. The literal 0 is passed to the helper
        // unchanged.
        addSubscribe(mRetrofitHelper.getStoreInfo(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeInfoResponse -> {

                            if (storeInfoResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getStoreInfoSuc(storeInfoResponse);
                            } else {
                                getStoreInfoError(
                                        new ServerException(storeInfoResponse.code, storeInfoResponse.msg));
                            }
                        }
                        , this::getStoreInfoError));
    }

    /**
     * Common failure path. It passes the error to the inherited httpError first, then notifies the
     * view only when mView is not null.
     */
    protected void getStoreInfoError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getStoreInfoFaild();
        }
    }
}
