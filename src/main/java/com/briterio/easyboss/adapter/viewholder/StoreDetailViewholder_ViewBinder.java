/*
 * Lets ButterKnife bind a StoreDetailViewholder by building the matching
 * StoreDetailViewholder_ViewBinding, which then does the view lookups.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailViewholder_ViewBinder implements ViewBinder<StoreDetailViewholder> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailViewholder target, Object source) {
    return new StoreDetailViewholder_ViewBinding<>(target, finder, source);
  }
}
