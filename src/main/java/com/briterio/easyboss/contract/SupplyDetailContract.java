/*
 * Declares the view and presenter pair for a shop's supply detail list: a paged list and a paged
 * keyword search. Both have ShopSupplyListResponse success callbacks, and each has its own failure
 * callback.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;

public interface SupplyDetailContract {
    public interface View extends BaseView{
        void getShopSupplyListSuc(ShopSupplyListResponse response);
        void getShopSupplyListFail();

        void searchShopSupplyListSuc(ShopSupplyListResponse response);
        void searchShopSupplyListFail();

    }
    public interface Presenter extends  BasePresenter<View>{
        void getShopSupplyList(int page);
        void searchShopSupplyList(int page,String keyword);
    }
}
