/*
 * Holds one page of a list response: an int code and String msg, paging values, and a list of
 * DataBean rows. Each row is a flat record of 23 String fields plus an int offersum. As in the
 * other beans, nothing is computed or checked, so every getter returns exactly what was last set.
 * Callers read getData() and page using current_page, per_page and hasmore; references start null
 * and numbers start at 0 or false.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class TransportationBean {

    /**
     * total is an int while per_page and current_page are Strings, so any page arithmetic needs
     * the page values parsed first. An unset total reads as 0.
     */
    private int total;
    private String per_page;
    private String current_page;
    /**
     * hasmore is a primitive boolean that defaults to false, so a bean never filled in looks the
     * same as one explicitly set to false.
     */
    private boolean hasmore;
    private int code;
    private String msg;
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
     * Returns the list reference held in the field, not a copy. It is null until setData is
     * called, so an empty list and a missing list are distinct.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row has the same first ten field names as TraDetailBean.DataBean, plus the four
     * boxmoney fields held directly on the row rather than in a nested list. It lacks closeday,
     * tel, linkman, the two country fields and offerlist from that class.
     */
    public static class DataBean {

        private String id;
        private String ucenterid;
        private String riseport;
        private String riseportid;
        private String goalport;
        private String goalportid;
        private String shippinghouse;
        private String shippinghouseid;
        private String validitydate;
        private String saildate;
        /**
         * The boxmoney values are held as Strings, so any sum or comparison needs parsing by the
         * caller, where a null or non-numeric value would fail.
         */
        private String boxmoney20;
        private String boxmoney40;
        private String boxmoney40HQ;
        private String boxmoney45;
        private String update;
        private String isdel;
        private String offertype;
        private String applyuid;
        private String applyuname;
        private String bontype;
        private String date;
        private String detail;
        private String name;
        /**
         * offersum is the only int in the row, so an unset value reads 0. Nothing here ties it to
         * the size of any list; it is simply whatever was set.
         */
        private int offersum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getRiseport() {
            return riseport;
        }

        public void setRiseport(String riseport) {
            this.riseport = riseport;
        }

        public String getRiseportid() {
            return riseportid;
        }

        public void setRiseportid(String riseportid) {
            this.riseportid = riseportid;
        }

        public String getGoalport() {
            return goalport;
        }

        public void setGoalport(String goalport) {
            this.goalport = goalport;
        }

        public String getGoalportid() {
            return goalportid;
        }

        public void setGoalportid(String goalportid) {
            this.goalportid = goalportid;
        }

        public String getShippinghouse() {
            return shippinghouse;
        }

        public void setShippinghouse(String shippinghouse) {
            this.shippinghouse = shippinghouse;
        }

        public String getShippinghouseid() {
            return shippinghouseid;
        }

        public void setShippinghouseid(String shippinghouseid) {
            this.shippinghouseid = shippinghouseid;
        }

        public String getValiditydate() {
            return validitydate;
        }

        public void setValiditydate(String validitydate) {
            this.validitydate = validitydate;
        }

        public String getSaildate() {
            return saildate;
        }

        public void setSaildate(String saildate) {
            this.saildate = saildate;
        }

        public String getBoxmoney20() {
            return boxmoney20;
        }

        public void setBoxmoney20(String boxmoney20) {
            this.boxmoney20 = boxmoney20;
        }

        public String getBoxmoney40() {
            return boxmoney40;
        }

        public void setBoxmoney40(String boxmoney40) {
            this.boxmoney40 = boxmoney40;
        }

        public String getBoxmoney40HQ() {
            return boxmoney40HQ;
        }

        public void setBoxmoney40HQ(String boxmoney40HQ) {
            this.boxmoney40HQ = boxmoney40HQ;
        }

        public String getBoxmoney45() {
            return boxmoney45;
        }

        public void setBoxmoney45(String boxmoney45) {
            this.boxmoney45 = boxmoney45;
        }

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getOffertype() {
            return offertype;
        }

        public void setOffertype(String offertype) {
            this.offertype = offertype;
        }

        public String getApplyuid() {
            return applyuid;
        }

        public void setApplyuid(String applyuid) {
            this.applyuid = applyuid;
        }

        public String getApplyuname() {
            return applyuname;
        }

        public void setApplyuname(String applyuname) {
            this.applyuname = applyuname;
        }

        public String getBontype() {
            return bontype;
        }

        public void setBontype(String bontype) {
            this.bontype = bontype;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * This getter, like the other 22 text getters in the row, returns null until its setter is
         * called.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored count as given; it is never recalculated from other fields.
         */
        public int getOffersum() {
            return offersum;
        }

        public void setOffersum(int offersum) {
            this.offersum = offersum;
        }
    }
}
