/*
 * Holds a response made of an int code, a String msg and a list of DataBean rows, each row being
 * ten String fields reached through getters and setters. Values pass through unchanged, with no
 * parsing, defaults or validation beyond Java's own null for references that were never set.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class VisitorsRecordBean {

    private int code;
    private String msg;
    /**
     * The setter keeps the caller's list reference and the getter returns it, so both sides see
     * the same list. A list that was never set is null, not an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class. Every field, including cus_id, cvisit_name_id and cvisit_visittime, is
     * a String, so identifiers and times stay as text here unless they are parsed elsewhere.
     */
    public static class DataBean {

        private String cus_id;
        private String cvisit_customer;
        private String cvisit_content;
        private String cvisit_style;
        private String cvisit_admin;
        private String cvisit_address;
        private String cvisit_name_id;
        private String cvisit_name;
        /**
         * headpic lacks the cvisit_ prefix that eight of the ten fields carry, so its accessors
         * are getHeadpic and setHeadpic.
         */
        private String headpic;
        private String cvisit_visittime;

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        /**
         * Returned exactly as stored. No date format is assumed, so parsing, and what to do when
         * it fails, is left to the caller.
         */
        public String getCvisit_visittime() {
            return cvisit_visittime;
        }

        public void setCvisit_visittime(String cvisit_visittime) {
            this.cvisit_visittime = cvisit_visittime;
        }

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCvisit_customer() {
            return cvisit_customer;
        }

        public void setCvisit_customer(String cvisit_customer) {
            this.cvisit_customer = cvisit_customer;
        }

        public String getCvisit_content() {
            return cvisit_content;
        }

        public void setCvisit_content(String cvisit_content) {
            this.cvisit_content = cvisit_content;
        }

        public String getCvisit_style() {
            return cvisit_style;
        }

        public void setCvisit_style(String cvisit_style) {
            this.cvisit_style = cvisit_style;
        }

        public String getCvisit_admin() {
            return cvisit_admin;
        }

        public void setCvisit_admin(String cvisit_admin) {
            this.cvisit_admin = cvisit_admin;
        }

        public String getCvisit_address() {
            return cvisit_address;
        }

        public void setCvisit_address(String cvisit_address) {
            this.cvisit_address = cvisit_address;
        }

        public String getCvisit_name_id() {
            return cvisit_name_id;
        }

        public void setCvisit_name_id(String cvisit_name_id) {
            this.cvisit_name_id = cvisit_name_id;
        }

        public String getCvisit_name() {
            return cvisit_name;
        }

        public void setCvisit_name(String cvisit_name) {
            this.cvisit_name = cvisit_name;
        }
    }
}
