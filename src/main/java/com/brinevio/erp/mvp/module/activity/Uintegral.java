/*
 * Holds a list of score rows as plain mutable data, with no paging counters, unlike the other list
 * classes in this package. Each DataBean row is a flat set of String fields that are stored and
 * returned unchanged; no arithmetic, parsing or validation happens here. Until set, the list and
 * every string read null.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class Uintegral {

    /**
     * Null until setData runs; callers iterating it must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One score row; every field is text, so numeric-looking values keep their exact formatting.
     */
    public static class DataBean {

        private String score_id;
        /**
         * Separate from score_uid; the two are set independently and never compared here.
         */
        private String score_applyuid;
        private String score_applyuname;
        private String score_date;
        private String score_uname;
        private String score_uid;
        private String score_did;
        private String score_deptname;
        /**
         * A String, unlike TradeBean.TypeBean's int cid, so matching the two requires converting
         * one side.
         */
        private String score_cid;
        private String score_cname;
        private String score_detail;
        /**
         * Stored apart from score_remaining; nothing computes one from the other, so total "100"
         * with remaining "100" stays as set until a setter changes either.
         */
        private String score_total;
        private String score_remaining;

        public String getScore_id() {
            return score_id;
        }

        public void setScore_id(String score_id) {
            this.score_id = score_id;
        }

        public String getScore_applyuid() {
            return score_applyuid;
        }

        public void setScore_applyuid(String score_applyuid) {
            this.score_applyuid = score_applyuid;
        }

        public String getScore_applyuname() {
            return score_applyuname;
        }

        public void setScore_applyuname(String score_applyuname) {
            this.score_applyuname = score_applyuname;
        }

        public String getScore_date() {
            return score_date;
        }

        public void setScore_date(String score_date) {
            this.score_date = score_date;
        }

        public String getScore_uname() {
            return score_uname;
        }

        public void setScore_uname(String score_uname) {
            this.score_uname = score_uname;
        }

        public String getScore_uid() {
            return score_uid;
        }

        public void setScore_uid(String score_uid) {
            this.score_uid = score_uid;
        }

        public String getScore_did() {
            return score_did;
        }

        public void setScore_did(String score_did) {
            this.score_did = score_did;
        }

        public String getScore_deptname() {
            return score_deptname;
        }

        public void setScore_deptname(String score_deptname) {
            this.score_deptname = score_deptname;
        }

        public String getScore_cid() {
            return score_cid;
        }

        public void setScore_cid(String score_cid) {
            this.score_cid = score_cid;
        }

        public String getScore_cname() {
            return score_cname;
        }

        public void setScore_cname(String score_cname) {
            this.score_cname = score_cname;
        }

        public String getScore_detail() {
            return score_detail;
        }

        public void setScore_detail(String score_detail) {
            this.score_detail = score_detail;
        }

        public String getScore_total() {
            return score_total;
        }

        public void setScore_total(String score_total) {
            this.score_total = score_total;
        }

        public String getScore_remaining() {
            return score_remaining;
        }

        public void setScore_remaining(String score_remaining) {
            this.score_remaining = score_remaining;
        }
    }
}
