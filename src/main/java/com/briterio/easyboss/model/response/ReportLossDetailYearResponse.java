/*
 * Two yearly money series for a loss report: year and lart_year each list points of create_time
 * and money, held in separate nested types of identical shape.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class ReportLossDetailYearResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<YearBean> year;
        private List<LartYearBean> lart_year;

        public List<YearBean> getYear() {
            return year;
        }

        public List<LartYearBean> getLart_year() {
            return lart_year;
        }

        public static class YearBean {
            private String create_time;
            /**
             * money is a double and create_time a String, so any date ordering or grouping must
             * parse create_time first.
             */
            private double money;

            public String getCreate_time() {
                return create_time;
            }

            public double getMoney() {
                return money;
            }
        }

        /**
         * Same fields as YearBean, but a separate type, so a list of one cannot be passed where a
         * list of the other is expected.
         */
        public static class LartYearBean {
            private String create_time;
            private double money;

            public String getCreate_time() {
                return create_time;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
