/*
 * Creates the binding object that fills a StoreWarnListFragment's view fields and click handlers
 * from a given source, returning it as an Unbinder.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWarnListFragment_ViewBinder implements ViewBinder<StoreWarnListFragment> {
  @Override public Unbinder bind(Finder finder, StoreWarnListFragment target, Object source) {
    return new StoreWarnListFragment_ViewBinding<>(target, finder, source);
  }
}
