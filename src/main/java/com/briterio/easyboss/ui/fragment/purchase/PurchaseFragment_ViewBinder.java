/*
 * Lets ButterKnife bind a PurchaseFragment by creating a PurchaseFragment_ViewBinding, which does
 * the view lookups and is returned as the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseFragment_ViewBinder implements ViewBinder<PurchaseFragment> {
  @Override
  public Unbinder bind(Finder finder, PurchaseFragment target, Object source) {
    return new PurchaseFragment_ViewBinding<>(target, finder, source);
  }
}
