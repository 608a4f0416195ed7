/*
 * Shows a back-navigable screen where the user types the current password and a new one twice,
 * checks the entries locally, and passes the old and new values to the presenter's modifyPwd.
 * Butter Knife fills the view fields and routes clicks on the submit button and the back icon into
 * onViewClicked. The presenter answers through modifyPwdSuc or modifyPwdFail, and each of these
 * only shows a toast.
 */
package com.briterio.easyboss.ui.fragment.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.ModifyPwdContract;
import com.briterio.easyboss.presenter.ModifyPwdPresenter;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

/**
 * @description：修改密码
 */
public class ModifyPwdFragment extends BaseBackFragment<ModifyPwdPresenter> implements ModifyPwdContract.View {
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.old_pwd)
    EditText mOldPwd;
    @BindView(R.id.new_pwd_one)
    EditText mNewPwdOne;
    @BindView(R.id.new_pwd_two)
    EditText mNewPwdTwo;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(ModifyPwdFragment.this);
    }

    public static ModifyPwdFragment newInstance() {
        Bundle args = new Bundle();
        ModifyPwdFragment fragment = new ModifyPwdFragment();
        // The bundle is empty but is still attached, so getArguments() on this fragment returns a
        // bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modifypwd;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.modify_pwd));
        mIvBack.setImageResource(R.drawable.back_black_img);
        mTvToolbar.setTextColor(UIUtils.getColor(R.color.text_mid));
    }

    @Override
    protected void initEventAndData() {
        // Both entries are the same color, so setStatusBar receives one white value twice.
        int[] colors = {UIUtils.getColor(R.color.white_main), UIUtils.getColor(R.color.white_main)};
        setStatusBar(mToolbar, colors);
    }

    /**
     * 是否只包含字母和数字
     *
     * @param str
     * @return true:只包含字母和数字， false:包含其他字符或为空
     */
    private boolean isNumChart(String str) {
        // matches needs the whole string to fit, and + needs at least one character, so "ab12"
        // gives true while "ab_12" and "" give false.
        return str.matches("[A-Za-z0-9]+");
    }

    @OnClick({R.id.btn_submit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String oldPwd = mOldPwd.getEditableText().toString();
                String pwdOne = mNewPwdOne.getEditableText().toString();
                String pwdTwo = mNewPwdTwo.getEditableText().toString();

                // The checks run in this order, and the first failure shows its toast and returns
                // before the presenter is called; for example, old "abc123" with "abc12" typed
                // twice passes the first three checks and stops at the length check.
                if (ValidateUtil.isEmpty(oldPwd) || ValidateUtil.isEmpty(pwdOne) || ValidateUtil.isEmpty(pwdTwo)) {
                    UIUtils.showToast(R.string.check_pwd_empty);
                    return;
                }

                if (oldPwd.equals(pwdOne)){
                    UIUtils.showToast(R.string.old_new_pwd_same);
                    return;
                }

                if (!pwdOne.equals(pwdTwo)) {
                    UIUtils.showToast(R.string.new_pwd_no_same);
                    return;
                }

                // Only pwdOne is measured because the previous check already made it equal to
                // pwdTwo; length counts chars, so six is the minimum.
                if (pwdOne.length() < 6) {
                    UIUtils.showToast(R.string.new_pwd_no_length);
                    return;
                }

                // Reached only when every check passed; the outcome comes back later through
                // modifyPwdSuc or modifyPwdFail.
                mPresenter.modifyPwd(oldPwd, pwdOne);

                break;
            case R.id.iv_back:
                pop();
                break;
        }
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void modifyPwdSuc() {
        UIUtils.showToast(R.string.modify_pwd_success);
    }

    @Override
    public void modifyPwdFail() {
        UIUtils.showToast(R.string.modify_pwd_faild);
    }
}
