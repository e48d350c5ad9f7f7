package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET positions (ERPAdminService.positions), read by Gson: the field names are the
 * JSON keys.
 */
public class HireBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pname;

        public String getPname() {
            return pname;
        }
    }
}
