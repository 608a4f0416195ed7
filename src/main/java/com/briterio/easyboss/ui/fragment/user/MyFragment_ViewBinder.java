/*
 * Butter Knife entry point for MyFragment: bind creates a MyFragment_ViewBinding that wires the
 * views, and the returned Unbinder later clears them.
 */
package com.briterio.easyboss.ui.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
