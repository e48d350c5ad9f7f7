/*
 * Response model for the detail view of one sg record. The top-level object holds an is_op string,
 * the record itself in DataBean, lists of history entries, workflow steps and user entries, the
 * zsexist and jpushed objects, and a second user list of MakeBean elements. DataBean nests its
 * line items as a list of SgDetailsBean. Every method only stores or returns a reference, so an
 * instance is filled through its setters or fields and then read through its getters in any order.
 * Nothing is validated, and each reference field stays null until it is set.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.io.Serializable;
import java.util.List;

/**
 * The getters return the stored list references themselves, not copies, so adding to or removing
 * from a returned list changes what this response holds and what later callers see.
 */
public class SgResponse {

    /**
     * is_op is held as text rather than as a boolean, so any decision based on it has to compare
     * strings, and it has to handle null when the value was never set.
     */
    private String is_op;
    private DataBean data;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    /**
     * arrUsers and arrUsers_jpush are independent lists with different element types (ArrUsersBean
     * and MakeBean); filling one never fills the other, so each needs its own null check.
     */
    private List<ArrUsersBean> arrUsers;

    /**
     * zsexist and jpushed are single objects, not lists; each is null until set.
     */
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    private List<MakeBean> arrUsers_jpush;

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
     * A static nested class, so a DataBean can be created and filled without an enclosing
     * SgResponse instance and then attached through setData.
     */
    public static class DataBean {

        private String sg_id;
        private String sg_number;
        private String sg_applyuid;
        private String sg_applyuname;
        private String sg_applydate;
        private String sg_name;
        private String sg_type;
        /**
         * sg_num and sg_money are stored as text. Any code that adds, compares or formats them as
         * numbers must parse them itself and deal with null or non-numeric input.
         */
        private String sg_num;
        private String sg_reason;
        private String sg_use_place;
        private String sg_money;
        private String sg_detail;
        private String sg_recvuid;
        private String sg_state;
        private String sg_refused;
        /**
         * sg_directuid, sg_directstep and sg_opinion are typed Object and accept a value of any
         * type. Callers need an instanceof check before casting, because a mismatched cast throws
         * ClassCastException at the point of use.
         */
        private Object sg_directuid;
        private Object sg_directstep;
        private Object sg_opinion;
        private String fid;
        private String worktype;
        private String sg_usable;
        private String isdel;
        /**
         * takeback is a primitive boolean, so a record where it was never set reads as false and
         * cannot be told apart from an explicit false.
         */
        private boolean takeback;
        private String company;
        private String dept;
        private String fname;
        private String usertruepic;
        /**
         * sg_details is null, not an empty list, until it is set, so a loop over getSg_details()
         * needs a null guard first.
         */
        private List<SgDetailsBean> sg_details;
        public List<SgDetailsBean> getSg_details() {
            return sg_details;
        }

        public void setSg_details(List<SgDetailsBean> sg_details) {
            this.sg_details = sg_details;
        }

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
        public String getSg_id() {
            return sg_id;
        }

        public void setSg_id(String sg_id) {
            this.sg_id = sg_id;
        }

        public String getSg_number() {
            return sg_number;
        }

        public void setSg_number(String sg_number) {
            this.sg_number = sg_number;
        }

        public String getSg_applyuid() {
            return sg_applyuid;
        }

        public void setSg_applyuid(String sg_applyuid) {
            this.sg_applyuid = sg_applyuid;
        }

        public String getSg_applyuname() {
            return sg_applyuname;
        }

        public void setSg_applyuname(String sg_applyuname) {
            this.sg_applyuname = sg_applyuname;
        }

        public String getSg_applydate() {
            return sg_applydate;
        }

        public void setSg_applydate(String sg_applydate) {
            this.sg_applydate = sg_applydate;
        }

        public String getSg_name() {
            return sg_name;
        }

        public void setSg_name(String sg_name) {
            this.sg_name = sg_name;
        }

        public String getSg_type() {
            return sg_type;
        }

        public void setSg_type(String sg_type) {
            this.sg_type = sg_type;
        }

        public String getSg_num() {
            return sg_num;
        }

        public void setSg_num(String sg_num) {
            this.sg_num = sg_num;
        }

        public String getSg_reason() {
            return sg_reason;
        }

        public void setSg_reason(String sg_reason) {
            this.sg_reason = sg_reason;
        }

        public String getSg_use_place() {
            return sg_use_place;
        }

        public void setSg_use_place(String sg_use_place) {
            this.sg_use_place = sg_use_place;
        }

        public String getSg_money() {
            return sg_money;
        }

        public void setSg_money(String sg_money) {
            this.sg_money = sg_money;
        }

        public String getSg_detail() {
            return sg_detail;
        }

        public void setSg_detail(String sg_detail) {
            this.sg_detail = sg_detail;
        }

        public String getSg_recvuid() {
            return sg_recvuid;
        }

        public void setSg_recvuid(String sg_recvuid) {
            this.sg_recvuid = sg_recvuid;
        }

        public String getSg_state() {
            return sg_state;
        }

        public void setSg_state(String sg_state) {
            this.sg_state = sg_state;
        }

        public String getSg_refused() {
            return sg_refused;
        }

        public void setSg_refused(String sg_refused) {
            this.sg_refused = sg_refused;
        }

        public Object getSg_directuid() {
            return sg_directuid;
        }

        public void setSg_directuid(Object sg_directuid) {
            this.sg_directuid = sg_directuid;
        }

        public Object getSg_directstep() {
            return sg_directstep;
        }

        public void setSg_directstep(Object sg_directstep) {
            this.sg_directstep = sg_directstep;
        }

        public Object getSg_opinion() {
            return sg_opinion;
        }

        public void setSg_opinion(Object sg_opinion) {
            this.sg_opinion = sg_opinion;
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

        public String getSg_usable() {
            return sg_usable;
        }

        public void setSg_usable(String sg_usable) {
            this.sg_usable = sg_usable;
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
        /**
         * Implements Serializable on its own while the enclosing DataBean does not, so a detail
         * row or a list of them can go through Java serialization separately from the record that
         * holds it. Every field it declares is a String, which keeps that serialization free of
         * non-serializable members.
         */
        public static class SgDetailsBean implements Serializable{

            private String sgdetail_id;
            private String sgdetail_name;
            private String sgdetail_guige;
            /**
             * sgdetail_count and sgdetail_price are text, like the parent's sg_num and sg_money,
             * so a line total such as count 3 and price 2.50 giving 7.50 has to be computed by
             * parsing both values.
             */
            private String sgdetail_count;
            private String sgdetail_useplace;
            private String sgdetail_price;
            /**
             * This sg_id has the same key name as DataBean.sg_id but is a separate field; nothing
             * here keeps the two in sync.
             */
            private String sg_id;
            private String sg_isdel;

            public String getSgdetail_id() {
                return sgdetail_id;
            }

            public void setSgdetail_id(String sgdetail_id) {
                this.sgdetail_id = sgdetail_id;
            }

            public String getSgdetail_name() {
                return sgdetail_name;
            }

            public void setSgdetail_name(String sgdetail_name) {
                this.sgdetail_name = sgdetail_name;
            }

            public String getSgdetail_guige() {
                return sgdetail_guige;
            }

            public void setSgdetail_guige(String sgdetail_guige) {
                this.sgdetail_guige = sgdetail_guige;
            }

            public String getSgdetail_count() {
                return sgdetail_count;
            }

            public void setSgdetail_count(String sgdetail_count) {
                this.sgdetail_count = sgdetail_count;
            }

            public String getSgdetail_useplace() {
                return sgdetail_useplace;
            }

            public void setSgdetail_useplace(String sgdetail_useplace) {
                this.sgdetail_useplace = sgdetail_useplace;
            }

            public String getSgdetail_price() {
                return sgdetail_price;
            }

            public void setSgdetail_price(String sgdetail_price) {
                this.sgdetail_price = sgdetail_price;
            }

            public String getSg_id() {
                return sg_id;
            }

            public void setSg_id(String sg_id) {
                this.sg_id = sg_id;
            }

            public String getSg_isdel() {
                return sg_isdel;
            }

            public void setSg_isdel(String sg_isdel) {
                this.sg_isdel = sg_isdel;
            }
        }
    }

}
