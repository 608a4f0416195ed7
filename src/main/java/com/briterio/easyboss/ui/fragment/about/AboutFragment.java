/*
 * Shows the about screen. initView sets the toolbar title and renders the app name above a smaller
 * version line. initEventAndData applies status bar styling to the toolbar, and a click on the
 * back button pops the fragment. Views arrive in the @BindView fields through
 * AboutFragment_ViewBinding, and dependencies through initInject.
 */
package com.briterio.easyboss.ui.fragment.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.AboutContract;
import com.briterio.easyboss.presenter.AboutPresenter;
import com.briterio.easyboss.utils.UIUtils;

public class AboutFragment extends BaseBackFragment<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;


    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static AboutFragment newInstance() {

        Bundle args = new Bundle();

        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initInject() {
        // Injects this fragment's dependencies through the fragment component, including the
        // AboutPresenter type parameter's instance.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.drawer_about));
        StringBuffer sb = new StringBuffer();
        sb.append(UIUtils.getString(R.string.app_name));
        String vesion = "V" + getVersionName();
        sb.append("\n");
        sb.append(vesion);
        // The span covers the last vesion.length() characters at 13 dp. For a 4-character app name
        // and version 1.2, the text is the name, a newline and V1.2, 9 characters in all, so the
        // span runs from 5 to 9 and the name keeps the view's own size.
        Spannable span = new SpannableString(sb.toString());
        span.setSpan(new AbsoluteSizeSpan(13, true), sb.toString().length() - vesion.length(),sb.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_app_version.setText(span);
    }

    @Override
    protected void initEventAndData() {
        setStatusBar(mToolbar);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_back){
            pop();
        }
    }

}
