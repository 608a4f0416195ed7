// Stand-in for Fragmentation's ISupportActivity (me.yokeyword.fragmentation, not served here):
// what a host activity of SupportFragments offers.
package me.yokeyword.fragmentation;

public interface ISupportActivity {

    void loadRootFragment(int containerId, ISupportFragment toFragment);

    void pop();

    void onBackPressedSupport();
}
