/*
 * Implements ButterKnife's ViewBinder for PurchaseListFragment: each bind call creates a new
 * PurchaseListFragment_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.briterio.easyboss.ui.fragment.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseListFragment_ViewBinder implements ViewBinder<PurchaseListFragment> {
  @Override
  public Unbinder bind(Finder finder, PurchaseListFragment target, Object source) {
    return new PurchaseListFragment_ViewBinding<>(target, finder, source);
  }
}
