/*
 * Connects the login layout's views to LoginFragment's fields and routes their clicks to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each required view in the
 * source, assigns nine target fields, and attaches a listener to seven clickable views whose ids
 * onViewClicked switches on. The seven clickable views are also held here, since four of them have
 * no target field, so unbind can detach every listener before clearing the target's fields. unbind
 * may run once; a second call throws.
 */
package com.briterio.easyboss.ui.fragment.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.DrawableTextView;
import com.briterio.easyboss.ui.view.ShadowContainer;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  /**
   * Views carrying click listeners, kept only so unbind can remove those listeners.
   */
  private View showPwdView;
  private View cleanPasswordView;
  private View cleanPhoneView;
  private View loginView;
  private View registView;
  private View forgetPasswordView;
  private View testLoginView;

  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or has
    // another type, so the layout must contain every bound view.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", DrawableTextView.class);
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.body = finder.findRequiredViewAsType(source, R.id.body, "field 'body'", ShadowContainer.class);
    // These three views are both fields and click targets: each is found once, cast into its
    // field, remembered for unbind, then given a listener.
    view = finder.findRequiredView(source, R.id.iv_show_pwd, "field 'iv_show_pwd' and method 'onViewClicked'");
    target.iv_show_pwd = finder.castView(view, R.id.iv_show_pwd, "field 'iv_show_pwd'", ImageView.class);
    showPwdView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after a
    // click, so a fast double tap calls onViewClicked once. The clicked view is passed through so
    // its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clean_password, "field 'clean_password' and method 'onViewClicked'");
    target.clean_password = finder.castView(view, R.id.clean_password, "field 'clean_password'", ImageView.class);
    cleanPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_phone, "field 'iv_clean_phone' and method 'onViewClicked'");
    target.iv_clean_phone = finder.castView(view, R.id.iv_clean_phone, "field 'iv_clean_phone'", ImageView.class);
    cleanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlreadyRead = finder.findRequiredViewAsType(source, R.id.tvAlreadyRead, "field 'tvAlreadyRead'", TextView.class);
    // These four views only take clicks; they are remembered here but not exposed as fields on the
    // fragment.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist, "method 'onViewClicked'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_test_login, "method 'onViewClicked'");
    testLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Rejects a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.logo = null;
    target.mEtMobile = null;
    target.mEtPassword = null;
    target.body = null;
    target.iv_show_pwd = null;
    target.clean_password = null;
    target.iv_clean_phone = null;
    target.tvAlreadyRead = null;

    // Detaching each listener drops the reference the view holds, through the anonymous listener,
    // to the fragment.
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    cleanPasswordView.setOnClickListener(null);
    cleanPasswordView = null;
    cleanPhoneView.setOnClickListener(null);
    cleanPhoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    testLoginView.setOnClickListener(null);
    testLoginView = null;

    this.target = null;
  }
}
