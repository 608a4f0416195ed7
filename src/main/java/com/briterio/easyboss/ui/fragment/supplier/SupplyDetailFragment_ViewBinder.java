/*
 * Butter Knife view binder for SupplyDetailFragment that hands binding work to a new
 * SupplyDetailFragment_ViewBinding and returns it as the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SupplyDetailFragment_ViewBinder implements ViewBinder<SupplyDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, SupplyDetailFragment target, Object source) {
    // The finder and source pass through unchanged.
    return new SupplyDetailFragment_ViewBinding<>(target, finder, source);
  }
}
