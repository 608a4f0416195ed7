/*
 * Wraps a single supplier_id, set by the constructor.
 */
package com.briterio.easyboss.model.request;

public class SupplerRequset {
    int supplier_id;

    public SupplerRequset(int supplier_id) {
        this.supplier_id = supplier_id;
    }
}
