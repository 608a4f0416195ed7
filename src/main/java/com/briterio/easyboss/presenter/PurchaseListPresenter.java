/*
 * Loads purchase data for the view through three requests: a paged list, a paged keyword search
 * and a yearly list. Each request is subscribed on the IO scheduler, observed on the main thread
 * and handed to addSubscribe. A success code forwards the result to the matching view callback; a
 * non-success code or a stream error goes to that request's own error handler, so each request has
 * its own failure callback on the view.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.PurchaseListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 采购列表
 */

public class PurchaseListPresenter extends RxPresenter<PurchaseListContract.View>
        implements PurchaseListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PurchaseListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取采购列表
     *
     * @param page
     */
    @Override
    public void getPurchaseList(int page) {
        // Unlike the yearly request, the whole response object reaches the view on success.
        addSubscribe(mRetrofitHelper.getPurchaseList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseListResponse -> {

                    if (purchaseListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getPurchaseListSuccess(purchaseListResponse);
                    } else {
                        // The server's code and msg become a ServerException so this case reaches
                        // the view through the same failure callback as a network error.
                        getPurchaseListError(new ServerException(
                                purchaseListResponse.code, purchaseListResponse.msg));
                    }

                }, this::getPurchaseListError));
    }

    @Override
    public void searchPurchaseList(int page, String keyword) {
        // Same flow as getPurchaseList, but calls the overload that also takes the keyword and
        // reports through the search callbacks, keeping search results apart from plain page
        // loads.
        addSubscribe(mRetrofitHelper.getPurchaseList(page, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseListResponse -> {

                    if (purchaseListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.searchPurchaseListSuccess(purchaseListResponse);
                    } else {
                        searchPurchaseListError(new ServerException(
                                purchaseListResponse.code, purchaseListResponse.msg));
                    }

                }, this::searchPurchaseListError));
    }

    /**
     * 采购列表年
     */
    @Override
    public void getYearPurchaseList() {

        addSubscribe(mRetrofitHelper.getYearPurchaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(yearPurchaseListResponse -> {

                    if (yearPurchaseListResponse.code == AppConst.NetCode.SUCCESS) {
                        // Only the response's getData() is passed on here.
                        mView.getYearPurchaseListSuc(yearPurchaseListResponse.getData());
                    } else {
                        getYearPurchaseListError(new ServerException(
                                yearPurchaseListResponse.code, yearPurchaseListResponse.msg));
                    }

                }, this::getYearPurchaseListError));

    }

    /**
     * Also prints the stack trace; otherwise, like the other handlers, it calls httpError first
     * and notifies the view only while one is attached.
     */
    protected void getYearPurchaseListError(Throwable e) {
        e.printStackTrace();
        httpError(e);
        if (mView != null) {
            mView.getYearPurchaseListFail();
        }
    }

    /**
     * Error handler for keyword search; the null check covers a view that is no longer attached.
     */
    protected void searchPurchaseListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.searchPurchaseListFail();
        }
    }

    /**
     * Error handler for the plain paged list, in the same order: httpError, then the view callback
     * if a view exists.
     */
    protected void getPurchaseListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getPurchaseListFail();
        }
    }

}
