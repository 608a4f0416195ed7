/*
 * Lets ButterKnife bind a ShopNameItemViewholder by creating its binding from the finder and
 * source and returning it as the Unbinder that later clears it.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopNameItemViewholder_ViewBinder implements ViewBinder<ShopNameItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, ShopNameItemViewholder target, Object source) {
    return new ShopNameItemViewholder_ViewBinding<>(target, finder, source);
  }
}
