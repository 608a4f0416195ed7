/*
 * Startup screen that asks SplashPresenter for the latest version as soon as it starts. A
 * successful check shows UpdateFragment with that data, and a failed check goes straight on. Going
 * on opens ContentActivity if UserCache reports a login, otherwise LoginActivity, and finishes the
 * splash so back does not return to it.
 */
package com.briterio.easyboss.ui.actvity;

import android.content.Intent;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleFragment;
import com.briterio.easyboss.base.view.BaseActivity;
import com.briterio.easyboss.contract.SplashContract;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.response.UpdateResponse;
import com.briterio.easyboss.presenter.SplashPresenter;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.actvity</p>
 * <p>Describe: 启动页: 检查新版本, 然后进入首页(已登录)或登录页</p>
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.update();
    }

    @Override
    public void updateSuccess(UpdateResponse.Data data) {
        UpdateFragment fragment = new UpdateFragment();
        // data is set before loadRootFragment, so it is already in place when the fragment's
        // initEventAndData reads it.
        fragment.data = data;
        loadRootFragment(R.id.container, fragment);
    }

    @Override
    public void updateFail() {
        goOn();
    }

    private void goOn() {
        startActivity(new Intent(this, UserCache.getLoginStaus() ? ContentActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {

    }

    /**
     * 版本更新提示 (SimpleFragment.showUpdate), 无新版本或不更新时继续启动
     */
    public static class UpdateFragment extends SimpleFragment {

        private UpdateResponse.Data data;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_container;
        }

        @Override
        protected void initView() {

        }

        @Override
        protected void initEventAndData() {
            // When showUpdate returns false, startup continues at once; otherwise it does not
            // continue from here.
            if (!showUpdate(data)) {
                updateContinue();
            }
        }

        /**
         * The cast assumes the hosting activity is a SplashActivity, which holds for the instance
         * created in updateSuccess.
         */
        @Override
        protected void updateContinue() {
            ((SplashActivity) _mActivity).goOn();
        }
    }
}
