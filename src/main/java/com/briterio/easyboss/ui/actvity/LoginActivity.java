/*
 * Login screen host: uses the same activity_container layout as the home screen and loads a new
 * LoginFragment as the root of its container.
 */
package com.briterio.easyboss.ui.actvity;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleActivity;
import com.briterio.easyboss.ui.fragment.login.LoginFragment;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.actvity</p>
 * <p>Describe: 登录页面</p>
 */
public class LoginActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void initEventAndData() {
        loadRootFragment(R.id.container, LoginFragment.newInstance());
    }
}
