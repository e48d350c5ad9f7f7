package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET ulogs (ERPAdminService.memoDetails) and GET ulogs
 * (ERPAdminService.memoDetails1), read by Gson: the field names are the JSON keys.
 */
public class MemoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String create_time;
        private String id;
        private String pics;
        private String reminder_time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getPics() {
            return pics;
        }

        public String getReminder_time() {
            return reminder_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
