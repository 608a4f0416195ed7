/*
 * Binds StoreViewPagerFragment's tab layout and view pager fields to views found in source by id.
 * unbind clears both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.briterio.easyboss.R;

public class StoreViewPagerFragment_ViewBinding<T extends StoreViewPagerFragment> implements Unbinder {
  protected T target;

  public StoreViewPagerFragment_ViewBinding(T target, Finder finder, Object source) {
    // Keeps target so that unbind can null the same fields later.
    this.target = target;

    target.mTablayout = finder.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTablayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
