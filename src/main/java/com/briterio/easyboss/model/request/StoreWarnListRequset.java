/*
 * Warning-list paging query: page, limit and a real_name filter, all set by the constructor.
 */
package com.briterio.easyboss.model.request;

public class StoreWarnListRequset {
    int page;
    int limit;
    String real_name;

    public StoreWarnListRequset(int page, int limit, String real_name) {
        this.page = page;
        this.limit = limit;
        this.real_name = real_name;
    }
}
