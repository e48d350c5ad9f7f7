/*
 * Wraps one nested record of eleven String user details, and every one of their names also occurs
 * in LoginResponse.DataBean. Unlike LoginResponse there is no status field, and the nested record
 * has no id or token fields. data is null until setData is called, so readers must check it before
 * going further.
 */
package com.brinevio.erp.mvp.module.activity;

public class MessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A distinct type from LoginResponse.DataBean, so an instance of one cannot be assigned where
     * the other is expected, even though the shared fields line up by name.
     */
    public static class DataBean {

        /**
         * Each field starts as null, and the setters accept any String, including null or empty,
         * with no validation.
         */
        private String u_truename;
        private String u_dept;
        private String u_center;
        private String u_bleader;
        private String u_tel;
        private String u_position;
        private String u_subord;
        private String u_truepic;
        /**
         * Held as a String, so it must be parsed before any numeric use.
         */
        private String u_integral;
        private String u_chat;
        private String u_wechat;

        public String getU_wechat() {
            return u_wechat;
        }

        public void setU_wechat(String u_wechat) {
            this.u_wechat = u_wechat;
        }

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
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

        public String getU_bleader() {
            return u_bleader;
        }

        public void setU_bleader(String u_bleader) {
            this.u_bleader = u_bleader;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getU_position() {
            return u_position;
        }

        public void setU_position(String u_position) {
            this.u_position = u_position;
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

        public String getU_integral() {
            return u_integral;
        }

        public void setU_integral(String u_integral) {
            this.u_integral = u_integral;
        }

        public String getU_chat() {
            return u_chat;
        }

        public void setU_chat(String u_chat) {
            this.u_chat = u_chat;
        }
    }
}
