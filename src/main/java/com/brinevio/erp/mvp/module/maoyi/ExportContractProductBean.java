/*
 * Has the same two-deep paging shape as ExportContractBean: data holds a data list of product rows
 * plus hasmore. Each row keeps id, name, pro_number, quantity and supplier as strings.
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/export_contract_product (ERPAdminService.export_contract_product),
 * read by Gson: the field names are the JSON keys.
 */
public class ExportContractProductBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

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

            /**
             * Although declared among the getters, it is parsed like any other field: Gson fills
             * ischecked from a matching key or leaves it false. setIschecked then overwrites it on
             * this row only.
             */
            private boolean ischecked;

            public String getId() {
                return id;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }
        }
    }
}
