/*
 * Holds one response as a numeric code, a text message and a single nested record of eleven String
 * fields prefixed cusl_. It has plain getters and setters and no checks or derived values. The
 * class fills nothing in itself: an unset code reads as 0, and every unset String or nested record
 * reads as null. Callers must therefore null-check data before reading any of its fields.
 */
package com.brinevio.erp.mvp.module.Bean;

public class LinkmanBean {

    /**
     * Primitive int, so a response that never sets it cannot be told apart from one that sets it
     * to 0.
     */
    private int code;
    /**
     * A single object, not a list; it stays null until setData is called with a value.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created and filled on its own without a LinkmanBean. Each setter
     * stores exactly the reference it is given, null included.
     */
    public static class DataBean {

        private String cusl_headpic;
        private String cusl_id;
        private String cusl_name;
        private String cusl_tel;
        private String cusl_job;
        private String cusl_email;
        private String cusl_qq;
        private String cusl_wx;
        private String cusl_whatsAPP;
        private String cusl_passport;
        /**
         * cusl_id and cusl_cusid are separate fields; setting one never changes the other.
         */
        private String cusl_cusid;

        public String getCusl_headpic() {
            return cusl_headpic;
        }

        public void setCusl_headpic(String cusl_headpic) {
            this.cusl_headpic = cusl_headpic;
        }

        public String getCusl_id() {
            return cusl_id;
        }

        public void setCusl_id(String cusl_id) {
            this.cusl_id = cusl_id;
        }

        public String getCusl_name() {
            return cusl_name;
        }

        public void setCusl_name(String cusl_name) {
            this.cusl_name = cusl_name;
        }

        public String getCusl_tel() {
            return cusl_tel;
        }

        public void setCusl_tel(String cusl_tel) {
            this.cusl_tel = cusl_tel;
        }

        public String getCusl_job() {
            return cusl_job;
        }

        public void setCusl_job(String cusl_job) {
            this.cusl_job = cusl_job;
        }

        public String getCusl_email() {
            return cusl_email;
        }

        public void setCusl_email(String cusl_email) {
            this.cusl_email = cusl_email;
        }

        public String getCusl_qq() {
            return cusl_qq;
        }

        public void setCusl_qq(String cusl_qq) {
            this.cusl_qq = cusl_qq;
        }

        public String getCusl_wx() {
            return cusl_wx;
        }

        public void setCusl_wx(String cusl_wx) {
            this.cusl_wx = cusl_wx;
        }

        public String getCusl_passport() {
            return cusl_passport;
        }

        public void setCusl_passport(String cusl_passport) {
            this.cusl_passport = cusl_passport;
        }

        /**
         * Getter and setter names copy the field name exactly, including the uppercase APP, so
         * renaming the field alone leaves the accessors out of step with it.
         */
        public String getCusl_whatsAPP() {
            return cusl_whatsAPP;
        }

        public void setCusl_whatsAPP(String cusl_whatsAPP) {
            this.cusl_whatsAPP = cusl_whatsAPP;
        }

        public String getCusl_cusid() {
            return cusl_cusid;
        }

        public void setCusl_cusid(String cusl_cusid) {
            this.cusl_cusid = cusl_cusid;
        }
    }
}
