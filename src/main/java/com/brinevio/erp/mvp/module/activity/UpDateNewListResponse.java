package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET versions (ERPAdminService.updateList), read by Gson: the field names are the
 * JSON keys.
 */
public class UpDateNewListResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private String updateContent;
        private String versionNum;

        public String getDate() {
            return date;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getVersionNum() {
            return versionNum;
        }
    }
}
