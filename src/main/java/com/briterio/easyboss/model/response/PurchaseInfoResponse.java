/*
 * Response model whose data holds three double amounts and an int supplier count.
 */
package com.briterio.easyboss.model.response;

public class PurchaseInfoResponse extends CommResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * purchase_amount, amount_paid and amount_credit are stored separately; no method derives one
     * from the others or checks that they agree.
     */
    public static class DataBean {
        private double purchase_amount;
        private double amount_paid;
        private double amount_credit;
        /**
         * An int count that defaults to 0 when never set.
         */
        private  int supplier_num;

        public int getSupplier_num() {
            return supplier_num;
        }

        public void setSupplier_num(int supplier_num) {
            this.supplier_num = supplier_num;
        }

        /**
         * Doubles are binary floating point, so sums built from these getters can show rounding,
         * for example 0.1 + 0.2 = 0.30000000000000004.
         */
        public double getPurchase_amount() {
            return purchase_amount;
        }

        public void setPurchase_amount(double purchase_amount) {
            this.purchase_amount = purchase_amount;
        }

        public double getAmount_paid() {
            return amount_paid;
        }

        public void setAmount_paid(double amount_paid) {
            this.amount_paid = amount_paid;
        }

        public double getAmount_credit() {
            return amount_credit;
        }

        public void setAmount_credit(double amount_credit) {
            this.amount_credit = amount_credit;
        }
    }
}
