/*
 * Declares the view and presenter halves of a model-view-presenter pair for a shop's overview
 * screen. Most Presenter requests take a shop id and have a matching success and failure callback
 * on View. The Presenter is bound to this View through BasePresenter<View>.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.GetGoodsListResponse;
import com.briterio.easyboss.model.response.PurchaseInfoResponse;
import com.briterio.easyboss.model.response.SaleInfoResponse;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.model.response.StoreHomeInfoResponse;
import com.briterio.easyboss.model.response.SupplerResponse;
import com.briterio.easyboss.model.response.SupplierListResponse;

/**
 * 店铺简介契约类
 */
public interface ContentContract {
    /**
     * Success callbacks take either a whole response object or only its inner DataBean, depending
     * on the method.
     */
    public interface View extends BaseView {
        void getPurchaseInfoSuc(PurchaseInfoResponse.DataBean data);

        void getPurchaseInfoFail();

        void getSaleInfoSuc(SaleInfoResponse.DataBean data);

        void getSaleInfoFail();

        void getSupplierSuc(SupplerResponse response);

        void getSupplierFail();

        void getSaleRankSuc(ShopSaleListResponse response);

        void getSaleRankFail();

        void getSupplierRankSuc(SupplierListResponse response);

        void getSupplierRankFail();

        void getGoodsRankSuc(GetGoodsListResponse response);

        void getGoodsRankFail();

        void getStoreInfoSuc(StoreHomeInfoResponse.DataBean data);

        void getStoreInfoFaild();

        /**
         * getShopId is a query rather than a callback: the View supplies the current shop id
         * instead of receiving data.
         */
        int getShopId();

        /**
         * The shop list arrives as a raw String, not as a parsed response type.
         */
        void getShopListSuc(String data);

        /**
         * startTimeSuc takes the same SaleInfoResponse.DataBean type as getSaleInfoSuc, and no
         * failure callback for startTime is declared.
         */
        void startTimeSuc(SaleInfoResponse.DataBean data);
    }

    public interface Presenter extends BasePresenter<View> {
        void getPurchaseInfo(int shopId);

        void getSaleInfo(int shopId);

        /**
         * getSupplier takes a supplier id rather than a shop id.
         */
        void getSupplier(int supplierId);

        void getSaleRank(int shopId);

        void getSupplierRank(int shopId);

        void getGoodsRank(int shopId);

        void getStoreInfo(int shopId);

        /**
         * syncData takes a flag and a total count, and no View callback carries its name.
         */
        void syncData(boolean ignorCount, int totalCount);

        void getShopList(boolean isManual);

        void startTime(int shopId);
    }
}
