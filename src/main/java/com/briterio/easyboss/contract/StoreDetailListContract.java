/*
 * Declares the view and presenter pair for the store detail list: a paged list and a paged keyword
 * search. Each has its own failure callback and its own success callback taking a
 * StoreDetailListResponse.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.StoreDetailListResponse;

public interface StoreDetailListContract {
    public interface View extends BaseView{
        void getStoreDetailListFail();
        void getStoreDetailListSuc(StoreDetailListResponse response);

        void searchStoreDetailListFail();
        void searchStoreDetailListSuc(StoreDetailListResponse response);
    }
    public interface Presenter extends  BasePresenter<View>{
        void getStoreDetailList(int page);
        void searchStoreDetailList(int page, String keyword);

    }
}
