/*
 * Holds one detail record in the same outer shape as JMResponse: a main DataBean, workflow steps,
 * two user lists, history entries and two single beans. It adds one top-level String, is_op. Each
 * accessor only reads or writes its own field, with no checks, copies or defaults, so unset parts
 * stay null. The nested DataBean carries this record's columns, mostly as Strings, plus one
 * boolean and a list of pictures.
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
 * Has no explicit constructor, so a new instance starts with every field null. The only way to
 * fill it is through its setters or through field-level mapping.
 */
public class JbResponse {

    private DataBean data;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * Typed as a list of MakeBean, separate from arrUsers, which holds ArrUsersBean elements. Code
     * that handles both lists needs one path for each element type.
     */
    private List<MakeBean> arrUsers_jpush;
    private List<HistoryBean> history;
    /**
     * A String, not a boolean, and nothing in this class reads or interprets it. Callers compare
     * its text themselves and must allow for null when it was never set.
     */
    private String is_op;

    /**
     * Returns exactly what setIs_op stored, with no trimming or case change. A value such as " 1"
     * therefore will not equal "1".
     */
    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }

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

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. Values set earlier on the old bean are not carried
     * over to the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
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



    /**
     * Static nested class, so it needs no JbResponse instance. Its simple name matches the
     * DataBean classes in JMResponse and LFResponse, so use JbResponse.DataBean wherever more than
     * one is in scope.
     */
    public static class DataBean {

        /**
         * Every field except takeback and pics is a String, so times, dates, hours and ids stay
         * text. No method here parses them, and an unset one reads as null.
         */
        private String fid;
        private String jb_id;
        private String jb_number;
        private String jb_applyuid;
        private String jb_applyuname;
        private String jb_applydate;
        private String jb_dept;
        /**
         * The start and end times are separate Strings with no check between them. An end before
         * its start, or a pair with only one side set, is stored exactly as given.
         */
        private String jb_attStarTime;
        private String jb_attEndTime;
        /**
         * Hours are kept as text. Adding or comparing them means parsing at the point of use and
         * handling null or malformed values there.
         */
        private String jb_hours;
        private String jb_startdate;
        private String jb_enddate;
        private String jb_timelimit;
        private String jb_detail;
        private String jb_state;
        private String jb_recvuid;
        private String jb_refused;
        private String jb_unuseable;
        private String worktype;
        private String isdel;
        /**
         * A primitive boolean, so it reads false when never set. Absence and an explicit false
         * look the same to callers.
         */
        private boolean takeback;
        private String jb_phonestar;
        private String jb_phoneend;
        private String usertruepic;
        private List<String> pics;

        /**
         * Its field, fname, is declared just below these accessors. Declaration order inside the
         * class body has no effect, so moving it up beside the other fields changes nothing.
         */
        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        private String fname;

        public String getJb_phoneend() {
            return jb_phoneend;
        }

        public void setJb_phoneend(String jb_phoneend) {
            this.jb_phoneend = jb_phoneend;
        }

        public String getJb_phonestar() {
            return jb_phonestar;
        }

        public void setJb_phonestar(String jb_phonestar) {
            this.jb_phonestar = jb_phonestar;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getJb_id() {
            return jb_id;
        }

        public void setJb_id(String jb_id) {
            this.jb_id = jb_id;
        }

        public String getJb_number() {
            return jb_number;
        }

        public void setJb_number(String jb_number) {
            this.jb_number = jb_number;
        }

        public String getJb_applyuid() {
            return jb_applyuid;
        }

        public void setJb_applyuid(String jb_applyuid) {
            this.jb_applyuid = jb_applyuid;
        }

        public String getJb_applyuname() {
            return jb_applyuname;
        }

        public void setJb_applyuname(String jb_applyuname) {
            this.jb_applyuname = jb_applyuname;
        }

        public String getJb_applydate() {
            return jb_applydate;
        }

        public void setJb_applydate(String jb_applydate) {
            this.jb_applydate = jb_applydate;
        }

        public String getJb_dept() {
            return jb_dept;
        }

        public void setJb_dept(String jb_dept) {
            this.jb_dept = jb_dept;
        }

        public String getJb_attStarTime() {
            return jb_attStarTime;
        }

        public void setJb_attStarTime(String jb_attStarTime) {
            this.jb_attStarTime = jb_attStarTime;
        }

        public String getJb_attEndTime() {
            return jb_attEndTime;
        }

        public void setJb_attEndTime(String jb_attEndTime) {
            this.jb_attEndTime = jb_attEndTime;
        }

        public String getJb_hours() {
            return jb_hours;
        }

        public void setJb_hours(String jb_hours) {
            this.jb_hours = jb_hours;
        }

        public String getJb_startdate() {
            return jb_startdate;
        }

        public void setJb_startdate(String jb_startdate) {
            this.jb_startdate = jb_startdate;
        }

        public String getJb_enddate() {
            return jb_enddate;
        }

        public void setJb_enddate(String jb_enddate) {
            this.jb_enddate = jb_enddate;
        }

        public String getJb_timelimit() {
            return jb_timelimit;
        }

        public void setJb_timelimit(String jb_timelimit) {
            this.jb_timelimit = jb_timelimit;
        }

        public String getJb_detail() {
            return jb_detail;
        }

        public void setJb_detail(String jb_detail) {
            this.jb_detail = jb_detail;
        }

        public String getJb_state() {
            return jb_state;
        }

        public void setJb_state(String jb_state) {
            this.jb_state = jb_state;
        }

        public String getJb_recvuid() {
            return jb_recvuid;
        }

        public void setJb_recvuid(String jb_recvuid) {
            this.jb_recvuid = jb_recvuid;
        }

        public String getJb_refused() {
            return jb_refused;
        }

        public void setJb_refused(String jb_refused) {
            this.jb_refused = jb_refused;
        }

        public String getJb_unuseable() {
            return jb_unuseable;
        }

        public void setJb_unuseable(String jb_unuseable) {
            this.jb_unuseable = jb_unuseable;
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

        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * The return type is List<?> while setPics accepts List<String>. Elements read back come
         * out as Object, so callers must cast each one to String.
         */
        public List<?> getPics() {
            return pics;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list are visible through
         * getPics.
         */
        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }


}
