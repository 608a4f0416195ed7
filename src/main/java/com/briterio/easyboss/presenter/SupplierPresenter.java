/*
 * Fetches supplier data for the attached view through four independent requests on RetrofitHelper:
 * supplier info, supply analysis, and two paged lists that take p. Every request follows one
 * pattern: it runs on an IO thread, is handled on the Android main thread, and its Disposable is
 * handed to addSubscribe. A reply whose code is not AppConst.NetCode.SUCCESS becomes a
 * ServerException with its code and msg. Each operation therefore has a single error handler that
 * sees both server-side failure codes and thrown errors.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SupplierContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SupplierPresenter extends RxPresenter<SupplierContract.View>
        implements SupplierContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SupplierPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getSupplierInfo() {

        // No parameters are sent. The reply goes to getSupplierInfoSuc only when its code equals
        // AppConst.NetCode.SUCCESS.
        addSubscribe(mRetrofitHelper.getSupplierInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supplierInfoResponse -> {

                            if (supplierInfoResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getSupplierInfoSuc(supplierInfoResponse);
                            } else {
                                getSupplierInfoError(
                                        new ServerException(supplierInfoResponse.code, supplierInfoResponse.msg));
                            }
                        }
                        , this::getSupplierInfoError));
    }

    /**
     * Reached both from the onError consumer and from a non-success code; httpError runs first,
     * and getSupplierInfoFail is called only while mView is non-null.
     */
    protected void getSupplierInfoError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getSupplierInfoFail();
        }
    }

    @Override
    public void getSupplyAnaly() {
        // Independent of getSupplierInfo: the two requests share no mutable state in this
        // presenter, so they may be issued in either order or together.
        addSubscribe(mRetrofitHelper.getSupplyAnaly()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supplyAnalyResponse -> {

                            if (supplyAnalyResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getSupplyAnalySuc(supplyAnalyResponse);
                            } else {
                                getSupplyAnalyError(
                                        new ServerException(supplyAnalyResponse.code, supplyAnalyResponse.msg));
                            }
                        }
                        , this::getSupplyAnalyError));
    }

    protected void getSupplyAnalyError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getSupplyAnalyFail();
        }
    }
    @Override
    public void getShopSupplyList(int p) {

        // p is passed to getShopSupplyList unchanged, with no range check in this presenter.
        addSubscribe(mRetrofitHelper.getShopSupplyList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopSupplyListResponse -> {

                            if (shopSupplyListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getShopSupplyListSuc(shopSupplyListResponse);
                            } else {
                                getShopSupplyListError(
                                        new ServerException(shopSupplyListResponse.code, shopSupplyListResponse.msg));
                            }
                        }
                        , this::getShopSupplyListError));
    }

    protected void getShopSupplyListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getShopSupplyListFail();
        }
    }
    @Override
    public void getSupplierList(int p) {

        // Same shape as getShopSupplyList but with a different RetrofitHelper call and different
        // callbacks. A failure in either list reaches only its own fail callback, so the view can
        // tell which list failed.
        addSubscribe(mRetrofitHelper.getSupplierList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSupplierListResponse -> {

                            if (getSupplierListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getSupplierListSuc(getSupplierListResponse);
                            } else {
                                getSupplierListError(
                                        new ServerException(getSupplierListResponse.code, getSupplierListResponse.msg));
                            }
                        }
                        , this::getSupplierListError));
    }

    /**
     * As in the other handlers, httpError runs for every failure before the null-checked
     * getSupplierListFail call.
     */
    protected void getSupplierListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getSupplierListFail();
        }
    }
}
