package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET getcustomer (ERPAdminService.getcustomer), read by Gson: the field names are
 * the JSON keys.
 */
public class YxClientBean1 {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String customer_name;

            public String getCustomer_name() {
                return customer_name;
            }
        }
    }
}
