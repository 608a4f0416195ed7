// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served here): a support Fragment
// that starts fragments over itself in its container and pops them (back stack of its FragmentManager), loads a
// child root, and reports when it comes to the top (resumed, shown, the ViewPager's current page, parent visible).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mLazyInited;
    private Bundle mSavedState;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mActivity = (FragmentActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    /** Called once, the first time the fragment becomes visible. */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** @return true when the fragment handled back itself */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds the fragment on top of this one, in the same container, and hides the top one shown there (this one,
     *  or one it started before). */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        Fragment top = this;
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f != null && f.getId() == getId() && !f.isHidden()) {
                top = f;
            }
        }
        getFragmentManager().beginTransaction()
                .add(getId(), to, tag)
                .hide(top)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Removes the last started fragment of this fragment's stack and shows the one under it. */
    public void pop() {
        getFragmentManager().popBackStack();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(_mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void updateVisible() {
        Fragment parent = getParentFragment();
        dispatchVisible(isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible));
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible && !mLazyInited) {
            mLazyInited = true;
            onLazyInitView(mSavedState);
        }
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (SupportFragment child : supportFragments(getChildFragmentManager())) {
            child.updateVisible();
        }
    }

    private static List<SupportFragment> supportFragments(FragmentManager fm) {
        List<SupportFragment> result = new ArrayList<>();
        if (fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof SupportFragment) {
                    result.add((SupportFragment) f);
                }
            }
        }
        return result;
    }

    /** Back goes to the visible fragment's visible children first, then to the fragment itself. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        for (SupportFragment f : supportFragments(fm)) {
            if (f.mSupportVisible) {
                return dispatchBackPressed(f.getChildFragmentManager()) || f.onBackPressedSupport();
            }
        }
        return false;
    }
}
