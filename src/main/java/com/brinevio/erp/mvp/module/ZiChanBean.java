/*
 * Holds a response made of an int code, a String msg and a list of DataBean rows, each row
 * carrying seventeen fields with plain accessors. Unlike PersonalAssetsBean.UserAssetsBean, where
 * as_id and as_state are Strings, several fields here are primitive ints, so unset ones read as 0
 * rather than null. The remaining fields are Strings, and pic is a list whose element type is left
 * open.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * 描述： 资产实体类
 */
public class ZiChanBean {

    private int code;
    private String msg;
    /**
     * The setter keeps the caller's list reference and the getter returns it. A list that was
     * never set is null, not empty.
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
     * Static nested class, so it can be created without an outer ZiChanBean.
     */
    public static class DataBean {

        /**
         * as_id, as_applynameuid and as_usenameid are int, so an id of 0 cannot be told apart from
         * one that was never set. The same-named as_id in PersonalAssetsBean.UserAssetsBean is a
         * String, so moving a value between the two needs Integer.parseInt or String.valueOf.
         */
        private int as_id;
        private int as_applynameuid;
        private String as_applyname;
        private String as_name;
        private String as_num;
        private String as_type;
        private String as_dept;
        private String as_usename;
        private int as_usenameid;
        private String as_place;
        private String as_other;
        /**
         * as_state and is_baofei are ints whose values are not checked here, so any int, including
         * a negative one, is stored.
         */
        private int as_state;
        private int is_baofei;
        /**
         * as_cid and as_did are Strings, unlike the int id fields above.
         */
        private String as_cid;
        private String as_did;
        private String as_applydate;
        /**
         * List<?> fixes no element type, so elements read back as Object and need a cast. setPic
         * accepts any List and keeps the same reference.
         */
        private List<?> pic;

        public int getAs_id() {
            return as_id;
        }

        public void setAs_id(int as_id) {
            this.as_id = as_id;
        }

        public int getAs_applynameuid() {
            return as_applynameuid;
        }

        public void setAs_applynameuid(int as_applynameuid) {
            this.as_applynameuid = as_applynameuid;
        }

        public String getAs_applyname() {
            return as_applyname;
        }

        public void setAs_applyname(String as_applyname) {
            this.as_applyname = as_applyname;
        }

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getAs_num() {
            return as_num;
        }

        public void setAs_num(String as_num) {
            this.as_num = as_num;
        }

        public String getAs_type() {
            return as_type;
        }

        public void setAs_type(String as_type) {
            this.as_type = as_type;
        }

        public String getAs_dept() {
            return as_dept;
        }

        public void setAs_dept(String as_dept) {
            this.as_dept = as_dept;
        }

        public String getAs_usename() {
            return as_usename;
        }

        public void setAs_usename(String as_usename) {
            this.as_usename = as_usename;
        }

        public int getAs_usenameid() {
            return as_usenameid;
        }

        public void setAs_usenameid(int as_usenameid) {
            this.as_usenameid = as_usenameid;
        }

        public String getAs_place() {
            return as_place;
        }

        public void setAs_place(String as_place) {
            this.as_place = as_place;
        }

        public String getAs_other() {
            return as_other;
        }

        public void setAs_other(String as_other) {
            this.as_other = as_other;
        }

        public int getAs_state() {
            return as_state;
        }

        public void setAs_state(int as_state) {
            this.as_state = as_state;
        }

        public int getIs_baofei() {
            return is_baofei;
        }

        public void setIs_baofei(int is_baofei) {
            this.is_baofei = is_baofei;
        }

        public String getAs_cid() {
            return as_cid;
        }

        public void setAs_cid(String as_cid) {
            this.as_cid = as_cid;
        }

        public String getAs_did() {
            return as_did;
        }

        public void setAs_did(String as_did) {
            this.as_did = as_did;
        }

        public String getAs_applydate() {
            return as_applydate;
        }

        public void setAs_applydate(String as_applydate) {
            this.as_applydate = as_applydate;
        }

        public List<?> getPic() {
            return pic;
        }

        public void setPic(List<?> pic) {
            this.pic = pic;
        }
    }
}
