/*
 * Gives ButterKnife a factory that binds a StoreFragment by creating a StoreFragment_ViewBinding
 * from the given finder and source.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreFragment_ViewBinder implements ViewBinder<StoreFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreFragment target, Object source) {
    return new StoreFragment_ViewBinding<>(target, finder, source);
  }
}
