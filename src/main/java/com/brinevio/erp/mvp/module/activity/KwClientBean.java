package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET position (ERPAdminService.KwLIst), read by Gson: the field names are the JSON
 * keys.
 */
public class KwClientBean {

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

            private String id;
            private String position_name;

            public String getId() {
                return id;
            }

            public String getPosition_name() {
                return position_name;
            }
        }
    }
}
