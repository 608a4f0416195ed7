/*
 * Response model for a paged warning list: total_warning_number and total sit at the top level
 * beside a list of per-entry DataBean rows with int warning counts.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class StoreWarnListResponse extends CommResponse{

    /**
     * An int that defaults to 0; it is set separately from the rows, so it need not equal any sum
     * of their warning_number values.
     */
    private int total_warning_number;

    /**
     * Null until setData runs; getData returns the same list object.
     */
    private List<DataBean> data;
    /**
     * An int that defaults to 0; nothing here keeps it equal to data.size().
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_warning_number() {
        return total_warning_number;
    }

    public void setTotal_warning_number(int total_warning_number) {
        this.total_warning_number = total_warning_number;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row keyed by admin_id and real_name, carrying warning_nongyao, warning_feiliao,
     * warning_qita and warning_number as ints.
     */
    public static class DataBean {
        private int admin_id;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        private String real_name;
        private int warning_nongyao;
        private int warning_feiliao;
        private int warning_qita;
        /**
         * warning_number is stored as given; no method here adds the three category fields into
         * it.
         */
        private int warning_number;

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public int getWarning_nongyao() {
            return warning_nongyao;
        }

        public void setWarning_nongyao(int warning_nongyao) {
            this.warning_nongyao = warning_nongyao;
        }

        public int getWarning_feiliao() {
            return warning_feiliao;
        }

        public void setWarning_feiliao(int warning_feiliao) {
            this.warning_feiliao = warning_feiliao;
        }

        public int getWarning_qita() {
            return warning_qita;
        }

        public void setWarning_qita(int warning_qita) {
            this.warning_qita = warning_qita;
        }

        public int getWarning_number() {
            return warning_number;
        }

        public void setWarning_number(int warning_number) {
            this.warning_number = warning_number;
        }
    }
}
