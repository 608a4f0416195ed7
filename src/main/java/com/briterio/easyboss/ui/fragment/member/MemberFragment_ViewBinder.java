/*
 * Gives ButterKnife a factory that binds a MemberFragment by building a MemberFragment_ViewBinding
 * for the given finder and source.
 */
package com.briterio.easyboss.ui.fragment.member;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberFragment_ViewBinder implements ViewBinder<MemberFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberFragment target, Object source) {
    return new MemberFragment_ViewBinding<>(target, finder, source);
  }
}
