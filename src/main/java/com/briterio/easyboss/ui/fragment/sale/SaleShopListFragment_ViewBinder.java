/*
 * Lets ButterKnife bind SaleShopListFragment: bind builds a SaleShopListFragment_ViewBinding from
 * the finder, target and source and returns it as the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.sale;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleShopListFragment_ViewBinder implements ViewBinder<SaleShopListFragment> {
  @Override
  public Unbinder bind(Finder finder, SaleShopListFragment target, Object source) {
    return new SaleShopListFragment_ViewBinding<>(target, finder, source);
  }
}
