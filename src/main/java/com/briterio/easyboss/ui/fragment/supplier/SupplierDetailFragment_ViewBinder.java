/*
 * Hands ButterKnife a binder for the supplier detail fragment. Each bind call creates a new
 * binding that sets the views and click listeners at once.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupplierDetailFragment_ViewBinder implements ViewBinder<SupplierDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, SupplierDetailFragment target, Object source) {
    return new SupplierDetailFragment_ViewBinding<>(target, finder, source);
  }
}
