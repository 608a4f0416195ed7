/*
 * Mutable event carrying one integer tab index, set in the constructor and changeable through its
 * setter.
 */
package com.briterio.easyboss.event;

public class StoreTabEvent {

    int tabIndex;

    public StoreTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
