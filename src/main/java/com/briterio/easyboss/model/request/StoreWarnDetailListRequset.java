/*
 * Paging query scoped to one admin_id; the constructor takes admin_id before page and limit.
 */
package com.briterio.easyboss.model.request;

public class StoreWarnDetailListRequset {
    int page;
    int limit;
    int admin_id;

    public StoreWarnDetailListRequset(int admin_id, int page, int limit) {
        this.page = page;
        this.limit = limit;
        this.admin_id = admin_id;
    }
}
