/*
 * Implements the Butter Knife ViewBinder hook for LoginFragment by handing each bind request to a
 * new LoginFragment_ViewBinding.
 */
package com.briterio.easyboss.ui.fragment.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {
  @Override public Unbinder bind(Finder finder, LoginFragment target, Object source) {
    // The constructed binding is returned as the Unbinder, so the caller can later release the
    // views it bound.
    return new LoginFragment_ViewBinding<>(target, finder, source);
  }
}
