/*
 * Looks up the fragment's views in the given source, assigns them to its fields, and sends
 * back-button and search clicks to its onViewClicked. Unbind reverses this by nulling those fields
 * and removing both listeners. The constructor does all the binding, and unbind works only once
 * per instance.
 */
package com.briterio.easyboss.ui.fragment.store;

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
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.ShadowContainer;

import ezy.ui.layout.LoadingLayout;

public class StoreWarnListFragment_ViewBinding<T extends StoreWarnListFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept in fields so that unbind can remove their listeners later.
   */
  private View view2131296430;

  private View view2131296746;

  public StoreWarnListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    // The Toolbar field is filled from the view with id mSearch.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mSearch, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMainCetSearch = finder.findRequiredViewAsType(source, R.id.main_cet_search, "field 'mMainCetSearch'", CommonEditText.class);
    target.mLvUnit = finder.findRequiredViewAsType(source, R.id.lv_unit, "field 'mLvUnit'", LineView.class);
    target.mMainView = finder.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", ShadowContainer.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296430 = view;
    // A debouncing listener ignores clicks that follow the previous one too quickly, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call this one method, which receives the clicked view and so can
        // tell them apart.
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
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mRefreshLayout = null;
    target.mMainCetSearch = null;
    target.mLvUnit = null;
    target.mMainView = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;

    this.target = null;
  }
}
