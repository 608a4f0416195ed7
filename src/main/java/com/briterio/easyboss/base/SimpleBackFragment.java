/*
 * Base fragment built on SupportFragment. In onViewCreated it registers for EventBus and binds
 * ButterKnife views, then calls initView; initEventAndData is deferred to the lazy-init callback.
 * onDestroyView unregisters from EventBus and releases the view bindings. The class also provides
 * gradient toolbar and status bar styling, an error toast posted to the UI thread, and the
 * installed version name. Subclasses supply the layout id and both init hooks.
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

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.EventBusUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.Toasty;
import com.briterio.easyboss.utils.UIUtils;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SimpleBackFragment extends SupportFragment {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnBinder;
    protected View mView;

    @Override
    public void onAttach(Activity activity) {
        // mActivity and mContext both hold the attached activity and are set before the superclass
        // call.
        this.mActivity = activity;
        this.mContext = activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registration needs at least one @Subscribe method, which the empty doEvent below always
        // provides.
        EventBusUtils.register(this);
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before initView so subclasses can use their bound fields there.
        mUnBinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading runs from the lazy-init callback rather than from onViewCreated, so it
        // waits until the framework triggers that callback.
        initEventAndData();
    }

    protected void setStatusBar(Toolbar toolbar) {
        // The default gradient runs from start_color on the left to end_color on the right.
        int[] colors = {UIUtils.getColor(R.color.start_color), UIUtils.getColor(R.color.end_color)};
        setStatusBar(toolbar, colors);
    }

    protected void setStatusBar(Toolbar toolbar, int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        toolbar.setBackground(gradientDrawable);
        // Uses _mActivity from SupportFragment, not mActivity.
        StatusBarUtil.setGradientColor(_mActivity, toolbar);
    }

    public void showError(String msg) {
        // Posting to the UI thread lets callers on background threads show the toast.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(msg);
            }
        });
    }

    /**
     * 返回已安装的版本名，获取失败时返回 ""
     */
    protected String getVersionName() {
        String versionName = "";
        try {
            // Flag 0 requests no extra package details. On NameNotFoundException the empty default
            // is returned.
            versionName = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
        // Relies on onViewCreated having run and set mUnBinder.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEvent(String msg) {

    }
}
