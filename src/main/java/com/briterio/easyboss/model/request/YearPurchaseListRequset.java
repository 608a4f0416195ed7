/*
 * Holds one int type code, set by the constructor.
 */
package com.briterio.easyboss.model.request;

public class YearPurchaseListRequset {
    int type;

    public YearPurchaseListRequset(int type) {
        this.type = type;
    }
}
