// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served here):
// the type that SupportFragment.start/loadRootFragment take, with the callbacks the app overrides.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();
}
