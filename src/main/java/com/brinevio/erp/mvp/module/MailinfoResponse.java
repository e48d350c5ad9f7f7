/*
 * Holds a reply with a numeric code, a message and a list of DataBean entries. The entries carry
 * the same receive, send, sync-time and "default" fields as MailInfoBean.DataBean, but not the
 * inbox and unread counts. Unlike MailInfoBean, it is not Serializable and has no hasmore flag.
 * The two DataBean classes are separate types, so a change to one field set does not reach the
 * other.
 */
package com.brinevio.erp.mvp.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MailinfoResponse {

    /**
     * code defaults to 0 if never set, while msg and data stay null, so callers reading data
     * should allow for a null list.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A plain holder with no Serializable marker, so writing it through Java serialization would
     * throw NotSerializableException.
     */
    public static class DataBean {

        private String umid;
        private String uid;
        private String rec_addr;
        /**
         * rec_port and send_port are Strings and must be parsed before use. For example,
         * Integer.parseInt("1000") gives 1000, and null or "" throws NumberFormatException.
         */
        private String rec_port;
        private String rec_protocol;
        private String rec_user;
        private String rec_password;
        private String send_addr;
        private String send_port;
        private String send_auth;
        private String send_secure;
        private String last_sync_time;
        /**
         * As in MailInfoBean, SerializedName binds the JSON key "default", a Java keyword, to
         * defaultX. Without the annotation, Gson would look for a key named defaultX and leave
         * this field null.
         */
        @SerializedName("default")
        private String defaultX;

        public String getUmid() {
            return umid;
        }

        public void setUmid(String umid) {
            this.umid = umid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRec_addr() {
            return rec_addr;
        }

        public void setRec_addr(String rec_addr) {
            this.rec_addr = rec_addr;
        }

        public String getRec_port() {
            return rec_port;
        }

        public void setRec_port(String rec_port) {
            this.rec_port = rec_port;
        }

        public String getRec_protocol() {
            return rec_protocol;
        }

        public void setRec_protocol(String rec_protocol) {
            this.rec_protocol = rec_protocol;
        }

        public String getRec_user() {
            return rec_user;
        }

        public void setRec_user(String rec_user) {
            this.rec_user = rec_user;
        }

        public String getRec_password() {
            return rec_password;
        }

        public void setRec_password(String rec_password) {
            this.rec_password = rec_password;
        }

        public String getSend_addr() {
            return send_addr;
        }

        public void setSend_addr(String send_addr) {
            this.send_addr = send_addr;
        }

        public String getSend_port() {
            return send_port;
        }

        public void setSend_port(String send_port) {
            this.send_port = send_port;
        }

        public String getSend_auth() {
            return send_auth;
        }

        public void setSend_auth(String send_auth) {
            this.send_auth = send_auth;
        }

        public String getSend_secure() {
            return send_secure;
        }

        public void setSend_secure(String send_secure) {
            this.send_secure = send_secure;
        }

        public String getLast_sync_time() {
            return last_sync_time;
        }

        public void setLast_sync_time(String last_sync_time) {
            this.last_sync_time = last_sync_time;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }
    }
}
