/*
 * Connects StoreWarnDetailFragment's tab layout, pager, toolbar and title fields to views found in
 * source by id, and makes iv_back clicks call onViewClicked. All lookups happen in the
 * constructor. unbind reverses them and can be called only once.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.briterio.easyboss.R;

public class StoreWarnDetailFragment_ViewBinding<T extends StoreWarnDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131296430;

  public StoreWarnDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTablayout = finder.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws if iv_back is missing from the layout, and the error names the
    // method that needed it.
    view2131296430 = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296430.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTablayout = null;
    target.mViewPager = null;
    target.mTvToolbar = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // fragment reachable.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    this.target = null;
  }
}
