/*
 * Lets ButterKnife bind a StoreBreakViewholder by building the matching
 * StoreBreakViewholder_ViewBinding, which then does the lookups.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreBreakViewholder_ViewBinder implements ViewBinder<StoreBreakViewholder> {
  @Override
  public Unbinder bind(Finder finder, StoreBreakViewholder target, Object source) {
    return new StoreBreakViewholder_ViewBinding<>(target, finder, source);
  }
}
