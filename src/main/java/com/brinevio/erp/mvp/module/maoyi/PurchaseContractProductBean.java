/*
 * Models one page of the products in a purchase contract, shaped like the purchase contract list:
 * data holds the row list and hasmore, so rows are reached by getData().getData().
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/purchase_contract_product (ERPAdminService.purchase_contract_product),
 * read by Gson: the field names are the JSON keys.
 */
public class PurchaseContractProductBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A primitive boolean, so a missing key reads as false.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        /**
         * Gson matches keys by field name, so the getters being in a different order from the
         * fields changes nothing; id is a String like the rest.
         */
        public static class DataBean {

            private String id;
            private String name;
            private String pro_number;
            private String quantity;
            private String supplier;

            public String getName() {
                return name;
            }

            public String getPro_number() {
                return pro_number;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSupplier() {
                return supplier;
            }

            public String getId() {
                return id;
            }
        }
    }
}
