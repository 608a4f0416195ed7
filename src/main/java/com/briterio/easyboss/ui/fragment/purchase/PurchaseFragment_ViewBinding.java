/*
 * Connects PurchaseFragment's @BindView fields and its back-button click handler to views found in
 * a source object, then undoes both on unbind. The constructor looks up each view through the
 * Finder and assigns it straight into the fragment's fields. unbind clears those fields, detaches
 * the click listener and drops the fragment reference. unbind can run only once per instance,
 * because a second call finds target already null and throws.
 */
package com.briterio.easyboss.ui.fragment.purchase;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.openxu.cview.chart.piechart.PieChartLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.TitleView;

import ezy.ui.layout.LoadingLayout;

public class PurchaseFragment_ViewBinding<T extends PurchaseFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131296430;

  public PurchaseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type; the quoted text
    // names the field in that error message.
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChooseView = finder.findRequiredViewAsType(source, R.id.mChooseView, "field 'mChooseView'", ChooseView.class);
    target.mLvPurchaseAmount = finder.findRequiredViewAsType(source, R.id.lv_purchase_amount, "field 'mLvPurchaseAmount'", LineView.class);
    target.mTvSalePageNum = finder.findRequiredViewAsType(source, R.id.tv_sale_page_num, "field 'mTvSalePageNum'", TitleView.class);
    target.mTvSalePay = finder.findRequiredViewAsType(source, R.id.tv_sale_pay, "field 'mTvSalePay'", TextView.class);
    target.mTvSaleOnCredit = finder.findRequiredViewAsType(source, R.id.tv_sale_on_credit, "field 'mTvSaleOnCredit'", TitleView.class);
    target.mLvKind = finder.findRequiredViewAsType(source, R.id.lv_kind, "field 'mLvKind'", LineView.class);
    target.mPieChart = finder.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChartLayout.class);
    target.mInfoLoading = finder.findRequiredViewAsType(source, R.id.infoLoading, "field 'mInfoLoading'", LoadingLayout.class);
    target.mLvPurchase = finder.findRequiredViewAsType(source, R.id.lv_purchase, "field 'mLvPurchase'", LineView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mSalesRecycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPurchaseLoading = finder.findRequiredViewAsType(source, R.id.purchase_loading, "field 'mPurchaseLoading'", LoadingLayout.class);
    target.mPieLoading = finder.findRequiredViewAsType(source, R.id.pieLoading, "field 'mPieLoading'", LoadingLayout.class);
    target.mLlPieChart = finder.findRequiredViewAsType(source, R.id.ll_pie_chart, "field 'mLlPieChart'", LinearLayout.class);
    view2131296430 = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks and forwards each accepted click's view
    // to onViewClicked.
    view2131296430.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to views after they are torn down.
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mChooseView = null;
    target.mLvPurchaseAmount = null;
    target.mTvSalePageNum = null;
    target.mTvSalePay = null;
    target.mTvSaleOnCredit = null;
    target.mLvKind = null;
    target.mPieChart = null;
    target.mInfoLoading = null;
    target.mLvPurchase = null;
    target.mRecyclerView = null;
    target.mPurchaseLoading = null;
    target.mPieLoading = null;
    target.mLlPieChart = null;

    // Removing the listener stops the back button from keeping this binding and the fragment
    // reachable.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    // Clearing target also marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
