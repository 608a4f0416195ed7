/*
 * Response model whose data holds three int counts: member_total_info, month_total_info and
 * active_total_info.
 */
package com.briterio.easyboss.model.response;

public class MemberInfoResponse extends CommResponse{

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

    public static class DataBean {
        private int member_total_info;
        private int month_total_info;
        private int active_total_info;

        /**
         * Java adds no no-argument constructor once this one is declared, so every DataBean built
         * in code needs all three counts up front.
         */
        public DataBean(int member_total_info, int month_total_info, int active_total_info) {
            this.member_total_info = member_total_info;
            this.month_total_info = month_total_info;
            this.active_total_info = active_total_info;
        }

        public int getMember_total_info() {
            return member_total_info;
        }

        /**
         * Each count can still be replaced after construction, so the values passed to the
         * constructor are not fixed.
         */
        public void setMember_total_info(int member_total_info) {
            this.member_total_info = member_total_info;
        }

        public int getMonth_total_info() {
            return month_total_info;
        }

        public void setMonth_total_info(int month_total_info) {
            this.month_total_info = month_total_info;
        }

        public int getActive_total_info() {
            return active_total_info;
        }

        public void setActive_total_info(int active_total_info) {
            this.active_total_info = active_total_info;
        }
    }
}
