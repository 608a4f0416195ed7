/*
 * Lets ButterKnife bind a rank row holder by creating its binding from the finder and source and
 * returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankItemViewholder_ViewBinder implements ViewBinder<RankItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, RankItemViewholder target, Object source) {
    return new RankItemViewholder_ViewBinding<>(target, finder, source);
  }
}
