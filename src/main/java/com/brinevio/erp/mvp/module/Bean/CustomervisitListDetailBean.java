/*
 * Holds a reply made of a text message, an integer code and one nested record of visit fields,
 * each read and written through a plain getter and setter pair. Nothing is computed or checked
 * here: every setter stores the value it is given and every getter hands it back, so an instance
 * is only as complete as the data put into it. The nested record keeps all its single values as
 * strings, alongside two separate string lists.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CustomervisitListDetailBean {

    private String msg;
    /**
     * On a fresh instance data is null and code is 0 until the setters run, so readers must handle
     * both before trusting a reply.
     */
    private DataBean data;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference passed in without copying it, so later changes made to that DataBean
     * show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested type, so a DataBean can be created on its own without an outer instance, and
     * the outer class only links to one through data.
     */
    public static class DataBean {

        private String cvisit_id;
        private String uid;
        private String cus_id;
        private String cvisit_customer;
        private String cvisit_name_id;
        private String cvisit_name;
        private String cvisit_content;
        private String cvisit_style;
        private String cvisit_admin;
        /**
         * The time fields are kept as strings with no parsing, so their format is whatever the
         * setter was given and any comparison or conversion must happen in the calling code.
         */
        private String cvisit_visittime;
        private String cvisit_addtime;
        private String cvisit_next_visittime;
        private String cvisit_next_admin;
        /**
         * Kept as a String, so this class never compares or adds it as a number.
         */
        private String cvisit_num;
        private String cvisit_result;
        private String cvisit_address;
        /**
         * pics and pic are independent lists: setting one leaves the other unchanged, and either
         * may be null while the other holds values.
         */
        private List<String> pics;
        private List<String> pic;

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's state directly.
         */
        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public String getCvisit_id() {
            return cvisit_id;
        }

        public void setCvisit_id(String cvisit_id) {
            this.cvisit_id = cvisit_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getCvisit_visittime() {
            return cvisit_visittime;
        }

        public void setCvisit_visittime(String cvisit_visittime) {
            this.cvisit_visittime = cvisit_visittime;
        }

        public String getCvisit_addtime() {
            return cvisit_addtime;
        }

        public void setCvisit_addtime(String cvisit_addtime) {
            this.cvisit_addtime = cvisit_addtime;
        }

        public String getCvisit_next_visittime() {
            return cvisit_next_visittime;
        }

        public void setCvisit_next_visittime(String cvisit_next_visittime) {
            this.cvisit_next_visittime = cvisit_next_visittime;
        }

        public String getCvisit_next_admin() {
            return cvisit_next_admin;
        }

        public void setCvisit_next_admin(String cvisit_next_admin) {
            this.cvisit_next_admin = cvisit_next_admin;
        }

        public String getCvisit_num() {
            return cvisit_num;
        }

        public void setCvisit_num(String cvisit_num) {
            this.cvisit_num = cvisit_num;
        }

        public String getCvisit_result() {
            return cvisit_result;
        }

        public void setCvisit_result(String cvisit_result) {
            this.cvisit_result = cvisit_result;
        }

        public String getCvisit_address() {
            return cvisit_address;
        }

        public void setCvisit_address(String cvisit_address) {
            this.cvisit_address = cvisit_address;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
