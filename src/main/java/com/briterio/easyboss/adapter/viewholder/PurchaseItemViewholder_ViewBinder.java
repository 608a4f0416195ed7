/*
 * Lets ButterKnife bind a purchase row holder by creating its binding from the finder and source
 * and handing it back as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseItemViewholder_ViewBinder implements ViewBinder<PurchaseItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, PurchaseItemViewholder target, Object source) {
    return new PurchaseItemViewholder_ViewBinding<>(target, finder, source);
  }
}
