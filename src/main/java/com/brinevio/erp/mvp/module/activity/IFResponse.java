/*
 * Holds one approval item's response as a plain mutable container: a DataBean with the item's own
 * fields, lists of history entries, workflow steps, approver users and push-target users, and
 * single zsexist and jpushed beans. Each member is a private field with a getter that returns the
 * stored reference and a setter that replaces it, with no checks, copies or derived values, so a
 * read returns exactly what was last set. No method depends on another or on call order, and any
 * field never set stays null, or false or 0 for the two primitive fields in DataBean.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class IFResponse {
    //item的实体类

    private DataBean data;
    /**
     * Null until setHistory is called, so a reader must check for null before iterating; an empty
     * list and a missing one are different states here.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    /**
     * Independent of arrUsers_jpush: that list holds MakeBean entries, not ArrUsersBean, so each
     * list is set and read separately and one can be null while the other is filled.
     */
    private List<ArrUsersBean> arrUsers;//审批人列表
    private List<MakeBean> arrUsers_jpush;

    /**
     * Returns the field declared further down; Java does not care about declaration order, so the
     * getter sees it regardless of where the field sits.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * Null until setZsexist runs; nothing here creates a default instance.
     */
    private ZsexistBean zsexist;

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Same layout as zsexist: accessors above, field below, and null until setJpushed is called.
     */
    private JpushedBean jpushed;

    /**
     * Hands back the very list that was set, not a copy, so adding or removing entries through the
     * returned list changes what every later caller of this getter sees.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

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
     * Static nested class, so it can be created without an IFResponse instance. Almost every field
     * is a String, so ids, flags and dates keep whatever text was stored, and callers must compare
     * or parse them themselves.
     */
    public static class DataBean {

        private String worktype;

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        private String isdel; //是否删除


        /**
         * Stored and returned by reference like the outer lists; null until setPics.
         */
        private List<String> pics;

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        private String usertruepic;//申请者头像
        private String fname;
        private String if_id;
        private String if_applyuid;// 申请填单人id
        private String if_applyuname; // 申请填单人
        private String if_number;
        private String fid;
        /**
         * Kept as text, so a state check must compare strings, for example
         * "1".equals(getIf_state()), which also stays false instead of throwing when the value is
         * null.
         */
        private String if_state;// 通过状态:0不通过1通过
        private String if_recvuid;
        private String if_refused;
        private String if_opinion; // 申请人意见
        private String if_directuid;
        private String if_directstep;
        private String if_applydate;
        private String if_ex_title;
        private String if_ex_date; // 申请时间
        private String if_ex_no;
        private String if_approvename; // 审批人姓名
        private String if_approveid;
        private String if_ex_dept; // 申请部门
        private String if_dept; // 领料部门
        private String if_accessory; // 附件链接id
        private String if_accessoryName; // 附件链接名称
        private String if_iftail;
        private String proposeName; // 文件申请制定人
        private String proposeop; // 文件制定原因
        private String originalFlow; // 原始流程
        private String isifl; // 是否是IF流程
        private String if_ex_deptid;
        /**
         * A primitive int, so it reads 0 when never set and that cannot be told apart from an
         * explicit setLength(0).
         */
        private int length;
        /**
         * A primitive boolean, so an item whose value was never set reports isTakeback() as false.
         */
        private boolean takeback; // 是否可以撤回

        public String getIf_xcwId() {
            return if_xcwId;
        }

        public void setIf_xcwId(String if_xcwId) {
            this.if_xcwId = if_xcwId;
        }

        /**
         * Declared between its accessors and the next pair, like if_dshId and if_zlhId below; all
         * three are null until their setters run.
         */
        private String if_xcwId;

        public String getIf_dshId() {
            return if_dshId;
        }

        public void setIf_dshId(String if_dshId) {
            this.if_dshId = if_dshId;
        }

        public String getIf_zlhId() {
            return if_zlhId;
        }

        public void setIf_zlhId(String if_zlhId) {
            this.if_zlhId = if_zlhId;
        }

        private String if_dshId;
        private String if_zlhId;

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getIf_id() {
            return if_id;
        }

        public void setIf_id(String if_id) {
            this.if_id = if_id;
        }

        public String getIf_applyuid() {
            return if_applyuid;
        }

        public void setIf_applyuid(String if_applyuid) {
            this.if_applyuid = if_applyuid;
        }

        public String getIf_applyuname() {
            return if_applyuname;
        }

        public void setIf_applyuname(String if_applyuname) {
            this.if_applyuname = if_applyuname;
        }

        public String getIf_number() {
            return if_number;
        }

        public void setIf_number(String if_number) {
            this.if_number = if_number;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getIf_state() {
            return if_state;
        }

        public void setIf_state(String if_state) {
            this.if_state = if_state;
        }

        public String getIf_recvuid() {
            return if_recvuid;
        }

        public void setIf_recvuid(String if_recvuid) {
            this.if_recvuid = if_recvuid;
        }

        public String getIf_refused() {
            return if_refused;
        }

        public void setIf_refused(String if_refused) {
            this.if_refused = if_refused;
        }

        public String getIf_opinion() {
            return if_opinion;
        }

        public void setIf_opinion(String if_opinion) {
            this.if_opinion = if_opinion;
        }

        public String getIf_directuid() {
            return if_directuid;
        }

        public void setIf_directuid(String if_directuid) {
            this.if_directuid = if_directuid;
        }

        public String getIf_directstep() {
            return if_directstep;
        }

        public void setIf_directstep(String if_directstep) {
            this.if_directstep = if_directstep;
        }

        public String getIf_applydate() {
            return if_applydate;
        }

        public void setIf_applydate(String if_applydate) {
            this.if_applydate = if_applydate;
        }

        public String getIf_ex_title() {
            return if_ex_title;
        }

        public void setIf_ex_title(String if_ex_title) {
            this.if_ex_title = if_ex_title;
        }

        public String getIf_ex_date() {
            return if_ex_date;
        }

        public void setIf_ex_date(String if_ex_date) {
            this.if_ex_date = if_ex_date;
        }

        public String getIf_ex_no() {
            return if_ex_no;
        }

        public void setIf_ex_no(String if_ex_no) {
            this.if_ex_no = if_ex_no;
        }

        public String getIf_approvename() {
            return if_approvename;
        }

        public void setIf_approvename(String if_approvename) {
            this.if_approvename = if_approvename;
        }

        public String getIf_approveid() {
            return if_approveid;
        }

        public void setIf_approveid(String if_approveid) {
            this.if_approveid = if_approveid;
        }

        public String getIf_ex_dept() {
            return if_ex_dept;
        }

        public void setIf_ex_dept(String if_ex_dept) {
            this.if_ex_dept = if_ex_dept;
        }

        public String getIf_accessory() {
            return if_accessory;
        }

        public void setIf_accessory(String if_accessory) {
            this.if_accessory = if_accessory;
        }

        public String getIf_accessoryName() {
            return if_accessoryName;
        }

        public void setIf_accessoryName(String if_accessoryName) {
            this.if_accessoryName = if_accessoryName;
        }

        public String getIf_iftail() {
            return if_iftail;
        }

        public void setIf_iftail(String if_iftail) {
            this.if_iftail = if_iftail;
        }

        public String getProposeName() {
            return proposeName;
        }

        public void setProposeName(String proposeName) {
            this.proposeName = proposeName;
        }

        public String getProposeop() {
            return proposeop;
        }

        public void setProposeop(String proposeop) {
            this.proposeop = proposeop;
        }

        public String getOriginalFlow() {
            return originalFlow;
        }

        public void setOriginalFlow(String originalFlow) {
            this.originalFlow = originalFlow;
        }

        public String getIsifl() {
            return isifl;
        }

        public void setIsifl(String isifl) {
            this.isifl = isifl;
        }

        public String getIf_ex_deptid() {
            return if_ex_deptid;
        }

        public void setIf_ex_deptid(String if_ex_deptid) {
            this.if_ex_deptid = if_ex_deptid;
        }

        /**
         * Uses the is- prefix because the field is a primitive boolean, unlike the get- accessors
         * of the String fields.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getIf_dept() {
            return if_dept;
        }

        public void setIf_dept(String if_dept) {
            this.if_dept = if_dept;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this bean's
         * contents.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
