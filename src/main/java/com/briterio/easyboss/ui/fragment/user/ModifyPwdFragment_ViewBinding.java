/*
 * Connects a ModifyPwdFragment to its inflated views: each required view is looked up in source
 * and stored in the fragment's field, and the back icon and submit button get debouncing listeners
 * that call onViewClicked. The two clickable views are kept so that unbind can detach their
 * listeners, null every field and mark itself cleared, which allows only one unbind.
 */
package com.briterio.easyboss.ui.fragment.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyPwdFragment_ViewBinding<T extends ModifyPwdFragment> implements Unbinder {
  protected T target;

  /**
   * Back icon, kept so unbind can remove its listener.
   */
  private View view2131296430;

  /**
   * Submit button, kept for the same reason; the fragment has no field for it.
   */
  private View view2131296320;

  public ModifyPwdFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOldPwd = finder.findRequiredViewAsType(source, R.id.old_pwd, "field 'mOldPwd'", EditText.class);
    target.mNewPwdOne = finder.findRequiredViewAsType(source, R.id.new_pwd_one, "field 'mNewPwdOne'", EditText.class);
    target.mNewPwdTwo = finder.findRequiredViewAsType(source, R.id.new_pwd_two, "field 'mNewPwdTwo'", EditText.class);
    // A single lookup serves both the mIvBack field and its click listener, so the cast and the
    // listener refer to the same view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296320 = view;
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
    // A second unbind ends here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbar = null;
    target.mToolbar = null;
    target.mOldPwd = null;
    target.mNewPwdOne = null;
    target.mNewPwdTwo = null;
    target.mIvBack = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;

    this.target = null;
  }
}
