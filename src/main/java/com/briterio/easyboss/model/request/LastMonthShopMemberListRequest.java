/*
 * Holds only stime and etime strings, set by the constructor; it has no shop or paging fields.
 */
package com.briterio.easyboss.model.request;

public class LastMonthShopMemberListRequest {
    String stime;
    String etime;


    public LastMonthShopMemberListRequest(String stime,String etime) {
        this.stime = stime;
        this.etime = etime;
    }
}
