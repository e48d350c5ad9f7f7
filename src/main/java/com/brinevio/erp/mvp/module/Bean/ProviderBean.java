/*
 * Holds one contact record under data: head image, name, position, email, phone, link_qq, link_wx,
 * fax and a notice, all as strings with getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ProviderBean {

    /**
     * A single object, not a list; if data is absent, getData() returns null, so guard it before
     * reading any link_ field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String link_head;
        private String link_name;
        private String link_position;
        private String link_email;
        private String link_phone;
        private String link_qq;
        private String link_wx;
        private String link_fax;
        private String link_notice;

        public String getLink_head() {
            return link_head;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_position() {
            return link_position;
        }

        public String getLink_email() {
            return link_email;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getLink_qq() {
            return link_qq;
        }

        public String getLink_wx() {
            return link_wx;
        }

        public String getLink_fax() {
            return link_fax;
        }

        public String getLink_notice() {
            return link_notice;
        }
    }
}
