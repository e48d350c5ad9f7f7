package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET logistics/suppliers (ERPAdminService.logistics), read by Gson: the field names
 * are the JSON keys.
 */
public class NewSrtageBean {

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
