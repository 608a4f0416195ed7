/*
 * Entry point that ButterKnife uses to bind a ContentFragment; it only constructs a
 * ContentFragment_ViewBinding, which does all the view lookups and click wiring.
 */
package com.briterio.easyboss.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContentFragment_ViewBinder implements ViewBinder<ContentFragment> {
  @Override
  public Unbinder bind(Finder finder, ContentFragment target, Object source) {
    return new ContentFragment_ViewBinding<>(target, finder, source);
  }
}
