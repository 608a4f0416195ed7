/*
 * Purchase-info query whose admin_id is a boxed Integer, so it can be null, with start_time and
 * end_time strings.
 */
package com.briterio.easyboss.model.request;

public class PurchaseInfoRequset {
    Integer admin_id;
    String start_time;
    String end_time;

    public PurchaseInfoRequset(Integer admin_id, String start_time, String end_time) {
        this.admin_id = admin_id;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
