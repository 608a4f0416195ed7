/*
 * Store cost detail: total sits beside a list of rows, each giving a member's admin_id and
 * real_name with cost_total and the three category sums nongyao, feiliao and other.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class StoreDetailListResponse extends CommResponse {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int admin_id;
        private String real_name;
        /**
         * All amounts are doubles as parsed; nothing here checks that the three category sums add
         * up to cost_total.
         */
        private double cost_total;
        private double nongyao_cost_total;
        private double feiliao_cost_total;
        private double other_cost_total;

        public int getAdmin_id() {
            return admin_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public double getCost_total() {
            return cost_total;
        }

        public double getNongyao_cost_total() {
            return nongyao_cost_total;
        }

        public double getFeiliao_cost_total() {
            return feiliao_cost_total;
        }

        public double getOther_cost_total() {
            return other_cost_total;
        }
    }
}
