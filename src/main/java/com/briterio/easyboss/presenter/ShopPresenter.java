/*
 * Drives the shop screen: it fetches the current user's shop list and renames a shop's
 * administrator. Requests run on an IO thread and report back on the Android main thread through
 * the view; their subscriptions are registered with addSubscribe.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.ShopContract;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 店铺模块
 */
public class ShopPresenter extends RxPresenter<ShopContract.View> implements ShopContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ShopPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getShopList() {
        // The user id is read from UserCache each time this is called; code 6008 is accepted like
        // success.
        addSubscribe(mRetrofitHelper.getShopList(UserCache.getUserId(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getShopListResponse -> {
                    if( (getShopListResponse.code == AppConst.NetCode.SUCCESS) || (getShopListResponse.code == 6008)){
                        mView.shopListSuccess(getShopListResponse.getData());
                    }else{
                        getShopListError(new ServerException(getShopListResponse.code, getShopListResponse.msg));
                    }
                }, this::getShopListError));
    }


    @Override
    public void setAdminInfo(int shopId, String adminName) {
        // The loading dialog opened here is closed on both outcomes: on success just before
        // setAdminInfoSuc, and in setAdminInfoError for error codes and stream errors.
        mView.showLoadingDialog(3);
        addSubscribe(mRetrofitHelper.setAdminInfo(shopId,adminName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setAdminInfoResponse -> {
                    if(setAdminInfoResponse.code == AppConst.NetCode.SUCCESS){
                        mView.hideLoadingDialog();
                        // The view receives the shopId and adminName that were sent, not data from
                        // the response.
                        mView.setAdminInfoSuc(shopId,adminName);
                    }else {
                        setAdminInfoError(new ServerException(setAdminInfoResponse.code,setAdminInfoResponse.msg));
                    }
                },this::setAdminInfoError));
    }


    /**
     * Unlike getShopListError, this path does not call httpError; it only closes the dialog and
     * reports the failure, and only while the view is still attached.
     */
    protected void setAdminInfoError(Throwable th) {
        if(mView != null){
            mView.hideLoadingDialog();
            mView.setAdminInfoFail();
        }
    }

    /**
     * Reports through httpError first, then tells the view if it is still attached.
     */
    protected void getShopListError(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.shopListFaild();
        }
    }
}
