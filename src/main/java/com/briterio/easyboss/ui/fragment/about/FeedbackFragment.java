/*
 * Shows the feedback screen. It sets its toolbar title, styles the status bar from the toolbar,
 * and pops itself when the back button is clicked. Views come from the @BindView fields, and
 * dependencies come from initInject through the fragment component.
 */
package com.briterio.easyboss.ui.fragment.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.FeedbackContract;
import com.briterio.easyboss.presenter.FeedbackPresenter;
import com.briterio.easyboss.utils.UIUtils;

public class FeedbackFragment extends BaseBackFragment<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    /**
     * Builds the fragment with an empty argument bundle, the same way AboutFragment.newInstance
     * does.
     */
    public static FeedbackFragment newInstance() {

        Bundle args = new Bundle();

        FeedbackFragment fragment = new FeedbackFragment();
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
        return R.layout.fragment_feed_back;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.drawer_feedback));
    }

    @Override
    protected void initEventAndData() {
        setStatusBar(mToolbar);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // @OnClick registers only iv_back, so through the binding this test always passes; it
        // keeps any other id from popping the fragment.
        if(view.getId() == R.id.iv_back){
            pop();
        }
    }

}
