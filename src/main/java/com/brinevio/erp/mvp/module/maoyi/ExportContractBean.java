/*
 * Unwraps a paged contract list the same two-deep way: data holds a data list of rows plus
 * hasmore, so rows come from getData().getData(). Every row field is a string except ischecked,
 * the one value callers can change after parsing.
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/export_contract (ERPAdminService.export_contract), read by Gson: the
 * field names are the JSON keys.
 */
public class ExportContractBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * Gson leaves this false when the reply omits it.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public static class DataBean {

            private String about;
            private String cus_name;
            private String export_code;
            private String id;
            private boolean ischecked;
            private String reception_date;
            private String salesman;
            /**
             * sum_volume and sum_weight are text, so totalling them across rows means parsing each
             * one first. 1.2 and 3.4 arrive as "1.2" and "3.4", and joining them as strings would
             * concatenate rather than add.
             */
            private String sum_volume;
            private String sum_weight;

            public String getAbout() {
                return about;
            }

            public String getCus_name() {
                return cus_name;
            }

            public String getExport_code() {
                return export_code;
            }

            public String getId() {
                return id;
            }

            public boolean isIschecked() {
                return ischecked;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public String getReception_date() {
                return reception_date;
            }

            public String getSalesman() {
                return salesman;
            }

            public String getSum_volume() {
                return sum_volume;
            }

            public String getSum_weight() {
                return sum_weight;
            }
        }
    }
}
