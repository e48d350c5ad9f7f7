/*
 * Holds a reply with a numeric code, a hasmore flag and a list of DataBean entries. Each entry
 * carries receive and send settings, a last sync time, a value read from the JSON key "default",
 * and inbox and unread counts. Both classes implement Serializable, so the whole object graph can
 * go through Java serialization, provided the data list is itself a serializable implementation
 * such as ArrayList. Apart from the annotated field, each field maps to a JSON key of the same
 * name when Gson fills it.
 */
package com.brinevio.erp.mvp.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes previously serialized copies fail to read back.
 */
public class MailInfoBean implements Serializable{

    private int code;
    /**
     * A primitive boolean, so it is false when never set. A caller paging through results cannot
     * tell an absent flag from an explicit false.
     */
    private boolean hasmore;
    private List<DataBean> data;

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable alongside the outer class. Serializing MailInfoBean walks into every
     * element of data and throws NotSerializableException on an element type that is not
     * Serializable.
     */
    public static class DataBean implements Serializable{

        private String umid;
        private String uid;
        private String rec_addr;
        /**
         * Ports are Strings, so connecting code must parse them. For example,
         * Integer.parseInt("1000") gives 1000, while null or "" throws NumberFormatException.
         */
        private String rec_port;
        private String rec_protocol;
        private String rec_user;
        /**
         * Holds the password as an ordinary String field, so it is written out along with every
         * other field whenever this object goes through Java serialization.
         */
        private String rec_password;
        private String send_addr;
        private String send_port;
        private String send_auth;
        private String send_secure;
        private String last_sync_time;
        /**
         * default is a Java keyword and cannot name a field, so Gson's SerializedName maps the
         * JSON key "default" onto defaultX. Renaming the Java field keeps Gson working, but
         * removing the annotation makes Gson look for a key named defaultX instead.
         */
        @SerializedName("default")
        private String defaultX;
        /**
         * inbox and unread are ints, unlike the String fields above, so they default to 0 when
         * absent rather than null.
         */
        private int inbox;
        private int unread;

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

        public int getInbox() {
            return inbox;
        }

        public void setInbox(int inbox) {
            this.inbox = inbox;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
