/*
 * Store loss report: top-level total and reported_loss summarise the query, and each DataBean row
 * gives a member's admin_id, real_name, number, three warning counts and bsje.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class StoreBreakListResponse extends CommResponse {

    private int total;
    /**
     * reported_loss is a separate summary figure; nothing here checks it against the rows.
     */
    private double reported_loss;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public double getReported_loss() {
        return reported_loss;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int admin_id;
        private String real_name;
        private int number;
        private int warning_nongyao;
        private int warning_feiliao;
        private int warning_other;
        /**
         * bsje is kept as a String, unlike the numeric fields beside it, so callers must parse it
         * before doing any arithmetic with it.
         */
        private String bsje;

        public int getAdmin_id() {
            return admin_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getNumber() {
            return number;
        }

        public int getWarning_nongyao() {
            return warning_nongyao;
        }

        public int getWarning_feiliao() {
            return warning_feiliao;
        }

        public int getWarning_other() {
            return warning_other;
        }

        public String getBsje() {
            return bsje;
        }
    }
}
