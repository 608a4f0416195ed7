/*
 * Shows warning details for one admin as three tabbed pages, under a toolbar whose back button
 * pops this fragment. newInstance stores admin_id in the arguments. initEventAndData reads it back
 * and builds one StoreWarnDetailListFragment per tab, passing that tab's type number and the id.
 * initView sets the toolbar title and status bar.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleBackFragment;
import com.briterio.easyboss.ui.fragment.store.warn.StoreWarnDetailListFragment;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreWarnDetailFragment extends SimpleBackFragment {
    @BindView(R.id.mTablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Tab titles. Position i shows mFragments.get(i), so the order here must match the order of
     * the add calls below.
     */
    private String[] mTitles = {"预警农药", "预警肥料", "其它"};
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * admin_id is stored in the arguments bundle so initEventAndData can read it back through
     * getArguments.
     */
    public static StoreWarnDetailFragment newInstance(int admin_id) {
        Bundle bundle = new Bundle();
        StoreWarnDetailFragment fragment = new StoreWarnDetailFragment();
        bundle.putInt("admin_id", admin_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.store_warn_detail));
        setStatusBar(mToolbar);
    }

    @Override
    protected void initEventAndData() {
        // The first argument differs per tab: 2 for the first title, 1 for the second and 0 for
        // the third, with the same admin_id for all three.
        mFragments.add(StoreWarnDetailListFragment.newInstance(2,getArguments().getInt("admin_id")));
        mFragments.add(StoreWarnDetailListFragment.newInstance(1,getArguments().getInt("admin_id")));
        mFragments.add(StoreWarnDetailListFragment.newInstance(0,getArguments().getInt("admin_id")));
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            // An empty destroyItem means the adapter does nothing when a page leaves the pager.
            @Override
            public void destroyItem(final ViewGroup container, final int position, final Object object) {
            }
        });
        mTablayout.setViewPager(mViewPager, mTitles);
    }

    /**
     * The generated binding attaches this method to iv_back and wraps it in a debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        pop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_warn_detail;
    }
}
