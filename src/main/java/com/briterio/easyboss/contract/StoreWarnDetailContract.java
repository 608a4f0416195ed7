/*
 * Pairs a View with a Presenter typed to it, and neither declares methods of its own.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;

/**
 * 预警详情页面View的契约类
 */
public interface StoreWarnDetailContract {
    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
