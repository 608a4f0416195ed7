/*
 * Hands the binding of a ShopFragment to ShopFragment_ViewBinding, which is returned as the
 * Unbinder that later clears the bound views.
 */
package com.briterio.easyboss.ui.fragment.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
