/*
 * Holds one message as a single data object: sender name and address, the to value, subject, date
 * and an HTML body. Every value is a String read through getters only, so the date arrives as
 * unparsed text.
 */
package com.brinevio.erp.mvp.module;

public class ReceiptDetailResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fromName;
        private String to;
        private String textHtml;
        private String subject;
        private String date;
        private String fromAddress;

        public String getFromName() {
            return fromName;
        }

        public String getTo() {
            return to;
        }

        public String getTextHtml() {
            return textHtml;
        }

        public String getSubject() {
            return subject;
        }

        public String getDate() {
            return date;
        }

        public String getFromAddress() {
            return fromAddress;
        }
    }
}
