/*
 * Looks up each view of a supplier fragment's layout through a Finder, stores it in the fragment's
 * fields, and attaches debounced click listeners that all forward to the fragment's onViewClicked.
 * The three clickable views are also kept in private fields so unbind can detach their listeners
 * later. unbind clears every bound field on the fragment, removes those listeners and drops the
 * target, so it is meant to run once per binding. Every lookup is required, so the source must
 * contain all of the listed ids.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daivd.chart.core.LineChart;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.TitleView;

import ezy.ui.layout.LoadingLayout;

public class SupplierFragment_ViewBinding<T extends SupplierFragment> implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Store-supply radio button, kept only so unbind can remove its click listener.
   */
  private View view2131296579;

  /**
   * Supplier radio button, kept only so unbind can remove its click listener.
   */
  private View view2131296580;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view2131296430;

  public SupplierFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a temporary for the lookups that both bind a field and need a listener.
    View view;
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLvSupplierNum = finder.findRequiredViewAsType(source, R.id.lv_supplier_num, "field 'mLvSupplierNum'", LineView.class);
    target.mLvSaleAnaly = finder.findRequiredViewAsType(source, R.id.lv_sale_analy, "field 'mLvSaleAnaly'", LineView.class);
    target.mTvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvPestic = finder.findRequiredViewAsType(source, R.id.tv_pestic, "field 'mTvPestic'", TitleView.class);
    target.mTvManure = finder.findRequiredViewAsType(source, R.id.tv_manure, "field 'mTvManure'", TitleView.class);
    target.mTvSeed = finder.findRequiredViewAsType(source, R.id.tv_seed, "field 'mTvSeed'", TitleView.class);
    target.mTvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TitleView.class);
    target.mLineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mLineChatLoading = finder.findRequiredViewAsType(source, R.id.lineChatLoading, "field 'mLineChatLoading'", LoadingLayout.class);
    // Found as a plain View first so one reference can be cast for the field, remembered for
    // unbind and given a listener; the description names the field and the method for lookup
    // errors.
    view = finder.findRequiredView(source, R.id.rb_store_supply, "field 'mRbStoreSupply' and method 'onViewClicked'");
    target.mRbStoreSupply = finder.castView(view, R.id.rb_store_supply, "field 'mRbStoreSupply'", RadioButton.class);
    view2131296579 = view;
    // Debounced so a quick repeat tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_supplier, "field 'mRbSupplier' and method 'onViewClicked'");
    target.mRbSupplier = finder.castView(view, R.id.rb_supplier, "field 'mRbSupplier'", RadioButton.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvUnit = finder.findRequiredViewAsType(source, R.id.lv_unit, "field 'mLvUnit'", LineView.class);
    target.mRecycleView = finder.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTabLoading = finder.findRequiredViewAsType(source, R.id.tabLoading, "field 'mTabLoading'", LoadingLayout.class);
    target.mInfoLoading = finder.findRequiredViewAsType(source, R.id.infoLoading, "field 'mInfoLoading'", LoadingLayout.class);
    // The back view has no field on the fragment; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296430 = view;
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
    // Stops a second unbind, since the final step nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mLvSupplierNum = null;
    target.mLvSaleAnaly = null;
    target.mTvTotal = null;
    target.mTvPestic = null;
    target.mTvManure = null;
    target.mTvSeed = null;
    target.mTvOther = null;
    target.mLineChart = null;
    target.mLineChatLoading = null;
    target.mRbStoreSupply = null;
    target.mRbSupplier = null;
    target.mLvUnit = null;
    target.mRecycleView = null;
    target.mTabLoading = null;
    target.mInfoLoading = null;

    // Detaching each listener ends the views' reference to the anonymous listener and through it
    // to the fragment.
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    this.target = null;
  }
}
