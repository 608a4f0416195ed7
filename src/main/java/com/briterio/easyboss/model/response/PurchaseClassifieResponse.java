/*
 * Response model whose data carries five double amounts named seed, shouyao, fertilis, pesticides
 * and other.
 */
package com.briterio.easyboss.model.response;

public class PurchaseClassifieResponse extends CommResponse{

    /**
     * Null until setData is called; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a double that defaults to 0.0, so an amount that was never set reads as zero,
     * not as missing.
     */
    public static class DataBean {
        private double seed;
        private double shouyao;
        private double fertilis;
        private double pesticides;
        private double other;

        /**
         * Getters and setters pass values through unchanged; no rounding or totalling happens
         * here.
         */
        public double getSeed() {
            return seed;
        }

        public void setSeed(double seed) {
            this.seed = seed;
        }

        public double getShouyao() {
            return shouyao;
        }

        public void setShouyao(double shouyao) {
            this.shouyao = shouyao;
        }

        public double getFertilis() {
            return fertilis;
        }

        public void setFertilis(double fertilis) {
            this.fertilis = fertilis;
        }

        public double getPesticides() {
            return pesticides;
        }

        public void setPesticides(double pesticides) {
            this.pesticides = pesticides;
        }

        public double getOther() {
            return other;
        }

        public void setOther(double other) {
            this.other = other;
        }
    }
}
