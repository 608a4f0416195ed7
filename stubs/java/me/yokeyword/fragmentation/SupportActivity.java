// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served here):
// hosts a stack of SupportFragments in the support FragmentManager; back goes to the visible fragment first.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Unlike Fragmentation, the root is kept off the back stack.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    @Override
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onBackPressed() {
        if (!SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Back that no fragment took: pops the last started fragment, or finishes at the root. */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }
}
