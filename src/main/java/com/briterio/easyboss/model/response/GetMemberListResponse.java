/*
 * Response model for a paged member list: a CommResponse subclass whose data holds paging totals
 * and a list of per-entry rows. Objects are filled through setters and read through getters.
 * Nothing is computed, so every value is exactly what was stored.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

/**
 * des:用户列表数据
 */

public class GetMemberListResponse extends CommResponse{

    /**
     * Stays null until setData is called, so readers must check it before calling
     * getData().getLists().
     */
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Page-level wrapper: total and page are ints that default to 0, while all_member is a String.
     */
    public static class Data {
        private  String all_member;

        private int total;
        private int page;
        /**
         * Null until set; getLists returns this same list object, so changes a caller makes to it
         * are visible here.
         */
        private List<ListsBean> lists;

        public String getAll_member() {
            return all_member;
        }

        public void setAll_member(String all_member) {
            this.all_member = all_member;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }
        /**
         * One row per entry, keyed by admin_id; point_total is a String, while the three
         * member_total counts are ints.
         */
        public static class ListsBean {

            private int admin_id;
            private String real_name;
            /**
             * month_of is stored as text exactly as set, with no parsing or date checks.
             */
            private String month_of;
            private String point_total;
            private String simple_name;
            /**
             * The _m, _ld and _d counts are independent ints; no method sums or compares them.
             */
            private int member_total_m;
            private int member_total_ld;
            private int member_total_d;

            public String getSimple_name() {
                return simple_name;
            }

            public void setSimple_name(String simple_name) {
                this.simple_name = simple_name;
            }

            public String getPoint_total() {
                return point_total;
            }

            public void setPoint_total(String point_total) {
                this.point_total = point_total;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public int getAdmin_id() {
                return admin_id;
            }

            public void setAdmin_id(int admin_id) {
                this.admin_id = admin_id;
            }

            public int getMember_total_d() {
                return member_total_d;
            }

            public void setMember_total_d(int member_total_d) {
                this.member_total_d = member_total_d;
            }

            public int getMember_total_ld() {
                return member_total_ld;
            }

            public void setMember_total_ld(int member_total_ld) {
                this.member_total_ld = member_total_ld;
            }

            public int getMember_total_m() {
                return member_total_m;
            }

            public void setMember_total_m(int member_total_m) {
                this.member_total_m = member_total_m;
            }

            public String getMonth_of() {
                return month_of;
            }

            public void setMonth_of(String month_of) {
                this.month_of = month_of;
            }
        }
    }
}
