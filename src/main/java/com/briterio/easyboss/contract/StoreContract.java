/*
 * Declares the store info request: getStoreInfo takes no arguments, and the View gets the full
 * response on success or nothing on failure.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.StoreInfoResponse;

/**
 * 金牌门店页面的协议类
 */
public interface StoreContract {
    public interface View extends BaseView {
        void getStoreInfoSuc(StoreInfoResponse response);

        void getStoreInfoFaild();
    }

    public interface Presenter extends BasePresenter<View> {
        void getStoreInfo();
    }
}
