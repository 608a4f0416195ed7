/*
 * Fills the supplier detail fragment's toolbar, list, loading, refresh, search-field and
 * unit-title fields from views found by id. It also routes clicks on the back and search views to
 * the fragment's onViewClicked. The click views are kept in this binding so unbind can detach
 * their listeners after nulling the fragment's fields. After unbind the binding is spent: target
 * is null and any further call throws.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.UnitTitleView;

import ezy.ui.layout.LoadingLayout;

public class SupplierDetailFragment_ViewBinding<T extends SupplierDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View ivBackView;

  private View tvSearchView;

  public SupplierDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMainCetSearch = finder.findRequiredViewAsType(source, R.id.main_cet_search, "field 'mMainCetSearch'", CommonEditText.class);
    target.mUnitTitleView = finder.findRequiredViewAsType(source, R.id.utv_unit, "field 'mUnitTitleView'", UnitTitleView.class);
    // One local is reused for both clicked views; the field copies keep them for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a handled one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share onViewClicked, which receives the clicked view and can tell them apart by
    // its id.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mRefreshLayout = null;
    target.mMainCetSearch = null;
    target.mUnitTitleView = null;

    // Each anonymous listener captures target, so it is removed to stop the views keeping the
    // fragment reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Cleared last, so the null check above rejects any later unbind.
    this.target = null;
  }
}
