/*
 * Lets ButterKnife bind a goods row holder by creating its binding from the finder and source and
 * returning it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsItemViewholder_ViewBinder implements ViewBinder<GoodsItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, GoodsItemViewholder target, Object source) {
    return new GoodsItemViewholder_ViewBinding<>(target, finder, source);
  }
}
