/*
 * Holds a nested, mutable tree of plain beans: a CustomerBean with company, person and staff
 * lists, a UnitBean with three lists of ea_-prefixed records, one WlJkBean, a list of
 * ExchangeRateBean and a list of the package-level NewWorkflowBean. Nothing here computes or
 * validates anything. Each getter returns the exact reference or value last passed to its setter,
 * so lists are shared rather than copied, and edits made through a returned list change this
 * object too. Reference fields stay null until set, and WlJkBean.wl_uid starts at 0. Every nested
 * type is static, so each one can be created without an outer WLExtrasResponse.
 */
package com.brinevio.erp.mvp.module.extras.financial;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

/**
 * A fresh instance has all five top-level fields null, so callers have to null-check each section
 * before walking into it, for example getCustomer().getCompany().
 */
public class WLExtrasResponse {

    /**
     * The single CustomerBean groups three lists side by side, and all three record types carry a
     * wl_uid string.
     */
    private CustomerBean customer;
    private UnitBean unit;
    /**
     * This is the only object-valued section that is neither a list nor a grouping of lists: it
     * holds one int and one string.
     */
    private WlJkBean wl_jk;
    /**
     * The list is stored as handed in. No order, de-duplication or lookup by kind_currsymbo is
     * applied here, so duplicates and empty lists pass through unchanged.
     */
    private List<ExchangeRateBean> exchange_rate;
    /**
     * This field uses the shared com.brinevio.erp.mvp.module.extras.NewWorkflowBean imported
     * above, unlike HrExtrasResponse, whose new_workflow list holds its own nested type with the
     * same simple name.
     */
    private List<NewWorkflowBean> new_workflow;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public UnitBean getUnit() {
        return unit;
    }

    public void setUnit(UnitBean unit) {
        this.unit = unit;
    }

    /**
     * The getter and setter names keep the underscore of the field (getWl_jk), and the other
     * accessors here follow the same pattern; any code that locates these by name depends on that
     * exact spelling.
     */
    public WlJkBean getWl_jk() {
        return wl_jk;
    }

    public void setWl_jk(WlJkBean wl_jk) {
        this.wl_jk = wl_jk;
    }

    public List<ExchangeRateBean> getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(List<ExchangeRateBean> exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }


    /**
     * CustomerBean itself holds no identifier; its three lists can each be null, empty or filled
     * independently of one another.
     */
    public static class CustomerBean {
        private List<CompanyBean> company;
        private List<PersonBean> person;
        private List<StaffBean> staff;

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        public List<StaffBean> getStaff() {
            return staff;
        }

        public void setStaff(List<StaffBean> staff) {
            this.staff = staff;
        }

        /**
         * Here wl_uid and bi_id are strings, while WlJkBean.wl_uid is an int. Matching a company
         * to the wl_jk section therefore needs a conversion, for example
         * Integer.toString(wlJk.getWl_uid()) compared with getWl_uid() using equals.
         */
        public static class CompanyBean {
            private String wl_uid;
            private String bi_corporatename;
            private String bi_lawperson;
            private String bi_code;
            private String bi_id;

            public String getWl_uid() {
                return wl_uid;
            }

            public void setWl_uid(String wl_uid) {
                this.wl_uid = wl_uid;
            }

            public String getBi_corporatename() {
                return bi_corporatename;
            }

            public void setBi_corporatename(String bi_corporatename) {
                this.bi_corporatename = bi_corporatename;
            }

            public String getBi_lawperson() {
                return bi_lawperson;
            }

            public void setBi_lawperson(String bi_lawperson) {
                this.bi_lawperson = bi_lawperson;
            }

            public String getBi_code() {
                return bi_code;
            }

            public void setBi_code(String bi_code) {
                this.bi_code = bi_code;
            }

            public String getBi_id() {
                return bi_id;
            }

            public void setBi_id(String bi_id) {
                this.bi_id = bi_id;
            }
        }

        /**
         * PersonBean records use the zj_ fields plus the same string wl_uid as CompanyBean and
         * StaffBean. zj_type is a free string, and no allowed values are checked here.
         */
        public static class PersonBean {
            private String zj_name;
            private String zj_id;
            private String wl_uid;
            private String zj_type;

            public String getZj_name() {
                return zj_name;
            }

            public void setZj_name(String zj_name) {
                this.zj_name = zj_name;
            }

            public String getZj_id() {
                return zj_id;
            }

            public void setZj_id(String zj_id) {
                this.zj_id = zj_id;
            }

            public String getWl_uid() {
                return wl_uid;
            }

            public void setWl_uid(String wl_uid) {
                this.wl_uid = wl_uid;
            }

            public String getZj_type() {
                return zj_type;
            }

            public void setZj_type(String zj_type) {
                this.zj_type = zj_type;
            }
        }

        /**
         * StaffBean is the third record type that shares the string wl_uid field. u_center and
         * u_dept are stored as they arrive, with no link to other beans.
         */
        public static class StaffBean {
            private String u_center;
            private String u_dept;
            private String u_id;
            private String u_truename;
            private String wl_uid;

            public String getU_center() {
                return u_center;
            }

            public void setU_center(String u_center) {
                this.u_center = u_center;
            }

            public String getU_dept() {
                return u_dept;
            }

            public void setU_dept(String u_dept) {
                this.u_dept = u_dept;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_truename() {
                return u_truename;
            }

            public void setU_truename(String u_truename) {
                this.u_truename = u_truename;
            }

            public String getWl_uid() {
                return wl_uid;
            }

            public void setWl_uid(String wl_uid) {
                this.wl_uid = wl_uid;
            }
        }
    }

    /**
     * UnitBean mirrors CustomerBean with three lists, but none of its record types has a wl_uid;
     * each one carries an ea_id string instead.
     */
    public static class UnitBean {
        private List<UnitCompanyBean> unit_company;
        private List<UnitPersonBean> unit_person;
        private List<UnitStaffBean> unit_staff;

        public List<UnitCompanyBean> getUnit_company() {
            return unit_company;
        }

        public void setUnit_company(List<UnitCompanyBean> unit_company) {
            this.unit_company = unit_company;
        }

        public List<UnitPersonBean> getUnit_person() {
            return unit_person;
        }

        public void setUnit_person(List<UnitPersonBean> unit_person) {
            this.unit_person = unit_person;
        }

        public List<UnitStaffBean> getUnit_staff() {
            return unit_staff;
        }

        public void setUnit_staff(List<UnitStaffBean> unit_staff) {
            this.unit_staff = unit_staff;
        }

        /**
         * Every field here is a String, including ea_isbasicaccount and ea_currency. Code that
         * treats ea_isbasicaccount as a flag has to compare or parse the string itself, and a null
         * value simply means it was never set.
         */
        public static class UnitCompanyBean {
            private String ea_account;
            private String ea_bankaccount;
            private String ea_accountname;
            private String ea_currency;
            private String ea_id;
            private String ea_isbasicaccount;

            public String getEa_account() {
                return ea_account;
            }

            public void setEa_account(String ea_account) {
                this.ea_account = ea_account;
            }

            public String getEa_bankaccount() {
                return ea_bankaccount;
            }

            public void setEa_bankaccount(String ea_bankaccount) {
                this.ea_bankaccount = ea_bankaccount;
            }

            public String getEa_accountname() {
                return ea_accountname;
            }

            public void setEa_accountname(String ea_accountname) {
                this.ea_accountname = ea_accountname;
            }

            public String getEa_currency() {
                return ea_currency;
            }

            public void setEa_currency(String ea_currency) {
                this.ea_currency = ea_currency;
            }

            public String getEa_id() {
                return ea_id;
            }

            public void setEa_id(String ea_id) {
                this.ea_id = ea_id;
            }

            public String getEa_isbasicaccount() {
                return ea_isbasicaccount;
            }

            public void setEa_isbasicaccount(String ea_isbasicaccount) {
                this.ea_isbasicaccount = ea_isbasicaccount;
            }
        }

        /**
         * UnitPersonBean shares ea_account, ea_accountname, ea_bankaccount and ea_id with
         * UnitCompanyBean but has no ea_currency or ea_isbasicaccount; ea_szfh appears only here.
         */
        public static class UnitPersonBean {
            private String ea_account;
            private String ea_accountname;
            private String ea_bankaccount;
            private String ea_id;
            private String ea_szfh;

            public String getEa_account() {
                return ea_account;
            }

            public void setEa_account(String ea_account) {
                this.ea_account = ea_account;
            }

            public String getEa_accountname() {
                return ea_accountname;
            }

            public void setEa_accountname(String ea_accountname) {
                this.ea_accountname = ea_accountname;
            }

            public String getEa_bankaccount() {
                return ea_bankaccount;
            }

            public void setEa_bankaccount(String ea_bankaccount) {
                this.ea_bankaccount = ea_bankaccount;
            }

            public String getEa_id() {
                return ea_id;
            }

            public void setEa_id(String ea_id) {
                this.ea_id = ea_id;
            }

            public String getEa_szfh() {
                return ea_szfh;
            }

            public void setEa_szfh(String ea_szfh) {
                this.ea_szfh = ea_szfh;
            }
        }

        /**
         * UnitStaffBean keeps ea_id but stores its other data under unprefixed names (center,
         * dept, bankcode, bankname, name), so code that handles all three unit lists cannot share
         * accessors beyond getEa_id.
         */
        public static class UnitStaffBean {
            private String center;
            private String dept;
            private String bankcode;
            private String ea_id;
            private String name;
            private String bankname;

            /**
             * The accessors are listed in a different order from the fields above; that order has
             * no effect on behaviour.
             */
            public String getBankcode() {
                return bankcode;
            }

            public void setBankcode(String bankcode) {
                this.bankcode = bankcode;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public String getEa_id() {
                return ea_id;
            }

            public void setEa_id(String ea_id) {
                this.ea_id = ea_id;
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
     * wl_uid is a primitive int, so an unset value reads as 0 and cannot be told apart from a real
     * 0. The record types under CustomerBean use a nullable String for the same name.
     */
    public static class WlJkBean {
        private int wl_uid;
        private String wl_name;

        public String getWl_name() {
            return wl_name;
        }

        public void setWl_name(String wl_name) {
            this.wl_name = wl_name;
        }

        public int getWl_uid() {
            return wl_uid;
        }

        public void setWl_uid(int wl_uid) {
            this.wl_uid = wl_uid;
        }

    }

    /**
     * All three fields are Strings, including kind_rmbrate. Arithmetic needs an explicit parse,
     * for example new BigDecimal(getKind_rmbrate()), which throws on null or non-numeric text.
     */
    public static class ExchangeRateBean {

        private String kind_currsymbo;
        private String kind_currtruename;
        private String kind_rmbrate;

        public String getKind_currsymbo() {
            return kind_currsymbo;
        }

        public void setKind_currsymbo(String kind_currsymbo) {
            this.kind_currsymbo = kind_currsymbo;
        }

        public String getKind_currtruename() {
            return kind_currtruename;
        }

        public void setKind_currtruename(String kind_currtruename) {
            this.kind_currtruename = kind_currtruename;
        }

        public String getKind_rmbrate() {
            return kind_rmbrate;
        }

        public void setKind_rmbrate(String kind_rmbrate) {
            this.kind_rmbrate = kind_rmbrate;
        }


    }
}
