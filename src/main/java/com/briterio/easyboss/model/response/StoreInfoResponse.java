/*
 * Response model whose data carries five double amounts named nongyao, qita, shouyao, feiliao and
 * zhongzi, plus a cost_total double.
 */
package com.briterio.easyboss.model.response;

public class StoreInfoResponse extends CommResponse{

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
     * Each double defaults to 0.0 when never set, so an unset amount cannot be told apart from a
     * zero.
     */
    public static class DataBean {
        private double nongyao;
        private double qita;
        private  double shouyao;
        private  double feiliao;
        private double zhongzi;

        /**
         * Uses the cost_total field declared below; member order in a Java class body does not
         * affect access.
         */
        public double getCost_total() {
            return cost_total;
        }

        public void setCost_total(double cost_total) {
            this.cost_total = cost_total;
        }

        /**
         * Stored independently; nothing here checks it against the sum of the five amounts.
         */
        private  double  cost_total;

        public double getFeiliao() {
            return feiliao;
        }

        public void setFeiliao(double feiliao) {
            this.feiliao = feiliao;
        }

        public double getNongyao() {
            return nongyao;
        }

        public void setNongyao(double nongyao) {
            this.nongyao = nongyao;
        }

        public double getZhongzi() {
            return zhongzi;
        }

        public void setZhongzi(double zhongzi) {
            this.zhongzi = zhongzi;
        }

        public double getShouyao() {
            return shouyao;
        }

        public void setShouyao(double shouyao) {
            this.shouyao = shouyao;
        }

        public double getQita() {
            return qita;
        }

        public void setQita(double qita) {
            this.qita = qita;
        }
    }
}
