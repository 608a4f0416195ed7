/*
 * Declares three requests, a paged store break list, a keyword search over it and yearly loss
 * details, each answered by its own success and failure callback on the View.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.ReportLossDetailYearResponse;
import com.briterio.easyboss.model.response.StoreBreakListResponse;

public interface StoreBreakListContract {
    public interface View extends BaseView{
        void getStoreBreakListSuc(StoreBreakListResponse response);
        void getStoreBreakListFail();

        /**
         * Yearly loss details take no page or keyword.
         */
        void getreportlossdetailsyearSuc(ReportLossDetailYearResponse response);
        void getreportlossdetailsyearFail();

        /**
         * Search results arrive in the same response type as the unfiltered list.
         */
        void searchStoreBreakListSuc(StoreBreakListResponse storeBreakListResponse);
        void searchStoreBreakListFail();

    }
    public interface Presenter extends  BasePresenter<View>{
        /**
         * The page number picks which page of the list to load, and the search also takes a
         * keyword filter.
         */
        void getStoreBreakList(int page);
        void getreportlossdetailsyear();
        void searchStoreBreakList(int page,String keyword);
    }
}
