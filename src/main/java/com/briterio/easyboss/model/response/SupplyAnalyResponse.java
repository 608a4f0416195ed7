/*
 * Purchase amounts for two years side by side: that_year and last_year each list create_time and
 * purchase_amount points, through the nested JinNianBean and QuNianBean types.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class SupplyAnalyResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<JinNianBean> that_year;
        private List<QuNianBean> last_year;

        public List<JinNianBean> getThat_year() {
            return that_year;
        }

        public List<QuNianBean> getLast_year() {
            return last_year;
        }

        public static class JinNianBean {
            private String create_time;
            /**
             * purchase_amount is a String, so charting code must parse it to a number before
             * plotting or summing it.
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
         * Same shape as JinNianBean but a separate type, so the two lists are not interchangeable.
         */
        public static class QuNianBean {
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
