/*
 * Gson target for the goods-list reply: the CommResponse fields plus a data object holding the
 * page number, the total and a list of goods rows. Fields are set by reflection during parsing,
 * and there are no setters.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class GetGoodsListResponse extends CommResponse {

    /**
     * Null when the reply has no data key, so check it before reading page, total or lists.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int page;
        private int total;
        /**
         * Null when the key is absent from the JSON, and empty when the server sends [].
         */
        private List<ListsBean> lists;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String goods_name;
            private String company_name;
            private String pd_num;
            private int buy_number;
            /**
             * Parsed as a double, so amounts carry binary floating-point rounding.
             */
            private double profit;

            public String getGoods_name() {
                return goods_name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getPd_num() {
                return pd_num;
            }

            public int getBuy_number() {
                return buy_number;
            }

            public double getProfit() {
                return profit;
            }
        }
    }
}
