/*
 * Mimics the library's update prompt and APK download with platform dialogs and a single download
 * thread.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AllenVersionChecker's DownloadBuilder (com.allenliu.versionchecklib, not served here):
 * {@link #executeMission} shows a plain AlertDialog with the UIData's title and content. Its update button
 * downloads the APK with HttpURLConnection on a background thread to {@code downloadAPKPath + apkName + ".apk"},
 * telling the APKDownloadListener on the main thread (a progress dialog while it runs when asked; on failure a
 * dialog to retry when asked). Its cancel button, and the fail dialog's, call the OnCancelListener and then the
 * ForceUpdateListener. The downloaded APK is not installed.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private ForceUpdateListener forceUpdateListener;
    private NotificationBuilder notificationBuilder;
    private String downloadAPKPath;
    private String apkName;
    private APKDownloadListener apkDownloadListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
    }

    public void setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
    }

    public void setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
    }

    public void setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
    }

    /**
     * In this stub the builder is only stored and never read, while the library uses it to show
     * download progress in a notification.
     */
    public void setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    public void setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> download(context))
                .setNegativeButton("取消", (dialog, which) -> cancel())
                .show();
    }

    private void cancel() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private void download(Context context) {
        File file = new File(downloadAPKPath, apkName + ".apk");
        if (apkDownloadListener != null) {
            apkDownloadListener.startDownLoad();
        }
        if (!forceRedownload && file.exists()) {
            succeed(file, null);
            return;
        }
        ProgressDialog progressDialog = null;
        if (showDownloadingDialog) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(uiData.title);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        ProgressDialog shown = progressDialog;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uiData.downloadUrl).openConnection();
                int length = connection.getContentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        if (progress != last) {
                            last = progress;
                            main.post(() -> progress(progress, shown));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> succeed(file, shown));
            } catch (IOException e) {
                file.delete();
                main.post(() -> fail(context, shown));
            }
        }).start();
    }

    private void progress(int progress, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloading(progress);
        }
    }

    private void succeed(File file, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadSuccess(file);
        }
    }

    private void fail(Context context, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
        if (showDownloadFailDialog) {
            new AlertDialog.Builder(context)
                    .setTitle(uiData.title)
                    .setMessage("下载失败")
                    .setCancelable(false)
                    .setPositiveButton("重试", (dialog, which) -> download(context))
                    .setNegativeButton("取消", (dialog, which) -> cancel())
                    .show();
        }
    }
}
