package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET depot (ERPAdminService.depot), read by Gson: the field names are the JSON keys.
 */
public class DepotBean {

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

            private String depot_name;
            private String id;

            public String getDepot_name() {
                return depot_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
