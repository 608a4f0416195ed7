/*
 * Response model for a paged supply list: total sits next to a list of DataBean rows. Each row
 * gives a year, month, cost_total, goods_number and an admin's id and real_name.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class ShopSupplyListResponse extends CommResponse{

    /**
     * An int that defaults to 0; nothing here keeps it equal to data.size().
     */
    private int total;

    /**
     * Null until setData runs; getData hands back the same list reference.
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

    public static class DataBean {
        /**
         * supply_year and supply_month are separate Strings, so ordering or grouping by date must
         * parse them or compare them as text.
         */
        private String supply_year;
        private String supply_month;

        /**
         * cost_total and goods_number are also Strings, so sums need parsing first.
         */
        private String cost_total;
        private String goods_number;
        private int admin_id;
        private String real_name;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getCost_total() {
            return cost_total;
        }

        public void setCost_total(String cost_total) {
            this.cost_total = cost_total;
        }

        public String getSupply_month() {
            return supply_month;
        }

        public void setSupply_month(String supply_month) {
            this.supply_month = supply_month;
        }

        public String getSupply_year() {
            return supply_year;
        }

        public void setSupply_year(String supply_year) {
            this.supply_year = supply_year;
        }

    }
}
