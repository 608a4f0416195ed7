/*
 * Assigns SaleShopListFragment's toolbar, list, refresh, loading and chart views from ids in a
 * source object and sends clicks on the back image to onViewClicked. unbind reverses this: it
 * nulls the fields, removes the listener and clears target, so only the first unbind succeeds.
 */
package com.briterio.easyboss.ui.fragment.sale;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daivd.chart.core.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.LineView;

import ezy.ui.layout.LoadingLayout;

public class SaleShopListFragment_ViewBinding<T extends SaleShopListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back listener, because the fragment has no field for this
   * view.
   */
  private View ivBackView;

  public SaleShopListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLvSales = finder.findRequiredViewAsType(source, R.id.lv_sales, "field 'mLvSales'", LineView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    // The chart is found under the id mBarChart but assigned to the field barChart, so renaming
    // either side must keep this mapping.
    target.barChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'barChart'", BarChart.class);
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
    // A second unbind throws here instead of failing on the null ivBackView further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mLvSales = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
    target.barChart = null;

    // The listener captures target, so it is removed before the reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
