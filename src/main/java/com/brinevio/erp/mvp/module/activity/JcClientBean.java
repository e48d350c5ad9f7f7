package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET customer (ERPAdminService.jcKhProduct), GET customer (ERPAdminService.jcLIst),
 * GET customer (ERPAdminService.receiving_list), read by Gson: the field names are the JSON keys.
 */
public class JcClientBean {

    private DataBeanX data;
    private boolean hasmore;

    public DataBeanX getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String cus_full_name;
            private String cus_id;

            public String getCus_full_name() {
                return cus_full_name;
            }

            public String getCus_id() {
                return cus_id;
            }
        }
    }
}
