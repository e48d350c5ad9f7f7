/*
 * Holds the data for an HR form as one mutable bean. It has scalar applicant fields, lists of
 * plain strings (hr_urgencylev, hr_remark, hr_sex, hr_worktime, hr_age, hr_marrystate, hr_eduhis),
 * and three lists of nested beans for department users, workflows and posts. There is no logic
 * beyond storing and returning references. Lists are kept by reference, so a caller that changes a
 * returned list changes this object, and every reference field stays null until its setter runs.
 */
package com.brinevio.erp.mvp.module.extras.person;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class HrExtrasResponse {

    /**
     * Department users carry an isclick flag; this class never reads or changes it.
     */
    private List<HrDeptuserBean> hr_deptuser;
    private String hr_applyuname;
    /**
     * hr_applydate is a primitive int that defaults to 0, while the date-like strings in
     * HrApplypostBean (createtime, p_updatetime) are Strings, so the two kinds of value cannot be
     * compared directly.
     */
    private int hr_applydate;
    /**
     * Resolves to the nested NewWorkflowBean below, not
     * com.brinevio.erp.mvp.module.extras.NewWorkflowBean, because this file imports only
     * RulelistBeanX.
     */
    private List<NewWorkflowBean> new_workflow;
    /**
     * Each of these List<String> fields keeps the given strings in the order supplied, with no
     * de-duplication and no check against any fixed set of values.
     */
    private List<String> hr_urgencylev;
    private List<String> hr_remark;
    /**
     * Each HrApplypostBean is a flat record of seventeen strings; nesting among posts, if any
     * exists, is not built here.
     */
    private List<HrApplypostBean> hr_applypost;
    private List<String> hr_sex;
    private List<String> hr_worktime;
    private List<String> hr_age;
    private List<String> hr_marrystate;
    private List<String> hr_eduhis;

    public List<HrDeptuserBean> getHr_deptuser() {
        return hr_deptuser;
    }

    public void setHr_deptuser(List<HrDeptuserBean> hr_deptuser) {
        this.hr_deptuser = hr_deptuser;
    }

    public String getHr_applyuname() {
        return hr_applyuname;
    }

    public void setHr_applyuname(String hr_applyuname) {
        this.hr_applyuname = hr_applyuname;
    }

    public int getHr_applydate() {
        return hr_applydate;
    }

    public void setHr_applydate(int hr_applydate) {
        this.hr_applydate = hr_applydate;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<String> getHr_urgencylev() {
        return hr_urgencylev;
    }

    public void setHr_urgencylev(List<String> hr_urgencylev) {
        this.hr_urgencylev = hr_urgencylev;
    }

    public List<String> getHr_remark() {
        return hr_remark;
    }

    public void setHr_remark(List<String> hr_remark) {
        this.hr_remark = hr_remark;
    }

    public List<HrApplypostBean> getHr_applypost() {
        return hr_applypost;
    }

    public void setHr_applypost(List<HrApplypostBean> hr_applypost) {
        this.hr_applypost = hr_applypost;
    }

    public List<String> getHr_sex() {
        return hr_sex;
    }

    public void setHr_sex(List<String> hr_sex) {
        this.hr_sex = hr_sex;
    }

    public List<String> getHr_worktime() {
        return hr_worktime;
    }

    public void setHr_worktime(List<String> hr_worktime) {
        this.hr_worktime = hr_worktime;
    }

    public List<String> getHr_age() {
        return hr_age;
    }

    public void setHr_age(List<String> hr_age) {
        this.hr_age = hr_age;
    }

    public List<String> getHr_marrystate() {
        return hr_marrystate;
    }

    public void setHr_marrystate(List<String> hr_marrystate) {
        this.hr_marrystate = hr_marrystate;
    }

    public List<String> getHr_eduhis() {
        return hr_eduhis;
    }

    public void setHr_eduhis(List<String> hr_eduhis) {
        this.hr_eduhis = hr_eduhis;
    }

    /**
     * isclick is the only mutable state here that is not a plain data field. It defaults to false,
     * and its boolean getter is named isIsclick because the field name already starts with "is".
     */
    public static class HrDeptuserBean {
        private String u_truename;
        private String u_id;
        private boolean isclick;

        /**
         * Code that looks up a bean property named isclick through the usual is-prefix getter rule
         * will find this method; getIsclick does not exist.
         */
        public boolean isIsclick() {
            return isclick;
        }

        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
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
    }

    /**
     * A nested type with the same simple name as the shared NewWorkflowBean used by
     * WLExtrasResponse, SYExtrasResponse and ZZExtrasResponse. Each rulelist element is an
     * RulelistBeanX from the activity detail package, held by reference.
     */
    public static class NewWorkflowBean {
        private String fid;
        private String fname;
        private List<RulelistBeanX> rulelist;

        /**
         * fid is a String, so any numeric comparison against workflow ids has to parse it first.
         */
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
     * Every field is a String, including ids (pid, father_id, p_deptid, p_centerid, p_createruid,
     * p_updateuid) and times (createtime, p_updatetime), so no format or numeric range is enforced
     * when values are set.
     */
    public static class HrApplypostBean {

        private String pid;
        private String pname;
        /**
         * father_id is stored as given; no bean here resolves it to another HrApplypostBean, so
         * any tree has to be assembled by the caller.
         */
        private String father_id;
        private String createtime;
        private String p_dept;
        private String p_deptid;
        private String p_updatelog;
        private String p_center;
        private String p_centerid;
        private String p_updatetime;
        private String p_createruname;
        private String p_updateuname;
        private String p_createruid;
        private String p_updateuid;
        private String p_detial;
        /**
         * p_isuserable is a String rather than a boolean, so a flag check must compare its text,
         * and null means it was never set.
         */
        private String p_isuserable;
        private String p_pics;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getFather_id() {
            return father_id;
        }

        public void setFather_id(String father_id) {
            this.father_id = father_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getP_dept() {
            return p_dept;
        }

        public void setP_dept(String p_dept) {
            this.p_dept = p_dept;
        }

        public String getP_deptid() {
            return p_deptid;
        }

        public void setP_deptid(String p_deptid) {
            this.p_deptid = p_deptid;
        }

        public String getP_updatelog() {
            return p_updatelog;
        }

        public void setP_updatelog(String p_updatelog) {
            this.p_updatelog = p_updatelog;
        }

        public String getP_center() {
            return p_center;
        }

        public void setP_center(String p_center) {
            this.p_center = p_center;
        }

        public String getP_centerid() {
            return p_centerid;
        }

        public void setP_centerid(String p_centerid) {
            this.p_centerid = p_centerid;
        }

        public String getP_updatetime() {
            return p_updatetime;
        }

        public void setP_updatetime(String p_updatetime) {
            this.p_updatetime = p_updatetime;
        }

        public String getP_createruname() {
            return p_createruname;
        }

        public void setP_createruname(String p_createruname) {
            this.p_createruname = p_createruname;
        }

        public String getP_updateuname() {
            return p_updateuname;
        }

        public void setP_updateuname(String p_updateuname) {
            this.p_updateuname = p_updateuname;
        }

        public String getP_createruid() {
            return p_createruid;
        }

        public void setP_createruid(String p_createruid) {
            this.p_createruid = p_createruid;
        }

        public String getP_updateuid() {
            return p_updateuid;
        }

        public void setP_updateuid(String p_updateuid) {
            this.p_updateuid = p_updateuid;
        }

        public String getP_detial() {
            return p_detial;
        }

        public void setP_detial(String p_detial) {
            this.p_detial = p_detial;
        }

        public String getP_isuserable() {
            return p_isuserable;
        }

        public void setP_isuserable(String p_isuserable) {
            this.p_isuserable = p_isuserable;
        }

        public String getP_pics() {
            return p_pics;
        }

        public void setP_pics(String p_pics) {
            this.p_pics = p_pics;
        }

    }
}
