/*
 * Shows three store pages (detail, warning and loss-report lists) in a swipeable pager with a
 * sliding tab strip above it. initEventAndData creates the child fragments and gives them to a
 * FragmentPagerAdapter that takes its titles from mTitles. It then links the tab layout to the
 * pager.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleBackFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreViewPagerFragment extends SimpleBackFragment {
    @BindView(R.id.mTablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Titles and fragments are paired by index, and getCount uses mTitles.length, so both lists
     * must keep the same length and order.
     */
    private String[] mTitles = {"库存详情", "库存预警", "报损统计"};
    private List<Fragment> mFragments = new ArrayList<>();
    public static StoreViewPagerFragment newInstance() {
        Bundle bundle = new Bundle();
        StoreViewPagerFragment fragment = new StoreViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_viepager;
    }
    @Override
    protected void initEventAndData() {
        // Each list fragment is created with false as its argument.
        mFragments.add(StoreDetailListFragment.newInstance(false));
        mFragments.add(StoreWarnListFragment.newInstance(false));
        mFragments.add(StoreBreakListFragment.newInstance(false));
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override  public Fragment getItem(int position) { return mFragments.get(position);  }
            @Override public int getCount() { return mTitles.length;}
            @Nullable @Override public CharSequence getPageTitle(int position) { return mTitles[position];  }
            // destroyItem is overridden with an empty body, so the adapter does nothing when a
            // page leaves the pager.
            @Override public void destroyItem(final ViewGroup container, final int position, final Object object) {   }
        });
        // Runs after setAdapter so the tab strip can read the pages that are now in the pager and
        // label them with mTitles.
        mTablayout.setViewPager(mViewPager,mTitles);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press to the host to handle.
        return false;
    }
}
