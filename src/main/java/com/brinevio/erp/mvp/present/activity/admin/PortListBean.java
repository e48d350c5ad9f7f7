/*
 * Holds a list response as plain fields: an int code, a msg string and a list of DataBean entries,
 * each entry holding seven string fields. It has only getters and setters with no logic, so values
 * arrive through the setters or through a library that writes the fields directly.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

public class PortListBean {

    private int code;
    private String msg;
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

    /**
     * Returns the stored list itself, not a copy, and it is null until something assigns it; a
     * caller that changes the list changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. Every field, including id and deleted_at, is kept as a String, so
     * callers parse any numeric or time value themselves.
     */
    public static class DataBean {

        private String id;
        private String port_c_cod;
        private String port_e_cod;
        private String port_count;
        private String port_code;
        private String deleted_at;
        private String portalias;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPort_c_cod() {
            return port_c_cod;
        }

        public void setPort_c_cod(String port_c_cod) {
            this.port_c_cod = port_c_cod;
        }

        public String getPort_e_cod() {
            return port_e_cod;
        }

        public void setPort_e_cod(String port_e_cod) {
            this.port_e_cod = port_e_cod;
        }

        public String getPort_count() {
            return port_count;
        }

        public void setPort_count(String port_count) {
            this.port_count = port_count;
        }

        public String getPort_code() {
            return port_code;
        }

        public void setPort_code(String port_code) {
            this.port_code = port_code;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getPortalias() {
            return portalias;
        }

        public void setPortalias(String portalias) {
            this.portalias = portalias;
        }
    }
}
