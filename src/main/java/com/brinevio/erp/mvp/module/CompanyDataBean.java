/*
 * Holds a reply whose data is a flat list of entries, each made of eight fd_-prefixed String
 * fields, wrapped in an envelope with an int code and a message. Both classes are plain mutable
 * holders with one-field getters and setters and no checks.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class CompanyDataBean {

    /**
     * A primitive int, so code defaults to 0 when never set and an unset value reads the same as
     * an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Entries arrive as a flat list. Nothing here links one entry's fd_fatherId to another entry's
     * fd_id, so any nesting must be built by callers comparing those Strings.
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

    public static class DataBean {

        /**
         * fd_sort is a String, so sorting by it directly puts "10" before "2". Parse it to a
         * number first if numeric order is wanted.
         */
        private String fd_sort;
        private String fd_fatherName;
        private String fd_fatherId;
        private String fd_id;
        private String fd_type;
        private String fd_deptName;
        private String fd_registerDate;
        private String fd_corporate;

        public String getFd_id() {
            return fd_id;
        }

        public void setFd_id(String fd_id) {
            this.fd_id = fd_id;
        }

        public String getFd_type() {
            return fd_type;
        }

        public void setFd_type(String fd_type) {
            this.fd_type = fd_type;
        }

        public String getFd_deptName() {
            return fd_deptName;
        }

        public void setFd_deptName(String fd_deptName) {
            this.fd_deptName = fd_deptName;
        }

        public String getFd_sort() {
            return fd_sort;
        }

        public void setFd_sort(String fd_sort) {
            this.fd_sort = fd_sort;
        }

        public String getFd_fatherName() {
            return fd_fatherName;
        }

        public void setFd_fatherName(String fd_fatherName) {
            this.fd_fatherName = fd_fatherName;
        }

        public String getFd_fatherId() {
            return fd_fatherId;
        }

        public void setFd_fatherId(String fd_fatherId) {
            this.fd_fatherId = fd_fatherId;
        }

        public String getFd_registerDate() {
            return fd_registerDate;
        }

        public void setFd_registerDate(String fd_registerDate) {
            this.fd_registerDate = fd_registerDate;
        }

        public String getFd_corporate() {
            return fd_corporate;
        }

        public void setFd_corporate(String fd_corporate) {
            this.fd_corporate = fd_corporate;
        }
    }
}
