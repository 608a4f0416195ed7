/*
 * Yearly purchase series: last_year and that_year each list create_time and purchase_amount
 * points, the same shape SupplyAnalyResponse uses, though through its own LastYearBean and
 * ThatYearBean types.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class YearPurchaseListResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LastYearBean> last_year;
        private List<ThatYearBean> that_year;

        public List<LastYearBean> getLast_year() {
            return last_year;
        }

        public List<ThatYearBean> getThat_year() {
            return that_year;
        }

        public static class LastYearBean {
            private String create_time;
            /**
             * purchase_amount arrives as a String and must be parsed before it is used as a
             * number.
             */
            private String purchase_amount;

            public String getCreate_time() {
                return create_time;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }
        }

        /**
         * Identical fields to LastYearBean, but a distinct type, so a ThatYearBean list cannot
         * stand in for a LastYearBean list.
         */
        public static class ThatYearBean {
            private String create_time;
            private String purchase_amount;

            public String getCreate_time() {
                return create_time;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }
        }
    }
}
