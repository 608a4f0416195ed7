/*
 * Immutable event carrying a picture path and a change flag, both fixed at construction and read
 * through getters.
 */
package com.briterio.easyboss.event;

/**
 * 用户头像已换 (path 为新图片地址)
 */
public class GoodsPicChangeEvent {

    private String path;
    private boolean change;

    public GoodsPicChangeEvent(String path, boolean change) {
        this.path = path;
        this.change = change;
    }

    public String getPath() {
        return path;
    }

    public boolean isChange() {
        return change;
    }
}
