// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout, not served here): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    /**
     * Only the title here; FlycoTabLayout's interface also declares the selected and unselected
     * tab icons.
     */
    String getTabTitle();
}
