/*
 * Holds the same kind of tree as BkResponse: a DataBean of its own plus the shared history,
 * workflow, arrUsers, jpushed, zsexist and arrUsers_jpush beans, with an extra is_op string at the
 * top. Every method is a plain getter or setter, so values pass through unchanged and in any
 * order. DataBean here is flat: Strings, one boolean and one int, with no nested workflow object.
 * Object fields never set are null, the boolean false and the int 0.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class CcResponse {

    private DataBean data;
    private JpushedBean jpushed;
    private List<MakeBean> arrUsers_jpush;
    private List<HistoryBean> history;
    /**
     * Uses the same WorkflowBeanX element type as BkResponse, so a change to that bean affects how
     * both responses read.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;

    /**
     * Kept as a String, so any check on it must compare text. Under Gson a JSON number here
     * arrives as its decimal text: 1 becomes "1".
     */
    private String is_op;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * Declared below its getter and setter. Java resolves field names across the whole class body,
     * so the position changes nothing.
     */
    private ZsexistBean zsexist;

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the stored list directly, so the caller shares it with this response and gets null
     * if it was never set.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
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
     * Flat record with no nested objects. Unlike BkResponse.DataBean it has no workflow or picture
     * list, so the only workflow data in CcResponse is the top-level list.
     */
    public static class DataBean {

        /**
         * Ids are Strings, so equality checks must use equals, and an id sent as a JSON number
         * comes through as its text.
         */
        private String cc_id;
        private String cc_applyuid;
        private String cc_applydate;
        private String cc_dept;
        private String cc_applylname;
        private String cc_applyuname;
        private String cc_applydepart;
        private String cc_reasons;
        private String cc_peerpe;
        private String cc_peerpeuid;
        /**
         * Dates are raw Strings with no parsing. Comparing cc_datestart with cc_dateend needs a
         * parse first, since string order matches time order only for fixed-width formats.
         */
        private String cc_datestart;
        private String cc_dateend;
        private String cc_alldate;
        private String cc_dourn;
        private String cc_number;
        /**
         * Held as text, so arithmetic needs a parse, which fails on an empty or non-numeric value.
         */
        private String cc_estimcost;
        private String cc_state;
        private String cc_recvuid;
        private String cc_opinion;
        private String cc_refused;
        private String cc_directuid;
        private String cc_directstep;
        private String worktype;
        private String cc_usable;
        private String cc_rf_number;
        private String cc_vacation;
        private String isdel;
        private String fid;
        /**
         * Primitive, so it is false both when the server sends false and when the key is missing.
         */
        private boolean takeback;
        private String fname;
        private String usertruepic;
        private String company;
        /**
         * The only int in this DataBean; it stays 0 when absent, and nothing here ties it to any
         * other field.
         */
        private int length;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getCc_id() {
            return cc_id;
        }

        public void setCc_id(String cc_id) {
            this.cc_id = cc_id;
        }

        public String getCc_applyuid() {
            return cc_applyuid;
        }

        public void setCc_applyuid(String cc_applyuid) {
            this.cc_applyuid = cc_applyuid;
        }

        public String getCc_applylname() {
            return cc_applylname;
        }

        public void setCc_applylname(String cc_applylname) {
            this.cc_applylname = cc_applylname;
        }

        public String getCc_applyuname() {
            return cc_applyuname;
        }

        public void setCc_applyuname(String cc_applyuname) {
            this.cc_applyuname = cc_applyuname;
        }

        public String getCc_applydepart() {
            return cc_applydepart;
        }

        public void setCc_applydepart(String cc_applydepart) {
            this.cc_applydepart = cc_applydepart;
        }

        public String getCc_applydate() {
            return cc_applydate;
        }

        public void setCc_applydate(String cc_applydate) {
            this.cc_applydate = cc_applydate;
        }

        public String getCc_reasons() {
            return cc_reasons;
        }

        public void setCc_reasons(String cc_reasons) {
            this.cc_reasons = cc_reasons;
        }

        public String getCc_peerpe() {
            return cc_peerpe;
        }

        public void setCc_peerpe(String cc_peerpe) {
            this.cc_peerpe = cc_peerpe;
        }

        public String getCc_peerpeuid() {
            return cc_peerpeuid;
        }

        public void setCc_peerpeuid(String cc_peerpeuid) {
            this.cc_peerpeuid = cc_peerpeuid;
        }

        public String getCc_datestart() {
            return cc_datestart;
        }

        public void setCc_datestart(String cc_datestart) {
            this.cc_datestart = cc_datestart;
        }

        public String getCc_dateend() {
            return cc_dateend;
        }

        public void setCc_dateend(String cc_dateend) {
            this.cc_dateend = cc_dateend;
        }

        public String getCc_alldate() {
            return cc_alldate;
        }

        public void setCc_alldate(String cc_alldate) {
            this.cc_alldate = cc_alldate;
        }

        public String getCc_dourn() {
            return cc_dourn;
        }

        public void setCc_dourn(String cc_dourn) {
            this.cc_dourn = cc_dourn;
        }

        public String getCc_number() {
            return cc_number;
        }

        public void setCc_number(String cc_number) {
            this.cc_number = cc_number;
        }

        public String getCc_estimcost() {
            return cc_estimcost;
        }

        public void setCc_estimcost(String cc_estimcost) {
            this.cc_estimcost = cc_estimcost;
        }

        public String getCc_state() {
            return cc_state;
        }

        public void setCc_state(String cc_state) {
            this.cc_state = cc_state;
        }

        public String getCc_recvuid() {
            return cc_recvuid;
        }

        public void setCc_recvuid(String cc_recvuid) {
            this.cc_recvuid = cc_recvuid;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getCc_opinion() {
            return cc_opinion;
        }

        public void setCc_opinion(String cc_opinion) {
            this.cc_opinion = cc_opinion;
        }

        public String getCc_refused() {
            return cc_refused;
        }

        public void setCc_refused(String cc_refused) {
            this.cc_refused = cc_refused;
        }

        public String getCc_directuid() {
            return cc_directuid;
        }

        public void setCc_directuid(String cc_directuid) {
            this.cc_directuid = cc_directuid;
        }

        public String getCc_directstep() {
            return cc_directstep;
        }

        public void setCc_directstep(String cc_directstep) {
            this.cc_directstep = cc_directstep;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getCc_usable() {
            return cc_usable;
        }

        public void setCc_usable(String cc_usable) {
            this.cc_usable = cc_usable;
        }

        public String getCc_rf_number() {
            return cc_rf_number;
        }

        public void setCc_rf_number(String cc_rf_number) {
            this.cc_rf_number = cc_rf_number;
        }

        public String getCc_vacation() {
            return cc_vacation;
        }

        public void setCc_vacation(String cc_vacation) {
            this.cc_vacation = cc_vacation;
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

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getCc_dept() {
            return cc_dept;
        }

        public void setCc_dept(String cc_dept) {
            this.cc_dept = cc_dept;
        }
    }

}
