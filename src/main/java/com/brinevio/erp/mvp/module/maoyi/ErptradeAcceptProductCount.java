/*
 * Reads four counters from data.count, each kept as a string, so a reply with pending_accept 7
 * yields "7". A missing data or count object makes its getter return null, so each level needs a
 * null check before any number is read.
 */
package com.brinevio.erp.mvp.module.maoyi;

/**
 * The reply to GET erptrade/accept_product_count (ERPAdminService.accept_product_count), read by
 * Gson: the field names are the JSON keys.
 */
public class ErptradeAcceptProductCount {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CountBean count;

        public CountBean getCount() {
            return count;
        }

        public static class CountBean {

            private String pending_accept;
            private String pending_return;
            private String pending_warehouse;
            private String warehousing;

            public String getPending_accept() {
                return pending_accept;
            }

            public String getPending_return() {
                return pending_return;
            }

            public String getPending_warehouse() {
                return pending_warehouse;
            }

            public String getWarehousing() {
                return warehousing;
            }
        }
    }
}
