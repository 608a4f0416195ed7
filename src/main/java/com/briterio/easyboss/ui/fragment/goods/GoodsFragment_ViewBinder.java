/*
 * Gives ButterKnife a factory that binds a GoodsFragment's views from a given source by building a
 * GoodsFragment_ViewBinding and returning it as the Unbinder.
 */
package com.briterio.easyboss.ui.fragment.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsFragment_ViewBinder implements ViewBinder<GoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsFragment target, Object source) {
    return new GoodsFragment_ViewBinding<>(target, finder, source);
  }
}
