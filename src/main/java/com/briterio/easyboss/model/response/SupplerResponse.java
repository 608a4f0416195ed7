/*
 * Single supplier record: supplier_name, business_license, pesticide_jyxkz and legal_person, all
 * held as Strings inside DataBean beside the CommResponse fields.
 */
package com.briterio.easyboss.model.response;

public class SupplerResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only getters are exposed, so callers read a DataBean but never build or change one.
     */
    public static class DataBean {
        private String supplier_name;
        private String business_license;
        private String pesticide_jyxkz;
        private String legal_person;

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public String getPesticide_jyxkz() {
            return pesticide_jyxkz;
        }

        public String getLegal_person() {
            return legal_person;
        }
    }
}
