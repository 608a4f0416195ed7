/*
 * Wraps one boss_id; unlike its sibling request types, it also offers a getter and setter for it.
 */
package com.briterio.easyboss.model.request;

public class GetUserInfoRequest {
    int boss_id;
    public GetUserInfoRequest(int boss_id) {
        this.boss_id = boss_id;
    }

    public int getBoss_id() {
        return boss_id;
    }

    public void setBoss_id(int boss_id) {
        this.boss_id = boss_id;
    }
}
