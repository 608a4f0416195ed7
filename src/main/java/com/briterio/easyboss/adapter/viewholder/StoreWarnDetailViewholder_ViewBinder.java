/*
 * Lets ButterKnife bind a StoreWarnDetailViewholder by building the matching
 * StoreWarnDetailViewholder_ViewBinding, which then does the view lookups.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWarnDetailViewholder_ViewBinder implements ViewBinder<StoreWarnDetailViewholder> {
  @Override
  public Unbinder bind(Finder finder, StoreWarnDetailViewholder target, Object source) {
    return new StoreWarnDetailViewholder_ViewBinding<>(target, finder, source);
  }
}
