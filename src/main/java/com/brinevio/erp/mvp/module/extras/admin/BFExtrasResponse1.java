/*
 * Holds one page of results: the paging counters total, per_page and current_page, a hasmore flag,
 * and the rows in data as DataBean objects. Neither the outer class nor DataBean has any logic.
 * Each getter returns the field as stored, and each setter replaces it, so a list is shared with
 * whoever passed it in. The int fields start at 0 and the boolean at false, and object fields are
 * null until a setter runs.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import java.util.List;

public class BFExtrasResponse1 {

    /**
     * No relation between total, per_page and current_page is enforced here; for example, total 45
     * with per_page 20 gives three pages only if the caller computes it, as (45 + 20 - 1) / 20 =
     * 3.
     */
    private int total;
    private int per_page;
    private int current_page;
    /**
     * Primitive boolean, so it reads false until setHasmore(true) is called; a caller cannot tell
     * an unset value from an explicit false.
     */
    private boolean hasmore;
    /**
     * Null until setData runs; getData returns that same list, so changes made through either
     * reference are seen by both.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of data. Every field is a String, including as_state, is_baofei and as_applydate, so
     * any numeric, boolean or date handling is left to the code that reads them; an unset field is
     * null.
     */
    public static class DataBean {

        private String as_id;
        private String as_cid;
        private String as_did;
        private String as_applyname;
        private String as_applynameuid;
        private String as_dept;
        private String as_name;
        private String as_num;
        private String as_type;
        private String as_usename;
        private String as_usenameid;
        private String as_place;
        private String as_other;
        private String pic;
        private String as_state;
        private String is_baofei;
        private String as_applydate;

        /**
         * The accessors below are in a different order from the field list, but each getter and
         * setter pair touches only the field with its own name.
         */
        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getAs_applynameuid() {
            return as_applynameuid;
        }

        public void setAs_applynameuid(String as_applynameuid) {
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

        public String getAs_usenameid() {
            return as_usenameid;
        }

        public void setAs_usenameid(String as_usenameid) {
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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getAs_state() {
            return as_state;
        }

        public void setAs_state(String as_state) {
            this.as_state = as_state;
        }

        public String getIs_baofei() {
            return is_baofei;
        }

        public void setIs_baofei(String is_baofei) {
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
    }
}
