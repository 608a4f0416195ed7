/*
 * Connects a MyFragment to its inflated views: it fills the toolbar, title, avatar and the name,
 * phone and password rows, and attaches debouncing click listeners that all forward to
 * onViewClicked. The avatar and password row are both fields and click targets; the back icon,
 * change button and logout button are click targets only; the name and phone rows get no listener.
 * Each clickable view is kept in a field so unbind can detach its listener, and unbind works once,
 * since it nulls target at the end.
 */
package com.briterio.easyboss.ui.fragment.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.CircleImageView;
import com.briterio.easyboss.ui.view.MyOneLineView;

// Generated code from Butter Knife. Do not modify!
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * The five views below each hold a click listener and are kept only so unbind can clear them.
   */
  private View view2131296317;

  private View view2131296319;

  private View view2131296430;

  private View view2131296429;

  private View view2131296472;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView fails when the id is absent from source, so a layout without the avatar
    // breaks binding here.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", MyOneLineView.class);
    target.mLlPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", MyOneLineView.class);
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'mLlPwd' and method 'onViewClicked'");
    target.mLlPwd = finder.castView(view, R.id.ll_pwd, "field 'mLlPwd'", MyOneLineView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; MyFragment gets no field for the back icon, unlike
    // ModifyPwdFragment's mIvBack.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because the last line sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mIvAvatar = null;
    target.mLlName = null;
    target.mLlPhone = null;
    target.mLlPwd = null;

    // Each stored view loses its listener before its reference is dropped, so the views no longer
    // call into the fragment.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    this.target = null;
  }
}
