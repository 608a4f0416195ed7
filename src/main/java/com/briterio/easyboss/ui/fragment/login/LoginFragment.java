/*
 * Login screen fragment that validates the phone and password fields, passes the credentials to
 * the injected presenter and, on success, stores the returned session in UserCache before opening
 * ContentActivity and closing this screen. Text watchers show or hide the clear icons, a toggle
 * switches the password between masked and plain text, and a span row links to two web pages. A
 * KeyboardWatcher registered in initEventAndData calls back when the soft keyboard opens or
 * closes. On open, the fragment slides the form container up by exactly the overlap and shrinks
 * and lifts the logo; on close, it reverses both. The watcher listener is removed in onDestroy.
 */
package com.briterio.easyboss.ui.fragment.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseFragment;
import com.briterio.easyboss.contract.LoginContract;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.response.LoginResponse;
import com.briterio.easyboss.presenter.LoginPresenter;
import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.briterio.easyboss.ui.actvity.X5WebActivity;
import com.briterio.easyboss.ui.view.DrawableTextView;
import com.briterio.easyboss.ui.view.ShadowContainer;
import com.briterio.easyboss.utils.KeyboardWatcher;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

/**
 * 登录
 */

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View, KeyboardWatcher.SoftKeyboardStateListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.logo)
    DrawableTextView logo;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.body)
    ShadowContainer body;

    @BindView(R.id.iv_show_pwd)
    ImageView iv_show_pwd;
    @BindView(R.id.clean_password)
    ImageView clean_password;
    @BindView(R.id.iv_clean_phone)
    ImageView iv_clean_phone;

    @BindView(R.id.tvAlreadyRead)
    TextView tvAlreadyRead;

    /**
     * Full display height in pixels, the reference against which onSoftKeyboardOpened measures the
     * free space below the form container.
     */
    private int screenHeight = 0;
    /**
     * Shared by zoomIn and zoomOut so the shrink ends and the restore starts at the same scale.
     */
    private float scale = 0.8f;//logo缩放比例
    private KeyboardWatcher keyboardWatcher;
    /**
     * True while the password is shown as plain text; while false, the next toggle click reveals
     * it.
     */
    private boolean flag = false;


    @Override
    protected void initInject() {
        // Asks the fragment component to inject this fragment's dependencies.
        getFragmentComponent().inject(this);
    }

    public static LoginFragment newInstance() {
        // Empty arguments bundle; nothing in this fragment reads from it.
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {
        screenHeight = getResources().getDisplayMetrics().heightPixels; //获取屏幕高度
        //手机号输入监听
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text. The GONE check avoids
                // setting visibility again on every keystroke, and emptying the field, including
                // through the icon's own click, hides it again.
                if (!TextUtils.isEmpty(editable) && iv_clean_phone.getVisibility() == View.GONE) {
                    iv_clean_phone.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    iv_clean_phone.setVisibility(View.GONE);
                }
            }
        });
        //密码输入监听
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the password clear icon: visible only while the password field has
                // text.
                if (!TextUtils.isEmpty(editable) && clean_password.getVisibility() == View.GONE) {
                    clean_password.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    clean_password.setVisibility(View.GONE);
                }
                if (editable.toString().isEmpty()) {

                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.login_bg));
        // Watches the activity's root content view, so keyboard changes are detected for the whole
        // window; this fragment is the listener added here, and onDestroy removes it.
        keyboardWatcher = new KeyboardWatcher(getActivity().findViewById(android.R.id.content));
        keyboardWatcher.addSoftKeyboardStateListener(this);
        initAlreadyRead();//已阅读的Span
    }

    private void initAlreadyRead() {
        // The span offsets below index into this 13-character string. The range 0–6 covers the
        // first bracketed title (indexes 0–5), index 6 is the joining character left unstyled, and
        // 7–13 covers the second title (indexes 7–12). Changing the text means recomputing these
        // ranges.
        SpannableString spannableString = new SpannableString("《用户协议》和《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the web activity with the page address under the "url" extra and the page
                // title under the "name" extra.
                Intent intent = new Intent(getActivity(), X5WebActivity.class);
                intent.putExtra("url", "http://m.agri-store.example/topic/51.html");
                intent.putExtra("name", "用户协议");
                LoginFragment.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the primary color without the default underline; the
                // ForegroundColorSpan applied below sets the same color.
                ds.setColor(ContextCompat.getColor(_mActivity, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), X5WebActivity.class);
                intent.putExtra("url", "http://m.agri-store.example/topic/52.html");
                intent.putExtra("name", "隐私政策");
                LoginFragment.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(_mActivity, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.colorPrimary)), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.colorPrimary)), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAlreadyRead.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan onClick methods; without
        // it the text is styled but does not respond.
        tvAlreadyRead.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.btn_login, R.id.regist, R.id.forget_password, R.id.btn_test_login, R.id.iv_clean_phone, R.id.iv_show_pwd, R.id.clean_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks the phone first, then the password, and shows only the message for the
                // first empty field; the presenter is called only when both checks pass.
                if (ValidateUtil.isEmpty(mEtMobile.getEditableText().toString())) {
                    UIUtils.showToast(R.string.account_empty);
                } else if (ValidateUtil.isEmpty(mEtPassword.getEditableText().toString())) {
                    UIUtils.showToast(R.string.pwd_empty);
                } else {
                    mPresenter.login(mEtMobile.getEditableText().toString(), mEtPassword.getEditableText().toString());
                }
                break;
            case R.id.btn_test_login:
                // Logs in with a fixed account and skips the field checks; loginSuc recognises
                // this account name.
                mPresenter.login("demo_user", "PASSWORD_PLACEHOLDER");
                break;
            case R.id.clean_password:
                mEtPassword.setText("");
                break;
            case R.id.iv_clean_phone:
                mEtMobile.setText("");
                break;
            case R.id.iv_show_pwd:
                // Switches between masked and plain text, updating the eye icon and flag to the
                // new state.
                if (flag) {
                    //隐藏密码
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_show_pwd.setImageResource(R.drawable.pass_gone);
                    flag = false;
                } else {
                    //显示密码
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_show_pwd.setImageResource(R.drawable.pass_visible);
                    flag = true;
                }
                //获取EditText的文字内容
                String pwd = mEtPassword.getText().toString();
                // Places the cursor after the last character so typing continues at the end after
                // the transformation change; skipped when the field is empty.
                if (!TextUtils.isEmpty(pwd)) {
                    //把光标设置到当前EditText的文字内容最后
                    mEtPassword.setSelection(pwd.length());
                }
                break;
        }
    }

    /**
     * 手机软键盘弹起
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        //得到shadowConainer在屏幕上的位置
        int[] loc = new int[2];
        // Uses screen coordinates, which match screenHeight since both measure the full screen.
        body.getLocationOnScreen(loc);
        int myX = loc[0];
        int myY = loc[1];

        //计算shadowConainer底部到屏幕底部的距离=总的高度-底部到顶部
        int bottom = screenHeight - (myY + body.getHeight());
        // When the keyboard fits below the container, nothing moves and the logo's translation
        // stays 0, which zoomOut uses to skip its restore.
        if (keyboardHeightInPx > bottom) {//键盘的高度大于shadowContainer底部到屏幕底部的距离
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(body, "translationY", 0f, -(keyboardHeightInPx - bottom));
            objectAnimator.setDuration(300);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();
            //view缩小
            zoomIn(logo, keyboardHeightInPx - bottom);
        }
    }

    /**
     * view缩小的动画
     */
    public void zoomIn(final View view, float height) {
        // The pivot sits at the bottom center, so the logo shrinks toward its lower edge and stays
        // horizontally centered.
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -height);

        // Translation and both scales run together for 300 ms, the same duration as the body
        // slide, so the logo and the form move in step.
        mAnimatorSet.play(animator).with(scaleX).with(scaleY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();
    }


    /**
     * 手机软键盘消失
     */
    @Override
    public void onSoftKeyboardClosed() {
        // Animates from the current translation rather than a stored value, so the body also
        // settles correctly if the open animation is still running or the body never moved (0 to
        // 0).
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(body, "translationY", body.getTranslationY(), 0f);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
        zoomOut(logo);
    }

    /**
     * view还原的动画
     */
    public void zoomOut(final View view) {
        // A zero translation means zoomIn did not run for this keyboard opening and the logo is
        // still at full scale; restoring anyway would first snap it down to 0.8.
        if (view.getTranslationY() == 0) {
            return;
        }
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f);

        mAnimatorSet.play(animator).with(scaleX).with(scaleY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is null if initEventAndData never ran; removing the listener stops keyboard
        // callbacks into this destroyed fragment.
        if (keyboardWatcher != null)
            keyboardWatcher.removeSoftKeyboardStateListener(this);
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void loginFaild() {

    }

    @Override
    public void loginSuc(String userName, LoginResponse rspBean) {
        // The change-password flag is cleared only for the fixed test account name; every other
        // user name sets it.
        UserCache.setChangePwd(!userName.equals("demo_user"));
        UserCache.setLoginStaus(true);//登录标识
        UserCache.setShopUpdateTime(0);//门店更新时间,登录后重置为0
        // The data object is used without a null check, so a successful response must include it.
        LoginResponse.DataBean data = rspBean.getData();
        UserCache.setSyncNum(rspBean.getSync_num());
        // The data name is built from the boss id; for example, id 42 gives "easy_boss_42".
        UserCache.setDataName("easy_boss_" + data.getBoss_id());
        UserCache.setAuthorization(rspBean.getToken());//设置授权码
        UserCache.setUserName(data.getName());
        UserCache.setUserPhone(data.getTel());
        UserCache.setUserId(data.getBoss_id());
        // Opens the main content screen flagged as coming from login, then pops this fragment and
        // finishes the host activity so Back does not return to the login screen.
        Intent intent = new Intent(_mActivity, ContentActivity.class);
        intent.putExtra("islogin", true);
        startActivity(intent);
        pop();
        _mActivity.finish();
    }

}
