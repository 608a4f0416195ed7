package com.allenliu.versionchecklib.callback;

/**
 * Stand-in for AllenVersionChecker's OnCancelListener (com.allenliu.versionchecklib, not served here):
 * told when the user turns the update down.
 */
public interface OnCancelListener {

    void onCancel();
}
