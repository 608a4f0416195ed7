/*
 * Looks up SaleFragment's views by id in a source object, assigns them to the fragment's fields
 * and sends clicks on the two radio buttons and the back image to the fragment's onViewClicked.
 * The constructor does all binding at once and keeps the three clicked views in its own fields.
 * unbind later nulls every bound field, detaches those three listeners and clears target, so a
 * binding can be unbound only once. Each findRequired call fails if the id is missing from the
 * source or the view has the wrong type, so the layout must contain every id used here.
 */
package com.briterio.easyboss.ui.fragment.sale;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daivd.chart.core.LineChart;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.TitleView;

import ezy.ui.layout.LoadingLayout;

public class SaleFragment_ViewBinding<T extends SaleFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and a second call then sees null and
   * throws.
   */
  protected T target;

  /**
   * This field and the two below hold the clickable views only so that unbind can remove their
   * listeners; they are not copied into the fragment.
   */
  private View rbYearOverYearView;

  private View rbLinkRelativeRatioView;

  private View ivBackView;

  public SaleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the failure message when the id is missing or
    // the view has the wrong type.
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMChooseView = finder.findRequiredViewAsType(source, R.id.mChooseView, "field 'mMChooseView'", ChooseView.class);
    target.mLvProfit = finder.findRequiredViewAsType(source, R.id.lv_profit, "field 'mLvProfit'", LineView.class);
    target.mPieChart = finder.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChartLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mSalesRecycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSalesLoading = finder.findRequiredViewAsType(source, R.id.sales_loading, "field 'mSalesLoading'", LoadingLayout.class);
    target.mTvSaleAnaly = finder.findRequiredViewAsType(source, R.id.tv_sale_analy, "field 'mTvSaleAnaly'", TextView.class);
    // The lookup and the cast are split because the same view needs both a typed field in the
    // fragment and an untyped reference for the listener. The description therefore names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.rb_year_over_year, "field 'mRbYearOverYear' and method 'onViewClicked'");
    target.mRbYearOverYear = finder.castView(view, R.id.rb_year_over_year, "field 'mRbYearOverYear'", RadioButton.class);
    rbYearOverYearView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on. Because all three
    // listeners call the same onViewClicked, the fragment must tell the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_link_relative_ratio, "field 'mRbLinkRelativeRatio' and method 'onViewClicked'");
    target.mRbLinkRelativeRatio = finder.castView(view, R.id.rb_link_relative_ratio, "field 'mRbLinkRelativeRatio'", RadioButton.class);
    rbLinkRelativeRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMRadioGropu = finder.findRequiredViewAsType(source, R.id.mRadioGropu, "field 'mMRadioGropu'", RadioGroup.class);
    target.mLineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mTvSaleNum = finder.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TitleView.class);
    target.mTvSaleProfit = finder.findRequiredViewAsType(source, R.id.tv_sale_profit, "field 'mTvSaleProfit'", TitleView.class);
    target.mTvSalePageNum = finder.findRequiredViewAsType(source, R.id.tv_sale_page_num, "field 'mTvSalePageNum'", TitleView.class);
    target.mTvSaleAmount = finder.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'mTvSaleAmount'", TitleView.class);
    target.mTvReturnSalesNum = finder.findRequiredViewAsType(source, R.id.tv_return_sales_num, "field 'mTvReturnSalesNum'", TitleView.class);
    target.mTvReturnSalesAmount = finder.findRequiredViewAsType(source, R.id.tv_return_sales_amount, "field 'mTvReturnSalesAmount'", TitleView.class);
    target.mLvSales = finder.findRequiredViewAsType(source, R.id.lv_sales, "field 'mLvSales'", LineView.class);
    target.mInfoLoading = finder.findRequiredViewAsType(source, R.id.infoLoading, "field 'mInfoLoading'", LoadingLayout.class);
    target.mLineChatLoading = finder.findRequiredViewAsType(source, R.id.lineChatLoading, "field 'mLineChatLoading'", LoadingLayout.class);
    // iv_back has no field in the fragment, so it is found without a type cast and is kept only in
    // ivBackView.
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
    // Rejects a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the fragment from holding views of a layout it no longer shows; any
    // fragment code that runs after unbind must allow for these nulls.
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mMChooseView = null;
    target.mLvProfit = null;
    target.mPieChart = null;
    target.mRecyclerView = null;
    target.mSalesLoading = null;
    target.mTvSaleAnaly = null;
    target.mRbYearOverYear = null;
    target.mRbLinkRelativeRatio = null;
    target.mMRadioGropu = null;
    target.mLineChart = null;
    target.mTvSaleNum = null;
    target.mTvSaleProfit = null;
    target.mTvSalePageNum = null;
    target.mTvSaleAmount = null;
    target.mTvReturnSalesNum = null;
    target.mTvReturnSalesAmount = null;
    target.mLvSales = null;
    target.mInfoLoading = null;
    target.mLineChatLoading = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the fragment.
    rbYearOverYearView.setOnClickListener(null);
    rbYearOverYearView = null;
    rbLinkRelativeRatioView.setOnClickListener(null);
    rbLinkRelativeRatioView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
