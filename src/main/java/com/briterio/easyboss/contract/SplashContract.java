/*
 * Declares the update check: the Presenter's update takes no arguments, success gives the View
 * only the response's Data part, and failure passes nothing.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.UpdateResponse;

/**
 * 启动页面View的契约类
 */
public interface SplashContract {
    public interface View extends BaseView {
        void updateSuccess(UpdateResponse.Data data);

        void updateFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void update();
    }
}
