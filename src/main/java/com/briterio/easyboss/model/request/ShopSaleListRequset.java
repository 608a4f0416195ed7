/*
 * Shop-sale list query carrying just page and limit, with no filter field.
 */
package com.briterio.easyboss.model.request;

public class ShopSaleListRequset {
    int page;
    int limit;


    public ShopSaleListRequset(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }
}
