package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET customer (ERPAdminService.client) and GET customer (ERPAdminService.khProduct),
 * read by Gson: the field names are the JSON keys.
 */
public class ClientBean {

    // Only the JSON shape: no code reads this field.
    private DataBeanX data;

    public static class DataBeanX {

        // Only the JSON shape: no code reads this field.
        private List<DataBean> data;

        public static class DataBean {

            private String cus_full_name;

            public String getCus_full_name() {
                return cus_full_name;
            }
        }
    }
}
