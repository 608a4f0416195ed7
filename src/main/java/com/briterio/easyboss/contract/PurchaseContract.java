/*
 * Declares the purchase page's view and presenter pair. It has four requests, each answered by a
 * success callback carrying the full response or by a failure callback with no arguments.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.PurchaseClassifieResponse;
import com.briterio.easyboss.model.response.PurchaseInfoResponse;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.model.response.YearPurchaseListResponse;

/**
 * 采购页面View的契约类
 */
public interface PurchaseContract {
    public interface View extends BaseView {

        void getPurchaseInfoSuc(PurchaseInfoResponse response);

        void getPurchaseInfoFail();

        void getPurchaseListSuc(PurchaseListResponse response);

        void getPurchaseListFail();

        void getClassifieSuc(PurchaseClassifieResponse response);

        void getClassifieFail();

        void getYearPurchaseListSuc(YearPurchaseListResponse response);

        void getYearPurchaseListFail();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * getPurchaseInfo and getClassifie take the same shop id and start and end time strings,
         * so one date range can drive both.
         */
        void getPurchaseInfo(int shopId, String startTime, String endTime);

        /**
         * getPurchaseList takes only a page, and getYearPurchaseList takes no arguments, so
         * neither is scoped by shop or date range in its signature.
         */
        void getPurchaseList(int page);

        void getClassifie(int shopId, String startTime, String endTime);

        void getYearPurchaseList();
    }
}
