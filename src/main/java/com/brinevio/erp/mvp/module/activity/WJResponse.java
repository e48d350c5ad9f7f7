/*
 * Holds one response as plain mutable state: a single DataBean record plus lists of history,
 * workflow and user entries and two single companion objects. Every accessor is a direct field
 * read or write with no validation, copying or defaulting, so values go in through the setters and
 * the same references come back out. No call order is enforced. A getter used before its setter
 * returns the Java default, which is null for every object and list field and false or 0 for
 * DataBean's two primitive fields.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled only through setters.
 */
public class WJResponse {

    /**
     * A single record rather than a collection, so a response carries at most one DataBean.
     */
    private DataBean data;
    /**
     * List fields are held by reference, so a caller that mutates a list after passing it to a
     * setter changes what the getter later returns.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The element type is MakeBean rather than ArrUsersBean, so despite the similar name this list
     * cannot stand in for arrUsers.
     */
    private List<MakeBean> arrUsers_jpush;
    private JpushedBean jpushed;
    private ZsexistBean zsexist;

    /**
     * Returns null until setZsexist has been called, because no default object is created.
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

    /**
     * Returns the stored list itself, not a copy, so edits through this reference are seen by
     * every other holder of it.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Accepts null and an empty list alike without distinguishing them, so readers of the getter
     * must handle both.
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
     * Being a static nested class, a DataBean can be built and filled without an enclosing
     * WJResponse and then attached through setData.
     */
    public static class DataBean {

        /**
         * All fields here except takeback, length and pics are Strings, so values are kept as raw
         * text and any parsing or comparison is left to callers.
         */
        private String wj_id;
        private String wj_applyuid;
        private String wj_applylname;
        private String wj_applyuname;
        /**
         * Kept as a String, so comparing two values orders them character by character, not by
         * calendar value.
         */
        private String wj_applydate;
        private String wj_dept;
        private String wj_title;
        private String wj_nexttype;
        private String wj_mintype;
        private String wj_type;
        private String wj_urgent;
        private String wj_seal;
        private String wj_seal_name;
        private String wj_detail;
        private String worktype;
        private String fid;
        private String wj_recvuid;
        /**
         * Free text with no fixed set of allowed values, so setWj_state accepts any string,
         * including null or empty.
         */
        private String wj_state;
        private String wj_number;
        private String wj_refused;
        private String wj_opinion;
        private String wj_directuid;
        private String isdel;
        /**
         * A primitive boolean, so an unset value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean takeback;
        /**
         * A primitive int that defaults to 0. Nothing ties it to the size of pics, so the two can
         * disagree, for example length 3 with a two-element list.
         */
        private int length;
        private String fname;
        private String usertruepic;
        /**
         * No empty default list is created, so callers must check for null before iterating.
         */
        private List<String> pics;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getWj_id() {
            return wj_id;
        }

        public void setWj_id(String wj_id) {
            this.wj_id = wj_id;
        }

        public String getWj_applyuid() {
            return wj_applyuid;
        }

        public void setWj_applyuid(String wj_applyuid) {
            this.wj_applyuid = wj_applyuid;
        }

        public String getWj_applylname() {
            return wj_applylname;
        }

        public void setWj_applylname(String wj_applylname) {
            this.wj_applylname = wj_applylname;
        }

        public String getWj_applyuname() {
            return wj_applyuname;
        }

        public void setWj_applyuname(String wj_applyuname) {
            this.wj_applyuname = wj_applyuname;
        }

        public String getWj_applydate() {
            return wj_applydate;
        }

        public void setWj_applydate(String wj_applydate) {
            this.wj_applydate = wj_applydate;
        }

        public String getWj_dept() {
            return wj_dept;
        }

        public void setWj_dept(String wj_dept) {
            this.wj_dept = wj_dept;
        }

        public String getWj_title() {
            return wj_title;
        }

        public void setWj_title(String wj_title) {
            this.wj_title = wj_title;
        }

        public String getWj_nexttype() {
            return wj_nexttype;
        }

        public void setWj_nexttype(String wj_nexttype) {
            this.wj_nexttype = wj_nexttype;
        }

        public String getWj_mintype() {
            return wj_mintype;
        }

        public void setWj_mintype(String wj_mintype) {
            this.wj_mintype = wj_mintype;
        }

        public String getWj_type() {
            return wj_type;
        }

        public void setWj_type(String wj_type) {
            this.wj_type = wj_type;
        }

        public String getWj_urgent() {
            return wj_urgent;
        }

        public void setWj_urgent(String wj_urgent) {
            this.wj_urgent = wj_urgent;
        }

        public String getWj_seal() {
            return wj_seal;
        }

        public void setWj_seal(String wj_seal) {
            this.wj_seal = wj_seal;
        }

        public String getWj_seal_name() {
            return wj_seal_name;
        }

        public void setWj_seal_name(String wj_seal_name) {
            this.wj_seal_name = wj_seal_name;
        }

        public String getWj_detail() {
            return wj_detail;
        }

        public void setWj_detail(String wj_detail) {
            this.wj_detail = wj_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getWj_recvuid() {
            return wj_recvuid;
        }

        public void setWj_recvuid(String wj_recvuid) {
            this.wj_recvuid = wj_recvuid;
        }

        public String getWj_state() {
            return wj_state;
        }

        public void setWj_state(String wj_state) {
            this.wj_state = wj_state;
        }

        public String getWj_number() {
            return wj_number;
        }

        public void setWj_number(String wj_number) {
            this.wj_number = wj_number;
        }

        public String getWj_refused() {
            return wj_refused;
        }

        public void setWj_refused(String wj_refused) {
            this.wj_refused = wj_refused;
        }

        public String getWj_opinion() {
            return wj_opinion;
        }

        public void setWj_opinion(String wj_opinion) {
            this.wj_opinion = wj_opinion;
        }

        public String getWj_directuid() {
            return wj_directuid;
        }

        public void setWj_directuid(String wj_directuid) {
            this.wj_directuid = wj_directuid;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * This boolean getter uses the is prefix rather than get, matching the primitive type of
         * takeback.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns 0 both when length was never set and when it was set to 0.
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

        public List<String> getPics() {
            return pics;
        }

        /**
         * Stores the caller's list reference directly, so later edits to that list show up through
         * getPics.
         */
        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }




}
