/*
 * Declares the password change: the Presenter takes the old and new password, and the View gets
 * success or failure callbacks with no data.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;

/**
 * 修改密码页面View的契约类
 */
public interface ModifyPwdContract {
    public interface View extends BaseView {
        void modifyPwdSuc();
        void modifyPwdFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void modifyPwd(String oldPwd, String newPwd);
    }
}
