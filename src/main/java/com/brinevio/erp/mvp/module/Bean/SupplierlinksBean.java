/*
 * Holds a list of contact records, each with its own id, a cus_id, and name, position, head and
 * phone strings, read through getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SupplierlinksBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String link_head;
        private String link_name;
        private String link_position;
        private String cus_id;
        private String id;
        /**
         * link_phone is text, so formatting such as spaces or a leading plus sign is kept as
         * received.
         */
        private String link_phone;

        public String getLink_head() {
            return link_head;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_position() {
            return link_position;
        }

        public String getCus_id() {
            return cus_id;
        }

        public String getId() {
            return id;
        }

        public String getLink_phone() {
            return link_phone;
        }
    }
}
