/*
 * Models the reply that supplies the choice lists for a new application: bill types, currencies,
 * companies, sites and workflows, plus the applicant's person record and a voucher block of four
 * kinds of records. Almost every member is a getter that returns the stored reference itself, so a
 * caller's change to a returned list changes this object, and a key absent from the JSON leaves
 * its field null. The only setters are setTruename on the nested rule entry and the select and
 * staging flags of the voucher entries, so those values can change after the reply is read.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;

import java.util.List;

/**
 * The reply to GET createapplys/bx (ERPAdminService.extrasBx), read by Gson: the field names are
 * the JSON keys.
 */
public class BxExtrasResponse_new {

    /**
     * bx_bills and sktype share the BillBean element type, so entries of both lists have the same
     * fields.
     */
    private List<BillBean> bx_bills;
    /**
     * Currency choices as name and val pairs, both kept as Strings.
     */
    private List<BxCurrencyBean> bx_currency;
    /**
     * One entry per department, each carrying its bursar, cashier and connect roles as a value and
     * a matching name field.
     */
    private List<CompanyBean> company;
    /**
     * MtsiteBean, like BillBean, comes from the detail package rather than being nested here.
     */
    private List<MtsiteBean> mtsite;
    /**
     * Resolves to the NewWorkflowBean nested in this class, because a member type declared in the
     * class takes precedence over any other class of that name.
     */
    private List<NewWorkflowBean> new_workflow;
    // Only the JSON shape: no code reads this field.
    private List<PayeeBean> payee;
    /**
     * A single object rather than a list, giving the applicant's own department with its bursar
     * and cashier pairs.
     */
    private PersonBean person;
    private List<BillBean> sktype;
    /**
     * Groups four lists of records whose entries each carry a select flag; see VoucherBean.
     */
    private VoucherBean voucher;

    public List<BillBean> getBx_bills() {
        return bx_bills;
    }

    public List<BxCurrencyBean> getBx_currency() {
        return bx_currency;
    }

    public List<CompanyBean> getCompany() {
        return company;
    }

    public List<MtsiteBean> getMtsite() {
        return mtsite;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public PersonBean getPerson() {
        return person;
    }

    public List<BillBean> getSktype() {
        return sktype;
    }

    public VoucherBean getVoucher() {
        return voucher;
    }

    /**
     * Same name and val shape as SkCurrBean in SKExtrasRespons1, but a separate class, so the two
     * cannot be used in place of each other.
     */
    public static class BxCurrencyBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * bursar_isjob and cashier_isjob are Strings rather than booleans, so any test on them is a
     * text comparison.
     */
    public static class CompanyBean {

        private String bursar_isjob;
        private String cashier_isjob;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_connect;
        private String dept_connectname;
        private String dept_id;
        private String dept_name;

        public String getBursar_isjob() {
            return bursar_isjob;
        }

        public String getCashier_isjob() {
            return cashier_isjob;
        }

        public String getDept_bursar() {
            return dept_bursar;
        }

        public String getDept_bursarname() {
            return dept_bursarname;
        }

        public String getDept_cashier() {
            return dept_cashier;
        }

        public String getDept_cashiername() {
            return dept_cashiername;
        }

        public String getDept_connect() {
            return dept_connect;
        }

        public String getDept_connectname() {
            return dept_connectname;
        }

        public String getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }
    }

    /**
     * Unlike the NewWorkflowBean in the extras package, this class is not Serializable, so a list
     * of it cannot be put into a Bundle as Serializable as it stands.
     */
    public static class NewWorkflowBean {

        private String fid;
        private String fname;
        private List<RulelistBeanX> rulelist;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        /**
         * Rule entry with an id and truename; setTruename is its only setter, so truename can be
         * replaced after reading while id cannot.
         */
        public static class RulelistBeanX {

            private String id;
            private String truename;

            public String getId() {
                return id;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }
        }
    }

    public static class PayeeBean {

        private String skaccount;
        private String skbank;
        private String skr;

        public String getSkaccount() {
            return skaccount;
        }

        public String getSkbank() {
            return skbank;
        }

        public String getSkr() {
            return skr;
        }
    }

    /**
     * c_isjob and u_isjob are Strings like the isjob fields of CompanyBean, and the dept_* fields
     * repeat CompanyBean's names for a single department.
     */
    public static class PersonBean {

        private String c_isjob;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_id;
        private String u_isjob;

        public String getC_isjob() {
            return c_isjob;
        }

        public String getDept_bursar() {
            return dept_bursar;
        }

        public String getDept_bursarname() {
            return dept_bursarname;
        }

        public String getDept_cashier() {
            return dept_cashier;
        }

        public String getDept_cashiername() {
            return dept_cashiername;
        }

        public String getDept_id() {
            return dept_id;
        }

        public String getU_isjob() {
            return u_isjob;
        }
    }

    /**
     * Each of the four entry types has a boolean select that is false when the JSON omits it,
     * since that is Java's default for a boolean field, and a setter to change it later.
     */
    public static class VoucherBean {

        private List<CcBean> cc;
        private List<JkBean> jk;
        private List<SgBean> sg;
        private List<YkBean> yk;

        public List<CcBean> getCc() {
            return cc;
        }

        public List<JkBean> getJk() {
            return jk;
        }

        public List<SgBean> getSg() {
            return sg;
        }

        public List<YkBean> getYk() {
            return yk;
        }

        /**
         * cc_estimcost is an amount held as a String, so it must be parsed before any arithmetic;
         * adding "120.50" and "30" as text gives "120.5030", not 150.5.
         */
        public static class CcBean {

            private String cc_dourn;
            private String cc_estimcost;
            private String cc_number;
            private String cc_reasons;
            private boolean select;

            public String getCc_dourn() {
                return cc_dourn;
            }

            public String getCc_estimcost() {
                return cc_estimcost;
            }

            public String getCc_number() {
                return cc_number;
            }

            public String getCc_reasons() {
                return cc_reasons;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * The currency here is read from the JSON key yk_currency, the same key YkBean uses;
         * jk_applymoney is a String amount.
         */
        public static class JkBean {

            private String jk_applymoney;
            private String jk_detail;
            private String jk_number;
            private boolean select;
            private String yk_currency;

            public String getJk_applymoney() {
                return jk_applymoney;
            }

            public String getJk_detail() {
                return jk_detail;
            }

            public String getJk_number() {
                return jk_number;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getYk_currency() {
                return yk_currency;
            }
        }

        /**
         * sg_num_all is a String, so any count held in it needs parsing before it is used as a
         * number.
         */
        public static class SgBean {

            private boolean select;
            private String sg_detail;
            private String sg_name_all;
            private String sg_num_all;
            private String sg_number;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getSg_detail() {
                return sg_detail;
            }

            public String getSg_name_all() {
                return sg_name_all;
            }

            public String getSg_num_all() {
                return sg_num_all;
            }

            public String getSg_number() {
                return sg_number;
            }
        }

        /**
         * staging has its own setter beside select, and both are false when absent; yk_total and
         * yk_remaining_money are String amounts, so "500" and "200" must be parsed to get their
         * difference of 300.
         */
        public static class YkBean {

            private boolean select;
            private boolean staging;
            private String yk_currency;
            private String yk_number;
            private String yk_remaining_money;
            private String yk_total;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isStaging() {
                return staging;
            }

            public void setStaging(boolean staging) {
                this.staging = staging;
            }

            public String getYk_currency() {
                return yk_currency;
            }

            public String getYk_number() {
                return yk_number;
            }

            public String getYk_remaining_money() {
                return yk_remaining_money;
            }

            public String getYk_total() {
                return yk_total;
            }
        }
    }
}
