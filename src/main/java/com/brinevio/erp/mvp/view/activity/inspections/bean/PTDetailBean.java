/*
 * Models one JSON document as a tree of plain objects: a top-level holder with a record, a
 * workflow, history and user lists, plus nested classes for the record, its contract detail and
 * payment entries. Field names follow the keys of the sample JSON in the comments, and values keep
 * that JSON's types, so ids, timestamps and amounts are strings. The code holds no logic beyond
 * getters and setters, so nothing is validated, converted or given a default. A field stays null,
 * or false or 0 for a primitive, until something sets it.
 */
package com.brinevio.erp.mvp.view.activity.inspections.bean;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level fields mirror the seven keys of the sample: three objects (data, jpushed, zsexist)
 * and four lists (workflow, history, arrUsers, arrUsers_jpush).
 */
public class PTDetailBean implements Serializable {


    /**
     * data : {"isdel":"0","pt_id":"29","pt_number":":PT150820170001","pt_applyuid":"92","pt_applydate":"1503195565","pt_recvuid":"144,136,139,147","pt_state":"0","pt_opinion":"","pt_refused":"","pt_directuid":"92","pt_directstep":"1","fid":"143","pt_detail":"1","worktype":"1","ct_id":"","takeback":false,"length":1,"usertruepic":"7f680401bce4fb62e237140295d96162.jpg","pics":[],"paylist":[]}
     * workflow : [{"pf_name":"申请人","users":[{"pf_name":"胡某","pf_step":"1"}]},{"pf_name":"营销部主管","users":[{"pf_name":"王某","pf_step":"2"}]},{"pf_name":"部长","users":[{"pf_name":"范某","pf_step":"3"},{"pf_name":"凡某","pf_step":"5"}]},{"pf_name":"派","users":[{"pf_step":"4"}]},{"pf_name":"ceo","users":[{"pf_name":"刘某","pf_step":"6"}]}]
     * jpushed : {}
     * zsexist : {"isshow":0,"msg":"申请单属于资审特殊情况才可查看","state":3,"ptnum":":PT150820170001"}
     * history : [{"PF_ID":"114","PF_SENDID":"92","PF_RATIFYID":"144,136,139,147","PF_SERIAL":"1","PF_STATE":"-1","PF_OPTION":"","PF_ADTIME":"1503195565","PF_UPTIME":"1503195570","PF_UPUSER":"定某0"},{"PF_ID":"115","PF_SENDID":"134","PF_RATIFYID":"136","PF_SERIAL":"2","PF_STATE":"-1","PF_OPTION":"","PF_ADTIME":"1503195570","PF_UPTIME":"0","PF_UPUSER":"活动中心"},{"PF_ID":"116","PF_SENDID":"135","PF_RATIFYID":"136","PF_SERIAL":"3","PF_STATE":"-1","PF_OPTION":"","PF_ADTIME":"0","PF_UPTIME":"0","PF_UPUSER":"资审"},{"PF_ID":"117","PF_SENDID":"133","PF_RATIFYID":"136","PF_SERIAL":"4","PF_STATE":"-1","PF_OPTION":"","PF_ADTIME":"0","PF_UPTIME":"0","PF_UPUSER":"集团校审"},{"PF_ID":"118","PF_SENDID":"131","PF_RATIFYID":"136","PF_SERIAL":"5","PF_STATE":"-1","PF_OPTION":"","PF_ADTIME":"0","PF_UPTIME":"0","PF_UPUSER":"法务"}]
     * arrUsers : [{"pf_sendid":"92","pf_ratifyid":"144,136,139,147"}]
     * arrUsers_jpush : [{"uid":"92","step":"1"},{"uid":"134","step":"2"},{"uid":"135","step":"3"},{"uid":"133","step":"4"},{"uid":"131","step":"5"},{"uid":"138","step":"6"}]
     */

    private DataBean data;
    /**
     * Typed as the empty JpushedBean, matching the empty object in the sample, so it carries no
     * values even when set.
     */
    private JpushedBean jpushed;
    /**
     * In the sample this object holds isshow and state as unquoted numbers and msg and ptnum as
     * strings, and its ptnum repeats the pt_number value from data.
     */
    private ZsexistBean zsexist;
    /**
     * In the sample each workflow entry has a pf_name and a users list whose items carry pf_name
     * and pf_step. One entry has two users and another has a user with only pf_step, so a user's
     * name can be missing.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Sample history entries use upper-case keys such as PF_ID, PF_STATE and PF_UPTIME, unlike the
     * rest of the document. Every value there, numbers included, is a quoted string.
     */
    private List<HistoryBean> history;
    /**
     * Sample entries pair pf_sendid with pf_ratifyid, and that pf_ratifyid is the same
     * comma-separated string as pt_recvuid in data.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Sample entries carry uid and step, both as strings, one entry per step from "1" to "6".
     */
    private List<MakeBean> arrUsers_jpush;

    /**
     * Accessors pass the stored reference straight through: a list returned here is the field's
     * own list, so adding to or removing from it changes this object.
     */
    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Declares no fields, so an instance can hold no values.
     */
    public static class JpushedBean {
    }


    /**
     * Holds the record itself. Ids, counts and timestamps are strings because the sample quotes
     * them. Only takeback and length are primitives, so when never set they read false and 0
     * instead of null.
     */
    public static class DataBean {
        /**
         * isdel : 0
         * pt_id : 29
         * pt_number : :PT150820170001
         * pt_applyuid : 92
         * pt_applydate : 1503195565
         * pt_recvuid : 144,136,139,147
         * pt_state : 0
         * pt_opinion :
         * pt_refused :
         * pt_directuid : 92
         * pt_directstep : 1
         * fid : 143
         * pt_detail : 1
         * worktype : 1
         * ct_id :
         * takeback : false
         * length : 1
         * usertruepic : 7f680401bce4fb62e237140295d96162.jpg
         * pics : []
         * paylist : []
         */

        private String isdel;
        private String pt_id;
        /**
         * In the sample the value begins with a colon, so code that compares it must keep that
         * character; the zsexist ptnum carries the same text.
         */
        private String pt_number;
        private String pt_applyuid;
        /**
         * Absent from the sample, unlike pt_applyuid, so it is null unless the response or a
         * setter supplies it.
         */
        private String pt_applyuname;
        /**
         * A digit string in the sample; numeric use needs parsing first, for example with
         * Long.parseLong.
         */
        private String pt_applydate;
        /**
         * One string of comma-separated ids in the sample, not a list; splitting "144,136,139,147"
         * on commas yields four ids.
         */
        private String pt_recvuid;
        /**
         * Text such as "0" in the sample, so compare it with equals and not with ==.
         */
        private String pt_state;
        private String pt_opinion;
        private String pt_refused;
        /**
         * In the sample pt_directuid and pt_directstep ("92" and "1") equal the uid and step of
         * the first arrUsers_jpush entry.
         */
        private String pt_directuid;
        private String pt_directstep;
        private String fid;
        private String pt_detail;
        private String worktype;
        /**
         * Separate from the ct_id inside detail. This code keeps no link between them, so setting
         * one leaves the other unchanged.
         */
        private String ct_id;
        /**
         * Unquoted false in the sample, hence boolean; its getter uses the isTakeback form that
         * bean conventions use for booleans.
         */
        private boolean takeback;
        /**
         * Unquoted number in the sample, hence int; it reads 0 when never set.
         */
        private int length;
        /**
         * Not in the sample; it is null until set, and when present it holds the DetailBean fields
         * below.
         */
        private DetailBean detail;
        /**
         * In the sample this is a bare image file name with no path or host.
         */
        private String usertruepic;
        /**
         * pt_dept and fname are also missing from the sample and stay null unless set.
         */
        private String pt_dept;
        private String fname;
        /**
         * Empty array in the sample. If the field is never set it is null rather than an empty
         * list, so check for null before iterating.
         */
        private List<String> pics;
        /**
         * Each entry is one PaylistBean; the sample's list is empty.
         */
        private List<PaylistBean> paylist;

        /**
         * The accessors in DataBean store and return values unchanged, with no trimming, parsing
         * or null checks.
         */
        public String getPt_id() {
            return pt_id;
        }

        public void setPt_id(String pt_id) {
            this.pt_id = pt_id;
        }

        public String getPt_number() {
            return pt_number;
        }

        public void setPt_number(String pt_number) {
            this.pt_number = pt_number;
        }

        public String getPt_applyuid() {
            return pt_applyuid;
        }

        public void setPt_applyuid(String pt_applyuid) {
            this.pt_applyuid = pt_applyuid;
        }

        public String getPt_applyuname() {
            return pt_applyuname;
        }

        public void setPt_applyuname(String pt_applyuname) {
            this.pt_applyuname = pt_applyuname;
        }

        public String getPt_applydate() {
            return pt_applydate;
        }

        public void setPt_applydate(String pt_applydate) {
            this.pt_applydate = pt_applydate;
        }

        public String getPt_recvuid() {
            return pt_recvuid;
        }

        public void setPt_recvuid(String pt_recvuid) {
            this.pt_recvuid = pt_recvuid;
        }

        public String getPt_state() {
            return pt_state;
        }

        public void setPt_state(String pt_state) {
            this.pt_state = pt_state;
        }

        public String getPt_opinion() {
            return pt_opinion;
        }

        public void setPt_opinion(String pt_opinion) {
            this.pt_opinion = pt_opinion;
        }

        public String getPt_refused() {
            return pt_refused;
        }

        public void setPt_refused(String pt_refused) {
            this.pt_refused = pt_refused;
        }

        public String getPt_directuid() {
            return pt_directuid;
        }

        public void setPt_directuid(String pt_directuid) {
            this.pt_directuid = pt_directuid;
        }

        public String getPt_directstep() {
            return pt_directstep;
        }

        public void setPt_directstep(String pt_directstep) {
            this.pt_directstep = pt_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getPt_detail() {
            return pt_detail;
        }

        public void setPt_detail(String pt_detail) {
            this.pt_detail = pt_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getCt_id() {
            return ct_id;
        }

        public void setCt_id(String ct_id) {
            this.ct_id = ct_id;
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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getPt_dept() {
            return pt_dept;
        }

        public void setPt_dept(String pt_dept) {
            this.pt_dept = pt_dept;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        public void setPaylist(List<PaylistBean> paylist) {
            this.paylist = paylist;
        }

        /**
         * Holds the ct_ fields of the nested detail object. Every field is a String, including
         * ct_total_money and the ct_*_time values that the sample shows as digits, so sums or
         * comparisons need parsing first.
         */
        public static class DetailBean {


            /**
             * ct_id : 59
             * ct_contract_code : HT120820170001
             * ct_user_id : 92
             * ct_project_name : 友盟测试项目
             * ct_pay_man : 有友盟有友盟测试项目
             * ct_total_money : 500000
             * ct_service_man : 几个人提供
             * ct_contract_time : 1502207562
             * ct_due_time : 1520246400
             * ct_company_id : 98
             * ct_status : 1
             * ct_person_in_charge_id : 144
             * ct_recommender_id : 135
             * ct_salesman_id : 143
             * ct_update_time : 1502145025
             * ct_add_time : 1502145025
             * istemplate : 1
             * templatename :  模板名称
             * templateid : 22
             * ct_company_name : 某客户公司
             */

            private String ct_id;
            private String ct_contract_code;
            private String ct_user_id;
            private String ct_project_name;
            private String ct_pay_man;
            /**
             * Kept as text: adding "500000" to another amount with + joins the strings. Parse it
             * first, for example new BigDecimal("500000"), to get an actual sum.
             */
            private String ct_total_money;
            private String ct_service_man;
            private String ct_contract_time;
            private String ct_due_time;
            private String ct_company_id;
            private String ct_status;
            /**
             * Absent from the sample, so it is null unless the response or a setter supplies it.
             */
            private String ct_file_url;
            /**
             * Each of the three roles has an id field here and a separately stored name field
             * below; the sample fills only the ids (144, 135 and 143).
             */
            private String ct_person_in_charge_id;
            private String ct_recommender_id;
            private String ct_salesman_id;
            /**
             * These name fields are not derived from the ids above; they change only through their
             * own setters.
             */
            private String ct_person_in_charge;
            private String ct_recommender;
            private String ct_salesman;
            private String ct_update_time;
            private String ct_add_time;
            /**
             * istemplate, templatename and templateid are all strings; the sample gives "1" and
             * "22" for the flag and the id.
             */
            private String istemplate;
            private String templatename;
            private String templateid;
            private String ct_company_name;

            /**
             * Plain pass-through accessors; nothing is trimmed, parsed or checked, so a null or
             * malformed value is returned as stored.
             */
            public String getCt_id() {
                return ct_id;
            }

            public void setCt_id(String ct_id) {
                this.ct_id = ct_id;
            }

            public String getCt_contract_code() {
                return ct_contract_code;
            }

            public void setCt_contract_code(String ct_contract_code) {
                this.ct_contract_code = ct_contract_code;
            }

            public String getCt_user_id() {
                return ct_user_id;
            }

            public void setCt_user_id(String ct_user_id) {
                this.ct_user_id = ct_user_id;
            }

            public String getCt_project_name() {
                return ct_project_name;
            }

            public void setCt_project_name(String ct_project_name) {
                this.ct_project_name = ct_project_name;
            }

            public String getCt_pay_man() {
                return ct_pay_man;
            }

            public void setCt_pay_man(String ct_pay_man) {
                this.ct_pay_man = ct_pay_man;
            }

            public String getCt_total_money() {
                return ct_total_money;
            }

            public void setCt_total_money(String ct_total_money) {
                this.ct_total_money = ct_total_money;
            }

            public String getCt_service_man() {
                return ct_service_man;
            }

            public void setCt_service_man(String ct_service_man) {
                this.ct_service_man = ct_service_man;
            }

            public String getCt_contract_time() {
                return ct_contract_time;
            }

            public void setCt_contract_time(String ct_contract_time) {
                this.ct_contract_time = ct_contract_time;
            }

            public String getCt_due_time() {
                return ct_due_time;
            }

            public void setCt_due_time(String ct_due_time) {
                this.ct_due_time = ct_due_time;
            }

            public String getCt_company_id() {
                return ct_company_id;
            }

            public void setCt_company_id(String ct_company_id) {
                this.ct_company_id = ct_company_id;
            }

            public String getCt_status() {
                return ct_status;
            }

            public void setCt_status(String ct_status) {
                this.ct_status = ct_status;
            }

            public String getCt_file_url() {
                return ct_file_url;
            }

            public void setCt_file_url(String ct_file_url) {
                this.ct_file_url = ct_file_url;
            }

            public String getCt_person_in_charge_id() {
                return ct_person_in_charge_id;
            }

            public void setCt_person_in_charge_id(String ct_person_in_charge_id) {
                this.ct_person_in_charge_id = ct_person_in_charge_id;
            }

            public String getCt_recommender_id() {
                return ct_recommender_id;
            }

            public void setCt_recommender_id(String ct_recommender_id) {
                this.ct_recommender_id = ct_recommender_id;
            }

            public String getCt_salesman_id() {
                return ct_salesman_id;
            }

            public void setCt_salesman_id(String ct_salesman_id) {
                this.ct_salesman_id = ct_salesman_id;
            }

            public String getCt_person_in_charge() {
                return ct_person_in_charge;
            }

            public void setCt_person_in_charge(String ct_person_in_charge) {
                this.ct_person_in_charge = ct_person_in_charge;
            }

            public String getCt_recommender() {
                return ct_recommender;
            }

            public void setCt_recommender(String ct_recommender) {
                this.ct_recommender = ct_recommender;
            }

            public String getCt_salesman() {
                return ct_salesman;
            }

            public void setCt_salesman(String ct_salesman) {
                this.ct_salesman = ct_salesman;
            }

            public String getCt_update_time() {
                return ct_update_time;
            }

            public void setCt_update_time(String ct_update_time) {
                this.ct_update_time = ct_update_time;
            }

            public String getCt_add_time() {
                return ct_add_time;
            }

            public void setCt_add_time(String ct_add_time) {
                this.ct_add_time = ct_add_time;
            }

            public String getIstemplate() {
                return istemplate;
            }

            public void setIstemplate(String istemplate) {
                this.istemplate = istemplate;
            }

            public String getTemplatename() {
                return templatename;
            }

            public void setTemplatename(String templatename) {
                this.templatename = templatename;
            }

            public String getTemplateid() {
                return templateid;
            }

            public void setTemplateid(String templateid) {
                this.templateid = templateid;
            }

            public String getCt_company_name() {
                return ct_company_name;
            }

            public void setCt_company_name(String ct_company_name) {
                this.ct_company_name = ct_company_name;
            }
        }

        /**
         * One payment entry. The comment above lists its keys without values, and every field,
         * amounts included, is a String.
         */
        public static class PaylistBean {
            /**
             * ct_pay_id
             * ct_pay_money
             * ct_amount_received
             * ct_pay_remark
             * ct_contract_id
             * ct_pay_time
             * ct_pay_status
             * ct_update_time
             * ct_add_time
             */

            private String ct_pay_id;
            private String ct_pay_money;
            /**
             * Nothing here relates this to ct_pay_money. Comparing them means parsing both: "1000"
             * and "400" become 1000 and 400, a difference of 600.
             */
            private String ct_amount_received;
            private String ct_pay_remark;
            /**
             * A text id; this class holds no reference to a DetailBean, so matching an entry
             * against another id is a string comparison.
             */
            private String ct_contract_id;
            private String ct_pay_time;
            private String ct_pay_status;
            /**
             * ct_update_time and ct_add_time here are separate from the fields with the same names
             * in DetailBean.
             */
            private String ct_update_time;
            private String ct_add_time;

            public String getCt_pay_id() {
                return ct_pay_id;
            }

            public void setCt_pay_id(String ct_pay_id) {
                this.ct_pay_id = ct_pay_id;
            }

            public String getCt_pay_money() {
                return ct_pay_money;
            }

            public void setCt_pay_money(String ct_pay_money) {
                this.ct_pay_money = ct_pay_money;
            }

            public String getCt_amount_received() {
                return ct_amount_received;
            }

            public void setCt_amount_received(String ct_amount_received) {
                this.ct_amount_received = ct_amount_received;
            }

            public String getCt_pay_remark() {
                return ct_pay_remark;
            }

            public void setCt_pay_remark(String ct_pay_remark) {
                this.ct_pay_remark = ct_pay_remark;
            }

            public String getCt_contract_id() {
                return ct_contract_id;
            }

            public void setCt_contract_id(String ct_contract_id) {
                this.ct_contract_id = ct_contract_id;
            }

            public String getCt_pay_time() {
                return ct_pay_time;
            }

            public void setCt_pay_time(String ct_pay_time) {
                this.ct_pay_time = ct_pay_time;
            }

            public String getCt_pay_status() {
                return ct_pay_status;
            }

            public void setCt_pay_status(String ct_pay_status) {
                this.ct_pay_status = ct_pay_status;
            }

            public String getCt_update_time() {
                return ct_update_time;
            }

            public void setCt_update_time(String ct_update_time) {
                this.ct_update_time = ct_update_time;
            }

            public String getCt_add_time() {
                return ct_add_time;
            }

            public void setCt_add_time(String ct_add_time) {
                this.ct_add_time = ct_add_time;
            }
        }
    }
}
