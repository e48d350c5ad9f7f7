package com.brinevio.erp.mvp.view.activity.admin;

import java.util.List;

/**
 * The reply to GET doing (ERPAdminService.doingWork), read by Gson: the field names are the JSON
 * keys.
 */
public class DoingWorkBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String appiconurl;
        private String count;
        private String name;
        private String prefix;

        public String getAppiconurl() {
            return appiconurl;
        }

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getPrefix() {
            return prefix;
        }
    }
}
