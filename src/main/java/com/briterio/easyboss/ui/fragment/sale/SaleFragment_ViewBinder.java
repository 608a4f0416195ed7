/*
 * Butter Knife entry point for SaleFragment: bind wraps the target, finder and source in a
 * SaleFragment_ViewBinding and returns it as the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.sale;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleFragment_ViewBinder implements ViewBinder<SaleFragment> {
  @Override
  public Unbinder bind(Finder finder, SaleFragment target, Object source) {
    return new SaleFragment_ViewBinding<>(target, finder, source);
  }
}
