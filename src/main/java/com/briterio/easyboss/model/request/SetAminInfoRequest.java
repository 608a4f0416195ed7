/*
 * Pairs a user_id with a simple_name value, both set only by the constructor.
 */
package com.briterio.easyboss.model.request;

public class SetAminInfoRequest {
    int user_id;
    String simple_name;

    public SetAminInfoRequest(int user_id, String simple_name) {
        this.user_id = user_id;
        this.simple_name = simple_name;
    }
}
