/*
 * Returns a FeedbackFragment_ViewBinding for the target; the caller keeps the returned Unbinder to
 * release the views later.
 */
package com.briterio.easyboss.ui.fragment.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackFragment_ViewBinder implements ViewBinder<FeedbackFragment> {
  @Override
  public Unbinder bind(Finder finder, FeedbackFragment target, Object source) {
    return new FeedbackFragment_ViewBinding<>(target, finder, source);
  }
}
