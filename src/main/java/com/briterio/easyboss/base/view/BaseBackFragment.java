/*
 * Back-navigable fragment base that adds an injected presenter of type T to SimpleBackFragment.
 * onViewCreated runs initInject and attaches the presenter before the superclass's view setup, and
 * pop and onDestroyView detach it and close any loading dialog. It keeps at most one
 * non-cancelable loading dialog and posts toasts to the UI thread. It also has small helpers for
 * paint, RGB splitting and page counts.
 */
package com.briterio.easyboss.base.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.briterio.easyboss.R;
import com.briterio.easyboss.app.BossApplication;
import com.briterio.easyboss.base.SimpleBackFragment;
import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.di.component.DaggerFragmentComponent;
import com.briterio.easyboss.di.component.FragmentComponent;
import com.briterio.easyboss.di.module.FragmentModule;
import com.briterio.easyboss.ui.view.LoadingDialog;
import com.briterio.easyboss.utils.Toasty;
import com.briterio.easyboss.utils.UIUtils;

import javax.inject.Inject;

/**
 * ================================================
 * 继承于 {@link SimpleBackFragment}
 * <p>
 * </p>
 * ================================================
 */
public abstract class BaseBackFragment<T extends BasePresenter> extends SimpleBackFragment implements BaseView {

	@Inject
	protected T mPresenter;
	protected InputMethodManager imm;
	private LoadingDialog loadingDialog;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Injection and attach come before super.onViewCreated, so the presenter is ready when the
		// superclass's view setup runs.
		initInject();
		this.mPresenter.attchView(this);
		super.onViewCreated(view, savedInstanceState);
	}

	protected abstract void initInject();

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	protected Paint getPaint() {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(UIUtils.sp2px(14));
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(UIUtils.getColor(R.color.text_gray));
		return paint;
	}

	protected void setEditText(EditText... editText) {
		for (EditText et : editText) {
			et.setTypeface(Typeface.SANS_SERIF);
		}
	}

	@Override
	public void onDestroyView() {
		mPresenter.detachView();
		dismissLoadingDialog();
		super.onDestroyView();
	}

	public void showLoading(String message) {
		// Does nothing before the view exists or once the activity is gone. An existing dialog is
		// dismissed and replaced, so at most one is held.
		if (mView == null || _mActivity == null)
			return;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		this.loadingDialog = new LoadingDialog.Builder(mContext)
				.setMessage(message)
				.setCancelable(false)
				.create();
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
			this.loadingDialog.dismiss();
		}
	}

	@Override
	public void tokenInvalid() {
		BossApplication.reStartApp();
	}

	protected int[][] getArrColorRgb(int[] arrColor) {
		int[][] result = new int[arrColor.length][3];
		for (int i = 0; i < result.length; i++) {
			// The masks drop the alpha byte. Example: 0xFF3366CC gives red 51, green 102 and blue
			// 204.
			int red = (arrColor[i] & 0xff0000) >> 16;
			int green = (arrColor[i] & 0x00ff00) >> 8;
			int blue = (arrColor[i] & 0x0000ff);
			result[i] = new int[]{red, green, blue};
		}
		return result;
	}

	public FragmentModule getFragmentModule() {
		return new FragmentModule(this);
	}

	protected FragmentComponent getFragmentComponent() {
		return DaggerFragmentComponent.builder()
				.appComponent(BossApplication.getAppComponent())
				.fragmentModule(getFragmentModule())
				.build();
	}

	@Override
	public void showErrorMsg(int code, String msg) {
		showError(msg);
	}

	public void showSuccess(String msg) {
		// Posting to the UI thread lets presenters call this from background threads.
		_mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toasty.normal(msg);
			}
		});
	}

	@Override
	public void showToast(String msg) {
		showSuccess(msg);
	}

	@Override
	public void showLoadingDialog(int status) {
		// Statuses 0, 1 and 3 pick a message; any other value, including 2, shows nothing.
		switch (status) {
			case 0:
				showLoading(UIUtils.getString(R.string.logining));
				break;
			case 1:
				showLoading(UIUtils.getString(R.string.modify_pwding));
				break;
			case 3:
				showLoading(UIUtils.getString(R.string.modify_shop_name));
				break;
		}
	}

	@Override
	public void hideLoadingDialog() {
		dismissLoadingDialog();
	}

	@Override
	public void useNightMode(boolean isNight) {
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		hideSoftInput();
	}


	@Override
	public boolean onBackPressedSupport() {
		// A back press always pops this fragment and is reported as handled.
		pop();
		return true;
	}

	protected int getTotal(int size, int count) {

		// Ceiling division for page counts. Size 10 with count 25 gives 2 with remainder 5, so 3
		// pages, and count 20 gives exactly 2. A size of 0 throws ArithmeticException.
		return count % size == 0 ? count / size : count / size + 1;
	}

	@Override
	public void pop() {
		// Before navigating back, this detaches the presenter, closes the dialog and hides the
		// keyboard.
		mPresenter.detachView();
		hideLoadingDialog();
		hideSoftInput();
		super.pop();
	}

}
