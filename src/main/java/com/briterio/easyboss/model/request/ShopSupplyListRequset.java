/*
 * Supply-list paging query: page and limit plus a supplier_name filter, all assigned by the
 * constructor.
 */
package com.briterio.easyboss.model.request;

public class ShopSupplyListRequset {
    int page;
    int limit;
    String supplier_name;

    public ShopSupplyListRequset(int page, int limit, String supplier_name) {
        this.page = page;
        this.limit = limit;
        this.supplier_name = supplier_name;
    }
}
