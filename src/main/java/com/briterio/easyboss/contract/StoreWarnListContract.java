/*
 * Pairs a paged warning list request and a paged keyword search with separate success and failure
 * callbacks, so the View can tell browse results from search results.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.StoreWarnListResponse;

/**
 * 预警页面View的契约类
 */
public interface StoreWarnListContract {
    public interface View extends BaseView {
        void getStoreWarnListSuc(StoreWarnListResponse response);

        void getStoreWarnListFail();
        void searchStoreWarnListSuc(StoreWarnListResponse response);

        void searchStoreWarnListFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void getStoreWarnList(int page);

        void searchStoreWarnList(int page, String keyword);
    }
}
