/*
 * Member-list query: page, limit and shop_name are private and are set only through the
 * constructor.
 */
package com.briterio.easyboss.model.request;

public class GetMemberListRequset {
    private int page;
    private int limit;
    private String shop_name;

    public GetMemberListRequset(int page, int limit, String shop_name) {
        this.page = page;
        this.limit = limit;
        this.shop_name = shop_name;
    }
}
