/*
 * Holds one response with an int code, a text msg and a single detail record of thirty-five String
 * fields. These include paired name and id values for two ports and a shipping house, several
 * fields named as dates, four boxmoney amounts and enquiry details. Every detail value is text, so
 * amounts and dates reach callers unparsed and unchecked. The accessors only read and store
 * fields: an unset code reads as 0 and every other unset value as null.
 */
package com.brinevio.erp.mvp.module.Bean;

public class OffersDetailBean {

    private DataBean data;
    private String msg;
    /**
     * Primitive, so it reads 0 both when never set and when set to 0.
     */
    private int code;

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

    public static class DataBean {

        private String id;
        private String ucenterid;
        /**
         * Each name field has a matching id field: riseport and riseportid, goalport and
         * goalportid, shippinghouse and shippinghouseid. Setting one never updates the other, so a
         * caller that changes a name must also set its id if both are used.
         */
        private String riseport;
        private String riseportid;
        private String goalport;
        private String goalportid;
        private String shippinghouse;
        private String shippinghouseid;
        /**
         * These date fields are plain text with no enforced format. Comparing two of them with
         * compareTo orders them by characters, which matches time order only if both use one
         * zero-padded layout.
         */
        private String validitydate;
        private String saildate;
        /**
         * The four boxmoney values are text, so adding them with + joins strings: "100" + "200"
         * gives "100200". Parse each value, handling null and non-numeric text, before doing
         * arithmetic.
         */
        private String boxmoney20;
        private String boxmoney40;
        private String boxmoney40HQ;
        private String boxmoney45;
        /**
         * Named update, with accessors getUpdate and setUpdate; it is a plain String and setting
         * it triggers nothing.
         */
        private String update;
        /**
         * isdel, ischeck and isenquiry are text rather than booleans, so an unset one reads as
         * null, not false.
         */
        private String isdel;
        private String ischeck;
        private String offertype;
        private String isenquiry;
        private String date;
        private String enquiryid;
        private String enquiryuname;
        private String sailperiod;
        private String wharf;
        private String tranport;
        private String sailday;
        /**
         * startday and endday are stored independently; nothing checks that either is set or that
         * one comes before the other.
         */
        private String startday;
        private String endday;
        private String bz;
        private String enquirydate;
        /**
         * country_na and country_en are two separate strings, and neither is filled from the other
         * when missing.
         */
        private String country_na;
        private String country_en;
        private String tel;
        /**
         * linkman, tel and name are single strings here, not a nested record like
         * LinkmanBean.DataBean.
         */
        private String linkman;
        private String name;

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

        public String getIsenquiry() {
            return isenquiry;
        }

        public void setIsenquiry(String isenquiry) {
            this.isenquiry = isenquiry;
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

        public String getEnquirydate() {
            return enquirydate;
        }

        public void setEnquirydate(String enquirydate) {
            this.enquirydate = enquirydate;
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
    }
}
