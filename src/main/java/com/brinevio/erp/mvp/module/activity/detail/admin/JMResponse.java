/*
 * Holds one detail record split into a main DataBean and the parts that sit next to it: workflow
 * steps, two user lists, history entries and two single beans from the small package. Each
 * accessor only reads or writes its own field. Nothing is computed, checked, copied or defaulted,
 * so any part that is never set stays null. The nested DataBean carries the record's own columns,
 * almost all as Strings, and is reached through getData.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Has no constructor of its own, so the implicit no-argument one creates an instance with every
 * field null. Filling it means calling the setters one by one, or using a mapper that writes the
 * fields directly.
 */
public class JMResponse {

    /**
     * Null until setData is called. Any caller that chains getData().getJm_state() or similar
     * needs a null check first, or it throws NullPointerException.
     */
    private DataBean data;
    /**
     * Each list field may independently be null, empty or filled. Null and empty are different
     * states here, because no getter turns one into the other.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Holds a single object rather than a list, unlike workflow, arrUsers and history, so there is
     * no per-item loop for it.
     */
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * Its elements are MakeBean, while arrUsers holds ArrUsersBean. The two user lists therefore
     * cannot be swapped or merged without converting one element type into the other.
     */
    private List<MakeBean> arrUsers_jpush;
    private List<HistoryBean> history;

    /**
     * Returns the stored reference itself. A caller that changes the returned bean changes what
     * every later getZsexist call sees.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Keeps the list passed in, not a copy. Later adds or removes on the caller's list show up
     * through getArrUsers_jpush, and the reverse also holds.
     */
    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }



    /**
     * Static, so it can be created without a JMResponse instance. JbResponse and LFResponse in the
     * same package each declare their own DataBean. Code that uses more than one of them must
     * qualify the name, as in JMResponse.DataBean.
     */
    public static class DataBean {

        /**
         * All fields except takeback, length and pics are Strings, so ids, dates and amounts go in
         * and come out as text. Nothing here parses or validates them, and an unset one reads as
         * null.
         */
        private String jm_id;
        private String jm_number;
        private String jm_type_id;
        private String jm_applyuid;
        private String jm_applyuname;
        private String jm_applydate;
        private String jm_company;
        private String jm_num;
        private String jm_item;
        /**
         * Kept as a String like the other amount-style fields next to it. Any sum or comparison
         * has to convert the value where it is used, and that conversion must handle null and
         * non-numeric text.
         */
        private String jm_rssum;
        private String jm_amountsoff;
        private String jm_momeys;
        private String jm_detail;
        private String jm_opinion;
        private String jm_recvuid;
        private String jm_state;
        private String jm_refused;
        private String jm_directuid;
        private String jm_directstep;
        private String fid;
        private String jm_currency;
        private String jm_dateofsailing;
        private String jm_uploadfile;
        private String jm_uploadname;
        private String jm_printf;
        private String worktype;
        private String isdel;
        /**
         * As a primitive boolean it reads false when never set. A record with no value for it
         * cannot be told apart from one set to false.
         */
        private boolean takeback;
        /**
         * As a primitive int it reads 0 when never set. Nothing here ties it to the size of pics
         * or to any other field; it only returns the last stored value.
         */
        private int length;
        private String usertruepic;
        private String jm_sealingnum;
        private String jm_dept;
        /**
         * Stored by reference like the outer lists, so the caller and this bean share one list.
         */
        private List<String> pics;

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * Its field, fname, is declared below these accessors. Where a field sits in a Java class
         * body does not change behaviour, so it can be moved up beside the other fields safely.
         */
        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        private String fname;

        public String getJm_id() {
            return jm_id;
        }

        public void setJm_id(String jm_id) {
            this.jm_id = jm_id;
        }

        public String getJm_number() {
            return jm_number;
        }

        public void setJm_number(String jm_number) {
            this.jm_number = jm_number;
        }

        public String getJm_type_id() {
            return jm_type_id;
        }

        public void setJm_type_id(String jm_type_id) {
            this.jm_type_id = jm_type_id;
        }

        public String getJm_applyuid() {
            return jm_applyuid;
        }

        public void setJm_applyuid(String jm_applyuid) {
            this.jm_applyuid = jm_applyuid;
        }

        public String getJm_applyuname() {
            return jm_applyuname;
        }

        public void setJm_applyuname(String jm_applyuname) {
            this.jm_applyuname = jm_applyuname;
        }

        public String getJm_applydate() {
            return jm_applydate;
        }

        public void setJm_applydate(String jm_applydate) {
            this.jm_applydate = jm_applydate;
        }

        public String getJm_company() {
            return jm_company;
        }

        public void setJm_company(String jm_company) {
            this.jm_company = jm_company;
        }

        public String getJm_num() {
            return jm_num;
        }

        public void setJm_num(String jm_num) {
            this.jm_num = jm_num;
        }

        /**
         * Its field, jm_sealingnum, is declared near the end of the field list. The accessor
         * position has no effect and is not a sign of any link with jm_num or jm_item.
         */
        public String getJm_sealingnum() {
            return jm_sealingnum;
        }

        public void setJm_sealingnum(String jm_sealingnum) {
            this.jm_sealingnum = jm_sealingnum;
        }

        public String getJm_item() {
            return jm_item;
        }

        public void setJm_item(String jm_item) {
            this.jm_item = jm_item;
        }

        public String getJm_rssum() {
            return jm_rssum;
        }

        public void setJm_rssum(String jm_rssum) {
            this.jm_rssum = jm_rssum;
        }

        public String getJm_amountsoff() {
            return jm_amountsoff;
        }

        public void setJm_amountsoff(String jm_amountsoff) {
            this.jm_amountsoff = jm_amountsoff;
        }

        public String getJm_momeys() {
            return jm_momeys;
        }

        public void setJm_momeys(String jm_momeys) {
            this.jm_momeys = jm_momeys;
        }

        public String getJm_detail() {
            return jm_detail;
        }

        public void setJm_detail(String jm_detail) {
            this.jm_detail = jm_detail;
        }

        public String getJm_opinion() {
            return jm_opinion;
        }

        public void setJm_opinion(String jm_opinion) {
            this.jm_opinion = jm_opinion;
        }

        public String getJm_recvuid() {
            return jm_recvuid;
        }

        public void setJm_recvuid(String jm_recvuid) {
            this.jm_recvuid = jm_recvuid;
        }

        public String getJm_state() {
            return jm_state;
        }

        public void setJm_state(String jm_state) {
            this.jm_state = jm_state;
        }

        public String getJm_refused() {
            return jm_refused;
        }

        public void setJm_refused(String jm_refused) {
            this.jm_refused = jm_refused;
        }

        public String getJm_directuid() {
            return jm_directuid;
        }

        public void setJm_directuid(String jm_directuid) {
            this.jm_directuid = jm_directuid;
        }

        public String getJm_directstep() {
            return jm_directstep;
        }

        public void setJm_directstep(String jm_directstep) {
            this.jm_directstep = jm_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getJm_currency() {
            return jm_currency;
        }

        public void setJm_currency(String jm_currency) {
            this.jm_currency = jm_currency;
        }

        public String getJm_dateofsailing() {
            return jm_dateofsailing;
        }

        public void setJm_dateofsailing(String jm_dateofsailing) {
            this.jm_dateofsailing = jm_dateofsailing;
        }

        public String getJm_uploadfile() {
            return jm_uploadfile;
        }

        public void setJm_uploadfile(String jm_uploadfile) {
            this.jm_uploadfile = jm_uploadfile;
        }

        public String getJm_uploadname() {
            return jm_uploadname;
        }

        public void setJm_uploadname(String jm_uploadname) {
            this.jm_uploadname = jm_uploadname;
        }

        public String getJm_printf() {
            return jm_printf;
        }

        public void setJm_printf(String jm_printf) {
            this.jm_printf = jm_printf;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. Under the JavaBeans naming
         * rules, tools see the property as takeback.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns 0 both for an unset record and for an explicit zero. A caller that needs to tell
         * those apart cannot do it from this value alone.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getJm_dept() {
            return jm_dept;
        }

        public void setJm_dept(String jm_dept) {
            this.jm_dept = jm_dept;
        }
    }


}
