/*
 * Stock warning list: total sits beside rows naming goods_name, company_name and goods_unit, with
 * the ints min_number_warn and total_number for each item.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class WarnDetailResponse extends CommResponse {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_name;
        private String company_name;
        private String goods_unit;
        /**
         * min_number_warn and total_number are plain values; nothing in this type compares them.
         */
        private int min_number_warn;
        private int total_number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public int getMin_number_warn() {
            return min_number_warn;
        }

        public int getTotal_number() {
            return total_number;
        }
    }
}
