/*
 * Hands a member consume list fragment to its view binding, which looks up views through the
 * finder in the given source.
 */
package com.briterio.easyboss.ui.fragment.member;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMemberConsumeListFragment_ViewBinder implements ViewBinder<ShopMemberConsumeListFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopMemberConsumeListFragment target, Object source) {
    // The returned binding doubles as the Unbinder that callers later use to undo the binding.
    return new ShopMemberConsumeListFragment_ViewBinding<>(target, finder, source);
  }
}
