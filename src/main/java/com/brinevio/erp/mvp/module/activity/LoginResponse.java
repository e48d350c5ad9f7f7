/*
 * Holds a status code and one nested record of user details and a token, and does nothing beyond
 * storing and returning those values. The outer class wraps a single DataBean, reached through
 * getData, whose twenty-two String fields each have one getter and one setter. Nothing is
 * validated, parsed or derived, so every value comes back exactly as it was last set. An object
 * that was never filled reads as status 0 and data null, so callers must check getData for null
 * before reading any field of the record.
 */
package com.brinevio.erp.mvp.module.activity;

public class LoginResponse {

    /**
     * Defaults to 0 until setStatus runs, so a zero here cannot be told apart from a status that
     * was never assigned.
     */
    private int status;
    /**
     * Stays null until setData is called and there is no default record, so calling
     * getData().getToken() on an unfilled object throws NullPointerException.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and nested, so it can be created without an outer LoginResponse. It is a separate
     * type from MessageBean.DataBean, even though the two share eleven field names.
     */
    public static class DataBean {

        /**
         * Every field is a String, including ones that look numeric or flag-like, so any
         * comparison or arithmetic needs the caller to parse the value first. Each field starts as
         * null.
         */
        private String u_id;
        private String u_truename;
        private String u_did;
        private String u_cid;
        private String u_dept;
        private String u_center;
        private String ucenterid;
        private String u_subordid;
        private String u_bleader;
        private String u_bleaderid;
        private String u_truepic;
        /**
         * Stored and returned exactly as given; this class does no trimming and no expiry check.
         */
        private String token;
        private String u_sex;
        private String u_tel;
        private String u_level;
        private String u_chat;
        private String u_cornet;
        private String u_position;
        private String u_subord;
        private String u_name;
        private String u_integral;
        private String u_wechat;

        /**
         * Under JavaBeans naming, the property derived from getU_wechat is u_wechat, which matches
         * the field, so renaming a field without renaming its accessor pair breaks that match.
         */
        public String getU_wechat() {
            return u_wechat;
        }

        public void setU_wechat(String u_wechat) {
            this.u_wechat = u_wechat;
        }

        public String getU_integral() {
            return u_integral;
        }

        public void setU_integral(String u_integral) {
            this.u_integral = u_integral;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }

        public String getU_did() {
            return u_did;
        }

        public void setU_did(String u_did) {
            this.u_did = u_did;
        }

        public String getU_cid() {
            return u_cid;
        }

        public void setU_cid(String u_cid) {
            this.u_cid = u_cid;
        }

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }

        public String getU_center() {
            return u_center;
        }

        public void setU_center(String u_center) {
            this.u_center = u_center;
        }

        public String getU_subordid() {
            return u_subordid;
        }

        public void setU_subordid(String u_subordid) {
            this.u_subordid = u_subordid;
        }

        public String getU_bleaderid() {
            return u_bleaderid;
        }

        public void setU_bleaderid(String u_bleaderid) {
            this.u_bleaderid = u_bleaderid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getU_sex() {
            return u_sex;
        }

        public void setU_sex(String u_sex) {
            this.u_sex = u_sex;
        }

        /**
         * The only field without the u_ prefix; its accessors follow the field name, so the getter
         * is getUcenterid.
         */
        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getU_level() {
            return u_level;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public String getU_chat() {
            return u_chat;
        }

        public void setU_chat(String u_chat) {
            this.u_chat = u_chat;
        }

        public String getU_cornet() {
            return u_cornet;
        }

        public void setU_cornet(String u_cornet) {
            this.u_cornet = u_cornet;
        }

        public String getU_position() {
            return u_position;
        }

        public void setU_position(String u_position) {
            this.u_position = u_position;
        }

        public String getU_bleader() {
            return u_bleader;
        }

        public void setU_bleader(String u_bleader) {
            this.u_bleader = u_bleader;
        }

        public String getU_subord() {
            return u_subord;
        }

        public void setU_subord(String u_subord) {
            this.u_subord = u_subord;
        }

        public String getU_truepic() {
            return u_truepic;
        }

        public void setU_truepic(String u_truepic) {
            this.u_truepic = u_truepic;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }
    }
}
