/*
 * Gson target for the member/consume reply: the CommResponse fields, then one data object with a
 * member count, paging values and a list of rows. Instances are filled only by parsing, since no
 * setters exist.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class GetMemberConsumeListResponse extends CommResponse {

    /**
     * Null when the reply has no data key, so check it before reading any of its values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String although total and page are ints, so parse it before doing any arithmetic.
         */
        private String all_member;
        private int total;
        private int page;
        private List<ListsBean> lists;

        public String getAll_member() {
            return all_member;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * Same key name that getMemberInfo sends in its request body.
             */
            private int admin_id;
            private String real_name;
            private int num;
            private int sale_num;
            /**
             * Parsed as a double, so values carry floating-point rounding; format before display.
             */
            private double per_customer;

            public int getAdmin_id() {
                return admin_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public int getNum() {
                return num;
            }

            public int getSale_num() {
                return sale_num;
            }

            public double getPer_customer() {
                return per_customer;
            }
        }
    }
}
