/*
 * Declares the supplier page's view and presenter pair with four requests. Each is answered by a
 * success callback taking its full response type or by a failure callback without arguments.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;
import com.briterio.easyboss.model.response.SupplierInfoResponse;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.model.response.SupplyAnalyResponse;

/**
 * 供应商页面View的契约类
 */
public interface SupplierContract {
    public interface View extends BaseView {
        void getSupplierInfoSuc(SupplierInfoResponse response);

        void getSupplierInfoFail();

        void getSupplierListSuc(SupplierListResponse response);

        void getSupplierListFail();

        void getSupplyAnalySuc(SupplyAnalyResponse response);

        void getSupplyAnalyFail();

        void getShopSupplyListSuc(ShopSupplyListResponse response);

        void getShopSupplyListFail();
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * getSupplierInfo and getSupplyAnaly take no arguments.
         */
        void getSupplierInfo();

        /**
         * getSupplierList and getShopSupplyList take only a page number, with no shop id in the
         * signature.
         */
        void getSupplierList(int page);

        void getSupplyAnaly();

        void getShopSupplyList(int page);
    }
}
