package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * A customer list as DepotKHAdapter shows it (data.data); no call in the services returns it.
 */
public class YxZcBean {

    // Only the JSON shape: no code reads this field.
    private DataBeanX data;

    public static class DataBeanX {

        // Only the JSON shape: no code reads this field.
        private List<DataBean> data;

        public static class DataBean {

            private String customer_name;

            public String getCustomer_name() {
                return customer_name;
            }
        }
    }
}
