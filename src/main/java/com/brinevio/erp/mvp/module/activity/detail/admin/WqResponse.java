/*
 * Holds one parsed JSON reply for a record whose data fields carry a wq_ prefix, with the same
 * top-level shape as the wr_ reply: the record, its history and workflow lists, and user lists.
 * DataBean adds time-range fields (start, end and total hours) plus dept and company. Nothing is
 * computed; getters return stored references and setters overwrite them, so the parsed instance is
 * shared, mutable state. No field has a name annotation, so binding relies on each JSON key
 * matching a field name exactly, casing and underscores included.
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
 * The top-level fields and their types match those of the wr_ reply one for one, so code can read
 * both replies' lists the same way. The two classes share no supertype, though, so no single
 * parameter type accepts either.
 */
public class WqResponse {

    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    private DataBean data;
    private List<MakeBean> arrUsers_jpush;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;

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
     * Record fields for the request. Unlike the wr_ record it has no title, content, attachment
     * list or workflow map, and it carries dept and company without a prefix.
     */
    public static class DataBean {

        private String wq_id;
        private String wq_number;
        private String wq_detail;
        private String wq_applyuid;
        private String wq_applyuname;
        private String wq_applydate;
        /**
         * Start and end dates are plain strings; nothing here checks their format or their order,
         * so an end before the start passes through unchanged.
         */
        private String wq_startdate;
        private String wq_enddate;
        /**
         * Total hours arrive as text, not a number, and are not derived from the start and end
         * dates here. A caller doing arithmetic must parse the value and handle empty or
         * non-numeric text itself.
         */
        private String wq_totalhour;
        /**
         * Object-typed, so the value keeps whatever JSON type the binder produces (Gson gives a
         * String, Double, map, list or null); check the type before casting. The same applies to
         * wq_directuid and wq_directstep.
         */
        private Object wq_opinion;
        /**
         * All lowercase, unlike wr_directuId in the wr_ record, so the JSON key spelling differs
         * between the two replies.
         */
        private Object wq_directuid;
        private Object wq_directstep;
        /**
         * A String here, while the matching wr_refused field is Object, so code shared between the
         * two replies cannot assume the same type for this value.
         */
        private String wq_refused;
        private String wq_recvuid;
        private String wq_state;
        private String fid;
        private String fname;
        private String usertruepic;
        private String worktype;
        private String isdel;
        /**
         * A primitive, so an absent key reads as false, the same as an explicit false.
         */
        private boolean takeback;
        private String dept;
        private String company;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getWq_id() {
            return wq_id;
        }

        public void setWq_id(String wq_id) {
            this.wq_id = wq_id;
        }

        public String getWq_number() {
            return wq_number;
        }

        public void setWq_number(String wq_number) {
            this.wq_number = wq_number;
        }

        public String getWq_detail() {
            return wq_detail;
        }

        public void setWq_detail(String wq_detail) {
            this.wq_detail = wq_detail;
        }

        public String getWq_applyuid() {
            return wq_applyuid;
        }

        public void setWq_applyuid(String wq_applyuid) {
            this.wq_applyuid = wq_applyuid;
        }

        public String getWq_applyuname() {
            return wq_applyuname;
        }

        public void setWq_applyuname(String wq_applyuname) {
            this.wq_applyuname = wq_applyuname;
        }

        public String getWq_applydate() {
            return wq_applydate;
        }

        public void setWq_applydate(String wq_applydate) {
            this.wq_applydate = wq_applydate;
        }

        public String getWq_startdate() {
            return wq_startdate;
        }

        public void setWq_startdate(String wq_startdate) {
            this.wq_startdate = wq_startdate;
        }

        public String getWq_enddate() {
            return wq_enddate;
        }

        public void setWq_enddate(String wq_enddate) {
            this.wq_enddate = wq_enddate;
        }

        public String getWq_totalhour() {
            return wq_totalhour;
        }

        public void setWq_totalhour(String wq_totalhour) {
            this.wq_totalhour = wq_totalhour;
        }

        public Object getWq_opinion() {
            return wq_opinion;
        }

        public void setWq_opinion(Object wq_opinion) {
            this.wq_opinion = wq_opinion;
        }

        public Object getWq_directuid() {
            return wq_directuid;
        }

        public void setWq_directuid(Object wq_directuid) {
            this.wq_directuid = wq_directuid;
        }

        public Object getWq_directstep() {
            return wq_directstep;
        }

        public void setWq_directstep(Object wq_directstep) {
            this.wq_directstep = wq_directstep;
        }

        public String getWq_refused() {
            return wq_refused;
        }

        public void setWq_refused(String wq_refused) {
            this.wq_refused = wq_refused;
        }

        public String getWq_recvuid() {
            return wq_recvuid;
        }

        public void setWq_recvuid(String wq_recvuid) {
            this.wq_recvuid = wq_recvuid;
        }

        public String getWq_state() {
            return wq_state;
        }

        public void setWq_state(String wq_state) {
            this.wq_state = wq_state;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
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
    }

}
