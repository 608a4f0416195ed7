/*
 * Paging query carrying page, limit and a real_name filter, all assigned by the constructor.
 */
package com.briterio.easyboss.model.request;

public class StoreDetailListRequset {
    int page;
    int limit;
    String real_name;

    public StoreDetailListRequset(int page, int limit, String real_name) {
        this.page = page;
        this.limit = limit;
        this.real_name = real_name;
    }
}
