/*
 * Purchase-list paging query: page and limit are package-private, while the real_name filter is
 * private.
 */
package com.briterio.easyboss.model.request;

public class PurchaseListRequset {
    int page;
    int limit;
    private String real_name;

    public PurchaseListRequset(int page, int limit, String real_name) {
        this.page = page;
        this.limit = limit;
        this.real_name = real_name;
    }
}
