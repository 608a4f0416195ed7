/*
 * Holds a list of per-member rows, each with admin_id and per_customer, beside the fields
 * inherited from CommResponse.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class LastMonthShopMemberListResponse extends CommResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int admin_id;
        private double per_customer;

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public double getPer_customer() {
            return per_customer;
        }

        /**
         * Equality and hash use admin_id alone, so two rows with the same admin_id but different
         * per_customer count as equal and collapse to one entry in a HashSet; a null or foreign
         * object fails the instanceof test and is never equal.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof DataBean && ((DataBean) o).admin_id == admin_id;
        }

        @Override
        public int hashCode() {
            return admin_id;
        }
    }
}
