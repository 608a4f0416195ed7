/*
 * One page of per-member sales rows: Data carries page, total and lists, and each ListsBean names
 * a member by admin_id and real_name beside the three money amounts dmoney, emoney and lmmoney.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class ShopSaleListResponse extends CommResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * page and total are read as sent; nothing here relates total to the size of lists or
         * checks that page is in range.
         */
        private int page;
        private int total;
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
            private int admin_id;
            private String real_name;
            private double dmoney;
            private double emoney;
            private double lmmoney;

            public int getAdmin_id() {
                return admin_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public double getDmoney() {
                return dmoney;
            }

            public double getEmoney() {
                return emoney;
            }

            public double getLmmoney() {
                return lmmoney;
            }
        }
    }
}
