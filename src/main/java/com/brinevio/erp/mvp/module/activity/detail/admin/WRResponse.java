/*
 * Holds one parsed JSON reply for a record whose data fields carry a wr_ prefix. The top level
 * groups the record itself with lists of history entries, workflow entries and users. A nested
 * DataBean carries the record fields plus a workflow map keyed by number. The classes are built
 * for Gson binding: JSON keys match field names, except where @SerializedName gives a numeric key.
 * Nothing is computed here; every getter returns the stored reference and every setter replaces
 * it, so the parsed object is shared state that callers read or change directly.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * A top-level key that is absent from the JSON leaves its field null, so each list and bean getter
 * can return null and callers need a null check before iterating.
 */
public class WRResponse {

    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    private DataBean data;
    /**
     * Holds MakeBean items, not ArrUsersBean, even though it sits beside arrUsers; the underscore
     * in the name must match the JSON key exactly for binding to fill it.
     */
    private List<MakeBean> arrUsers_jpush;
    private List<HistoryBean> history;
    /**
     * This top-level workflow is a list of WorkflowBeanX and is separate from DataBean's workflow,
     * which is a single object keyed by number; the two are bound independently and have different
     * types.
     */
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
     * Record fields for the request; most are strings, so dates such as wr_applydate and states
     * such as wr_state arrive as raw text and are not parsed or checked here.
     */
    public static class DataBean {

        private String wr_id;
        private String wr_number;
        private String wr_state;
        private String wr_recvuid;
        private String wr_applyuid;
        private String fname;
        private String usertruepic;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
         * any number, a map for an object, a list for an array, or null. Callers must check the
         * runtime type before casting, and the same holds for the other Object fields below.
         */
        private Object wr_opinion;
        private WorkflowBean workflow;
        private String worktype;
        private Object wr_refused;
        private String wr_applyuname;
        private String wr_applydate;
        private String wr_dept;
        private String fid;
        private Object wr_directstep;
        private String wr_detail;
        private String wr_content;
        private String wr_title;
        private Object wr_adjunctname;
        private Object wr_isreader;
        private String isdel;
        /**
         * A primitive, so when the key is absent it stays false rather than null, and a missing
         * flag reads the same as an explicit false.
         */
        private boolean takeback;

        private Object wr_directuId;
        /**
         * Bound from a JSON array of strings; a JSON null or an absent key leaves the list null
         * rather than empty.
         */
        private List<String> wr_adjunct;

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

        public String getWr_id() {
            return wr_id;
        }

        public void setWr_id(String wr_id) {
            this.wr_id = wr_id;
        }

        public String getWr_number() {
            return wr_number;
        }

        public void setWr_number(String wr_number) {
            this.wr_number = wr_number;
        }

        public String getWr_state() {
            return wr_state;
        }

        public void setWr_state(String wr_state) {
            this.wr_state = wr_state;
        }

        public String getWr_recvuid() {
            return wr_recvuid;
        }

        public void setWr_recvuid(String wr_recvuid) {
            this.wr_recvuid = wr_recvuid;
        }

        public String getWr_applyuid() {
            return wr_applyuid;
        }

        public void setWr_applyuid(String wr_applyuid) {
            this.wr_applyuid = wr_applyuid;
        }

        public Object getWr_opinion() {
            return wr_opinion;
        }

        public void setWr_opinion(Object wr_opinion) {
            this.wr_opinion = wr_opinion;
        }

        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public Object getWr_refused() {
            return wr_refused;
        }

        public void setWr_refused(Object wr_refused) {
            this.wr_refused = wr_refused;
        }

        public String getWr_applyuname() {
            return wr_applyuname;
        }

        public void setWr_applyuname(String wr_applyuname) {
            this.wr_applyuname = wr_applyuname;
        }

        public String getWr_applydate() {
            return wr_applydate;
        }

        public void setWr_applydate(String wr_applydate) {
            this.wr_applydate = wr_applydate;
        }

        public String getWr_dept() {
            return wr_dept;
        }

        public void setWr_dept(String wr_dept) {
            this.wr_dept = wr_dept;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public Object getWr_directuId() {
            return wr_directuId;
        }

        public void setWr_directuId(Object wr_directuId) {
            this.wr_directuId = wr_directuId;
        }

        public Object getWr_directstep() {
            return wr_directstep;
        }

        public void setWr_directstep(Object wr_directstep) {
            this.wr_directstep = wr_directstep;
        }

        public String getWr_detail() {
            return wr_detail;
        }

        public void setWr_detail(String wr_detail) {
            this.wr_detail = wr_detail;
        }

        public String getWr_content() {
            return wr_content;
        }

        public void setWr_content(String wr_content) {
            this.wr_content = wr_content;
        }

        public String getWr_title() {
            return wr_title;
        }

        public void setWr_title(String wr_title) {
            this.wr_title = wr_title;
        }

        public Object getWr_adjunctname() {
            return wr_adjunctname;
        }

        public void setWr_adjunctname(Object wr_adjunctname) {
            this.wr_adjunctname = wr_adjunctname;
        }

        public Object getWr_isreader() {
            return wr_isreader;
        }

        public void setWr_isreader(Object wr_isreader) {
            this.wr_isreader = wr_isreader;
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
         * Returns the same list the bean holds, so edits made through it change this bean's data.
         */
        public List<String> getWr_adjunct() {
            return wr_adjunct;
        }

        public void setWr_adjunct(List<String> wr_adjunct) {
            this.wr_adjunct = wr_adjunct;
        }

        /**
         * Workflow object whose entries are keyed by number in the JSON.
         */
        public static class WorkflowBean {

            /**
             * Only the JSON key "1" is read; any other numeric keys in the workflow object, such
             * as "2", have no field and are dropped without error.
             */
            @SerializedName("1")
            private Steps steps;

            public Steps getSteps() {
                return steps;
            }

            public void setSteps(Steps steps) {
                this.steps = steps;
            }

            /**
             * Maps key "0" to start and key "1" to next. For example,
             * {"1":{"0":{"setp":1,"uid":"7"},"1":{"uid":"9","username":"u","name":"n"}}} gives
             * getSteps().getStart().getSetp() == 1 and getSteps().getNext().getUid() equal to "9".
             */
            public static class Steps {

                @SerializedName("0")
                private StartBean start;
                @SerializedName("1")
                private NextBean next;

                public StartBean getStart() {
                    return start;
                }

                public void setStart(StartBean start) {
                    this.start = start;
                }

                public NextBean getNext() {
                    return next;
                }

                public void setNext(NextBean next) {
                    this.next = next;
                }

                /**
                 * Every field is a String; Gson turns a JSON number into its text form for a
                 * String field, so a uid sent as 9 reads back as "9".
                 */
                public static class NextBean {

                    private String uid;
                    private String username;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                public static class StartBean {

                    /**
                     * An int, so a missing key leaves 0, and Gson accepts a quoted number such as
                     * "2", while non-numeric text makes parsing throw. The name setp must match
                     * the JSON key as spelled.
                     */
                    private int setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }
        }
    }

}
