/*
 * Connects a StoreFragment's toolbar, text, line, pie chart and loading fields to views found in
 * source by id, and sends clicks on the back button to onViewClicked. The constructor does every
 * lookup at once. unbind clears those fields, detaches the listener and clears target, so each
 * binding can be unbound only once.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.openxu.cview.chart.piechart.PieChartLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.LineView;

import ezy.ui.layout.LoadingLayout;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove the click listener that the constructor attached.
   */
  private View view2131296430;

  public StoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mLvKindsTotal = finder.findRequiredViewAsType(source, R.id.lv_kinds_total, "field 'mLvKindsTotal'", LineView.class);
    target.mPieChart = finder.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChartLayout.class);
    target.mInfoLoading = finder.findRequiredViewAsType(source, R.id.mInfoLoading, "field 'mInfoLoading'", LoadingLayout.class);
    view2131296430 = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener ignores taps that come in before the previous click finishes, so
    // onViewClicked does not fire repeatedly on a double tap.
    view2131296430.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mTvTotal = null;
    target.mLvKindsTotal = null;
    target.mPieChart = null;
    target.mInfoLoading = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the fragment reachable.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    this.target = null;
  }
}
