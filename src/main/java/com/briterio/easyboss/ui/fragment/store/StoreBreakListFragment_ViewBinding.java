/*
 * Binds twelve views of StoreBreakListFragment, including two charts, two loading layouts, a
 * search box and a line view, and wires the back icon and the search button to the fragment's
 * onViewClicked. Each required lookup fails if its view is missing or of another type. unbind()
 * reverses every step and clears target, so it may run only once.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daivd.chart.core.BarChart;
import com.daivd.chart.core.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.ShadowContainer;

import ezy.ui.layout.LoadingLayout;

public class StoreBreakListFragment_ViewBinding<T extends StoreBreakListFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon view so unbind can remove its listener.
   */
  private View view2131296430;

  /**
   * Holds the tv_search view for the same reason.
   */
  private View view2131296746;

  public StoreBreakListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBarChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.mLineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mSearch, "field 'mToolbar'", Toolbar.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mLineChatLoading = finder.findRequiredViewAsType(source, R.id.lineChatLoading, "field 'mLineChatLoading'", LoadingLayout.class);
    target.mMainView = finder.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", ShadowContainer.class);
    target.mMainCetSearch = finder.findRequiredViewAsType(source, R.id.main_cet_search, "field 'mMainCetSearch'", CommonEditText.class);
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    // mChartView is taken as a plain View with no type check, unlike the other fields.
    target.mChartView = finder.findRequiredView(source, R.id.chart_view, "field 'mChartView'");
    target.mLvUnit = finder.findRequiredViewAsType(source, R.id.lv_unit, "field 'mLvUnit'", LineView.class);
    // Both clickable views share one handler, so onViewClicked must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296430 = view;
    // The debouncing listener drops further clicks until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBarChart = null;
    target.mLineChart = null;
    target.mToolbar = null;
    target.mLoading = null;
    target.mLineChatLoading = null;
    target.mMainView = null;
    target.mMainCetSearch = null;
    target.mTvToolbar = null;
    target.mChartView = null;
    target.mLvUnit = null;

    // Listeners are removed before the view references are dropped, so neither view can call into
    // the fragment after unbinding.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;

    this.target = null;
  }
}
