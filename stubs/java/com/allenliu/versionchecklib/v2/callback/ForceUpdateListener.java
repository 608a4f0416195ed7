package com.allenliu.versionchecklib.v2.callback;

/**
 * Stand-in for AllenVersionChecker's ForceUpdateListener (com.allenliu.versionchecklib, not served here):
 * told when the user turns a forced update down.
 */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
