/*
 * Base fragment on Fragmentation's SupportFragment: it inflates the layout from getLayoutId. In
 * onViewCreated it registers with EventBus, binds ButterKnife views and calls initView, and it
 * waits for the lazy-init callback before calling initEventAndData; onDestroyView undoes the
 * registration and binding. showUpdate compares a server version with getVersionCode and, when the
 * server's is newer, runs an AllenVersionChecker download. A forced update exits the app, and an
 * optional one calls the updateContinue hook.
 */
package com.briterio.easyboss.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.app.BossApplication;
import com.briterio.easyboss.model.response.UpdateResponse;
import com.briterio.easyboss.utils.EventBusUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import java.io.File;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SimpleFragment extends SupportFragment {

    /**
     * onAttach sets both fields to the same activity before super runs, so subclasses can use
     * either from onCreateView onward.
     */
    protected Context mContext;
    protected Activity mActivity;
    protected boolean isInited = false;
    private Unbinder mUnBinder;
    /**
     * Kept so subclasses can test whether the view exists yet, as the loading-dialog helpers do.
     */
    protected View mView;

    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        this.mContext = activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registering before binding and initView lets events posted during view setup arrive. The
        // empty doEvent subscriber gives every subclass at least one @Subscribe method, which
        // EventBus needs before register succeeds.
        EventBusUtils.register(this);
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Event and data setup waits for Fragmentation's lazy-init callback instead of running in
        // onViewCreated.
        initEventAndData();
    }

    protected void setStatusBar(Toolbar toolbar) {
        // The toolbar gets a left-to-right gradient from start_color to end_color, and is then
        // handed to StatusBarUtil.setGradientColor.
        int startColor = UIUtils.getColor(R.color.start_color);
        int endColor = UIUtils.getColor(R.color.end_color);
        int[] colors = {startColor, endColor};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        toolbar.setBackground(gradientDrawable);
        StatusBarUtil.setGradientColor(_mActivity, toolbar);
    }

    @Override
    public void onDestroyView() {
        // Unregistering comes first, so no events arrive during teardown; unbinding runs last,
        // after super has destroyed the view.
        EventBusUtils.unregister(this);
        super.onDestroyView();
        mUnBinder.unbind();
    }

    /**
     * 初始化views
     */
    protected abstract void initView();


    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * 获取布局文件
     *
     * @return
     */
    protected abstract int getLayoutId();

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * 返回已安装的版本号，获取失败时返回 0
     */
    protected int getVersionCode() {
        // Because failure leaves 0, any positive server version counts as newer in showUpdate.
        int versionCode = 0;
        try {
            versionCode = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void forceUpdate() {
        BossApplication.getInstance().exitApp();
    }

    /**
     * @param data
     * @return 是否显示更新界面
     */
    protected boolean showUpdate(UpdateResponse.Data data) {
        //判断版本是否升级
        if (data.getApp_version() <= getVersionCode()) {
            // Example: server version 12 against installed 12 returns false with no UI; only 13 or
            // more goes on to build the download.
            return false;
        }

        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(data));

        builder.setForceRedownload(true);
        // Only the exact string "1" marks a forced update, and "1".equals treats null or any other
        // value as optional. A forced update shows the downloading dialog and exits the app when
        // the library calls onShouldForceUpdate.
        if ("1".equals(data.getApp_force_updating())) { //是否强制更新
            builder.setShowDownloadingDialog(true);
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    forceUpdate();
                }
            });
        } else {
            builder.setShowDownloadingDialog(false);
        }
        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_logo)
                .setContentTitle(UIUtils.getString(R.string.app_name))
                .setContentText(UIUtils.getString(R.string.custom_content_text)));
        builder.setShowDownloadFailDialog(true);//下载失败是否显示弹窗
        builder.setDownloadAPKPath(AppConst.SAVE_FILE_NAME); //设置apk 下载地址
        // Example: version 13 gives an APK named <app_name>_13.
        builder.setApkName(UIUtils.getString(R.string.app_name) + "_" + data.getApp_version()); //apk 名字
        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void startDownLoad() {
                // An optional update shows no downloading dialog, so the updateContinue hook runs
                // as soon as the download starts.
                if (!"1".equals(data.getApp_force_updating())) {
                    updateContinue();
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(File file) {
            }

            @Override
            public void onDownloadFail() {
            }
        });
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                UIUtils.showToast(R.string.cancel_download);

                // A cancel always shows the toast, but only an optional update then resumes
                // through updateContinue.
                if (!"1".equals(data.getApp_force_updating())) {
                    updateContinue();
                }
            }
        });

            builder.executeMission(_mActivity);

        return true;
    }

    private UIData crateUIData(UpdateResponse.Data data) {
        UIData uiData = UIData.create();

        // The title uses the display version number, which is a separate field from the numeric
        // app_version used in the comparison.
        uiData.setTitle(UIUtils.getString(R.string.update_title) + ":" + data.getApp_version_number());
        uiData.setDownloadUrl(data.getApp_url());
        // Falls back to the bundled updatecontent text when the server sends no update notes.
        if (ValidateUtil.isEmpty(data.getApp_update_contents())) {
            uiData.setContent(UIUtils.getString(R.string.updatecontent));
        } else {
            uiData.setContent(data.getApp_update_contents());
        }
        return uiData;
    }

    /**
     * Empty hook for subclasses, called when an optional update starts downloading or is
     * cancelled.
     */
    protected void updateContinue(){

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEvent(String msg) {

    }
}
