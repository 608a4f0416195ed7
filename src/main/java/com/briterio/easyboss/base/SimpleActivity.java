/*
 * Base for activities that set their layout, bind annotated views and then run subclass setup in a
 * fixed order: layout from getLayoutId, binding, onViewCreated, then initEventAndData. onDestroy
 * releases the bindings. showSuccess and showError post their toasts to the UI thread, so they may
 * be called from any thread.
 */
package com.briterio.easyboss.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterio.easyboss.utils.Toasty;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class SimpleActivity extends SupportActivity {

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView because the bound views come from that layout. The
        // subclass hooks run afterwards, so their view fields are already set.
        mUnBinder = ButterKnife.bind(this);
        onViewCreated();
        initEventAndData();
    }

    /**
     * 布局已设置并绑定
     */
    protected void onViewCreated() {

    }

    /**
     * 获取布局文件
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    public void showSuccess(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.normal(msg);
            }
        });
    }

    public void showError(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }
}
