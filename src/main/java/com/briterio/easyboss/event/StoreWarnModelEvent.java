/*
 * Wraps one StoreWarnListResponse.DataBean, which receivers read through getModel and which
 * setModel can replace; the field itself is package-private.
 */
package com.briterio.easyboss.event;

import com.briterio.easyboss.model.response.StoreWarnListResponse;

public class StoreWarnModelEvent {


    StoreWarnListResponse.DataBean model;

    public StoreWarnModelEvent(StoreWarnListResponse.DataBean model) {
        this.model = model;
    }

    public StoreWarnListResponse.DataBean getModel() {
        return model;
    }

    public void setModel(StoreWarnListResponse.DataBean model) {
        this.model = model;
    }
}
