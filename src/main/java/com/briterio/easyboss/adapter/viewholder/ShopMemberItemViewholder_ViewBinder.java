/*
 * Lets ButterKnife bind a shop member row holder by creating its binding from the finder and
 * source and returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMemberItemViewholder_ViewBinder implements ViewBinder<ShopMemberItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, ShopMemberItemViewholder target, Object source) {
    return new ShopMemberItemViewholder_ViewBinding<>(target, finder, source);
  }
}
