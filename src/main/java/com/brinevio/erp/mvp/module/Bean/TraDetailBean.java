/*
 * Holds one detail response as three nested layers of plain mutable objects: an outer wrapper with
 * an int code, a String msg and a single DataBean; a DataBean with header text fields and a list
 * of OfferlistBean entries; and each OfferlistBean with its own text fields. Nothing here computes
 * or validates. Every accessor reads or writes one field directly, so a value is whatever was last
 * set. Unset references stay null and code stays 0. Callers walk getData(), then getOfferlist(),
 * then each entry's getters, and must null-check at each step because no getter supplies a
 * default.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class TraDetailBean {

    /**
     * The data field holds exactly one DataBean, unlike TransportationBean in the same package,
     * whose data is a List. getData() returns null until setData is called.
     */
    private DataBean data;
    private String msg;
    /**
     * code is a primitive int, so a response that never had code set reads as 0, and callers
     * cannot tell 0 from never set.
     */
    private int code;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this wrapper too.
     */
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This is a static nested class, so it can be created without a TraDetailBean instance. Of its
     * 25 fields, 24 are Strings and the last is the offer list.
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
        /**
         * Values such as validitydate, saildate and closeday are kept as raw text with no parsing
         * or format check. Any ordering or arithmetic on them is the caller's job, and a plain
         * String compare of them is only lexical.
         */
        private String validitydate;
        private String saildate;
        private String update;
        private String isdel;
        private String offertype;
        private String applyuid;
        private String applyuname;
        private String bontype;
        private String date;
        private String detail;
        /**
         * The underscore names carry through into getCountry_na and getCountry_en, which breaks
         * the camel-case pattern of the other accessors. Anything that looks these up by accessor
         * name must use these exact spellings.
         */
        private String country_na;
        private String country_en;
        private String closeday;
        private String tel;
        private String linkman;
        private String name;
        /**
         * offerlist is null until setOfferlist runs. An empty list and a missing list are
         * different states here, so loops over getOfferlist() need a null check first.
         */
        private List<OfferlistBean> offerlist;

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

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        /**
         * isdel is text rather than a boolean, so tests on it compare String contents with equals,
         * since == on Strings checks identity only.
         */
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

        public String getCountry_na() {
            return country_na;
        }

        public void setCountry_na(String country_na) {
            this.country_na = country_na;
        }

        public String getCountry_en() {
            return country_en;
        }

        public void setCountry_en(String country_en) {
            this.country_en = country_en;
        }

        public String getCloseday() {
            return closeday;
        }

        public void setCloseday(String closeday) {
            this.closeday = closeday;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Hands out the same List object held in the field, not a copy, so adding or removing
         * entries through it changes this DataBean's offers.
         */
        public List<OfferlistBean> getOfferlist() {
            return offerlist;
        }

        /**
         * Stores the caller's list by reference, so later edits the caller makes to that list are
         * seen here as well. Passing null clears the offers.
         */
        public void setOfferlist(List<OfferlistBean> offerlist) {
            this.offerlist = offerlist;
        }

        /**
         * Each OfferlistBean is one entry of the offer list, with 30 String fields. Its first ten
         * fields repeat DataBean's id through saildate names, so each entry carries its own copy
         * of those values, and nothing here keeps the entry and its parent in step.
         */
        public static class OfferlistBean {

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
             * The four boxmoney values are Strings, so summing or comparing them needs parsing by
             * the caller, and a null or non-numeric text would fail there, not here.
             */
            private String boxmoney20;
            private String boxmoney40;
            private String boxmoney40HQ;
            private String boxmoney45;
            private String update;
            private String isdel;
            private String offertype;
            private String date;
            private String enquiryid;
            private String enquiryuname;
            private String sailperiod;
            private String wharf;
            private String tranport;
            private String sailday;
            private String startday;
            private String endday;
            private String bz;
            private String name;
            private String ischeck;
            /**
             * bjtype is declared last, but its accessors come first in the class; member order has
             * no effect on behaviour in Java.
             */
            private String bjtype;

            public String getBjtype() {
                return bjtype;
            }

            public void setBjtype(String bjtype) {
                this.bjtype = bjtype;
            }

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

            /**
             * ischeck, like isdel, is a String rather than a boolean, so its getter is getIscheck
             * rather than an is-style accessor, and tests on it must compare text values.
             */
            public String getIscheck() {
                return ischeck;
            }

            public void setIscheck(String ischeck) {
                this.ischeck = ischeck;
            }

            public String getOffertype() {
                return offertype;
            }

            public void setOffertype(String offertype) {
                this.offertype = offertype;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getEnquiryid() {
                return enquiryid;
            }

            public void setEnquiryid(String enquiryid) {
                this.enquiryid = enquiryid;
            }

            public String getEnquiryuname() {
                return enquiryuname;
            }

            public void setEnquiryuname(String enquiryuname) {
                this.enquiryuname = enquiryuname;
            }

            public String getSailperiod() {
                return sailperiod;
            }

            public void setSailperiod(String sailperiod) {
                this.sailperiod = sailperiod;
            }

            public String getWharf() {
                return wharf;
            }

            public void setWharf(String wharf) {
                this.wharf = wharf;
            }

            /**
             * The field and both accessors share the spelling tranport, so renaming any one of the
             * three alone would break the pairing.
             */
            public String getTranport() {
                return tranport;
            }

            public void setTranport(String tranport) {
                this.tranport = tranport;
            }

            public String getSailday() {
                return sailday;
            }

            public void setSailday(String sailday) {
                this.sailday = sailday;
            }

            public String getStartday() {
                return startday;
            }

            public void setStartday(String startday) {
                this.startday = startday;
            }

            public String getEndday() {
                return endday;
            }

            public void setEndday(String endday) {
                this.endday = endday;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            /**
             * Each entry's name is separate from DataBean's name, so setting one leaves the other
             * unchanged.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
