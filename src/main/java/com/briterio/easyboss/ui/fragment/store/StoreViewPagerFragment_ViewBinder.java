/*
 * Butter Knife ViewBinder that hands each request to bind a StoreViewPagerFragment to
 * StoreViewPagerFragment_ViewBinding.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreViewPagerFragment_ViewBinder implements ViewBinder<StoreViewPagerFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreViewPagerFragment target, Object source) {
    // The new binding object is itself returned as the Unbinder, so callers release the bound
    // views through it.
    return new StoreViewPagerFragment_ViewBinding<>(target, finder, source);
  }
}
