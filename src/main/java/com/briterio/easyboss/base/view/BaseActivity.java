/*
 * Activity base that adds a Dagger-injected presenter of type T to SimpleActivity. After the view
 * is created it runs initInject and attaches itself to the presenter, and it detaches in onDestroy
 * before super runs. The BaseView callbacks map onto SimpleActivity's success and error messages.
 */
package com.briterio.easyboss.base.view;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.briterio.easyboss.app.BossApplication;
import com.briterio.easyboss.base.SimpleActivity;
import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.di.component.ActivityComponent;
import com.briterio.easyboss.di.component.DaggerActivityComponent;
import com.briterio.easyboss.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * ================================================
 * 继承于 {@link SimpleActivity}
 * <p>
 * </p>
 * ================================================
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    @Override
    public void pop() {
        hideLoadingDialog();
        super.pop();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // initInject is empty here, so a subclass must fill mPresenter in it, for example through
        // getActivityComponent. The attach call right after dereferences it.
        initInject();
        mPresenter.attchView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches while the activity is still intact, before super.onDestroy runs.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void tokenInvalid() {
        BossApplication.reStartApp();
    }

    @Override
    public void showErrorMsg(int code,String msg) {
        showError(msg);
    }

    @Override
    public void showToast(String msg) {
        // Plain toasts reuse the success style.
        showSuccess(msg);
    }


    @Override
    public void hideLoadingDialog() {
    }


    @Override
    public void showLoadingDialog(int status) {

    }

    protected void initInject(){

    }
    protected void setEditText(EditText... editText){
            for(EditText et:editText){
                et.setTypeface(Typeface.SANS_SERIF);
            }
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }


    protected ActivityComponent getActivityComponent() {
        // Each call builds a new component tied to the app-wide AppComponent and a fresh
        // ActivityModule for this activity.
        return DaggerActivityComponent
                .builder()
                .appComponent(BossApplication.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }
    public void changStatusIconColor(boolean darkStatusIcon){
        // The light-status-bar flag exists from API 23, and on older versions nothing happens.
        // Only that one bit is set or cleared, so other system UI flags keep their values; true
        // gives dark icons.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            View decorView = getWindow().getDecorView();
            if(decorView != null){
                int vis = decorView.getSystemUiVisibility();
                if(darkStatusIcon){
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }else{
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }

    }
}
