/*
 * Fragment base that adds an injected presenter of type T and BaseView handling to SimpleFragment.
 * onViewCreated runs initInject and attaches the presenter before SimpleFragment registers with
 * EventBus, binds views and calls initView. onDestroyView detaches the presenter and closes the
 * loading dialog. Messages go to Toasty on the UI thread, and at most one non-cancelable loading
 * dialog is held at a time.
 */
package com.briterio.easyboss.base.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.briterio.easyboss.R;
import com.briterio.easyboss.app.BossApplication;
import com.briterio.easyboss.base.SimpleFragment;
import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.di.component.DaggerFragmentComponent;
import com.briterio.easyboss.di.component.FragmentComponent;
import com.briterio.easyboss.di.module.FragmentModule;
import com.briterio.easyboss.ui.view.LoadingDialog;
import com.briterio.easyboss.utils.Toasty;
import com.briterio.easyboss.utils.UIUtils;

import javax.inject.Inject;

/**
 * ================================================
 * 继承于 {@link SimpleFragment}
 * <p>
 * </p>
 * ================================================
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;
    private LoadingDialog loadingDialog;

    @Override
    public void pop() {
        // pop closes any loading dialog before it navigates back.
        hideLoadingDialog();
        super.pop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initInject must set mPresenter, because it is dereferenced straight away and initView in
        // the superclass may use it.
        initInject();
        mPresenter.attchView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void initInject();

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        dismissLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void tokenInvalid() {
        BossApplication.reStartApp();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        showError(msg);
    }

    public void showSuccess(String msg) {
        // Both toast helpers post to the UI thread, so presenters may report from background
        // threads.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.normal(msg);
            }
        });
    }

    public void showError(String msg) {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(msg);
            }
        });
    }

    @Override
    public void showToast(String msg) {
        showSuccess(msg);
    }

    @Override
    public void showLoadingDialog(int status) {
        // Statuses 0, 1 and 2 pick a message; any other value shows nothing.
        switch (status) {
            case 0:
                showLoading(UIUtils.getString(R.string.logining));
                break;
            case 1:
                showLoading(UIUtils.getString(R.string.modify_pwding));
                break;
            case 2:
                showLoading(UIUtils.getString(R.string.supplier_ing));
                break;
        }
    }


    /**
     * 显示对话框
     *
     * @param msg
     */
    public void showLoading(String msg) {
        // Skips when mView has not been created yet or the activity is gone. An existing dialog is
        // dismissed and dropped first, so only one is held.
        if (mView == null || _mActivity == null)
            return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog.Builder(mContext)
                .setMessage(msg)
                .setCancelable(false).create();
        loadingDialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing. The reference is kept until the next
        // showLoading replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    public FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    protected FragmentComponent getFragmentComponent() {
        // Each call builds a new component tied to the app-wide AppComponent and a fresh
        // FragmentModule for this fragment.
        return DaggerFragmentComponent.builder()
                .appComponent(BossApplication.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }
}
