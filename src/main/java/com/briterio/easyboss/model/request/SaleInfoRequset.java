/*
 * Sale-info query with shop_id, stime, etime and type; it matches GetGoodsListRequest without the
 * page and limit fields.
 */
package com.briterio.easyboss.model.request;

public class SaleInfoRequset {
    int shop_id;
    String stime;
    String etime;
    String type;

    public SaleInfoRequset(int shop_id, String stime, String etime, String type) {
        this.shop_id = shop_id;
        this.stime = stime;
        this.etime = etime;
        this.type = type;
    }
}
