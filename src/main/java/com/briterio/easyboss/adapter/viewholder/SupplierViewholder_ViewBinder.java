/*
 * Lets ButterKnife bind a SupplierViewholder by building the matching
 * SupplierViewholder_ViewBinding, which then does the view lookups.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupplierViewholder_ViewBinder implements ViewBinder<SupplierViewholder> {
  @Override
  public Unbinder bind(Finder finder, SupplierViewholder target, Object source) {
    return new SupplierViewholder_ViewBinding<>(target, finder, source);
  }
}
