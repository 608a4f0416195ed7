/*
 * Loads one page of shop sales figures and hands it to the view. getShopSaleList asks
 * RetrofitHelper for the page on an io thread and handles the reply on the Android main thread. A
 * success reply goes to getShopSaleListSuc. Any other reply code, and any error from the stream,
 * ends in getShopSaleListError, which reports the error and tells the view the load failed.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SaleShopListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 门店销售额列表
 */
public class SaleShopListPresenter extends RxPresenter<SaleShopListContract.View> implements SaleShopListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SaleShopListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getShopSaleList(int pageNum) {
        // The Disposable from subscribe is handed to addSubscribe from RxPresenter rather than
        // kept here.
        addSubscribe(mRetrofitHelper.getShopSaleList(pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopSaleListResponse -> {
                    // Code 6013 is passed to the view exactly like AppConst.NetCode.SUCCESS, so it
                    // never reaches the error path.
                    if( (shopSaleListResponse.code == AppConst.NetCode.SUCCESS) || (shopSaleListResponse.code == 6013)){
                        mView.getShopSaleListSuc(shopSaleListResponse);
                    }else{
                        getShopSaleListError(new ServerException(shopSaleListResponse.code, shopSaleListResponse.msg));
                    }
                }, this::getShopSaleListError));
    }

    /**
     * Receives both a ServerException built from a non-success reply and errors raised by the
     * stream, so both take the same path.
     */
    protected void getShopSaleListError(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.getShopSaleListFail();
        }
    }
}
