/*
 * Binds the fragment's layout views to its fields and routes clicks on two views to its click
 * handler, then undoes all of it in unbind. The constructor looks up each view by id in the given
 * source through the Finder, stores it on the target, and keeps the two clickable views so their
 * listeners can be removed later. unbind must run at most once per binding, after the fragment no
 * longer needs its views; a second call throws.
 */
package com.briterio.easyboss.ui.fragment.member;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daivd.chart.core.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.LineMoreView;

import ezy.ui.layout.LoadingLayout;

/**
 * Generic over T so a subclass of the fragment can be bound with the same code, and its fields are
 * reached through T.
 */
public class ShopMemberConsumeListFragment_ViewBinding<T extends ShopMemberConsumeListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvSearchView;

  private View ivBackView;

  public ShopMemberConsumeListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mIvSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mMainCetSearch = finder.findRequiredViewAsType(source, R.id.main_cet_search, "field 'mMainCetSearch'", CommonEditText.class);
    // Each required lookup fails when the id is absent; the description string names the field and
    // method, and is used to explain that failure.
    View view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mBarLoading = finder.findRequiredViewAsType(source, R.id.mBarLoading, "field 'mBarLoading'", LoadingLayout.class);
    target.mLlMemberNum = finder.findRequiredViewAsType(source, R.id.ll_member_num, "field 'mLlMemberNum'", LineMoreView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.barChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'barChart'", BarChart.class);
    target.tab_layout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // The back view gets no field, only a listener; both listeners call the same onViewClicked,
    // which gets the clicked view to tell them apart.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mIvSearch = null;
    target.mMainCetSearch = null;
    target.mTvSearch = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mBarLoading = null;
    target.mLlMemberNum = null;
    target.mRefreshLayout = null;
    target.ll_title = null;
    target.barChart = null;
    target.tab_layout = null;

    // Removing the listeners drops the references the anonymous listeners hold to the target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Clearing target marks this binding as used, which the check at the top of unbind relies on.
    this.target = null;
  }
}
