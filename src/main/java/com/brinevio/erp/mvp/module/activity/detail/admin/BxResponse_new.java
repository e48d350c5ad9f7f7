/*
 * Holds one parsed JSON reply as plain Java objects that Gson fills through their private fields
 * and that other code reads back through getters and setters. The root keeps a main record in
 * DataBean beside lists of users, history entries and workflow entries whose types are defined in
 * the small package. DataBean nests lists of linked records (CcBean, LxBean, SgBean, JkBean), a
 * loosely typed picture list and a WorkflowBean whose six numbered rules each hold a starting step
 * and an approver. No method here computes or checks anything, so a key the server omits stays
 * null, or false or 0 for the two primitive fields, and callers must test for that before use.
 * Field names double as JSON keys except where @SerializedName maps digit keys such as "1" and "0"
 * onto named fields, so renaming an unannotated field changes which key it reads.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root of the reply. Each of its eight fields binds to the top-level JSON key of the same name,
 * and none is transient, so Gson reads all of them. A key missing from the reply, or sent as JSON
 * null, leaves its field null.
 */
public class BxResponse_new {

    /**
     * Main record of the reply; most nested types in this file are reached through it, so an
     * absent data key leaves the caller with only the side lists below.
     */
    private DataBean data;
    /**
     * A single object rather than a list; its type comes from the small package and is filled by
     * the same reflective binding as the rest of this class.
     */
    private JpushedBean jpushed;
    /**
     * arrUsers and arrUsers_jpush are distinct keys with distinct element types, ArrUsersBean and
     * MakeBean, so the two lists can differ in length and content and neither is derived from the
     * other here.
     */
    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    /**
     * Kept as a String, so a JSON number or boolean under is_op arrives as its text: true becomes
     * "true" and 1 becomes "1". Comparisons must therefore be made on strings.
     */
    private String is_op;
    /**
     * JSON array of HistoryBean entries. An empty array yields an empty list while a missing key
     * yields null, so callers need both checks before iterating.
     */
    private List<HistoryBean> history;
    /**
     * The top-level workflow is a list of WorkflowBeanX, unrelated in type to DataBean's workflow,
     * which is a single object keyed by step numbers; the two sit at different depths of the reply
     * and are read separately.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Single nested object; null when the zsexist key is absent or null.
     */
    private ZsexistBean zsexist;

    /**
     * Like every accessor in this file, returns the field exactly as stored with no default put in
     * its place, so null passes straight through to the caller.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * Gson writes private fields directly and does not call setters, so any check or conversion
     * added to a setter here would run only for code that builds or edits the object by hand, not
     * while parsing.
     */
    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * Returns raw text. A caller wanting a flag must compare the string itself and treat null,
     * meaning the key was missing, as a separate case.
     */
    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }


    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * what this object holds and what later calls to this getter see.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Stores the reference as given; the list is neither copied nor checked, and null is accepted
     * and simply clears the field.
     */
    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Returns null when the jpushed key was absent or null in the reply.
     */
    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Null when the reply lacks data, in which case a chain such as getData().getBx_id() throws
     * NullPointerException before the id is reached.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The returned entries keep the order of the JSON array; nothing here sorts or filters them.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Returns the top-level WorkflowBeanX list, not the step-keyed WorkflowBean that
     * DataBean.getWorkflow() returns.
     */
    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }


    /**
     * Returns the ArrUsersBean entries only; the MakeBean entries under arrUsers_jpush come from
     * getArrUsers_jpush.
     */
    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }


    /**
     * A pair of text values bound from the keys val and name. Because it is static, an instance
     * can be created without any BxResponse_new around it.
     */
    public static class ArrUsersJpushBean {

        private String val;
        private String name;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Main record under the data key. It mixes plain text fields, two primitives (takeback and
     * length) that fall back to false and 0 when absent, untyped Object and List<?> slots, and
     * lists of the record types declared inside it. Fields and accessors are interleaved in no
     * fixed order, which has no effect on binding.
     */
    public static class DataBean {
        /**
         * Kept as text, so a JSON number such as 100 arrives as "100". Convert it with a decimal
         * type before arithmetic and expect null when the key is absent.
         */
        private String bx_accountbalance;

        public String getBx_accountbalance() {
            return bx_accountbalance;
        }

        public void setBx_accountbalance(String bx_accountbalance) {
            this.bx_accountbalance = bx_accountbalance;
        }

        /**
         * A single string, while pics further down is a list, so these two keys carry different
         * JSON shapes and need different handling by callers.
         */
        private String bx_billpics;

        public String getBx_billpics() {
            return bx_billpics;
        }

        public void setBx_billpics(String bx_billpics) {
            this.bx_billpics = bx_billpics;
        }

        //付款公司分类
        private String bx_paycompany_type, bx_paycompany_biid, bx_bankname;
        //付款公司收款帐号
        private String bx_payaccount_id, bx_payaccount;

        /**
         * Returns the text held under bx_payaccount. bx_payaccount_id is a separate key, and
         * nothing here keeps the two in step.
         */
        public String getBx_payaccount() {
            return bx_payaccount;
        }

        public void setBx_payaccount(String bx_payaccount) {
            this.bx_payaccount = bx_payaccount;
        }

        /**
         * bx_bankname is declared in the same statement as the two paycompany keys but binds
         * independently under its own name, so it can be filled while they are null.
         */
        public String getBx_bankname() {
            return bx_bankname;
        }

        public void setBx_bankname(String bx_bankname) {
            this.bx_bankname = bx_bankname;
        }



        /**
         * Returns the id as text; it is not checked against bx_payaccount or any other field.
         */
        public String getBx_payaccount_id() {
            return bx_payaccount_id;
        }

        public void setBx_payaccount_id(String bx_payaccount_id) {
            this.bx_payaccount_id = bx_payaccount_id;
        }

        /**
         * Returns the type value as sent; the set of allowed values is not defined anywhere in
         * this class.
         */
        public String getBx_paycompany_type() {
            return bx_paycompany_type;
        }

        public void setBx_paycompany_type(String bx_paycompany_type) {
            this.bx_paycompany_type = bx_paycompany_type;
        }

        public String getBx_paycompany_biid() {
            return bx_paycompany_biid;
        }

        public void setBx_paycompany_biid(String bx_paycompany_biid) {
            this.bx_paycompany_biid = bx_paycompany_biid;
        }

        /**
         * Primitive boolean, so a missing key or a JSON null leaves it false, and that cannot be
         * told apart from an explicit false. A quoted string is also accepted by Gson and becomes
         * true only when it reads true in any letter case, so "1" becomes false.
         */
        private boolean takeback;

        /**
         * Because the field is primitive this never returns null; false covers an explicit false,
         * a null and a missing key alike.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * bx_isdel and the isdel field further down are separate keys; both are stored as text and
         * neither is interpreted here.
         */
        private String bx_isdel;

        //巡店

        private String bx_site;
        /**
         * Bound independently of bx_site, so either can be present while the other is null.
         */
        private String bx_sitename;

        public String getBx_isdel() {
            return bx_isdel;
        }

        public void setBx_isdel(String bx_isdel) {
            this.bx_isdel = bx_isdel;
        }

        public String getBx_site() {
            return bx_site;
        }

        public void setBx_site(String bx_site) {
            this.bx_site = bx_site;
        }

        public String getBx_sitename() {
            return bx_sitename;
        }

        public void setBx_sitename(String bx_sitename) {
            this.bx_sitename = bx_sitename;
        }


        /**
         * Returns 0 when the key is absent or null, the same as an explicit 0. A quoted whole
         * number such as "4" is accepted, but a fractional value such as 2.5 cannot fit this int
         * and makes the whole parse fail.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }


        /**
         * Declared after its accessors; field order has no effect on which JSON key Gson binds to
         * it.
         */
        private int length;
        /**
         * fname, company, dept and isdel bind from keys without the bx_ prefix, so they sit beside
         * the prefixed keys in the same JSON object.
         */
        private String fname;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Distinct from bx_isdel above and from the isdel fields of CcBean, SgBean and JkBean,
         * which live in other objects of the reply.
         */
        private String isdel;
        /**
         * Two keys declared in one statement; each still binds separately, under company and dept.
         */
        private String company, dept;


        /**
         * From here the fields are text bound by exact key name, so a key sent with other letter
         * case or spelling is not picked up and leaves the field null.
         */
        private String bx_id;
        /**
         * Separate from bx_id. The keys bx_jk_number, bx_yk_number, bx_cc_number and bx_sg_number
         * below are also plain text and are not matched against the jk, lx, cc or sg lists here.
         */
        private String bx_number;
        private String bx_applyuid;
        private String bx_applyuname;
        private String bx_pronumber;
        private String bx_invoicenumber;
        /**
         * The date is kept as the raw string sent; no parsing or time-zone handling happens in
         * this class.
         */
        private String bx_applydate;
        /**
         * Text, so a JSON number such as 100 arrives as "100" and a quoted value arrives
         * unchanged; callers parse it before summing or comparing.
         */
        private String bx_total;
        private String bx_detail;
        private String bx_opinion;
        private String bx_recvuid;
        /**
         * Status kept as text; the values it can take are not defined in this class, so callers
         * compare strings.
         */
        private String bx_state;
        private String bx_jk_number;
        private String bx_yk_number;
        private String bx_refused;
        /**
         * bx_directuid and bx_directstep are text here, while the same-named keys in CcBean,
         * SgBean and JkBean are Object, so code moving values between them must convert.
         */
        private String bx_directuid;
        private String bx_directstep;
        /**
         * fid is also declared in CcBean, SgBean and JkBean; each copy belongs to its own object
         * and none is kept equal to this one.
         */
        private String fid;
        /**
         * bx_skr, bx_skbank and bx_skaccount are three independent keys; any of them can be null
         * while the others are filled.
         */
        private String bx_skr;
        private String bx_skbank;
        private String bx_skaccount;
        /**
         * sktype, sktype_company and sktype_companyid are stored as sent, with no check that the
         * company values agree with the type.
         */
        private String sktype_company;
        private String sktype_companyid;
        private String sktype;
        /**
         * Kept apart from bx_total; no field here combines an amount with its currency.
         */
        private String bx_currency;
        private String bx_dept;
        /**
         * Text bound from worktype; the linked record types below each declare their own worktype
         * as well.
         */
        private String worktype;
        private String bx_cc_number;
        private String bx_sg_number;
        /**
         * Free text bound from bx_aging_reason; null when absent.
         */
        private String bx_aging_reason;
        private String bx_bills;
        /**
         * An object keyed by step numbers, mapped through WorkflowBean below. A JSON array under
         * this key does not fit that shape and makes the whole parse fail.
         */
        private WorkflowBean workflow;
        /**
         * The element type is unknown, so Gson fills this with generic values: strings stay
         * String, numbers become Double, objects become maps and arrays become lists.
         */
        private List<?> pics;

        /**
         * Returns List<?>, so elements come out as Object; casting one without checking its class
         * can throw ClassCastException.
         */
        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        public String getBx_dept() {
            return bx_dept;
        }

        public void setBx_dept(String bx_dept) {
            this.bx_dept = bx_dept;
        }

        /**
         * Declared above its field usertruepic; Java allows this and Gson binds the field by name
         * regardless of position.
         */
        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        /**
         * Text bound from usertruepic; null when the key is absent.
         */
        private String usertruepic;

        /**
         * Elements use BxDetailBean from the small package, not the DetailBean declared at the end
         * of this class.
         */
        private List<BxDetailBean> detail;
        /**
         * Each of these four lists binds to the JSON array of the same key. An absent key leaves
         * null while an empty array gives an empty list, so callers test both.
         */
        private List<CcBean> cc;
        private List<LxBean> lx;
        private List<SgBean> sg;
        private List<JkBean> jk;

        /**
         * Returns the live list; its size equals the JSON array's length, so three objects in the
         * array give size() 3.
         */
        public List<BxDetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<BxDetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Returns the live cc list or null; CcBean entries are independent objects with their own
         * fid and isdel.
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

        public List<JkBean> getJk() {
            return jk;
        }

        public void setJk(List<JkBean> jk) {
            this.jk = jk;
        }


        /**
         * Returns the id as text, not a number, so leading zeros or non-digit characters are
         * preserved exactly as sent.
         */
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

        /**
         * May return null or non-numeric text; Double.parseDouble throws NullPointerException on
         * null and NumberFormatException on text such as "abc", so guard before parsing.
         */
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

        public String getBx_opinion() {
            return bx_opinion;
        }

        public void setBx_opinion(String bx_opinion) {
            this.bx_opinion = bx_opinion;
        }

        public String getBx_recvuid() {
            return bx_recvuid;
        }

        public void setBx_recvuid(String bx_recvuid) {
            this.bx_recvuid = bx_recvuid;
        }

        /**
         * Returns the status text or null; nothing here maps it to named states.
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

        public String getBx_refused() {
            return bx_refused;
        }

        public void setBx_refused(String bx_refused) {
            this.bx_refused = bx_refused;
        }

        public String getBx_directuid() {
            return bx_directuid;
        }

        public void setBx_directuid(String bx_directuid) {
            this.bx_directuid = bx_directuid;
        }

        public String getBx_directstep() {
            return bx_directstep;
        }

        public void setBx_directstep(String bx_directstep) {
            this.bx_directstep = bx_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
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
         * Returns the WorkflowBean, whose rule getters can each return null when the server sends
         * fewer than six numbered keys.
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
         * Maps a JSON object whose keys are the digits 1 to 6 onto six typed rule fields. Keys are
         * matched as exact strings, and a key such as "7" has no field to land in, so Gson skips
         * its value.
         */
        public static class WorkflowBean {
            @SerializedName("1")
            private Rule1Bean rule1;
            /**
             * Key "2" becomes rule2, a Rule2Bean whose approver also carries acc and bookkeeper.
             */
            @SerializedName("2")
            private Rule2Bean rule2;
            /**
             * Keys "3" and "4" bind to Rule3Bean and Rule4Bean, whose nested types hold the same
             * fields as Rule6Bean's but are separate classes.
             */
            @SerializedName("3")
            private Rule3Bean rule3;
            @SerializedName("4")
            private Rule4Bean rule4;
            /**
             * Key "5" becomes rule5, a Rule5Bean whose approver also carries acc.
             */
            @SerializedName("5")
            private Rule5Bean rule5;
            /**
             * Key "6" becomes rule6; if it is absent, getRule6 returns null even when
             * lower-numbered rules are present.
             */
            @SerializedName("6")
            private Rule6Bean rule6;

            /**
             * Returns null when key "1" was absent. A gap at one number says nothing about the
             * others, so a caller reading rules 1 to 6 must test each result for null.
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

            public Rule5Bean getRule5() {
                return rule5;
            }

            public void setRule5(Rule5Bean rule5) {
                this.rule5 = rule5;
            }

            public Rule6Bean getRule6() {
                return rule6;
            }

            public void setRule6(Rule6Bean rule6) {
                this.rule6 = rule6;
            }

            /**
             * Shape shared with Rule1Bean to Rule5Bean: key "0" becomes startStep, key "1" becomes
             * approver, and six text keys bind by name. Each rule class declares its own nested
             * StartStep and Approver, so those types cannot be passed between rules even where
             * their fields match.
             */
            public static class Rule6Bean {

                /**
                 * Inside a rule object the digit keys "0" and "1" sit beside the named text keys;
                 * only these two digits are mapped, so a key "2" here is skipped.
                 */
                @SerializedName("0")
                private StartStep startStep;
                /**
                 * This rule's Approver has only name and uid.
                 */
                @SerializedName("1")
                private Approver approver;
                /**
                 * Six text keys declared in one statement; filtration and ruletype are stored as
                 * sent and are not interpreted here.
                 */
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
                }

                /**
                 * The rule's own uid, separate from startStep's uid and approver's uid; all three
                 * are independent keys that may differ or be null on their own.
                 */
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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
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
                 * Approver for rule 6, bound from the object under key "1"; both fields are text.
                 */
                public static class Approver {

                    private String name, uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }


                /**
                 * Bound from the object under key "0": a numeric setp and a text uid.
                 */
                public static class StartStep {

                    /**
                     * Primitive int: an absent key or null leaves 0, a quoted whole number such as
                     * "2" is accepted as 2, and a fraction or non-numeric text makes the whole
                     * parse fail.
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
            }

            /**
             * Same layout as Rule6Bean except that its Approver also carries acc.
             */
            public static class Rule5Bean {

                @SerializedName("0")
                private StartStep startStep;
                @SerializedName("1")
                private Approver approver;
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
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
                 * Approver for rule 5; acc, name and uid are all text bound by name.
                 */
                public static class Approver {

                    /**
                     * Present in this rule's approver and in Rule2Bean's but not in the other
                     * four, so code reading acc must know which rule it is holding.
                     */
                    private String acc;
                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getAcc() {
                        return acc;
                    }

                    public void setAcc(String acc) {
                        this.acc = acc;
                    }
                }

                /**
                 * Same fields as the other StartStep classes; setp falls back to 0 when absent.
                 */
                public static class StartStep {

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
            }

            /**
             * Same layout as Rule6Bean, including an Approver with only name and uid.
             */
            public static class Rule4Bean {

                @SerializedName("0")
                private StartStep startStep;
                @SerializedName("1")
                private Approver approver;
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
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
                 * Approver for rule 4; name and uid only.
                 */
                public static class Approver {

                    private String name, uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Start step for rule 4; setp is 0 when the key is missing, which a caller cannot
                 * tell apart from a real 0.
                 */
                public static class StartStep {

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
            }

            /**
             * Same layout as Rule6Bean and Rule4Bean, with its own nested StartStep and Approver.
             */
            public static class Rule3Bean {

                @SerializedName("0")
                private StartStep startStep;
                @SerializedName("1")
                private Approver approver;
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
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
                 * Approver for rule 3; name and uid only.
                 */
                public static class Approver {

                    private String name, uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Start step for rule 3; same fields and defaults as the other StartStep classes.
                 */
                public static class StartStep {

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
            }

            /**
             * Same layout as Rule6Bean except that its Approver carries acc and bookkeeper in
             * addition to name and uid.
             */
            public static class Rule2Bean {

                @SerializedName("0")
                private StartStep startStep;
                @SerializedName("1")
                private Approver approver;
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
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
                 * The widest Approver in this file: four text keys, any of which may be null on
                 * its own.
                 */
                public static class Approver {

                    /**
                     * Text bound from acc, as in Rule5Bean's approver; it is not checked against
                     * name or uid.
                     */
                    private String acc;
                    private String name, uid;
                    /**
                     * Text key found only in this rule's approver; other rules' Approver classes
                     * have no field for it, so the value is skipped there.
                     */
                    private String bookkeeper;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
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

                /**
                 * Start step for rule 2; setp is a primitive int with the same parsing limits as
                 * the other StartStep classes.
                 */
                public static class StartStep {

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
            }

            /**
             * Same layout as Rule6Bean; Approver holds name and uid.
             */
            public static class Rule1Bean {
                /**
                 * As in the other rules, key "0" becomes startStep and key "1" becomes approver.
                 */
                @SerializedName("0")
                private StartStep startStep;
                @SerializedName("1")
                private Approver approver;
                private String content, name, ruletype, uid, id, filtration;

                public StartStep getStartStep() {
                    return startStep;
                }

                public void setStartStep(StartStep startStep) {
                    this.startStep = startStep;
                }

                public Approver getApprover() {
                    return approver;
                }

                public void setApprover(Approver approver) {
                    this.approver = approver;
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

                /**
                 * The setter for content is declared further down, after the uid accessors; member
                 * order has no effect on behaviour.
                 */
                public String getContent() {
                    return content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setContent(String content) {
                    this.content = content;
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

                public static class Approver {

                    private String name, uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Start step for rule 1; setp defaults to 0 when absent.
                 */
                public static class StartStep {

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
            }
        }


        /**
         * One entry of the sg list. sg_reason, sg_directuid, sg_refused and sg_directstep are
         * Object rather than String, so they hold whatever JSON type arrives; the rest are text,
         * plus the sg_details list.
         */
        public static class SgBean {

            /**
             * Text bound from sg_number; it is not matched here against DataBean's bx_sg_number.
             */
            private String sg_number;
            //使用周期
            private String sg_usable;
            private String sg_applyuid;
            /**
             * Object-typed: a JSON string comes back as String, a number as Double, an object as a
             * map, null as null.
             */
            private Object sg_reason;
            private String sg_name;
            private String sg_detail;
            private String sg_opinion;
            private String sg_use_place;
            private String fid;
            private String sg_num;
            private String sg_id;
            /**
             * Object here, while bx_directuid in DataBean is text, so values copied between them
             * need conversion.
             */
            private Object sg_directuid;
            private String sg_recvuid;
            private String sg_applyuname;
            /**
             * Plain text, unlike DataBean's workflow object, so a JSON object under this key makes
             * the whole parse fail.
             */
            private String workflow;
            private String worktype;
            private String sg_state;
            /**
             * Amount as text: a JSON number such as 250 arrives as "250", and callers parse before
             * arithmetic.
             */
            private String sg_money;
            private Object sg_refused;
            private String sg_type;
            private String sg_applydate;
            private Object sg_directstep;
            /**
             * This record's own isdel, independent of DataBean's isdel and bx_isdel.
             */
            private String isdel;
            /**
             * JSON array of line items; null when the key is absent and empty when the array is
             * empty.
             */
            private List<Sg_details> sg_details;

            /**
             * Returns the live list of Sg_details, in JSON array order.
             */
            public List<Sg_details> getSg_details() {
                return sg_details;
            }

            public void setSg_details(List<Sg_details> sg_details) {
                this.sg_details = sg_details;
            }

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
             * Returns Object. String.valueOf turns a numeric value read as Double into text like
             * "5.0" for JSON 5, so prefer an instanceof check when the exact text matters.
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

            /**
             * One line item of an sg record. All four fields are text, so count and price, for
             * example "3" and "2.50", must be parsed before any arithmetic.
             */
            public static class Sg_details {

                private String sg_detail;
                private String sgdetail_count;

                public String getSg_detail() {
                    return sg_detail;
                }

                public void setSg_detail(String sg_detail) {
                    this.sg_detail = sg_detail;
                }

                public String getSgdetail_count() {
                    return sgdetail_count;
                }

                public void setSgdetail_count(String sgdetail_count) {
                    this.sgdetail_count = sgdetail_count;
                }

                public String getSgdetail_price() {
                    return sgdetail_price;
                }

                public void setSgdetail_price(String sgdetail_price) {
                    this.sgdetail_price = sgdetail_price;
                }

                public String getSgdetail_name() {
                    return sgdetail_name;
                }

                public void setSgdetail_name(String sgdetail_name) {
                    this.sgdetail_name = sgdetail_name;
                }

                /**
                 * Declared after their accessors; Gson binds sgdetail_price and sgdetail_name by
                 * name regardless.
                 */
                private String sgdetail_price;
                private String sgdetail_name;
            }
        }

        /**
         * One entry of the lx list, bound from yk_ keys plus pics; every field is text.
         */
        public static class LxBean {
            /**
             * Text bound from yk_recycling; its accessors sit at the end of the yk_ group.
             */
            private String yk_recycling;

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

            /**
             * yk_number, yk_currency and yk_total are independent text keys, so a total can be
             * present with no currency.
             */
            private String yk_number;
            private String yk_currency;
            private String yk_total;
            /**
             * Text, like yk_total; nothing here checks it against yk_total.
             */
            private String yk_remaining_money;

            public String getYk_remaining_money() {
                return yk_remaining_money;
            }

            public void setYk_remaining_money(String yk_remaining_money) {
                this.yk_remaining_money = yk_remaining_money;
            }

            public String getYk_recycling() {
                return yk_recycling;
            }

            public void setYk_recycling(String yk_recycling) {
                this.yk_recycling = yk_recycling;
            }

            /**
             * A single string here, whereas DataBean's pics is a list, so the same key name
             * carries different shapes at different depths.
             */
            private String pics;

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


            /**
             * Text here, while JkBean's yk_detail is Object.
             */
            private String yk_detail;

        }

        /**
         * One entry of the cc list. Most fields are text; cc_peerpe, cc_directuid, cc_directstep
         * and cc_rf_number are Object and take whatever JSON type arrives.
         */
        public static class CcBean {

            /**
             * Text bound from cc_id; null when absent.
             */
            private String cc_id;


            /**
             * Three keys in one statement, each bound separately; cc_applyuid, read with them, is
             * declared at the end of the class.
             */
            private String cc_applylname, cc_applyuname, cc_applydepart;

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


            private String cc_applydate;
            private String cc_reasons;
            /**
             * Object-typed, while cc_peerpeuid beside it is text, so the two keys can hold
             * unrelated shapes.
             */
            private Object cc_peerpe;
            private String cc_peerpeuid;
            /**
             * cc_datestart, cc_dateend and cc_alldate are raw strings; no date parsing or range
             * check happens here.
             */
            private String cc_datestart;
            private String cc_dateend;
            private String cc_alldate;
            private String cc_dourn;
            private String cc_number;
            /**
             * Estimated cost as text; a JSON number such as 300 arrives as "300".
             */
            private String cc_estimcost;
            private String cc_state;
            private String cc_recvuid;
            private String fid;
            private String cc_opinion;
            private String cc_refused;
            /**
             * Object-typed like the other direct fields in CcBean, SgBean and JkBean.
             */
            private Object cc_directuid;
            private Object cc_directstep;
            private String workflow;
            private String worktype;
            private String isdel;
            private String cc_usable;
            /**
             * Object-typed; a numeric value reads back as Double, so 12 appears as 12.0 when
             * turned into text.
             */
            private Object cc_rf_number;
            private String cc_vacation;

            public String getCc_id() {
                return cc_id;
            }

            public void setCc_id(String cc_id) {
                this.cc_id = cc_id;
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

            /**
             * Declared last, after its accessors near the top of the class; binding is by the name
             * cc_applyuid, not by position.
             */
            private String cc_applyuid;


        }

        /**
         * One entry of the jk list. It holds the most Object-typed fields in this file, so many
         * getters return values whose runtime class depends on the JSON sent.
         */
        public static class JkBean {

            private String jk_applyuid;
            private String jk_applyuname;
            private String u_dept;
            private String jk_applydate;
            /**
             * jk_applymoney and jk_applycapital are separate text keys; nothing here derives one
             * from the other.
             */
            private String jk_applymoney;
            private String jk_applycapital;
            private String jk_refused;
            private String jk_recvuid;
            private String jk_detail;
            private String jk_opinion;
            private String jk_id;
            /**
             * Object-typed, unlike DataBean's bx_jk_number, which is text.
             */
            private Object jk_bx_number;
            private String jk_number;
            private String jk_applyreturntime;
            /**
             * jk_applystate is Object while jk_state further down is text; they are different keys
             * and may disagree.
             */
            private Object jk_applystate;
            private Object jk_directuid;
            private Object jk_directstep;
            /**
             * Object-typed: a timestamp sent as a number reads back as Double, and one sent as a
             * string stays a String.
             */
            private Object jk_updatetime;
            /**
             * The ykdet_ fields are all Object, so a numeric count or price comes back as Double
             * and a quoted one as String.
             */
            private Object ykdet_number;
            private String jk_beused;
            private Object jk_ispassded;
            private String fid;
            private String jk_state;
            private Object ykdet_proname;
            private Object ykdet_unitprice;
            private String worktype;
            private Object ykdet_count;
            private Object ykdet_price;
            /**
             * Object here, while LxBean's yk_detail is text; a JSON array under this key becomes a
             * list.
             */
            private Object yk_detail;
            private String yk_isuse;
            private String yk_transway;
            private String yk_currency;
            private String yk_payee;
            private String yk_paybank;
            /**
             * Text bound from jk_payaccount; not checked against yk_payee or yk_paybank.
             */
            private String jk_payaccount;
            /**
             * Plain text, as in SgBean and CcBean, so a JSON object under this key makes the whole
             * parse fail.
             */
            private String workflow;
            /**
             * A single string, unlike DataBean's pics list.
             */
            private String pics;
            private String isdel;
            //巡店
            private String jk_site;
            /**
             * Bound independently of jk_site, so either can be null while the other is filled.
             */
            private String jk_sitename;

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

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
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

            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }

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
        }

        /**
         * Five bxdet_ text keys for one line item. The price and its currency arrive as separate
         * strings, so a caller formatting an amount must combine them itself.
         */
        public static class DetailBean {

            private String bxdet_number;
            private String bxdet_proname;
            private String bxdet_price;
            private String bxdet_comment;
            /**
             * Text bound from bxdet_currency; null when absent.
             */
            private String bxdet_currency;

            public String getBxdet_number() {
                return bxdet_number;
            }

            public void setBxdet_number(String bxdet_number) {
                this.bxdet_number = bxdet_number;
            }

            public String getBxdet_proname() {
                return bxdet_proname;
            }

            public void setBxdet_proname(String bxdet_proname) {
                this.bxdet_proname = bxdet_proname;
            }

            public String getBxdet_price() {
                return bxdet_price;
            }

            public void setBxdet_price(String bxdet_price) {
                this.bxdet_price = bxdet_price;
            }

            public String getBxdet_comment() {
                return bxdet_comment;
            }

            public void setBxdet_comment(String bxdet_comment) {
                this.bxdet_comment = bxdet_comment;
            }

            public String getBxdet_currency() {
                return bxdet_currency;
            }

            public void setBxdet_currency(String bxdet_currency) {
                this.bxdet_currency = bxdet_currency;
            }
        }
    }
}
