/*
 * Holds a profit report as a data object whose detail list gives, per row, a customer name, a
 * profit and a profit rate, all as strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ProfitBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; the getter returns the stored list itself.
         */
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String customer_name;
            private String profit;
            private String profitrate;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getProfit() {
                return profit;
            }

            public String getProfitrate() {
                return profitrate;
            }
        }
    }
}
