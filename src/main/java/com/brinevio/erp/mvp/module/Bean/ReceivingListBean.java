/*
 * Holds per-customer rows, each with customer id and name plus receipt_num and storage_num
 * strings, inside a two-level wrapper reached with getData().getData().
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ReceivingListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The counts are strings, so a sum over rows needs each one parsed, and null rows or
         * values must be skipped.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String customer_id;
            private String customer_name;
            private String receipt_num;
            private String storage_num;

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getReceipt_num() {
                return receipt_num;
            }

            public String getStorage_num() {
                return storage_num;
            }
        }
    }
}
