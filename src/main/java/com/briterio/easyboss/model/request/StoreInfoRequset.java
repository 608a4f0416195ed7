/*
 * Wraps a single admin_id, set by the constructor.
 */
package com.briterio.easyboss.model.request;

public class StoreInfoRequset {
    int admin_id;

    public StoreInfoRequset(int admin_id) {
        this.admin_id = admin_id;
    }
}
