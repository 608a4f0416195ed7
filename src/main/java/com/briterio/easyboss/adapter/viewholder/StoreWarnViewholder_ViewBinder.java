/*
 * Lets ButterKnife bind a StoreWarnViewholder by building the matching
 * StoreWarnViewholder_ViewBinding, which then does the view lookups.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWarnViewholder_ViewBinder implements ViewBinder<StoreWarnViewholder> {
  @Override
  public Unbinder bind(Finder finder, StoreWarnViewholder target, Object source) {
    return new StoreWarnViewholder_ViewBinding<>(target, finder, source);
  }
}
