/*
 * Creates a StoreBreakListFragment_ViewBinding for the given fragment and source and returns it as
 * the Unbinder used to release those bindings.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreBreakListFragment_ViewBinder implements ViewBinder<StoreBreakListFragment> {
  @Override public Unbinder bind(Finder finder, StoreBreakListFragment target, Object source) {
    return new StoreBreakListFragment_ViewBinding<>(target, finder, source);
  }
}
