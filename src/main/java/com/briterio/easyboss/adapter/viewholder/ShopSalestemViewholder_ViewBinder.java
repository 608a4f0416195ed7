/*
 * Lets ButterKnife bind a shop sales ranking row holder by creating its binding from the finder
 * and source and returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopSalestemViewholder_ViewBinder implements ViewBinder<ShopSalestemViewholder> {
  @Override
  public Unbinder bind(Finder finder, ShopSalestemViewholder target, Object source) {
    return new ShopSalestemViewholder_ViewBinding<>(target, finder, source);
  }
}
