/*
 * Holds the parsed form of one detail payload: a top-level BxResponse carries one DataBean record
 * plus lists of history, workflow and user entries, and DataBean nests lists of JkBean, SgBean,
 * LxBean and CcBean items and a WorkflowBean whose rule objects sit under the JSON keys "1" to
 * "7". Gson, whose @SerializedName annotation is used here, maps JSON keys to the private fields,
 * by field name unless an annotation gives another key. Callers then read the values back through
 * the getters. No method computes, checks or converts anything: every getter returns the stored
 * reference or primitive, and every setter overwrites it.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;

import java.util.List;

/**
 * Root object of the payload. Each field is filled only when its JSON key is present, so any
 * getter may return null and callers should check before use. An empty JSON array gives an empty
 * list rather than null, and Gson ignores JSON keys that have no matching field.
 */
public class BxResponse {

    /**
     * The single main record, read from the key "data"; all of the nested item lists and the rule
     * map live inside it rather than at this level.
     */
    private DataBean data;
    /**
     * Entries of the imported HistoryBean type, kept in the order of the JSON array. A JSON null
     * and a missing key both leave this null.
     */
    private List<HistoryBean> history;
    /**
     * This top-level "workflow" is a list of WorkflowBeanX, while DataBean has its own "workflow"
     * that is a single WorkflowBean object. The two share a key name but not a type, so the JSON
     * at each level must match its own declared shape or Gson throws.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Filled from the key "arrUsers". It is a separate field from arrUsers_jpush below, which has
     * a different key and element type, so one list never fills the other.
     */
    private List<ArrUsersBean> arrUsers;

    /**
     * Returns the stored reference; it is null until Gson or setJpushed assigns one.
     */
    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Declared after its accessors; the order of declarations has no effect on Java or on Gson's
     * key mapping. Maps from the key "jpushed".
     */
    private JpushedBean jpushed;

    /**
     * Returns the list itself, not a copy, so adding or removing items through it changes what
     * every later caller of this getter sees.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Maps from the literal key "arrUsers_jpush"; the underscore is part of the key. Its elements
     * are MakeBean, not ArrUsersBean.
     */
    private List<MakeBean> arrUsers_jpush;

    /**
     * Null when the payload has no "data" key, or when it sets "data" to null; callers must check
     * before reading any nested field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record at once; nothing from the old DataBean is merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hands back the held list itself, so changes made by the caller are visible to this object.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Gives the top-level WorkflowBeanX list, not DataBean.getWorkflow(), which returns the
     * numbered rule object.
     */
    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    /**
     * Returns the stored list reference; null if the key was missing.
     */
    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    /**
     * Stores the given list as is, with no copy and no null check, so later changes the caller
     * makes to that list show through this getter.
     */
    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }

    /**
     * Main record inside "data". Most scalars are kept as String, so Gson writes a JSON number's
     * literal text unchanged: 12.50 is stored as "12.50", not 12.5, and a JSON true as "true".
     * Fields typed Object accept any JSON value. Getters return exactly what was parsed, with no
     * trimming or defaults.
     */
    public static class DataBean {
        /**
         * Like the other String fields here, this one receives a JSON number as its text and a
         * JSON object or array makes Gson throw a JsonSyntaxException.
         */
        private String bx_id;
        private String bx_number;
        private String bx_applyuid;
        private String bx_applyuname;
        private String bx_pronumber;
        private String bx_invoicenumber;
        private String bx_applydate;
        /**
         * Kept as text, so no rounding happens here; a value of 100.00 stays "100.00". Any numeric
         * use must parse it first and deal with values that fail to parse.
         */
        private String bx_total;
        private String bx_detail;
        /**
         * Typed Object, so with Gson's default settings it may hold null, a String, a Double, a
         * Boolean, a Map or a List, depending on the JSON. A JSON 3 arrives as the Double 3.0.
         * Check the runtime type before casting.
         */
        private Object bx_opinion;
        private String bx_recvuid;
        private String bx_state;
        private String bx_jk_number;
        private String bx_yk_number;
        /**
         * Object-typed like bx_opinion; the same runtime-type check applies before any cast.
         */
        private Object bx_refused;
        /**
         * Another Object field: the JSON shape decides its Java type, and it may be null.
         */
        private Object bx_directuid;
        /**
         * Same rule as bx_directuid. A JSON number becomes a Double by default, so a step of 2
         * reads back as 2.0, not the Integer 2.
         */
        private Object bx_directstep;
        private String fid;
        /**
         * Maps from "bx_isdel"; it is a separate field from isdel further down, and the two are
         * filled from different keys.
         */
        private String bx_isdel;
        /**
         * This field and the two after it are plain Strings taken straight from their keys, with
         * no format check.
         */
        private String bx_skr;
        private String bx_skbank;
        private String bx_skaccount;
        /**
         * Filled from "sktype_company"; sktype_companyid and sktype below are separate keys.
         */
        private String sktype_company;
        private String sktype_companyid;
        private String sktype;
        /**
         * Free text from the payload; nothing here checks it against any list of codes.
         */
        private String bx_currency;
        private String worktype;
        /**
         * A single WorkflowBean object, unlike the top-level list of the same key. If the payload
         * sends an array here, Gson throws because it expects an object.
         */
        private WorkflowBean workflow;
        private String bx_cc_number;
        private String bx_sg_number;
        private String bx_aging_reason;
        /**
         * A String, so a JSON array or object under "bills" would make parsing fail; only a scalar
         * fits.
         */
        private String bx_bills;

        /**
         * The getter comes before its field; placement does not affect the result.
         */
        public String getBx_sitename() {
            return bx_sitename;
        }

        public void setBx_sitename(String bx_sitename) {
            this.bx_sitename = bx_sitename;
        }

        /**
         * Maps from "bx_sitename"; it is separate from bx_site below.
         */
        private String bx_sitename;

        public String getBx_site() {
            return bx_site;
        }

        public void setBx_site(String bx_site) {
            this.bx_site = bx_site;
        }

        /**
         * Kept as text, with no link to bx_sitename enforced here.
         */
        private String bx_site;

        /**
         * Reads the unprefixed "isdel" key, not "bx_isdel"; the two may disagree, and nothing here
         * reconciles them.
         */
        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        private String isdel;

        /**
         * Uses the is- prefix because the field is a primitive boolean. It can't report a missing
         * key: absent and false look the same.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Primitive, so it is false whenever the key is missing or JSON null, because Gson leaves
         * a primitive at its default instead of setting null. A JSON true or false is the usual
         * input.
         */
        private boolean takeback;
        /**
         * Filled from "company"; the accessors for it and for dept follow.
         */
        private String company;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        /**
         * Like company, a plain String set straight from its key.
         */
        private String dept;
        /**
         * Filled from "usertruepic"; the value is stored exactly as received.
         */
        private String usertruepic;

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        /**
         * A list of String here, whereas JkBean and LxBean hold their own "pics" as a single
         * String. Each level must get the JSON shape its field expects.
         */
        private List<String> pics;
        /**
         * Elements use the imported BxDetailBean type. This list is separate from the String
         * bx_detail, which has a different key.
         */
        private List<BxDetailBean> detail;
        /**
         * Items of the nested CcBean type, filled from the key "cc".
         */
        private List<CcBean> cc;
        /**
         * Items of LxBean, filled from the key "lx".
         */
        private List<LxBean> lx;
        /**
         * Items of SgBean, filled from the key "sg".
         */
        private List<SgBean> sg;
        /**
         * Items of JkBean, filled from the key "jk".
         */
        private List<JkBean> jk;

        public String getBx_id() {
            return bx_id;
        }

        public void setBx_id(String bx_id) {
            this.bx_id = bx_id;
        }

        public String getBx_number() {
            return bx_number;
        }

        public void setBx_number(String bx_number) {
            this.bx_number = bx_number;
        }

        public String getBx_applyuid() {
            return bx_applyuid;
        }

        public void setBx_applyuid(String bx_applyuid) {
            this.bx_applyuid = bx_applyuid;
        }

        public String getBx_applyuname() {
            return bx_applyuname;
        }

        public void setBx_applyuname(String bx_applyuname) {
            this.bx_applyuname = bx_applyuname;
        }

        public String getBx_pronumber() {
            return bx_pronumber;
        }

        public void setBx_pronumber(String bx_pronumber) {
            this.bx_pronumber = bx_pronumber;
        }

        public String getBx_invoicenumber() {
            return bx_invoicenumber;
        }

        public void setBx_invoicenumber(String bx_invoicenumber) {
            this.bx_invoicenumber = bx_invoicenumber;
        }

        public String getBx_applydate() {
            return bx_applydate;
        }

        public void setBx_applydate(String bx_applydate) {
            this.bx_applydate = bx_applydate;
        }

        public String getBx_total() {
            return bx_total;
        }

        public void setBx_total(String bx_total) {
            this.bx_total = bx_total;
        }

        public String getBx_detail() {
            return bx_detail;
        }

        public void setBx_detail(String bx_detail) {
            this.bx_detail = bx_detail;
        }

        /**
         * The return type is Object, so callers get whatever Gson built; see the note on the
         * field.
         */
        public Object getBx_opinion() {
            return bx_opinion;
        }

        public void setBx_opinion(Object bx_opinion) {
            this.bx_opinion = bx_opinion;
        }

        /**
         * Gives the String exactly as parsed, possibly null.
         */
        public String getBx_recvuid() {
            return bx_recvuid;
        }

        public void setBx_recvuid(String bx_recvuid) {
            this.bx_recvuid = bx_recvuid;
        }

        /**
         * Stored text; nothing here compares it with known values.
         */
        public String getBx_state() {
            return bx_state;
        }

        public void setBx_state(String bx_state) {
            this.bx_state = bx_state;
        }

        public String getBx_jk_number() {
            return bx_jk_number;
        }

        public void setBx_jk_number(String bx_jk_number) {
            this.bx_jk_number = bx_jk_number;
        }

        public String getBx_yk_number() {
            return bx_yk_number;
        }

        public void setBx_yk_number(String bx_yk_number) {
            this.bx_yk_number = bx_yk_number;
        }

        /**
         * Object-typed; a caller expecting a String must test with instanceof first.
         */
        public Object getBx_refused() {
            return bx_refused;
        }

        public void setBx_refused(Object bx_refused) {
            this.bx_refused = bx_refused;
        }

        public Object getBx_directuid() {
            return bx_directuid;
        }

        public void setBx_directuid(Object bx_directuid) {
            this.bx_directuid = bx_directuid;
        }

        public Object getBx_directstep() {
            return bx_directstep;
        }

        public void setBx_directstep(Object bx_directstep) {
            this.bx_directstep = bx_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getBx_isdel() {
            return bx_isdel;
        }

        public void setBx_isdel(String bx_isdel) {
            this.bx_isdel = bx_isdel;
        }

        public String getBx_skr() {
            return bx_skr;
        }

        public void setBx_skr(String bx_skr) {
            this.bx_skr = bx_skr;
        }

        public String getBx_skbank() {
            return bx_skbank;
        }

        public void setBx_skbank(String bx_skbank) {
            this.bx_skbank = bx_skbank;
        }

        public String getBx_skaccount() {
            return bx_skaccount;
        }

        public void setBx_skaccount(String bx_skaccount) {
            this.bx_skaccount = bx_skaccount;
        }

        public String getSktype_company() {
            return sktype_company;
        }

        public void setSktype_company(String sktype_company) {
            this.sktype_company = sktype_company;
        }

        public String getSktype_companyid() {
            return sktype_companyid;
        }

        public void setSktype_companyid(String sktype_companyid) {
            this.sktype_companyid = sktype_companyid;
        }

        /**
         * Distinct from getSktype_company and getSktype_companyid, each tied to its own JSON key.
         */
        public String getSktype() {
            return sktype;
        }

        public void setSktype(String sktype) {
            this.sktype = sktype;
        }

        public String getBx_currency() {
            return bx_currency;
        }

        public void setBx_currency(String bx_currency) {
            this.bx_currency = bx_currency;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        /**
         * Returns the numbered rule holder for this record; null when the key is missing.
         */
        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getBx_cc_number() {
            return bx_cc_number;
        }

        public void setBx_cc_number(String bx_cc_number) {
            this.bx_cc_number = bx_cc_number;
        }

        public String getBx_sg_number() {
            return bx_sg_number;
        }

        public void setBx_sg_number(String bx_sg_number) {
            this.bx_sg_number = bx_sg_number;
        }

        public String getBx_aging_reason() {
            return bx_aging_reason;
        }

        public void setBx_aging_reason(String bx_aging_reason) {
            this.bx_aging_reason = bx_aging_reason;
        }

        public String getBx_bills() {
            return bx_bills;
        }

        public void setBx_bills(String bx_bills) {
            this.bx_bills = bx_bills;
        }

        /**
         * Hands back the held list itself; changes by the caller affect this bean.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * List of BxDetailBean parsed from "detail"; null when the key is missing.
         */
        public List<BxDetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<BxDetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Each getter from here to getJk returns its list reference without copying it.
         */
        public List<CcBean> getCc() {
            return cc;
        }

        public void setCc(List<CcBean> cc) {
            this.cc = cc;
        }

        public List<LxBean> getLx() {
            return lx;
        }

        public void setLx(List<LxBean> lx) {
            this.lx = lx;
        }

        public List<SgBean> getSg() {
            return sg;
        }

        public void setSg(List<SgBean> sg) {
            this.sg = sg;
        }

        /**
         * May be null, or an empty list when the JSON array is empty.
         */
        public List<JkBean> getJk() {
            return jk;
        }

        public void setJk(List<JkBean> jk) {
            this.jk = jk;
        }


        /**
         * One item of DataBean's "jk" list. Many fields are Object because the JSON type is not
         * fixed; the rest are Strings that keep numbers as their literal text.
         */
        public static class JkBean {
            private String jk_id;
            private String jk_applyuid;
            private String jk_applyuname;
            private String u_dept;
            private String jk_applydate;
            /**
             * Text, not a number: 50 in the JSON is stored as "50" and must be parsed before any
             * numeric use.
             */
            private String jk_applymoney;
            private String jk_applycapital;
            private String jk_refused;
            private String jk_recvuid;
            private String jk_detail;
            private String jk_opinion;
            /**
             * Object, so a JSON number, string or null can land here; check the type before use.
             */
            private Object jk_bx_number;
            private String jk_number;
            private String jk_applyreturntime;
            /**
             * Object-typed; with Gson's default settings a numeric state arrives as a Double, so 1
             * reads back as 1.0.
             */
            private Object jk_applystate;
            private Object jk_directuid;
            private Object jk_directstep;
            /**
             * Object rather than String, so its Java type depends on the JSON; null when the key
             * is missing or set to null.
             */
            private Object jk_updatetime;
            /**
             * This field and the ykdet_ and yk_detail fields below are Object and carry no fixed
             * type; each must be checked before a cast.
             */
            private Object ykdet_number;
            private String jk_beused;
            /**
             * Object, so a JSON boolean here becomes a Boolean and a string stays a String.
             */
            private Object jk_ispassded;
            private String fid;
            private String jk_state;
            private Object ykdet_proname;
            private Object ykdet_unitprice;
            private Object ykdet_count;
            private Object ykdet_price;
            /**
             * Object here but String in LxBean under the same key name, so the same JSON shape
             * will not fit both.
             */
            private Object yk_detail;
            private String yk_isuse;
            private String yk_transway;
            private String yk_currency;
            private String yk_payee;
            private String yk_paybank;
            private String jk_payaccount;
            /**
             * A String in this class, not a WorkflowBean. A JSON object under "workflow" here
             * would make Gson throw.
             */
            private String workflow;
            private String worktype;
            /**
             * Single String, unlike DataBean's list of pics; a JSON array under this key would
             * fail to parse.
             */
            private String pics;
            private String isdel;
            /**
             * Filled from "jk_site"; it is separate from jk_sitename below.
             */
            private String jk_site;
            private String jk_sitename;

            public String getJk_id() {
                return jk_id;
            }

            public void setJk_id(String jk_id) {
                this.jk_id = jk_id;
            }

            public String getJk_applyuid() {
                return jk_applyuid;
            }

            public void setJk_applyuid(String jk_applyuid) {
                this.jk_applyuid = jk_applyuid;
            }

            public String getJk_applyuname() {
                return jk_applyuname;
            }

            public void setJk_applyuname(String jk_applyuname) {
                this.jk_applyuname = jk_applyuname;
            }

            public String getU_dept() {
                return u_dept;
            }

            public void setU_dept(String u_dept) {
                this.u_dept = u_dept;
            }

            public String getJk_applydate() {
                return jk_applydate;
            }

            public void setJk_applydate(String jk_applydate) {
                this.jk_applydate = jk_applydate;
            }

            public String getJk_applymoney() {
                return jk_applymoney;
            }

            public void setJk_applymoney(String jk_applymoney) {
                this.jk_applymoney = jk_applymoney;
            }

            public String getJk_applycapital() {
                return jk_applycapital;
            }

            public void setJk_applycapital(String jk_applycapital) {
                this.jk_applycapital = jk_applycapital;
            }

            public String getJk_refused() {
                return jk_refused;
            }

            public void setJk_refused(String jk_refused) {
                this.jk_refused = jk_refused;
            }

            public String getJk_recvuid() {
                return jk_recvuid;
            }

            public void setJk_recvuid(String jk_recvuid) {
                this.jk_recvuid = jk_recvuid;
            }

            public String getJk_detail() {
                return jk_detail;
            }

            public void setJk_detail(String jk_detail) {
                this.jk_detail = jk_detail;
            }

            public String getJk_opinion() {
                return jk_opinion;
            }

            public void setJk_opinion(String jk_opinion) {
                this.jk_opinion = jk_opinion;
            }

            /**
             * Object return; test with instanceof before casting.
             */
            public Object getJk_bx_number() {
                return jk_bx_number;
            }

            public void setJk_bx_number(Object jk_bx_number) {
                this.jk_bx_number = jk_bx_number;
            }

            public String getJk_number() {
                return jk_number;
            }

            public void setJk_number(String jk_number) {
                this.jk_number = jk_number;
            }

            public String getJk_applyreturntime() {
                return jk_applyreturntime;
            }

            public void setJk_applyreturntime(String jk_applyreturntime) {
                this.jk_applyreturntime = jk_applyreturntime;
            }

            /**
             * Returns whatever Gson built for the state key, possibly a Double.
             */
            public Object getJk_applystate() {
                return jk_applystate;
            }

            public void setJk_applystate(Object jk_applystate) {
                this.jk_applystate = jk_applystate;
            }

            public Object getJk_directuid() {
                return jk_directuid;
            }

            public void setJk_directuid(Object jk_directuid) {
                this.jk_directuid = jk_directuid;
            }

            public Object getJk_directstep() {
                return jk_directstep;
            }

            public void setJk_directstep(Object jk_directstep) {
                this.jk_directstep = jk_directstep;
            }

            public Object getJk_updatetime() {
                return jk_updatetime;
            }

            public void setJk_updatetime(Object jk_updatetime) {
                this.jk_updatetime = jk_updatetime;
            }

            public Object getYkdet_number() {
                return ykdet_number;
            }

            public void setYkdet_number(Object ykdet_number) {
                this.ykdet_number = ykdet_number;
            }

            public String getJk_beused() {
                return jk_beused;
            }

            public void setJk_beused(String jk_beused) {
                this.jk_beused = jk_beused;
            }

            public Object getJk_ispassded() {
                return jk_ispassded;
            }

            public void setJk_ispassded(Object jk_ispassded) {
                this.jk_ispassded = jk_ispassded;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getJk_state() {
                return jk_state;
            }

            public void setJk_state(String jk_state) {
                this.jk_state = jk_state;
            }

            public Object getYkdet_proname() {
                return ykdet_proname;
            }

            public void setYkdet_proname(Object ykdet_proname) {
                this.ykdet_proname = ykdet_proname;
            }

            public Object getYkdet_unitprice() {
                return ykdet_unitprice;
            }

            public void setYkdet_unitprice(Object ykdet_unitprice) {
                this.ykdet_unitprice = ykdet_unitprice;
            }

            public Object getYkdet_count() {
                return ykdet_count;
            }

            public void setYkdet_count(Object ykdet_count) {
                this.ykdet_count = ykdet_count;
            }

            public Object getYkdet_price() {
                return ykdet_price;
            }

            public void setYkdet_price(Object ykdet_price) {
                this.ykdet_price = ykdet_price;
            }

            public Object getYk_detail() {
                return yk_detail;
            }

            public void setYk_detail(Object yk_detail) {
                this.yk_detail = yk_detail;
            }

            public String getYk_isuse() {
                return yk_isuse;
            }

            public void setYk_isuse(String yk_isuse) {
                this.yk_isuse = yk_isuse;
            }

            public String getYk_transway() {
                return yk_transway;
            }

            public void setYk_transway(String yk_transway) {
                this.yk_transway = yk_transway;
            }

            public String getYk_currency() {
                return yk_currency;
            }

            public void setYk_currency(String yk_currency) {
                this.yk_currency = yk_currency;
            }

            public String getYk_payee() {
                return yk_payee;
            }

            public void setYk_payee(String yk_payee) {
                this.yk_payee = yk_payee;
            }

            public String getYk_paybank() {
                return yk_paybank;
            }

            public void setYk_paybank(String yk_paybank) {
                this.yk_paybank = yk_paybank;
            }

            public String getJk_payaccount() {
                return jk_payaccount;
            }

            public void setJk_payaccount(String jk_payaccount) {
                this.jk_payaccount = jk_payaccount;
            }

            /**
             * Returns plain text, not a parsed rule structure.
             */
            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }

            /**
             * A single String, not a list.
             */
            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public String getJk_site() {
                return jk_site;
            }

            public void setJk_site(String jk_site) {
                this.jk_site = jk_site;
            }

            public String getJk_sitename() {
                return jk_sitename;
            }

            public void setJk_sitename(String jk_sitename) {
                this.jk_sitename = jk_sitename;
            }
        }

        /**
         * One entry of DataBean's "sg" list. Most fields are plain Strings taken straight from
         * their keys; sg_reason, sg_refused, sg_directuid and sg_directstep are Object and need a
         * type check.
         */
        public static class SgBean {
            private String sg_id;
            private String sg_number;
            private String sg_applyuid;
            private String sg_applyuname;
            private String sg_applydate;
            private String sg_name;
            private String sg_type;
            /**
             * Text, so a JSON 3 is kept as "3" and must be parsed before any count arithmetic.
             */
            private String sg_num;
            /**
             * Object-typed; it may hold a String, a Map, a List, a Double or null.
             */
            private Object sg_reason;
            private String sg_use_place;
            /**
             * Stored as text; no rounding or parsing happens here.
             */
            private String sg_money;
            private String sg_detail;
            private String sg_recvuid;
            private String sg_state;
            /**
             * Object here, whereas JkBean and CcBean type their refused fields as String; the same
             * JSON would be read differently in each class.
             */
            private Object sg_refused;
            private Object sg_directuid;
            private Object sg_directstep;
            private String sg_opinion;
            private String fid;
            /**
             * Plain String, not an object; see the matching note in JkBean.
             */
            private String workflow;
            private String worktype;
            private String sg_usable;
            private String isdel;

            public String getSg_id() {
                return sg_id;
            }

            public void setSg_id(String sg_id) {
                this.sg_id = sg_id;
            }

            public String getSg_number() {
                return sg_number;
            }

            public void setSg_number(String sg_number) {
                this.sg_number = sg_number;
            }

            public String getSg_applyuid() {
                return sg_applyuid;
            }

            public void setSg_applyuid(String sg_applyuid) {
                this.sg_applyuid = sg_applyuid;
            }

            public String getSg_applyuname() {
                return sg_applyuname;
            }

            public void setSg_applyuname(String sg_applyuname) {
                this.sg_applyuname = sg_applyuname;
            }

            public String getSg_applydate() {
                return sg_applydate;
            }

            public void setSg_applydate(String sg_applydate) {
                this.sg_applydate = sg_applydate;
            }

            public String getSg_name() {
                return sg_name;
            }

            public void setSg_name(String sg_name) {
                this.sg_name = sg_name;
            }

            public String getSg_type() {
                return sg_type;
            }

            public void setSg_type(String sg_type) {
                this.sg_type = sg_type;
            }

            public String getSg_num() {
                return sg_num;
            }

            public void setSg_num(String sg_num) {
                this.sg_num = sg_num;
            }

            /**
             * The Object return means callers must check the runtime type first.
             */
            public Object getSg_reason() {
                return sg_reason;
            }

            public void setSg_reason(Object sg_reason) {
                this.sg_reason = sg_reason;
            }

            public String getSg_use_place() {
                return sg_use_place;
            }

            public void setSg_use_place(String sg_use_place) {
                this.sg_use_place = sg_use_place;
            }

            public String getSg_money() {
                return sg_money;
            }

            public void setSg_money(String sg_money) {
                this.sg_money = sg_money;
            }

            public String getSg_detail() {
                return sg_detail;
            }

            public void setSg_detail(String sg_detail) {
                this.sg_detail = sg_detail;
            }

            public String getSg_recvuid() {
                return sg_recvuid;
            }

            public void setSg_recvuid(String sg_recvuid) {
                this.sg_recvuid = sg_recvuid;
            }

            public String getSg_state() {
                return sg_state;
            }

            public void setSg_state(String sg_state) {
                this.sg_state = sg_state;
            }

            /**
             * Returns the raw parsed value, which may be a String, a Map or something else.
             */
            public Object getSg_refused() {
                return sg_refused;
            }

            public void setSg_refused(Object sg_refused) {
                this.sg_refused = sg_refused;
            }

            public Object getSg_directuid() {
                return sg_directuid;
            }

            public void setSg_directuid(Object sg_directuid) {
                this.sg_directuid = sg_directuid;
            }

            public Object getSg_directstep() {
                return sg_directstep;
            }

            public void setSg_directstep(Object sg_directstep) {
                this.sg_directstep = sg_directstep;
            }

            public String getSg_opinion() {
                return sg_opinion;
            }

            public void setSg_opinion(String sg_opinion) {
                this.sg_opinion = sg_opinion;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }

            public String getSg_usable() {
                return sg_usable;
            }

            public void setSg_usable(String sg_usable) {
                this.sg_usable = sg_usable;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }
        }

        /**
         * One entry of DataBean's "lx" list with six String fields. Any JSON object or array under
         * these keys makes Gson throw, and JSON numbers are kept as text.
         */
        public static class LxBean {
            private String yk_number;
            private String yk_currency;
            /**
             * Text, so 8.0 in the JSON stays "8.0"; parse it before any numeric use.
             */
            private String yk_total;
            private String yk_recycling;
            /**
             * One String, not a list; it differs from DataBean.pics.
             */
            private String pics;
            /**
             * String in this class but Object in JkBean, so only a scalar JSON value fits here.
             */
            private String yk_detail;

            public String getYk_number() {
                return yk_number;
            }

            public void setYk_number(String yk_number) {
                this.yk_number = yk_number;
            }

            public String getYk_currency() {
                return yk_currency;
            }

            public void setYk_currency(String yk_currency) {
                this.yk_currency = yk_currency;
            }

            public String getYk_total() {
                return yk_total;
            }

            public void setYk_total(String yk_total) {
                this.yk_total = yk_total;
            }

            public String getYk_recycling() {
                return yk_recycling;
            }

            public void setYk_recycling(String yk_recycling) {
                this.yk_recycling = yk_recycling;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getYk_detail() {
                return yk_detail;
            }

            public void setYk_detail(String yk_detail) {
                this.yk_detail = yk_detail;
            }
        }

        /**
         * One entry of DataBean's "cc" list. Most fields are Strings; cc_peerpe, cc_directuid,
         * cc_directstep and cc_rf_number are Object and need a type check before use.
         */
        public static class CcBean {
            private String cc_id;
            private String cc_applyuid;
            private String cc_applylname;
            private String cc_applyuname;
            private String cc_applydepart;
            private String cc_applydate;
            private String cc_reasons;
            /**
             * Object, while the cc_peerpeuid next to it is a String; a JSON array here becomes a
             * List, a JSON object becomes a Map.
             */
            private Object cc_peerpe;
            private String cc_peerpeuid;
            /**
             * Stored as received, with no date parsing, and nothing checks that cc_datestart comes
             * before cc_dateend.
             */
            private String cc_datestart;
            private String cc_dateend;
            /**
             * Plain text copied from its key; nothing derives it from the start and end fields.
             */
            private String cc_alldate;
            private String cc_dourn;
            private String cc_number;
            private String cc_estimcost;
            private String cc_state;
            private String cc_recvuid;
            private String fid;
            private String cc_opinion;
            /**
             * String here, unlike SgBean's Object sg_refused under the matching name.
             */
            private String cc_refused;
            private Object cc_directuid;
            private Object cc_directstep;
            private String workflow;
            private String worktype;
            private String cc_usable;
            /**
             * Object-typed; its Java type depends on the JSON value and may be null.
             */
            private Object cc_rf_number;
            private String cc_vacation;
            private String isdel;

            public String getCc_id() {
                return cc_id;
            }

            public void setCc_id(String cc_id) {
                this.cc_id = cc_id;
            }

            public String getCc_applyuid() {
                return cc_applyuid;
            }

            public void setCc_applyuid(String cc_applyuid) {
                this.cc_applyuid = cc_applyuid;
            }

            public String getCc_applylname() {
                return cc_applylname;
            }

            public void setCc_applylname(String cc_applylname) {
                this.cc_applylname = cc_applylname;
            }

            public String getCc_applyuname() {
                return cc_applyuname;
            }

            public void setCc_applyuname(String cc_applyuname) {
                this.cc_applyuname = cc_applyuname;
            }

            public String getCc_applydepart() {
                return cc_applydepart;
            }

            public void setCc_applydepart(String cc_applydepart) {
                this.cc_applydepart = cc_applydepart;
            }

            public String getCc_applydate() {
                return cc_applydate;
            }

            public void setCc_applydate(String cc_applydate) {
                this.cc_applydate = cc_applydate;
            }

            public String getCc_reasons() {
                return cc_reasons;
            }

            public void setCc_reasons(String cc_reasons) {
                this.cc_reasons = cc_reasons;
            }

            /**
             * Returns the raw Object; check its type before use.
             */
            public Object getCc_peerpe() {
                return cc_peerpe;
            }

            public void setCc_peerpe(Object cc_peerpe) {
                this.cc_peerpe = cc_peerpe;
            }

            public String getCc_peerpeuid() {
                return cc_peerpeuid;
            }

            public void setCc_peerpeuid(String cc_peerpeuid) {
                this.cc_peerpeuid = cc_peerpeuid;
            }

            public String getCc_datestart() {
                return cc_datestart;
            }

            public void setCc_datestart(String cc_datestart) {
                this.cc_datestart = cc_datestart;
            }

            public String getCc_dateend() {
                return cc_dateend;
            }

            public void setCc_dateend(String cc_dateend) {
                this.cc_dateend = cc_dateend;
            }

            public String getCc_alldate() {
                return cc_alldate;
            }

            public void setCc_alldate(String cc_alldate) {
                this.cc_alldate = cc_alldate;
            }

            public String getCc_dourn() {
                return cc_dourn;
            }

            public void setCc_dourn(String cc_dourn) {
                this.cc_dourn = cc_dourn;
            }

            public String getCc_number() {
                return cc_number;
            }

            public void setCc_number(String cc_number) {
                this.cc_number = cc_number;
            }

            public String getCc_estimcost() {
                return cc_estimcost;
            }

            public void setCc_estimcost(String cc_estimcost) {
                this.cc_estimcost = cc_estimcost;
            }

            public String getCc_state() {
                return cc_state;
            }

            public void setCc_state(String cc_state) {
                this.cc_state = cc_state;
            }

            public String getCc_recvuid() {
                return cc_recvuid;
            }

            public void setCc_recvuid(String cc_recvuid) {
                this.cc_recvuid = cc_recvuid;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getCc_opinion() {
                return cc_opinion;
            }

            public void setCc_opinion(String cc_opinion) {
                this.cc_opinion = cc_opinion;
            }

            public String getCc_refused() {
                return cc_refused;
            }

            public void setCc_refused(String cc_refused) {
                this.cc_refused = cc_refused;
            }

            public Object getCc_directuid() {
                return cc_directuid;
            }

            public void setCc_directuid(Object cc_directuid) {
                this.cc_directuid = cc_directuid;
            }

            public Object getCc_directstep() {
                return cc_directstep;
            }

            public void setCc_directstep(Object cc_directstep) {
                this.cc_directstep = cc_directstep;
            }

            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }

            public String getCc_usable() {
                return cc_usable;
            }

            public void setCc_usable(String cc_usable) {
                this.cc_usable = cc_usable;
            }

            public Object getCc_rf_number() {
                return cc_rf_number;
            }

            public void setCc_rf_number(Object cc_rf_number) {
                this.cc_rf_number = cc_rf_number;
            }

            public String getCc_vacation() {
                return cc_vacation;
            }

            public void setCc_vacation(String cc_vacation) {
                this.cc_vacation = cc_vacation;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }
        }

        /**
         * Maps a JSON object whose keys are the strings "1" to "7" to seven typed fields. Keys
         * outside that range are ignored, and a missing key leaves its field null. If the payload
         * sends a JSON array here instead of an object, Gson throws, since it expects an object.
         */
        public static class WorkflowBean {

            /**
             * Field order here does not follow the key order; Gson matches by the annotation
             * value, so this field is filled from key "6" wherever it sits.
             */
            @SerializedName("6")
            private Rule6Bean rule6;
            /**
             * Filled from key "7"; Rule7Bean keeps uid as an int, unlike most sibling rules.
             */
            @SerializedName("7")
            private Rule7Bean rule7;
            /**
             * Key "1" feeds Rule1Bean; the remaining fields follow the same pattern up to "5".
             */
            @SerializedName("1")
            private Rule1Bean rule1;
            @SerializedName("2")
            private Rule2Bean rule2;
            @SerializedName("3")
            private Rule3Bean rule3;
            @SerializedName("4")
            private Rule4Bean rule4;
            @SerializedName("5")
            private Rule5Bean rule5;

            /**
             * Null unless the JSON has a "7" key or setRule7 was called.
             */
            public Rule7Bean getRule7() {
                return rule7;
            }

            public void setRule7(Rule7Bean rule7) {
                this.rule7 = rule7;
            }

            /**
             * Returns the rule from key "1", or null if it is missing.
             */
            public Rule1Bean getRule1() {
                return rule1;
            }

            public void setRule1(Rule1Bean rule1) {
                this.rule1 = rule1;
            }

            public Rule2Bean getRule2() {
                return rule2;
            }

            public void setRule2(Rule2Bean rule2) {
                this.rule2 = rule2;
            }

            public Rule3Bean getRule3() {
                return rule3;
            }

            public void setRule3(Rule3Bean rule3) {
                this.rule3 = rule3;
            }

            public Rule4Bean getRule4() {
                return rule4;
            }

            public void setRule4(Rule4Bean rule4) {
                this.rule4 = rule4;
            }


            /**
             * Same as the other rule getters: the stored reference, or null.
             */
            public Rule6Bean getRule6() {

                return rule6;
            }

            public void setRule6(Rule6Bean rule6) {
                this.rule6 = rule6;
            }


            /**
             * Returns the rule under key "5"; null when it is absent.
             */
            public Rule5Bean getRule5() {
                return rule5;

            }

            public void setRule5(Rule5Bean rule5) {
                this.rule5 = rule5;
            }


            /**
             * Rule under key "7". Its JSON object mixes numeric keys, "0" for the step and "1" for
             * the user, with named keys such as "name" and "ruletype".
             */
            public static class Rule7Bean {

                /**
                 * Read from the JSON key "0", not "step"; a key named "step" would be ignored.
                 */
                @SerializedName("0")
                private Rule7StepBean step;
                /**
                 * Read from the JSON key "1"; Rule7UserBean adds an acc field that most other user
                 * beans lack.
                 */
                @SerializedName("1")
                private Rule7UserBean user;
                /**
                 * Plain text from "name"; ruletype, content, id and filtration below are likewise
                 * Strings.
                 */
                private String name;
                private String ruletype;
                private String content;
                /**
                 * An int here, but a String in Rule1Bean, Rule2Bean, Rule4Bean, Rule5Bean and
                 * Rule6Bean. Gson accepts 12 or "12" and stores 12, but a fraction such as 12.5
                 * throws. A missing key or JSON null leaves 0, so 0 can't be told apart from
                 * absent.
                 */
                private int uid;
                private String id;
                /**
                 * Free text; nothing here interprets it.
                 */
                private String filtration;

                public Rule7StepBean getStep() {
                    return step;
                }

                public void setStep(Rule7StepBean step) {
                    this.step = step;
                }

                public Rule7UserBean getUser() {
                    return user;
                }

                public void setUser(Rule7UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Returns the primitive; 0 may mean the key was absent.
                 */
                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Holds the object under the rule's "0" key. The field name setp is matched
                 * literally, so the JSON key must be "setp".
                 */
                public static class Rule7StepBean {

                    /**
                     * Primitive int, so it is 0 when missing or null; a quoted "2" is accepted and
                     * stored as 2.
                     */
                    private int setp;
                    private String uid;

                    /**
                     * The accessor follows the field's spelling, giving getSetp and setSetp.
                     */
                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * User data under key "1" of rule 7, with an extra acc String that Rule6UserBean
                 * has no field for.
                 */
                public static class Rule7UserBean {

                    private String uid;
                    private String name;
                    /**
                     * Only the user beans of rules 7 and 3 declare acc; in the other rules Gson
                     * ignores any acc key.
                     */
                    private String acc;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getAcc() {
                        return acc;
                    }

                    public void setAcc(String acc) {
                        this.acc = acc;
                    }
                }
            }

            /**
             * Rule under key "6", with the same layout as Rule7Bean except that uid is a String,
             * so any JSON scalar fits.
             */
            public static class Rule6Bean {

                /**
                 * JSON key "0" maps to this step object.
                 */
                @SerializedName("0")
                private Rule6StepBean step;
                @SerializedName("1")
                private Rule6UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * String here, so 12 becomes "12"; in Rule7Bean the same key is an int.
                 */
                private String uid;
                private String id;
                private String filtration;

                public Rule6StepBean getStep() {
                    return step;
                }

                public void setStep(Rule6StepBean step) {
                    this.step = step;
                }

                public Rule6UserBean getUser() {
                    return user;
                }

                public void setUser(Rule6UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Same shape as Rule7StepBean but a separate type, so instances of the two can't
                 * be swapped.
                 */
                public static class Rule6StepBean {

                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Holds only uid and name; any acc key in the JSON is dropped during parsing.
                 */
                public static class Rule6UserBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Rule under key "5"; its layout matches Rule6Bean, with its own nested step and user
             * types.
             */
            public static class Rule5Bean {

                /**
                 * Filled from key "0" of the rule object.
                 */
                @SerializedName("0")
                private Rule5StepBean step;
                @SerializedName("1")
                private Rule5UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * String-typed uid, like rules 1, 2, 4 and 6.
                 */
                private String uid;
                private String id;
                private String filtration;

                public Rule5StepBean getStep() {
                    return step;
                }

                public void setStep(Rule5StepBean step) {
                    this.step = step;
                }

                public Rule5UserBean getUser() {
                    return user;
                }

                public void setUser(Rule5UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Step object for rule 5, with the int setp defaulting to 0 when absent.
                 */
                public static class Rule5StepBean {

                    /**
                     * A non-integer JSON value such as 1.5 makes Gson throw here.
                     */
                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Two String fields only; extra JSON keys are ignored.
                 */
                public static class Rule5UserBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Rule under key "4", laid out like rules 5 and 6.
             */
            public static class Rule4Bean {

                /**
                 * Filled from key "0".
                 */
                @SerializedName("0")
                private Rule4StepBean step;
                @SerializedName("1")
                private Rule4UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * A String; JSON numbers arrive as their text.
                 */
                private String uid;
                private String id;
                private String filtration;

                public Rule4StepBean getStep() {
                    return step;
                }

                public void setStep(Rule4StepBean step) {
                    this.step = step;
                }

                public Rule4UserBean getUser() {
                    return user;
                }

                public void setUser(Rule4UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Step object for rule 4; setp reads 0 when missing.
                 */
                public static class Rule4StepBean {

                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * User object under key "1" of rule 4, with uid and name only.
                 */
                public static class Rule4UserBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Rule under key "3". Like Rule7Bean it keeps uid as an int, and its user bean carries
             * the most fields of any rule.
             */
            public static class Rule3Bean {

                /**
                 * Filled from key "0".
                 */
                @SerializedName("0")
                private Rule3StepBean step;
                @SerializedName("1")
                private Rule3UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * Primitive int: quoted whole numbers are accepted, fractions throw, and a missing
                 * or null key leaves 0.
                 */
                private int uid;
                private String id;
                private String filtration;

                public Rule3StepBean getStep() {
                    return step;
                }

                public void setStep(Rule3StepBean step) {
                    this.step = step;
                }

                public Rule3UserBean getUser() {
                    return user;
                }

                public void setUser(Rule3UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * 0 may mean the key was missing rather than a real zero.
                 */
                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Step object for rule 3, the same shape as the other step beans.
                 */
                public static class Rule3StepBean {

                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Adds acc and a bookkeeper String beyond the uid and name every user bean has; no
                 * other rule's user bean declares bookkeeper.
                 */
                public static class Rule3UserBean {

                    private String uid;
                    private String name;
                    private String acc;
                    /**
                     * Filled only from the "bookkeeper" key inside rule 3's "1" object; a
                     * bookkeeper key in other rules is not captured.
                     */
                    private String bookkeeper;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getAcc() {
                        return acc;
                    }

                    public void setAcc(String acc) {
                        this.acc = acc;
                    }

                    public String getBookkeeper() {
                        return bookkeeper;
                    }

                    public void setBookkeeper(String bookkeeper) {
                        this.bookkeeper = bookkeeper;
                    }
                }
            }

            /**
             * Rule under key "2", laid out like rules 1, 4, 5 and 6.
             */
            public static class Rule2Bean {

                /**
                 * Filled from key "0".
                 */
                @SerializedName("0")
                private Rule2StepBean step;
                @SerializedName("1")
                private Rule2UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * String-typed, so a JSON 5 becomes "5".
                 */
                private String uid;
                private String id;
                private String filtration;

                public Rule2StepBean getStep() {
                    return step;
                }

                public void setStep(Rule2StepBean step) {
                    this.step = step;
                }

                public Rule2UserBean getUser() {
                    return user;
                }

                public void setUser(Rule2UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Step object for rule 2; setp is a primitive int.
                 */
                public static class Rule2StepBean {

                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * User object for rule 2, holding uid and name.
                 */
                public static class Rule2UserBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Rule under key "1"; same layout as rule 2, with its own nested types.
             */
            public static class Rule1Bean {

                /**
                 * Step object read from key "0".
                 */
                @SerializedName("0")
                private Rule1StepBean step;
                @SerializedName("1")
                private Rule1UserBean user;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * String uid; compare with the int uid of rules 3 and 7 when reading several rules
                 * in one loop.
                 */
                private String uid;
                private String id;
                private String filtration;

                public Rule1StepBean getStep() {
                    return step;
                }

                public void setStep(Rule1StepBean step) {
                    this.step = step;
                }

                public Rule1UserBean getUser() {
                    return user;
                }

                public void setUser(Rule1UserBean user) {
                    this.user = user;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Step bean for rule 1; setp defaults to 0 when the key is absent.
                 */
                public static class Rule1StepBean {

                    /**
                     * The JSON key must be spelled "setp"; a "step" key would not fill it.
                     */
                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * User bean for rule 1, with uid and name only.
                 */
                public static class Rule1UserBean {

                    /**
                     * Stored as a String even when the JSON has a number, so 7 arrives as "7".
                     */
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
