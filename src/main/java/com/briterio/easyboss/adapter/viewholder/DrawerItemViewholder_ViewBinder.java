/*
 * Lets ButterKnife bind a drawer row holder: bind passes the target, finder and source to a new
 * binding object and returns it as the Unbinder.
 */
package com.briterio.easyboss.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrawerItemViewholder_ViewBinder implements ViewBinder<DrawerItemViewholder> {
  @Override
  public Unbinder bind(Finder finder, DrawerItemViewholder target, Object source) {
    return new DrawerItemViewholder_ViewBinding<>(target, finder, source);
  }
}
