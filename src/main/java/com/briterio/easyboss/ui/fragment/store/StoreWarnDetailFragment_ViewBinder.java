/*
 * Butter Knife ViewBinder for StoreWarnDetailFragment that does no view lookups itself and
 * forwards each bind request.
 */
package com.briterio.easyboss.ui.fragment.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWarnDetailFragment_ViewBinder implements ViewBinder<StoreWarnDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreWarnDetailFragment target, Object source) {
    // Target, Finder and source pass through unchanged, and the diamond infers
    // StoreWarnDetailFragment as the type argument.
    return new StoreWarnDetailFragment_ViewBinding<>(target, finder, source);
  }
}
