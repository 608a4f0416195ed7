/*
 * Creates the binding for a ShopMemberListFragment from a finder and view source, returning it as
 * the fragment's Unbinder.
 */
package com.briterio.easyboss.ui.fragment.member;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMemberListFragment_ViewBinder implements ViewBinder<ShopMemberListFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopMemberListFragment target, Object source) {
    return new ShopMemberListFragment_ViewBinding<>(target, finder, source);
  }
}
