/*
 * Immutable side-drawer menu entry. The id, name and imgRes values are set once in the constructor
 * and only read afterwards.
 */
package com.briterio.easyboss.model.adapter;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.adapter</p>
 * <p>Describe: 侧边栏菜单项: id, 名称, 图标</p>
 */
public class DrawerItemModel {

    private int id;
    private String name;
    private int imgRes;

    public DrawerItemModel(int id, String name, int imgRes) {
        this.id = id;
        this.name = name;
        this.imgRes = imgRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }
}
