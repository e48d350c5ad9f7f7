package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET port (ERPAdminService.purpose), read by Gson: the field names are the JSON
 * keys.
 */
public class PurposeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String port_c_cod;
        private String port_code;

        public String getPort_c_cod() {
            return port_c_cod;
        }

        public String getPort_code() {
            return port_code;
        }
    }
}
