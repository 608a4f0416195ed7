/*
 * Supplier summary counts: supplier_num and the four category counts pesticides, fertilizer, seed
 * and other, as ints inside DataBean.
 */
package com.briterio.easyboss.model.response;

public class SupplierInfoResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts are plain ints that stay zero when never set; nothing here checks that the four
         * categories sum to supplier_num.
         */
        private int supplier_num;
        private int pesticides;
        private int fertilizer;
        private int seed;
        private int other;

        public int getSupplier_num() {
            return supplier_num;
        }

        public int getPesticides() {
            return pesticides;
        }

        public int getFertilizer() {
            return fertilizer;
        }

        public int getSeed() {
            return seed;
        }

        public int getOther() {
            return other;
        }
    }
}
