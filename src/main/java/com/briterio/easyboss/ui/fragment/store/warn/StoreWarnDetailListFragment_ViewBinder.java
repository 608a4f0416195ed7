/*
 * Binds a StoreWarnDetailListFragment with Butter Knife by building a
 * StoreWarnDetailListFragment_ViewBinding from the target, finder and source, and returns it as
 * the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.store.warn;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWarnDetailListFragment_ViewBinder implements ViewBinder<StoreWarnDetailListFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreWarnDetailListFragment target, Object source) {
    return new StoreWarnDetailListFragment_ViewBinding<>(target, finder, source);
  }
}
