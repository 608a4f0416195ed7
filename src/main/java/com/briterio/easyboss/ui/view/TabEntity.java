/*
 * Gives one tab of the tab layout library its title, which is fixed in the constructor.
 */
package com.briterio.easyboss.ui.view;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 标签页标题</p>
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
