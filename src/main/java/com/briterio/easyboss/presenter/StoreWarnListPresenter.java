/*
 * Loads a paged store-warning list, plain or filtered by a key, through RetrofitHelper and passes
 * results to the attached view. Requests run on an IO thread, results are handled on the Android
 * main thread, and the Disposable from each subscription is handed to addSubscribe. A reply whose
 * code is not AppConst.NetCode.SUCCESS is wrapped in a ServerException carrying its code and msg.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreWarnListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StoreWarnListPresenter extends RxPresenter<StoreWarnListContract.View>
        implements StoreWarnListContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreWarnListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getStoreWarnList(int p) {

        addSubscribe(mRetrofitHelper.getStoreWarnList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeWarnListResponse -> {

                            // A reply delivered normally is still checked, since the server
                            // reports failure through its code.
                            if (storeWarnListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getStoreWarnListSuc(storeWarnListResponse);
                            } else {
                                getStoreWarnListError(
                                        new ServerException(storeWarnListResponse.code, storeWarnListResponse.msg));
                            }
                        }
                        , this::getStoreWarnListError));
    }

    @Override
    public void searchStoreWarnList(int p, String key) {
        // Uses the getStoreWarnList overload that also sends key, and reports through the search
        // callbacks so the view can tell search results from plain list pages.
        addSubscribe(mRetrofitHelper.getStoreWarnList(p, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeWarnListResponse -> {

                            if (storeWarnListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.searchStoreWarnListSuc(storeWarnListResponse);
                            } else {
                                searchStoreWarnListError(
                                        new ServerException(storeWarnListResponse.code, storeWarnListResponse.msg));
                            }
                        }
                        , this::searchStoreWarnListError));
    }

    /**
     * Each error handler serves one operation and receives both thrown errors and failure-code
     * replies; httpError always runs first, and the view callback is skipped while mView is null.
     */
    protected void searchStoreWarnListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.searchStoreWarnListFail();
        }
    }

    protected void getStoreWarnListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getStoreWarnListFail();
        }
    }
}
