/*
 * Login result: token and sync_num sit beside the CommResponse fields, while the nested DataBean
 * carries the boss_id, name and tel of the signed-in account, all read through getters only.
 */
package com.briterio.easyboss.model.response;

public class LoginResponse extends CommResponse {

    private String token;
    private int sync_num;
    private DataBean data;

    public String getToken() {
        return token;
    }

    public int getSync_num() {
        return sync_num;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int boss_id;
        private String name;
        private String tel;

        public int getBoss_id() {
            return boss_id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
