/*
 * Goods-list query values (shop id, stime, etime, type, page and limit), all set once by the
 * constructor and read by no getter.
 */
package com.briterio.easyboss.model.request;

public class GetGoodsListRequest {
    int shop_id;
    String stime;
    String etime;
    String type;
    int page;
    int limit;

    public GetGoodsListRequest(int shop_id, String stime, String etime, String type, int page, int limit) {
        this.shop_id = shop_id;
        this.stime = stime;
        this.etime = etime;
        this.type = type;
        this.page = page;
        this.limit = limit;
    }
}
