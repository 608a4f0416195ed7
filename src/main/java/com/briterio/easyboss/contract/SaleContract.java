/*
 * Declares the sales overview page's view and presenter pair. It covers the chain and yoy lists, a
 * shop's sales info for a time range and a paged per-shop sales list, each with success and
 * failure callbacks.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.ChainListResponse;
import com.briterio.easyboss.model.response.SaleInfoResponse;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.model.response.YoyListResponse;

/**
 * 销售概况页面的协议类
 */
public interface SaleContract {
    public interface View extends BaseView {
        void getChainListSuc(ChainListResponse response);

        void getChainListFail();

        void getYoyListSuc(YoyListResponse response);

        void getYoyListFail();

        /**
         * getSaleInfoSuc receives only the nested ListsBean of SaleInfoResponse, not the whole
         * response.
         */
        void getSaleInfoSuc(SaleInfoResponse.DataBean.ListsBean response);

        void getSaleInfoFail();

        void getShopSaleListSuc(ShopSaleListResponse response);

        void getShopSaleListFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void getChainList();

        void getYoyList();

        /**
         * sTime and eTime are plain strings, so their format is up to the caller.
         */
        void getSaleInfo(int shopId, String sTime, String eTime);

        void getShopSaleList(int page);
    }
}
