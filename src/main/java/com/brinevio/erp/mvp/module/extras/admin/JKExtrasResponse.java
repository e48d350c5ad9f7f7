/*
 * Gathers a BursarBean holding dept_bursar and dept_bursarname, a new_workflow list, two
 * ArrUsersBean lists (yk_transway and yk_currency) and a list of MtsiteBean. Its new_workflow list
 * uses the NewWorkflowBean nested below, because this file imports none from the extras package,
 * so each item carries fid, fname and a RulelistBeanX list. Every field starts null and is
 * replaced whole by its setter.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class JKExtrasResponse {

    private BursarBean bursar;
    /**
     * Resolves to the nested JKExtrasResponse.NewWorkflowBean, not the extras-package class
     * imported by sibling responses; lists of the two types cannot be assigned to each other
     * without conversion.
     */
    private List<NewWorkflowBean> new_workflow;
    private List<ArrUsersBean> yk_transway;
    private List<ArrUsersBean> yk_currency;
    private List<MtsiteBean> mtsite;

    public BursarBean getBursar() {
        return bursar;
    }

    public void setBursar(BursarBean bursar) {
        this.bursar = bursar;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<ArrUsersBean> getYk_transway() {
        return yk_transway;
    }

    public void setYk_transway(List<ArrUsersBean> yk_transway) {
        this.yk_transway = yk_transway;
    }

    public List<ArrUsersBean> getYk_currency() {
        return yk_currency;
    }

    public void setYk_currency(List<ArrUsersBean> yk_currency) {
        this.yk_currency = yk_currency;
    }

    public List<MtsiteBean> getMtsite() {
        return mtsite;
    }

    public void setMtsite(List<MtsiteBean> mtsite) {
        this.mtsite = mtsite;
    }

    /**
     * Two strings, dept_bursar and dept_bursarname, kept side by side with no check that they
     * agree.
     */
    public static class BursarBean {
        private String dept_bursar;
        private String dept_bursarname;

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
    }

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
     * A pair of strings, val and name, each with its own getter and setter.
     */
    public static class YkCurrencyBean {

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
}
