/*
 * Pairs a View with a Presenter typed to it, and neither adds methods beyond its base interface.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;

/**
 * 意见反馈页面View的契约类
 */
public interface FeedbackContract {
    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
