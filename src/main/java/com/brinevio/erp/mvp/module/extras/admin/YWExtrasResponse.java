/*
 * Groups eleven independent lists and one person record into a single holder, again with only
 * fields, getters and setters and no logic. Most outer fields are lists of a nested bean type.
 * bx_bills, money_type and paytype use the imported BillBean, and site uses the imported
 * MtsiteBean. BxgsBean mirrors YWBXgsBean.DataBean minus seven fields, PersonBean is a smaller
 * department record whose connect is untyped, and LxpzBean adds a boolean selection flag beside
 * its String data. Lists are stored and returned by reference, every reference field starts null,
 * and int or boolean fields start at 0 or false, so an unset value cannot be told apart from an
 * explicit zero or false.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

/**
 * There is no constructor and no link between fields. A fresh instance has every field null, and
 * setting one list has no effect on the others.
 */
public class YWExtrasResponse {

    private List<TosBean> tos;
    /**
     * person is a single object, not a list, and starts null; getPerson().getDept_id() throws
     * NullPointerException until setPerson has stored a PersonBean.
     */
    private PersonBean person;

    /**
     * Each element carries its own rulelist of RulelistBeanX, so the data nests two levels deep. A
     * rulelist inside an element can be null even when this outer list is not.
     */
    private List<NewWorkflowBean> new_workflow;

    private List<BxgsBean> bxgs;
    private List<CustomerBean> customer;

    private List<SpbankBean> spbank;
    private List<LxpzBean> lxpz;

    /**
     * bx_bills, money_type and paytype are all typed as the imported BillBean, so elements read
     * from any of the three are BillBean instances and share that class's members.
     */
    private List<BillBean> bx_bills;

    private List<BillBean> money_type;

    /**
     * site elements are MtsiteBean instances. The nested SiteBean below is a different type, so
     * one cannot be stored where the other is expected.
     */
    private List<MtsiteBean> site;
    private List<BillBean> paytype;

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes what every
     * later caller of getTos sees.
     */
    public List<TosBean> getTos() {
        return tos;
    }

    public void setTos(List<TosBean> tos) {
        this.tos = tos;
    }

    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<BxgsBean> getBxgs() {
        return bxgs;
    }

    public void setBxgs(List<BxgsBean> bxgs) {
        this.bxgs = bxgs;
    }

    public List<CustomerBean> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerBean> customer) {
        this.customer = customer;
    }

    public List<SpbankBean> getSpbank() {
        return spbank;
    }

    public void setSpbank(List<SpbankBean> spbank) {
        this.spbank = spbank;
    }

    public List<LxpzBean> getLxpz() {
        return lxpz;
    }

    public void setLxpz(List<LxpzBean> lxpz) {
        this.lxpz = lxpz;
    }

    public List<BillBean> getBx_bills() {
        return bx_bills;
    }

    public void setBx_bills(List<BillBean> bx_bills) {
        this.bx_bills = bx_bills;
    }

    public List<BillBean> getMoney_type() {
        return money_type;
    }

    public void setMoney_type(List<BillBean> money_type) {
        this.money_type = money_type;
    }

    public List<MtsiteBean> getSite() {
        return site;
    }

    public void setSite(List<MtsiteBean> site) {
        this.site = site;
    }

    public List<BillBean> getPaytype() {
        return paytype;
    }

    public void setPaytype(List<BillBean> paytype) {
        this.paytype = paytype;
    }

    /**
     * Pairs a name with an int val. Because val is a primitive it reads 0 when never set, so an
     * entry with val 0 and one whose val was never assigned look the same.
     */
    public static class TosBean {

        private String name;
        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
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
     * A smaller department record than BxgsBean. It has no t_isjob, and connect is typed Object
     * rather than a bean class, so a caller must check the runtime type before casting. Nothing
     * here limits what setConnect stores.
     */
    public static class PersonBean {

        private String dept_id;
        private String dept_name;
        private String dept_finance;
        private String dept_financename;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_connect;
        private String dept_connectname;
        /**
         * u_isjob and c_isjob here are separate from bursar.u_isjob and cashier.u_isjob; nothing
         * in this class ties the two copies together.
         */
        private String u_isjob;
        /**
         * bursar and cashier use PersonBean's own nested classes, which are distinct from
         * BxgsBean's BursarBeanX and CashierBeanX and from YWBXgsBean's classes. Values cannot
         * move between them without building new objects.
         */
        private BursarBean bursar;
        private String c_isjob;
        private CashierBean cashier;
        private Object connect;

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_finance() {
            return dept_finance;
        }

        public void setDept_finance(String dept_finance) {
            this.dept_finance = dept_finance;
        }

        public String getDept_financename() {
            return dept_financename;
        }

        public void setDept_financename(String dept_financename) {
            this.dept_financename = dept_financename;
        }

        public String getDept_bursar() {
            return dept_bursar;
        }

        public void setDept_bursar(String dept_bursar) {
            this.dept_bursar = dept_bursar;
        }

        public String getDept_bursarname() {
            return dept_bursarname;
        }

        public void setDept_bursarname(String dept_bursarname) {
            this.dept_bursarname = dept_bursarname;
        }

        public String getDept_cashier() {
            return dept_cashier;
        }

        public void setDept_cashier(String dept_cashier) {
            this.dept_cashier = dept_cashier;
        }

        public String getDept_cashiername() {
            return dept_cashiername;
        }

        public void setDept_cashiername(String dept_cashiername) {
            this.dept_cashiername = dept_cashiername;
        }

        public String getDept_connect() {
            return dept_connect;
        }

        public void setDept_connect(String dept_connect) {
            this.dept_connect = dept_connect;
        }

        public String getDept_connectname() {
            return dept_connectname;
        }

        public void setDept_connectname(String dept_connectname) {
            this.dept_connectname = dept_connectname;
        }

        public String getU_isjob() {
            return u_isjob;
        }

        public void setU_isjob(String u_isjob) {
            this.u_isjob = u_isjob;
        }

        public BursarBean getBursar() {
            return bursar;
        }

        public void setBursar(BursarBean bursar) {
            this.bursar = bursar;
        }

        public String getC_isjob() {
            return c_isjob;
        }

        public void setC_isjob(String c_isjob) {
            this.c_isjob = c_isjob;
        }

        public CashierBean getCashier() {
            return cashier;
        }

        public void setCashier(CashierBean cashier) {
            this.cashier = cashier;
        }

        /**
         * Returns whatever object was last stored. Because the type is Object the compiler checks
         * nothing, so a wrong cast fails only at run time with ClassCastException.
         */
        public Object getConnect() {
            return connect;
        }

        public void setConnect(Object connect) {
            this.connect = connect;
        }

        /**
         * Holds u_id and u_isjob as Strings, both null until set. Only PersonBean.bursar is typed
         * with this class.
         */
        public static class BursarBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }

        /**
         * Same two fields as PersonBean.BursarBean but a separate type, so a bursar object cannot
         * be stored in cashier.
         */
        public static class CashierBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }
    }


    /**
     * Identifies an entry by the Strings fid and fname and holds its rules as a list of the
     * imported RulelistBeanX. Matching entries by fid means string equality, not numeric
     * comparison.
     */
    public static class NewWorkflowBean {

        private String fid;
        private String fname;
        private List<RulelistBeanX> rulelist;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        public void setRulelist(List<RulelistBeanX> rulelist) {
            this.rulelist = rulelist;
        }

    }

    /**
     * Has the department fields of YWBXgsBean.DataBean except dept_prefix, dept_biid, the
     * assistant and majordomo pairs and dept_short. Its nested person classes are separate types
     * from DataBean's, so converting between the two copies field by field.
     */
    public static class BxgsBean {
        private String dept_id;
        private String dept_person;
        private String dept_personid;
        private String dept_name;
        private String dept_new_name;
        private String father_id;
        private String father_name;
        /**
         * dept_level, dept_sort and dept_salary are Strings, so comparing them as text orders "10"
         * before "9" unless the caller parses them first.
         */
        private String dept_level;
        private String dept_finance;
        private String dept_financename;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_salary;
        private String detp_content;
        private String dept_sort;
        private String level;
        private String shbgs_id;
        private String shjgs_id;
        private String dept_connect;
        private String dept_connectname;
        /**
         * u_isjob, c_isjob and t_isjob each sit beside a bursar, cashier or connect object that
         * has its own u_isjob; no code here copies between them.
         */
        private String u_isjob;
        private BursarBeanX bursar;
        private String c_isjob;
        private CashierBeanX cashier;
        private String t_isjob;
        /**
         * connect is typed ConnectBean here, while PersonBean.connect is Object. The same field
         * name gives a typed object in one class and an untyped one in the other.
         */
        private ConnectBean connect;

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_person() {
            return dept_person;
        }

        public void setDept_person(String dept_person) {
            this.dept_person = dept_person;
        }

        public String getDept_personid() {
            return dept_personid;
        }

        public void setDept_personid(String dept_personid) {
            this.dept_personid = dept_personid;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_new_name() {
            return dept_new_name;
        }

        public void setDept_new_name(String dept_new_name) {
            this.dept_new_name = dept_new_name;
        }

        public String getFather_id() {
            return father_id;
        }

        public void setFather_id(String father_id) {
            this.father_id = father_id;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public String getDept_level() {
            return dept_level;
        }

        public void setDept_level(String dept_level) {
            this.dept_level = dept_level;
        }

        public String getDept_finance() {
            return dept_finance;
        }

        public void setDept_finance(String dept_finance) {
            this.dept_finance = dept_finance;
        }

        public String getDept_financename() {
            return dept_financename;
        }

        public void setDept_financename(String dept_financename) {
            this.dept_financename = dept_financename;
        }

        public String getDept_bursar() {
            return dept_bursar;
        }

        public void setDept_bursar(String dept_bursar) {
            this.dept_bursar = dept_bursar;
        }

        public String getDept_bursarname() {
            return dept_bursarname;
        }

        public void setDept_bursarname(String dept_bursarname) {
            this.dept_bursarname = dept_bursarname;
        }

        public String getDept_cashier() {
            return dept_cashier;
        }

        public void setDept_cashier(String dept_cashier) {
            this.dept_cashier = dept_cashier;
        }

        public String getDept_cashiername() {
            return dept_cashiername;
        }

        public void setDept_cashiername(String dept_cashiername) {
            this.dept_cashiername = dept_cashiername;
        }

        public String getDept_salary() {
            return dept_salary;
        }

        public void setDept_salary(String dept_salary) {
            this.dept_salary = dept_salary;
        }

        public String getDetp_content() {
            return detp_content;
        }

        public void setDetp_content(String detp_content) {
            this.detp_content = detp_content;
        }

        public String getDept_sort() {
            return dept_sort;
        }

        public void setDept_sort(String dept_sort) {
            this.dept_sort = dept_sort;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShbgs_id() {
            return shbgs_id;
        }

        public void setShbgs_id(String shbgs_id) {
            this.shbgs_id = shbgs_id;
        }

        public String getShjgs_id() {
            return shjgs_id;
        }

        public void setShjgs_id(String shjgs_id) {
            this.shjgs_id = shjgs_id;
        }

        public String getDept_connect() {
            return dept_connect;
        }

        public void setDept_connect(String dept_connect) {
            this.dept_connect = dept_connect;
        }

        public String getDept_connectname() {
            return dept_connectname;
        }

        public void setDept_connectname(String dept_connectname) {
            this.dept_connectname = dept_connectname;
        }

        public String getU_isjob() {
            return u_isjob;
        }

        public void setU_isjob(String u_isjob) {
            this.u_isjob = u_isjob;
        }

        public BursarBeanX getBursar() {
            return bursar;
        }

        public void setBursar(BursarBeanX bursar) {
            this.bursar = bursar;
        }

        public String getC_isjob() {
            return c_isjob;
        }

        public void setC_isjob(String c_isjob) {
            this.c_isjob = c_isjob;
        }

        /**
         * Returns the stored CashierBeanX or null; callers reading getCashier().getU_id() must
         * check for null first.
         */
        public CashierBeanX getCashier() {
            return cashier;
        }

        public void setCashier(CashierBeanX cashier) {
            this.cashier = cashier;
        }

        public String getT_isjob() {
            return t_isjob;
        }

        public void setT_isjob(String t_isjob) {
            this.t_isjob = t_isjob;
        }

        public ConnectBean getConnect() {
            return connect;
        }

        public void setConnect(ConnectBean connect) {
            this.connect = connect;
        }

        /**
         * BursarBeanX, CashierBeanX and ConnectBean share the same two String fields, and each
         * starts with both null.
         */
        public static class BursarBeanX {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }

        public static class CashierBeanX {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }

        /**
         * This ConnectBean is nested in BxgsBean and is a different type from
         * YWBXgsBean.DataBean.ConnectBean, despite the matching name and fields.
         */
        public static class ConnectBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }
    }

    /**
     * Pairs an id with a full name, both Strings that start null. Nothing checks that a set id has
     * a name or the reverse.
     */
    public static class CustomerBean {
        private String cus_id;
        private String cus_full_name;

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_full_name() {
            return cus_full_name;
        }

        public void setCus_full_name(String cus_full_name) {
            this.cus_full_name = cus_full_name;
        }
    }

    /**
     * Holds three Strings. Because bank_account is kept as text, leading zeros survive, which
     * would not be true if it were parsed to a number.
     */
    public static class SpbankBean {
        private String bank_account;
        private String bank_name;
        private String rec_comp_name;

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getRec_comp_name() {
            return rec_comp_name;
        }

        public void setRec_comp_name(String rec_comp_name) {
            this.rec_comp_name = rec_comp_name;
        }
    }

    /**
     * Mixes String data with a boolean selection flag. The flag defaults to false and is stored on
     * each element alone, so selecting one element leaves the others unchanged.
     */
    public static class LxpzBean {
        private String yk_number;
        private String yk_detail;
        /**
         * yk_total is a String, so summing totals needs parsing. A value such as "1,200.50" makes
         * a plain Double.parseDouble call throw NumberFormatException, and nothing here normalizes
         * the text.
         */
        private String yk_total;
        private String yk_currency;
        private String yk_id;

        /**
         * The accessors isSelected() and setSelected() follow the boolean property naming pattern,
         * so the property reads as selected although the field is named isSelected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, not isSelected, so the assignment reaches the field
         * without a this. qualifier.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getYk_number() {
            return yk_number;
        }

        public void setYk_number(String yk_number) {
            this.yk_number = yk_number;
        }

        public String getYk_detail() {
            return yk_detail;
        }

        public void setYk_detail(String yk_detail) {
            this.yk_detail = yk_detail;
        }

        public String getYk_total() {
            return yk_total;
        }

        public void setYk_total(String yk_total) {
            this.yk_total = yk_total;
        }

        public String getYk_currency() {
            return yk_currency;
        }

        public void setYk_currency(String yk_currency) {
            this.yk_currency = yk_currency;
        }

        public String getYk_id() {
            return yk_id;
        }

        public void setYk_id(String yk_id) {
            this.yk_id = yk_id;
        }
    }

    /**
     * Has the same name and int val pair as TosBean, BxBillsBean and PaytypeBean, but each is its
     * own type, so a list of one cannot be passed where a list of another is expected.
     */
    public static class MoneyTypeBean {
        private String name;
        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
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
     * Holds site_id and site_name as Strings, both null until set; no check ties one to the other.
     */
    public static class SiteBean {
        private String site_id;
        private String site_name;

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }
    }

    /**
     * val defaults to 0, so an entry built without calling setVal reports 0.
     */
    public static class BxBillsBean {
        private String name;
        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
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
     * Same name and val layout as BxBillsBean; unset val reads 0 and unset name reads null.
     */
    public static class PaytypeBean{
        private String name;
        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
