/*
 * Requests a paged store-detail list, either plain or filtered by a key, through RetrofitHelper
 * and passes the response to the attached view. Each request runs on an IO thread and its result
 * is handled on the Android main thread. Any reply whose code differs from
 * AppConst.NetCode.SUCCESS is turned into a ServerException and sent to the same error handler as
 * a thrown error.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreDetailListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StoreDetailListPresenter extends RxPresenter<StoreDetailListContract.View>
        implements StoreDetailListContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreDetailListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStoreDetailList(int p) {

        // The Disposable goes to addSubscribe from RxPresenter. Only p is sent here, unlike the
        // keyed overload that searchStoreDetailList uses.
        addSubscribe(mRetrofitHelper.getStoreDetailList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDetailListResponse -> {

                            // A reply that arrives without error can still carry a failure code,
                            // so this check decides between the success callback and the error
                            // path.
                            if (storeDetailListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getStoreDetailListSuc(storeDetailListResponse);
                            } else {
                                getStoreDetailListError(
                                        new ServerException(storeDetailListResponse.code, storeDetailListResponse.msg));
                            }
                        }
                        , this::getStoreDetailListError));
    }

    @Override
    public void searchStoreDetailList(int p, String key) {
        addSubscribe(mRetrofitHelper.getStoreDetailList(p, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDetailListResponse -> {

                            if (storeDetailListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.searchStoreDetailListSuc(storeDetailListResponse);
                            } else {
                                searchStoreDetailListError(
                                        new ServerException(storeDetailListResponse.code, storeDetailListResponse.msg));
                            }
                        }
                        , this::searchStoreDetailListError));
    }

    /**
     * Both the failure-code branch and the onError consumer end here, so httpError runs before the
     * view's fail callback, which is skipped while mView is null.
     */
    protected void searchStoreDetailListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.searchStoreDetailListFail();
        }
    }

    protected void getStoreDetailListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getStoreDetailListFail();
        }
    }
}
