/*
 * Holds a customer list: data wraps an inner list of cus_full_name and cus_id pairs together with
 * a hasmore flag. Unlike JcClientBean, here hasmore sits inside the wrapper, so it is read as
 * getData().isHasmore(), and it reads false when absent.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET customer (ERPAdminService.omCustomer), read by Gson: the field names are the
 * JSON keys.
 */
public class OmCustomerBean {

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
