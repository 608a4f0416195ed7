package com.briterio.easyboss.event;

public class StoreTabEvent {

    int tabcount;

    public StoreTabEvent(int tabcount) {
        this.tabcount = tabcount;
    }

    public int getTabcount() {
        return tabcount;
    }

    public void setTabcount(int tabcount) {
        this.tabcount = tabcount;
    }
}
