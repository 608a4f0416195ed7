/*
 * Response model whose data carries two double and two int values under short keys.
 */
package com.briterio.easyboss.model.response;

public class StoreHomeInfoResponse extends CommResponse{

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    // Field names are the abbreviated keys sent by the server
    public static class DataBean {
        /**
         * bsje and kchz are doubles that default to 0.0; lqsl and kcyj are ints that default to 0.
         */
        private double bsje;
        private int lqsl;
        private int kcyj;
        private double kchz;

        /**
         * Accessors are named after the keys, so renaming a field means renaming its getter and
         * setter too.
         */
        public double getKchz() {
            return kchz;
        }

        public void setKchz(double kchz) {
            this.kchz = kchz;
        }

        public int getLqsl() {
            return lqsl;
        }

        public void setLqsl(int lqsl) {
            this.lqsl = lqsl;
        }

        public double getBsje() {
            return bsje;
        }

        public void setBsje(double bsje) {
            this.bsje = bsje;
        }

        public int getKcyj() {
            return kcyj;
        }

        public void setKcyj(int kcyj) {
            this.kcyj = kcyj;
        }
    }
}
