/*
 * Supplier ledger page: total sits beside rows that each give supplier_id, supplier_name and the
 * three amounts ljje, yfje and wfje as doubles.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class SupplierListResponse extends CommResponse {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int supplier_id;
        private String supplier_name;
        /**
         * The three amounts are read as sent; nothing in this type checks any relation between
         * ljje, yfje and wfje.
         */
        private double ljje;
        private double yfje;
        private double wfje;

        public int getSupplier_id() {
            return supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public double getLjje() {
            return ljje;
        }

        public double getYfje() {
            return yfje;
        }

        public double getWfje() {
            return wfje;
        }
    }
}
