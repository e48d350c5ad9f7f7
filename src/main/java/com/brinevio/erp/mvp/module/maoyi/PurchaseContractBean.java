/*
 * Models one page of the purchase contract list, with each row giving a contract's id, code,
 * parties and sum_price as strings. The outer data is itself an object whose own data field is the
 * row list, so rows are reached by getData().getData().
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/purchase_contract (ERPAdminService.purchase_contract), read by Gson:
 * the field names are the JSON keys.
 */
public class PurchaseContractBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null when the key is absent, so check it before iterating.
         */
        private List<DataBean> data;
        /**
         * A primitive boolean, so it reads false rather than null when the key is missing.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public static class DataBean {

            private String buyer;
            private String cus_name;
            private String id;
            private String purchase_code;
            private String salesman;
            private String sum_price;
            private String supplier;

            public String getBuyer() {
                return buyer;
            }

            public String getCus_name() {
                return cus_name;
            }

            public String getId() {
                return id;
            }

            public String getPurchase_code() {
                return purchase_code;
            }

            public String getSalesman() {
                return salesman;
            }

            public String getSum_price() {
                return sum_price;
            }

            public String getSupplier() {
                return supplier;
            }
        }
    }
}
