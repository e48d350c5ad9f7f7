/*
 * Unwraps a paged reply nested two deep: the top data object holds a data list of rows plus the
 * hasmore flag, so rows are read through getData().getData(). Each row stays fixed once parsed,
 * except ischecked, which callers toggle through setIschecked.
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/accept_index (ERPAdminService.accept_index) and GET
 * erptrade/accept_record (ERPAdminService.accept_record_log), read by Gson: the field names are
 * the JSON keys.
 */
public class ErptradeAcceptIndex {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * Read from the hasmore key beside the rows. Gson leaves it false when the key is absent,
         * and it also accepts the string "true" in place of a JSON boolean.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public static class DataBean {

            private String cabinet_code;
            private String cus_name;
            /**
             * delivery_date and prepackage_date stay as the server's text. Comparing them as
             * strings orders them correctly only if the server uses a fixed-width, year-first
             * format.
             */
            private String delivery_date;
            private String id;
            private String inspector;
            private String inspector_id;
            /**
             * Defaults to false after parsing unless the row carries an ischecked key. Each list
             * element is its own instance, so setting the flag affects only the row object at
             * hand.
             */
            private boolean ischecked;
            private String manager;
            private String prepackage_date;
            private String warehouse_code;

            public String getCabinet_code() {
                return cabinet_code;
            }

            public String getCus_name() {
                return cus_name;
            }

            public String getDelivery_date() {
                return delivery_date;
            }

            public String getId() {
                return id;
            }

            public String getInspector() {
                return inspector;
            }

            public String getInspector_id() {
                return inspector_id;
            }

            public boolean isIschecked() {
                return ischecked;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public String getManager() {
                return manager;
            }

            public String getPrepackage_date() {
                return prepackage_date;
            }

            public String getWarehouse_code() {
                return warehouse_code;
            }
        }
    }
}
