/*
 * Holds rows nested four levels deep: data, then a stock list, then each stock's stock_data list,
 * then rows of bill date, company and amount. Reaching a row takes two loops, and any layer may be
 * null when not filled.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class YstjExcelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<StockBean> stock;

        public List<StockBean> getStock() {
            return stock;
        }

        public static class StockBean {

            private List<StockDataBean> stock_data;

            public List<StockDataBean> getStock_data() {
                return stock_data;
            }

            public static class StockDataBean {

                private String bill_date;
                private String company;
                /**
                 * amount is text, so parse it before summing across stock_data rows.
                 */
                private String amount;

                public String getBill_date() {
                    return bill_date;
                }

                public String getCompany() {
                    return company;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }
    }
}
