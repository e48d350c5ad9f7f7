/*
 * Cost listing in which the outer data object holds income, expenditure and profit totals as
 * strings next to a list of line items. Each item carries ids, company, payitem_ details, amount,
 * remark and is_mod, all as read-only strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class DeliveryCostBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * The totals arrive as text and nothing here checks that profit equals income minus
         * expenditure. Recomputing it means parsing all three; for example, "100" and "30" give
         * 70.
         */
        private String income;
        private String expenditure;
        private String profit;

        public List<DataBean> getData() {
            return data;
        }

        public String getIncome() {
            return income;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public String getProfit() {
            return profit;
        }

        public static class DataBean {

            private String id;
            private String type;
            private String stock_id;
            private String customer_id;
            private String company;
            private String payitem_id;
            private String payitem_desc;
            private String payitem_currency;
            private String payitem_transport;
            /**
             * amount is a String, so summing line items needs parsing and handling of null values.
             */
            private String amount;
            private String remark;
            /**
             * is_mod is text rather than a boolean, so callers must compare its string value.
             */
            private String is_mod;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStock_id() {
                return stock_id;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCompany() {
                return company;
            }

            public String getPayitem_id() {
                return payitem_id;
            }

            public String getPayitem_desc() {
                return payitem_desc;
            }

            public String getPayitem_currency() {
                return payitem_currency;
            }

            public String getPayitem_transport() {
                return payitem_transport;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getIs_mod() {
                return is_mod;
            }
        }
    }
}
