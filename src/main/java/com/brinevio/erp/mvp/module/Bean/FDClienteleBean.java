/*
 * Holds one page of a paged listing: an overall record count, the page size and page position kept
 * as text, a flag saying whether more pages follow, and the rows on this page as DataBean objects.
 * Each method only reads or writes one field, with no checks or conversion. Values come back
 * exactly as they were set, and a field never set keeps its Java default (0, false or null).
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

//分单客户
public class FDClienteleBean{

    /**
     * total is an int while per_page and current_page are Strings, so any paging arithmetic has to
     * parse those two first; with total 45 and per_page "20", Integer.parseInt gives 20 and the
     * page count is (45 + 20 - 1) / 20 = 3.
     */
    private int total;
    private String per_page;
    private String current_page;
    /**
     * Stored on its own and never derived from total or the page fields, so it can disagree with
     * them; code deciding whether to request another page gets the flag exactly as it was set.
     */
    private boolean hasmore;
    /**
     * Stays null until setData is called, so callers must check for null before iterating; a null
     * list and an empty list are different states here.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }
    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a row can be created and held without any enclosing
     * FDClienteleBean instance.
     */
    public static class DataBean {

        /**
         * Every row field, the id and date-like ones included, is a String, so equality needs
         * equals rather than ==, and sorting the date text compares characters, not calendar
         * values.
         */
        private String bnote_id;
        private String bnote_num;
        private String bnote_cus;
        private String bnote_cusid;
        private String bnote_billnum;
        private String bnote_operator;
        private String bnote_fsailingdate;
        private String bnote_fportdate;
        private String bnote_remark;
        private String bnote_release;
        private String bnote_service;

        public String getBnote_id() {
            return bnote_id;
        }

        public void setBnote_id(String bnote_id) {
            this.bnote_id = bnote_id;
        }

        public String getBnote_num() {
            return bnote_num;
        }

        public void setBnote_num(String bnote_num) {
            this.bnote_num = bnote_num;
        }

        public String getBnote_cus() {
            return bnote_cus;
        }

        public void setBnote_cus(String bnote_cus) {
            this.bnote_cus = bnote_cus;
        }

        public String getBnote_cusid() {
            return bnote_cusid;
        }

        public void setBnote_cusid(String bnote_cusid) {
            this.bnote_cusid = bnote_cusid;
        }

        public String getBnote_billnum() {
            return bnote_billnum;
        }

        public void setBnote_billnum(String bnote_billnum) {
            this.bnote_billnum = bnote_billnum;
        }

        public String getBnote_operator() {
            return bnote_operator;
        }

        public void setBnote_operator(String bnote_operator) {
            this.bnote_operator = bnote_operator;
        }

        public String getBnote_fsailingdate() {
            return bnote_fsailingdate;
        }

        public void setBnote_fsailingdate(String bnote_fsailingdate) {
            this.bnote_fsailingdate = bnote_fsailingdate;
        }

        public String getBnote_fportdate() {
            return bnote_fportdate;
        }

        public void setBnote_fportdate(String bnote_fportdate) {
            this.bnote_fportdate = bnote_fportdate;
        }

        public String getBnote_remark() {
            return bnote_remark;
        }

        public void setBnote_remark(String bnote_remark) {
            this.bnote_remark = bnote_remark;
        }

        public String getBnote_release() {
            return bnote_release;
        }

        public void setBnote_release(String bnote_release) {
            this.bnote_release = bnote_release;
        }

        public String getBnote_service() {
            return bnote_service;
        }

        public void setBnote_service(String bnote_service) {
            this.bnote_service = bnote_service;
        }
    }
}
