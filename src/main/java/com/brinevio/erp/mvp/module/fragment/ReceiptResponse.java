/*
 * Holds the data array of rows with id, date, fromName and subject, all as strings. date is kept
 * as the server's text, so any sorting or formatting by time needs parsing by the caller.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class ReceiptResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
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
