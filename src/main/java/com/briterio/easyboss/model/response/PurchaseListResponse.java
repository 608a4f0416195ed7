/*
 * Response model for a purchase list: total sits beside a list of DataBean rows at the top level,
 * not inside a nested data object as in GetMemberListResponse.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class PurchaseListResponse extends CommResponse{

    /**
     * An int that defaults to 0; no code here ties it to data.size().
     */
    private int total;

    /**
     * Null until setData runs; getData returns this same list reference.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row: two int ids plus real_name and two amounts held as Strings, so callers must parse
     * the amounts before arithmetic.
     */
    public static class DataBean {
        private int boss_erp_id;
        private int erp_admin_id;
        private String real_name;
        /**
         * mouth_purchase_amount keeps that spelling, and its getter and setter names follow it.
         */
        private String mouth_purchase_amount;
        private String year_purchase_amount;

        public int getBoss_erp_id() {
            return boss_erp_id;
        }

        public void setBoss_erp_id(int boss_erp_id) {
            this.boss_erp_id = boss_erp_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getErp_admin_id() {
            return erp_admin_id;
        }

        public void setErp_admin_id(int erp_admin_id) {
            this.erp_admin_id = erp_admin_id;
        }

        public String getYear_purchase_amount() {
            return year_purchase_amount;
        }

        public void setYear_purchase_amount(String year_purchase_amount) {
            this.year_purchase_amount = year_purchase_amount;
        }

        public String getMouth_purchase_amount() {
            return mouth_purchase_amount;
        }

        public void setMouth_purchase_amount(String mouth_purchase_amount) {
            this.mouth_purchase_amount = mouth_purchase_amount;
        }
    }
}
