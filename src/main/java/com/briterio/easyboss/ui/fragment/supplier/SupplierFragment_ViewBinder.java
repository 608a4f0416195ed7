/*
 * Hands Butter Knife a binding for a supplier fragment by building a SupplierFragment_ViewBinding
 * from the given finder, target and view source.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupplierFragment_ViewBinder implements ViewBinder<SupplierFragment> {
  @Override
  public Unbinder bind(Finder finder, SupplierFragment target, Object source) {
    return new SupplierFragment_ViewBinding<>(target, finder, source);
  }
}
