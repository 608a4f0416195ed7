/*
 * Declares a view and presenter pair for one paged request, getShopSaleList. Its View callbacks
 * take a ShopSaleListResponse on success and no arguments on failure.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.ShopSaleListResponse;

public interface SaleShopListContract {
    public interface View extends BaseView {
        void getShopSaleListSuc(ShopSaleListResponse response);

        void getShopSaleListFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void getShopSaleList(int pageNum);
    }
}
