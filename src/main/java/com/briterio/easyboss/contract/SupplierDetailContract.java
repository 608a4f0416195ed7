/*
 * Declares the view and presenter pair for the supplier detail list: a paged list and a paged
 * keyword search. Both deliver a SupplierListResponse through separate success callbacks, and each
 * has its own failure callback.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.SupplierListResponse;

public interface SupplierDetailContract {
    public interface View extends BaseView{
        void getSupplierListSuc(SupplierListResponse response);
        void getSupplierListFail();

        void searchSupplierListSuc(SupplierListResponse response);
        void searchSupplierListFail();
    }
    public interface Presenter extends  BasePresenter<View>{
        void getSupplierList(int page);
        void searchSupplierList(int page,String keyword);
    }
}
