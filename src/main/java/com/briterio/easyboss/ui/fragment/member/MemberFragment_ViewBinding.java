/*
 * Connects MemberFragment's @BindView fields and its onViewClicked handler to views found in an
 * inflated layout, and undoes that on unbind. The constructor looks up each ID through the Finder,
 * which fails if a required view is absent or of the wrong type, and writes each result straight
 * into the fragment's package-visible fields. The back icon and the active-members tile get click
 * listeners that forward to onViewClicked, and both views are kept so unbind can detach them.
 * unbind nulls every field, clears both listeners and the target, so it can succeed only once.
 */
package com.briterio.easyboss.ui.fragment.member;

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

public class MemberFragment_ViewBinding<T extends MemberFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View activeClickView;

  private View backClickView;

  public MemberFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMemberNum = finder.findRequiredViewAsType(source, R.id.tv_member_num, "field 'mTvMemberNum'", TitleView.class);
    target.mTvMemberNew = finder.findRequiredViewAsType(source, R.id.tv_member_new, "field 'mTvMemberNew'", TitleView.class);
    // One ID serves both a field and a click method, so the view is fetched once untyped, then
    // cast for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_member_active, "field 'mTvMemberActive' and method 'onViewClicked'");
    target.mTvMemberActive = finder.castView(view, R.id.tv_member_active, "field 'mTvMemberActive'", TitleView.class);
    activeClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPieChart = finder.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChartLayout.class);
    target.mChooseView = finder.findRequiredViewAsType(source, R.id.mChooseView, "field 'mChooseView'", ChooseView.class);
    target.mMSalesRecycleView = finder.findRequiredViewAsType(source, R.id.mSalesRecycleView, "field 'mMSalesRecycleView'", RecyclerView.class);
    target.mLvShopMember = finder.findRequiredViewAsType(source, R.id.lv_shop_member, "field 'mLvShopMember'", LineView.class);
    target.mLvSales = finder.findRequiredViewAsType(source, R.id.lv_sales, "field 'mLvSales'", LineView.class);
    target.mMShopMemberRecycleView = finder.findRequiredViewAsType(source, R.id.mShopMemberRecycleView, "field 'mMShopMemberRecycleView'", RecyclerView.class);
    target.mShop = finder.findRequiredViewAsType(source, R.id.mShop, "field 'mShop'", RecyclerView.class);
    target.mSalesLoading = finder.findRequiredViewAsType(source, R.id.sales_loading, "field 'mSalesLoading'", LoadingLayout.class);
    target.mShopLoading = finder.findRequiredViewAsType(source, R.id.shop_loading, "field 'mShopLoading'", LoadingLayout.class);
    target.mInfoLoading = finder.findRequiredViewAsType(source, R.id.mInfoLoading, "field 'mInfoLoading'", LoadingLayout.class);
    target.mLlPieChart = finder.findRequiredViewAsType(source, R.id.ll_pie_chart, "field 'mLlPieChart'", LinearLayout.class);
    // The back icon has no field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the fragment's references to the old view tree.
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mTvMemberNum = null;
    target.mTvMemberNew = null;
    target.mTvMemberActive = null;
    target.mPieChart = null;
    target.mChooseView = null;
    target.mMSalesRecycleView = null;
    target.mLvShopMember = null;
    target.mLvSales = null;
    target.mMShopMemberRecycleView = null;
    target.mShop = null;
    target.mSalesLoading = null;
    target.mShopLoading = null;
    target.mInfoLoading = null;
    target.mLlPieChart = null;

    // Listeners are removed before the view references are dropped, so these views no longer hold
    // callbacks into the fragment.
    activeClickView.setOnClickListener(null);
    activeClickView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
