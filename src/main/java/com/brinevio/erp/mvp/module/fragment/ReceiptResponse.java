package com.brinevio.erp.mvp.module.fragment;

public class ReceiptResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String date;
        private String fromName;
        private String subject;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getFromName() {
            return fromName;
        }

        public String getSubject() {
            return subject;
        }
    }
}
