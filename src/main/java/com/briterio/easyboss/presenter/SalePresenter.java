/*
 * Loads sales data for a view: sales info for a shop over a date range, a paged shop sales list,
 * and the two parameterless lists fetched by getYoyList and getChainList. Each request runs on the
 * io scheduler, is observed on the main thread, and is registered with addSubscribe. Accepted
 * codes call the view's success method. Other codes become a ServerException and, like transport
 * errors, go to a handler that calls httpError and then the view's fail callback when mView is
 * set.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SaleContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 销售
 */

public class SalePresenter extends RxPresenter<SaleContract.View> implements SaleContract.Presenter {

    /**
     * Shared client for the four requests; only the injected constructor assigns it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SalePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取销售信息
     *
     * @param shopId
     * @param startDate
     * @param endDate
     */
    @Override
    public void getSaleInfo(int shopId, String startDate, String endDate) {
        // shopId and the two date strings are forwarded as given; the last argument is fixed and
        // not exposed to callers.
        addSubscribe(mRetrofitHelper.getSaleInfo(shopId, startDate, endDate, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saleInfoResponse -> {

                    // Code 6015 is accepted too. The view gets only the lists inside the data,
                    // unlike the other callbacks here, which get the whole response.
                    if (saleInfoResponse.code == AppConst.NetCode.SUCCESS
                            || saleInfoResponse.code == 6015) {
                        mView.getSaleInfoSuc(saleInfoResponse.getData().getLists());
                    } else {
                        getSaleInfoError(
                                new ServerException(saleInfoResponse.code, saleInfoResponse.msg));
                    }
                }, this::getSaleInfoError
        ));
    }

    /**
     * Reached from both the error lambda and the rejected-code branch, so httpError runs for each
     * kind of failure before getSaleInfoFail.
     */
    protected void getSaleInfoError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getSaleInfoFail();
        }
    }


    @Override
    public void getShopSaleList(int page) {

        addSubscribe(mRetrofitHelper.getShopSaleList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopSaleListResponse -> {

                    // Code 6013 is accepted alongside SUCCESS, and the full response goes to
                    // getShopSaleListSuc.
                    if (shopSaleListResponse.code == AppConst.NetCode.SUCCESS
                            || shopSaleListResponse.code == 6013) {
                        mView.getShopSaleListSuc(shopSaleListResponse);
                    } else {
                        getShopSaleListError(new ServerException(
                                shopSaleListResponse.code, shopSaleListResponse.msg));
                    }

                }, this::getShopSaleListError));
    }

    protected void getShopSaleListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getShopSaleListFail();
        }
    }

    @Override
    public void getYoyList() {
        addSubscribe(mRetrofitHelper.getYoyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(yoyListResponse -> {

                    // Only SUCCESS is accepted; no extra code is let through for this list.
                    if (yoyListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getYoyListSuc(yoyListResponse);
                    } else {
                        getYoyListError(new ServerException(yoyListResponse.code, yoyListResponse.msg));
                    }

                }, this::getYoyListError));
    }

    protected void getYoyListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getYoyListFail();
        }
    }


    @Override
    public void getChainList() {
        addSubscribe(mRetrofitHelper.getChainList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chainListResponse -> {

                    // As with getYoyList, only SUCCESS is accepted and the whole response is
                    // handed to the view.
                    if (chainListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getChainListSuc(chainListResponse);
                    } else {
                        getChainListError(new ServerException(
                                chainListResponse.code, chainListResponse.msg));
                    }

                }, this::getChainListError));
    }

    /**
     * Failure path for getChainList; the fail callback is skipped when mView is null.
     */
    protected void getChainListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getChainListFail();
        }
    }


}
