/*
 * Two parallel money lists, m_list and lm_list, where each entry holds only a money value, with no
 * date or label of its own.
 */
package com.briterio.easyboss.model.response;

import java.util.List;

public class YoyListResponse extends CommResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MListBean> m_list;
        private List<LmListBean> lm_list;

        public List<MListBean> getM_list() {
            return m_list;
        }

        public List<LmListBean> getLm_list() {
            return lm_list;
        }

        /**
         * Entries carry no key, so pairing an m_list entry with an lm_list entry can only go by
         * list position.
         */
        public static class MListBean {
            private double money;

            public double getMoney() {
                return money;
            }
        }

        public static class LmListBean {
            private double money;

            public double getMoney() {
                return money;
            }
        }
    }
}
