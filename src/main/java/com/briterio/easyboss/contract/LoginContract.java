/*
 * Declares the login exchange: the Presenter takes a user name and password, and the View has
 * success and failure callbacks.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.LoginResponse;

/**
 * 登录页面View的契约类
 */
public interface LoginContract {
    public interface View extends BaseView {

        /**
         * Success carries the user name together with the login response.
         */
        void loginSuc(String userName, LoginResponse loginResponse);

        void loginFaild();
    }

    public interface Presenter extends BasePresenter<View> {
        void login(String userName, String pwd);
    }
}
