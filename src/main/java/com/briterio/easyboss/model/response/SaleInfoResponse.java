/*
 * Response model for sale figures: data holds member and goods counts plus a ListsBean of order
 * totals and their returned-order counterparts. Values only pass through setters and getters. No
 * total is computed here.
 */
package com.briterio.easyboss.model.response;

public class SaleInfoResponse extends CommResponse{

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

    /**
     * member_total and goods_total are ints that default to 0 when unset.
     */
    public static class DataBean {
        /**
         * Despite its name, lists holds one ListsBean object, not a collection; it stays null
         * until setLists runs.
         */
        private ListsBean lists;
        private int member_total;
        private int goods_total;

        public ListsBean getLists() {
            return lists;
        }

        public void setLists(ListsBean lists) {
            this.lists = lists;
        }

        public int getMember_total() {
            return member_total;
        }

        public void setMember_total(int member_total) {
            this.member_total = member_total;
        }

        public int getGoods_total() {
            return goods_total;
        }

        public void setGoods_total(int goods_total) {
            this.goods_total = goods_total;
        }

        /**
         * Groups sale totals as doubles, with order_num as a String, followed by returned_* fields
         * of the same shapes.
         */
        public static class ListsBean {
            private double order_total;
            private double profit_total;
            private double cost_total;
            private double gathering_total;
            /**
             * No method here derives one total from another, so profit_total, cost_total,
             * gathering_total and arrears_total need not agree with order_total.
             */
            private double arrears_total;

            public double getOrder_total() {
                return order_total;
            }

            public void setOrder_total(double order_total) {
                this.order_total = order_total;
            }

            /**
             * Reads the order_num field declared just below; Java lets a method use a field
             * declared later in the class body.
             */
            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            /**
             * Held as a String rather than a number, so it must be parsed before arithmetic.
             */
            private  String order_num;

            public double getProfit_total() {
                return profit_total;
            }

            public void setProfit_total(double profit_total) {
                this.profit_total = profit_total;
            }

            public double getCost_total() {
                return cost_total;
            }

            public void setCost_total(double cost_total) {
                this.cost_total = cost_total;
            }

            public double getGathering_total() {
                return gathering_total;
            }

            public void setGathering_total(double gathering_total) {
                this.gathering_total = gathering_total;
            }

            public double getArrears_total() {
                return arrears_total;
            }

            public void setArrears_total(double arrears_total) {
                this.arrears_total = arrears_total;
            }

            /**
             * Returned-order values mirror the sale values above: returned_order_num is a String
             * and the other three are doubles.
             */
            private double returned_order_total;
            private String returned_order_num;
            private double returned_cost_total;
            private double returned_profit_total;

            /**
             * These getters and setters pass values through unchanged, so returned amounts keep
             * whatever sign the caller stored.
             */
            public double getReturned_order_total() {
                return returned_order_total;
            }

            public void setReturned_order_total(double returned_order_total) {
                this.returned_order_total = returned_order_total;
            }

            public String getReturned_order_num() {
                return returned_order_num;
            }

            public void setReturned_order_num(String returned_order_num) {
                this.returned_order_num = returned_order_num;
            }

            public double getReturned_cost_total() {
                return returned_cost_total;
            }

            public void setReturned_cost_total(double returned_cost_total) {
                this.returned_cost_total = returned_cost_total;
            }

            public double getReturned_profit_total() {
                return returned_profit_total;
            }

            public void setReturned_profit_total(double returned_profit_total) {
                this.returned_profit_total = returned_profit_total;
            }
        }
    }
}
