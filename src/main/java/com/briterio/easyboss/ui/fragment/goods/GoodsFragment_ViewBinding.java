/*
 * Finds a GoodsFragment's views by id in a source, stores them in the fragment's fields, and sends
 * clicks on both rank radio buttons and the back view to one onViewClicked handler. The
 * constructor binds everything at once and keeps each clicked view. Unbind later detaches those
 * listeners, clears every bound field and may run only once.
 */
package com.briterio.easyboss.ui.fragment.goods;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.ChooseView;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding<T extends GoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Only views that get a click listener are kept here, so unbind can remove those listeners;
   * views stored only in fields need no reference.
   */
  private View view2131296578;

  private View view2131296577;

  private View view2131296430;

  public GoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is not found or the view has the wrong type; the quoted
    // text only names the target in that failure.
    target.mLlMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mChooseView = finder.findRequiredViewAsType(source, R.id.mChooseView, "field 'mChooseView'", ChooseView.class);
    // The view is fetched as a plain View first, so the same object is both cast into the field
    // and given the listener.
    view = finder.findRequiredView(source, R.id.rb_sale_rank, "field 'mRbSaleRank' and method 'onViewClicked'");
    target.mRbSaleRank = finder.castView(view, R.id.rb_sale_rank, "field 'mRbSaleRank'", RadioButton.class);
    view2131296578 = view;
    // The debouncing listener drops a click that arrives right after another was handled, then
    // passes the view on to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_profit_rank, "field 'mRbProfitRank' and method 'onViewClicked'");
    target.mRbProfitRank = finder.castView(view, R.id.rb_profit_rank, "field 'mRbProfitRank'", RadioButton.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGropu = finder.findRequiredViewAsType(source, R.id.mRadioGropu, "field 'mRadioGropu'", RadioGroup.class);
    // The back view is bound only for its click, so no fragment field receives it.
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
    // On a second call target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlMain = null;
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mRefreshLayout = null;
    target.mChooseView = null;
    target.mRbSaleRank = null;
    target.mRbProfitRank = null;
    target.mRadioGropu = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment after unbind.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    this.target = null;
  }
}
