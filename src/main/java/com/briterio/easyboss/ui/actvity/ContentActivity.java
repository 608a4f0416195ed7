/*
 * Home screen host: uses the shared activity_container layout and places a new ContentFragment in
 * its container as the root fragment.
 */
package com.briterio.easyboss.ui.actvity;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleActivity;
import com.briterio.easyboss.ui.fragment.ContentFragment;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.actvity</p>
 * <p>Describe: 首页</p>
 */
public class ContentActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void initEventAndData() {
        loadRootFragment(R.id.container, ContentFragment.newInstance());
    }
}
