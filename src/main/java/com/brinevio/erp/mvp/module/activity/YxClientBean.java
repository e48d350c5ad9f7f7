/*
 * Holds customers nested two data levels deep: the top data object wraps a data list, and each row
 * pairs customer_id with a customer object carrying the full name.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET getInventorCustomer (ERPAdminService.getInventorCustomer), read by Gson: the
 * field names are the JSON keys.
 */
public class YxClientBean {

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

            private String customer_id;
            /**
             * Null when the row has no customer key, so reading the name through getCustomer needs
             * a null check.
             */
            private CustomerBean customer;

            public String getCustomer_id() {
                return customer_id;
            }

            public CustomerBean getCustomer() {
                return customer;
            }

            public static class CustomerBean {

                private String cus_full_name;

                public String getCus_full_name() {
                    return cus_full_name;
                }
            }
        }
    }
}
