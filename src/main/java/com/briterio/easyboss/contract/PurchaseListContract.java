/*
 * Declares the purchase list screen's view and presenter pair: a paged list, a paged keyword
 * search and a yearly list, each with a success and a failure callback on View.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.model.response.YearPurchaseListResponse;

public interface PurchaseListContract {
    public interface View extends BaseView{
        void getPurchaseListSuccess(PurchaseListResponse response);
        void getPurchaseListFail();

        /**
         * Unlike in PurchaseContract, the yearly list arrives here as its inner DataBean rather
         * than as the whole response.
         */
        void getYearPurchaseListSuc(YearPurchaseListResponse.DataBean data);
        void getYearPurchaseListFail();

        void searchPurchaseListSuccess(PurchaseListResponse response);
        void searchPurchaseListFail();

    }
    public interface Presenter extends BasePresenter<View>{
        void getPurchaseList(int page);
        void getYearPurchaseList();
        void searchPurchaseList(int page,String keyword);
    }
}
