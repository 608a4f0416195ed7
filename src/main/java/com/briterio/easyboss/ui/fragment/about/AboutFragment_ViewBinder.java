/*
 * Hands ButterKnife a binding for an AboutFragment by constructing AboutFragment_ViewBinding,
 * which performs the actual view lookups.
 */
package com.briterio.easyboss.ui.fragment.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutFragment_ViewBinder implements ViewBinder<AboutFragment> {
  @Override
  public Unbinder bind(Finder finder, AboutFragment target, Object source) {
    return new AboutFragment_ViewBinding<>(target, finder, source);
  }
}
