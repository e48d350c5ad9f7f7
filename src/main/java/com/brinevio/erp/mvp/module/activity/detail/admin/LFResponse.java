/*
 * Holds one detail record in the same outer shape as JMResponse and JbResponse: a main DataBean,
 * workflow steps, two user lists, history entries and two single beans. Each accessor only reads
 * or writes its own field, with no computing, checking, copying or defaulting, so missing parts
 * stay null. The nested DataBean differs from the sibling ones. Its pictures sit in lf_pics rather
 * than pics, and it adds a list of LFDetailBean entries under arr.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Has no explicit constructor, so a fresh instance has every field null until its setters run.
 */
public class LFResponse {

    /**
     * Null until setData is called. Reads chained through getData() must check it first.
     */
    private DataBean data;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    private List<MakeBean> arrUsers_jpush;
    /**
     * A null history and an empty one are different states here, because the getter returns
     * whatever was stored.
     */
    private List<HistoryBean> history;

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

    /**
     * Keeps the list reference as given, so caller and response share a single list.
     */
    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }



    /**
     * Static nested class with the same simple name as the DataBean classes in the two sibling
     * responses. Qualify it as LFResponse.DataBean when more than one is in scope.
     */
    public static class DataBean {

        /**
         * The fields are declared in three places: here, in the block below the first accessors,
         * and singly near fname and lf_dept. Java treats all of them the same whatever their
         * position, so moving them together changes nothing.
         */
        private String lf_id;
        private String lf_number;
        private String lf_state;
        private String lf_recvuid;

        public String getLf_state() {
            return lf_state;
        }

        public void setLf_state(String lf_state) {
            this.lf_state = lf_state;
        }

        public String getLf_recvuid() {
            return lf_recvuid;
        }

        public void setLf_recvuid(String lf_recvuid) {
            this.lf_recvuid = lf_recvuid;
        }

        public String getLf_opinion() {
            return lf_opinion;
        }

        public void setLf_opinion(String lf_opinion) {
            this.lf_opinion = lf_opinion;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getLf_refused() {
            return lf_refused;
        }

        public void setLf_refused(String lf_refused) {
            this.lf_refused = lf_refused;
        }

        /**
         * Apart from takeback, arr and lf_pics, every field is a String. Dates, flags and ids are
         * kept as text without parsing, and an unset one reads as null.
         */
        private String lf_opinion;
        private String worktype;
        private String lf_refused;
        private String lf_applyuid;
        private String lf_applyuname;
        private String lf_applydate;
        private String lf_company;
        private String lf_filename;
        private String lf_filetype;
        private String lf_filenameid;
        /**
         * The loan end date and its state are two independent Strings. Nothing here keeps them
         * consistent with each other or with lf_delaydate and lf_dctualdate.
         */
        private String lf_loandateend;
        private String lf_loandatestate;
        private String lf_detail;
        private String lf_filestate;
        private String fid;
        private String lf_directuid;
        /**
         * The accessors follow this field's name exactly, as getBf_directstep and
         * setBf_directstep. Renaming either the field or the accessors means changing every caller
         * together.
         */
        private String bf_directstep;
        private String lf_delaydate;
        private String lf_flag;
        private String lf_applyId;
        private String lf_oridetail;
        private String lf_dctualdate;
        private String isdel;
        /**
         * A primitive boolean, so it reads false when never set. Absence cannot be told apart from
         * an explicit false.
         */
        private boolean takeback;
        private String usertruepic;
        /**
         * Holds LFDetailBean items. This is the only element type in these three DataBeans that is
         * not a String, so code shared across them cannot treat arr the way it treats a list of
         * pictures.
         */
        private List<LFDetailBean> arr;
        /**
         * Named lf_pics, while the JMResponse and JbResponse DataBeans use pics. Code written for
         * all three must call a different getter for this one.
         */
        private List<String> lf_pics;

        /**
         * Returns the stored list as List<String>, so elements need no cast. The result is null if
         * setLf_pics was never called.
         */
        public List<String> getLf_pics() {
            return lf_pics;
        }

        public void setLf_pics(List<String> lf_pics) {
            this.lf_pics = lf_pics;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        private String fname;

        public String getLf_id() {
            return lf_id;
        }

        public void setLf_id(String lf_id) {
            this.lf_id = lf_id;
        }

        public String getLf_number() {
            return lf_number;
        }

        public void setLf_number(String lf_number) {
            this.lf_number = lf_number;
        }

        public String getLf_applyuid() {
            return lf_applyuid;
        }

        public void setLf_applyuid(String lf_applyuid) {
            this.lf_applyuid = lf_applyuid;
        }

        public String getLf_applyuname() {
            return lf_applyuname;
        }

        public void setLf_applyuname(String lf_applyuname) {
            this.lf_applyuname = lf_applyuname;
        }

        public String getLf_applydate() {
            return lf_applydate;
        }

        public void setLf_applydate(String lf_applydate) {
            this.lf_applydate = lf_applydate;
        }

        public String getLf_company() {
            return lf_company;
        }

        public void setLf_company(String lf_company) {
            this.lf_company = lf_company;
        }

        public String getLf_filename() {
            return lf_filename;
        }

        public void setLf_filename(String lf_filename) {
            this.lf_filename = lf_filename;
        }

        public String getLf_filetype() {
            return lf_filetype;
        }

        public void setLf_filetype(String lf_filetype) {
            this.lf_filetype = lf_filetype;
        }

        public String getLf_filenameid() {
            return lf_filenameid;
        }

        public void setLf_filenameid(String lf_filenameid) {
            this.lf_filenameid = lf_filenameid;
        }

        public String getLf_loandateend() {
            return lf_loandateend;
        }

        public void setLf_loandateend(String lf_loandateend) {
            this.lf_loandateend = lf_loandateend;
        }

        public String getLf_loandatestate() {
            return lf_loandatestate;
        }

        public void setLf_loandatestate(String lf_loandatestate) {
            this.lf_loandatestate = lf_loandatestate;
        }

        public String getLf_detail() {
            return lf_detail;
        }

        public void setLf_detail(String lf_detail) {
            this.lf_detail = lf_detail;
        }

        public String getLf_filestate() {
            return lf_filestate;
        }

        public void setLf_filestate(String lf_filestate) {
            this.lf_filestate = lf_filestate;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getLf_directuid() {
            return lf_directuid;
        }

        public void setLf_directuid(String lf_directuid) {
            this.lf_directuid = lf_directuid;
        }

        public String getBf_directstep() {
            return bf_directstep;
        }

        public void setBf_directstep(String bf_directstep) {
            this.bf_directstep = bf_directstep;
        }

        public String getLf_delaydate() {
            return lf_delaydate;
        }

        public void setLf_delaydate(String lf_delaydate) {
            this.lf_delaydate = lf_delaydate;
        }

        public String getLf_flag() {
            return lf_flag;
        }

        public void setLf_flag(String lf_flag) {
            this.lf_flag = lf_flag;
        }

        public String getLf_applyId() {
            return lf_applyId;
        }

        public void setLf_applyId(String lf_applyId) {
            this.lf_applyId = lf_applyId;
        }

        public String getLf_oridetail() {
            return lf_oridetail;
        }

        public void setLf_oridetail(String lf_oridetail) {
            this.lf_oridetail = lf_oridetail;
        }

        public String getLf_dctualdate() {
            return lf_dctualdate;
        }

        public void setLf_dctualdate(String lf_dctualdate) {
            this.lf_dctualdate = lf_dctualdate;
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

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getLf_dept() {
            return lf_dept;
        }

        public void setLf_dept(String lf_dept) {
            this.lf_dept = lf_dept;
        }

        private String lf_dept;

        /**
         * Returns the stored list unchanged. It may be null or empty, and both cases need handling
         * before any iteration.
         */
        public List<LFDetailBean> getArr() {
            return arr;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list change
         * what getArr returns.
         */
        public void setArr(List<LFDetailBean> arr) {
            this.arr = arr;
        }
    }


}
