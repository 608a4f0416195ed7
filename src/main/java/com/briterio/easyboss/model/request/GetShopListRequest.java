/*
 * Shop-list query pairing boss_id with a shop_name filter, both set by the constructor.
 */
package com.briterio.easyboss.model.request;

public class GetShopListRequest {
    int boss_id;
    String shop_name;

    public GetShopListRequest(int boss_id, String shop_name) {
        this.boss_id = boss_id;
        this.shop_name = shop_name;
    }
}
