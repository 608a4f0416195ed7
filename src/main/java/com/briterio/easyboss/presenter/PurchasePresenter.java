/*
 * Loads purchase figures for a view: info and getClassifie data for a shop over a start and end
 * date, a paged purchase list, and a yearly purchase list. Each request runs on the io scheduler
 * and is observed on the Android main thread. When a code is accepted, the whole response object,
 * not only its data, is passed to the view. Rejected codes are wrapped in a ServerException and
 * share a failure handler with transport errors; that handler calls httpError and then, if a view
 * is attached, the matching fail callback.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.PurchaseContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 采购
 */

public class PurchasePresenter extends RxPresenter<PurchaseContract.View>
        implements PurchaseContract.Presenter {

    /**
     * Client used by every request here; assigned only in the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PurchasePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取采购信息
     *
     * @param shopId
     * @param startDate
     * @param endDate
     */
    @Override
    public void getPurchaseInfo(int shopId, String startDate, String endDate) {

        // shopId, startDate and endDate are passed to the client unchanged; the date strings are
        // not checked or parsed here.
        addSubscribe(mRetrofitHelper.getPurchaseInfo(shopId, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseInfoResponse -> {

                    // Code 6024 is accepted as well as SUCCESS, so such a response reaches
                    // getPurchaseInfoSuc.
                    if (purchaseInfoResponse.code == AppConst.NetCode.SUCCESS
                            || purchaseInfoResponse.code == 6024) {
                        mView.getPurchaseInfoSuc(purchaseInfoResponse);
                    } else {
                        getPurchaseInfoError(new ServerException(purchaseInfoResponse.code, purchaseInfoResponse.msg));
                    }
                }, this::getPurchaseInfoError));
    }

    /**
     * Shared by the error lambda and the rejected-code branch of getPurchaseInfo, so both run
     * httpError before getPurchaseInfoFail.
     */
    protected void getPurchaseInfoError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getPurchaseInfoFail();
        }
    }

    @Override
    public void getPurchaseList(int page) {

        addSubscribe(mRetrofitHelper.getPurchaseList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseListResponse -> {

                    // Only SUCCESS is accepted; any other code goes to getPurchaseListError, which
                    // is declared at the end of the class.
                    if (purchaseListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getPurchaseListSuc(purchaseListResponse);
                    } else {
                        getPurchaseListError(new ServerException(
                                purchaseListResponse.code, purchaseListResponse.msg));
                    }

                }, this::getPurchaseListError));
    }

    @Override
    public void getClassifie(int shopId, String startDate, String endDate) {
        addSubscribe(mRetrofitHelper.getClassifie(shopId, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseClassifieResponse -> {

                    // Code 6025 is accepted alongside SUCCESS for getClassifie.
                    if (purchaseClassifieResponse.code == AppConst.NetCode.SUCCESS
                            || purchaseClassifieResponse.code == 6025) {
                        mView.getClassifieSuc(purchaseClassifieResponse);
                    } else {
                        getClassifieError(new ServerException(
                                purchaseClassifieResponse.code, purchaseClassifieResponse.msg));
                    }

                }, this::getClassifieError));
    }

    protected void getClassifieError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getClassifieFail();
        }
    }

    /**
     * 采购列表年
     */
    @Override
    public void getYearPurchaseList() {
        // Takes no arguments, so each call makes the same request; only SUCCESS is accepted.
        addSubscribe(mRetrofitHelper.getYearPurchaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(yearPurchaseListResponse -> {

                    if (yearPurchaseListResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.getYearPurchaseListSuc(yearPurchaseListResponse);
                    } else {
                        getYearPurchaseListError(new ServerException(
                                yearPurchaseListResponse.code, yearPurchaseListResponse.msg));
                    }

                }, this::getYearPurchaseListError));
    }

    protected void getYearPurchaseListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getYearPurchaseListFail();
        }
    }

    /**
     * Failure path for getPurchaseList; it skips the fail callback when mView is null.
     */
    protected void getPurchaseListError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.getPurchaseListFail();
        }
    }
}
