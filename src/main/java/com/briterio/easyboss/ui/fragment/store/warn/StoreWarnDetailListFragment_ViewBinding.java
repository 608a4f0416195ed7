/*
 * Looks up the fragment's list, loading overlay and pull-to-refresh views in the given source by
 * resource id and stores them in the fragment's fields. unbind nulls those fields again and may
 * run only once per binding.
 */
package com.briterio.easyboss.ui.fragment.store.warn;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;

import ezy.ui.layout.LoadingLayout;

public class StoreWarnDetailListFragment_ViewBinding<T extends StoreWarnDetailListFragment> implements Unbinder {
  protected T target;

  public StoreWarnDetailListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // With ButterKnife, findRequiredViewAsType throws if the id is absent or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding is never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
