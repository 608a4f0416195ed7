/*
 * Lets ButterKnife bind a supplier row holder by creating its binding from the finder and source
 * and returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopSupplyViewholder_ViewBinder implements ViewBinder<ShopSupplyViewholder> {
  @Override
  public Unbinder bind(Finder finder, ShopSupplyViewholder target, Object source) {
    return new ShopSupplyViewholder_ViewBinding<>(target, finder, source);
  }
}
