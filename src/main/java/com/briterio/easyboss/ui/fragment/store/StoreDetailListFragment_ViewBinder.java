/*
 * Supplies ButterKnife's binder for StoreDetailListFragment: each bind call builds a new
 * StoreDetailListFragment_ViewBinding from the target, finder and source.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailListFragment_ViewBinder implements ViewBinder<StoreDetailListFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailListFragment target, Object source) {
    // The caller keeps this Unbinder to release the fragment's bindings later.
    return new StoreDetailListFragment_ViewBinding<>(target, finder, source);
  }
}
