/*
 * Lets ButterKnife bind a shop list row holder by creating its binding from the finder and source
 * and returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopItemViewholder_ViewBinder implements ViewBinder<ShopItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, ShopItemViewholder target, Object source) {
    return new ShopItemViewholder_ViewBinding<>(target, finder, source);
  }
}
