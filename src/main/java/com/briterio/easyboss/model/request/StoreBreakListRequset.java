/*
 * Paging query with page, limit and a real_name filter, the same shape as StoreDetailListRequset
 * and StoreWarnListRequset.
 */
package com.briterio.easyboss.model.request;

public class StoreBreakListRequset {
    int page;
    int limit;
    String real_name;

    public StoreBreakListRequset(int page, int limit, String real_name) {
        this.page = page;
        this.limit = limit;
        this.real_name = real_name;
    }
}
