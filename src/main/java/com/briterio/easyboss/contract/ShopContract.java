/*
 * Declares the view and presenter pair for switching shops: it loads the shop list and sets admin
 * info for a shop.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.Bean.ShopModel;

import java.util.List;

/**
 * 切换门店页面View的契约类
 */
public interface ShopContract {
    public interface View extends BaseView {

        void shopListSuccess(List<ShopModel> shops);

        void shopListFaild();

        void setAdminInfoSuc(int adminId, String adminName);

        void setAdminInfoFail();

    }

    public interface Presenter extends BasePresenter<View> {
        void getShopList();

        /**
         * setAdminInfo sends a shop id and an admin name, while setAdminInfoSuc gets back an admin
         * id and name.
         */
        void setAdminInfo(int shopId, String adminName);
    }
}
