/*
 * Callbacks a presenter invokes on its screen: messages, loading dialog, token invalidity,
 * connectivity and night mode.
 */
package com.briterio.easyboss.base.view;

public interface BaseView {

    void showErrorMsg(int code,String msg);

    void showToast(String msg);

    void hideLoadingDialog();

    void tokenInvalid();

    void showLoadingDialog(int status);

    void haveNoWifi();

    void haveWifi();

    void useNightMode(boolean isNight);
}
