/*
 * Butter Knife entry point for ModifyPwdFragment: bind creates a ModifyPwdFragment_ViewBinding
 * that wires the views, and the returned Unbinder later clears them.
 */
package com.briterio.easyboss.ui.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class ModifyPwdFragment_ViewBinder implements ViewBinder<ModifyPwdFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ModifyPwdFragment target, Object source) {
    return new ModifyPwdFragment_ViewBinding<>(target, finder, source);
  }
}
