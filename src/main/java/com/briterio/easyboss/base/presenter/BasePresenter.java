/*
 * Presenter contract: attach and detach a view, relay toasts, report token invalidity.
 */
package com.briterio.easyboss.base.presenter;

import com.briterio.easyboss.base.view.BaseView;

public interface BasePresenter<T extends BaseView> {
    void attchView(T mvpView);
    void detachView();
    void showToast(String msg);

    void tokenInvalid(int code);

}
