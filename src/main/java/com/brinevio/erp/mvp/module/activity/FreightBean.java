package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET position (ERPAdminService.freight), read by Gson: the field names are the JSON
 * keys.
 */
public class FreightBean {

    // Only the JSON shape: no code reads this field.
    private DataBeanX data;

    public static class DataBeanX {

        // Only the JSON shape: no code reads this field.
        private List<DataBean> data;

        public static class DataBean {

            private String position_name;

            public String getPosition_name() {
                return position_name;
            }
        }
    }
}
