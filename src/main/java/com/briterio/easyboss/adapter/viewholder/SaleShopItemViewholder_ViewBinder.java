/*
 * Lets ButterKnife bind a shop sales row holder by building its binding from the finder and source
 * and returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleShopItemViewholder_ViewBinder implements ViewBinder<SaleShopItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, SaleShopItemViewholder target, Object source) {
    return new SaleShopItemViewholder_ViewBinding<>(target, finder, source);
  }
}
