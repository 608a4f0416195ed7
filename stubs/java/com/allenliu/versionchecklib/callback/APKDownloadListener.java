package com.allenliu.versionchecklib.callback;

import java.io.File;

/**
 * Stand-in for AllenVersionChecker's APKDownloadListener (com.allenliu.versionchecklib, not served here):
 * told on the main thread how the APK download goes.
 */
public interface APKDownloadListener {

    void startDownLoad();

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
