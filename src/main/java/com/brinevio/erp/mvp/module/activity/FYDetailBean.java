/*
 * Holds one detail record decoded from JSON, with Gson's @SerializedName used where JSON keys are
 * not valid Java names. The outer class groups a main DataBean with lists of history, workflow and
 * user beans, plus two beans whose JSON shape is decided by other classes. DataBean carries the
 * record's own string fields, its line items in fy_details, and a nested WorkflowBean that maps a
 * two-step object keyed "1" and "2". Nothing here computes or validates anything. Every value is
 * whatever the JSON supplied, or the field's default when a key is absent.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root of the decoded response. Gson fills the fields by reflection, so with default naming each
 * field name has to equal its JSON key exactly. Renaming a field, even to match Java style, leaves
 * it at null with no error.
 */
public class FYDetailBean {

    /**
     * The main record. It is null when the response has no data key, so callers that chain
     * getData().getFy_id() need a null check first.
     */
    private DataBean data;
    /**
     * Typed by an imported bean, so how its JSON is read depends on that class. Here it is only
     * stored and returned.
     */
    private ZsexistBean zsexist;
    /**
     * Declared with JpushedBean, which has no fields. Gson therefore keeps nothing from this JSON
     * value beyond creating an instance when the value is an object.
     */
    private JpushedBean jpushed;
    /**
     * An absent key leaves each of these lists null, not empty. Code that iterates them must check
     * for null. The element types come from imported beans that are not decoded here.
     */
    private List<HistoryBean> history;
    /**
     * This workflow is a JSON array at the top level. It is a separate field from
     * DataBean.workflow, which is a keyed object mapped by WorkflowBean. The two must not be
     * confused when reading approval steps.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is kept so the field name equals the JSON key. Its elements are MakeBean, not
     * ArrUsersBean, so the two user lists cannot be merged without converting one to the other
     * type.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Like every list getter here, this returns the stored list itself. Changes a caller makes to
     * the returned list also change what this bean holds.
     */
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

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * The record body. Ids, dates, states and flags are all kept as raw strings. Any numeric
     * comparison or date handling has to parse them at the point of use, and an unparseable value
     * only fails there.
     */
    public static class DataBean {

        /**
         * Plain strings with no defaults. Any key missing from the JSON leaves its field null, not
         * an empty string.
         */
        private String fy_id;
        private String fy_number;
        private String fy_applyuid;
        private String fy_applyuname;
        private String fy_applydate;
        private String fy_detail;
        private String fy_recvuid;
        private String fy_state;
        private String fy_refused;
        private String fy_directuid;
        private String fy_directstep;
        private String fy_opinion;
        private String fid;
        private String fy_cusid;
        private String fy_cusname;
        private String fy_bnotenum;
        private String fy_bnoteid;
        private String fy_dept;
        private String fy_kfname;
        private String fy_kfuid;
        private String edituid;
        private String fy_printf;
        private String fy_isexport;
        private String isdel;
        /**
         * Because the type is String, a check against the values in the existing note must compare
         * strings such as "1". It cannot compare the ints 1 and 0.
         */
        private String fy_bnotetype;//1 直接付款 0.留单
        /**
         * A primitive boolean, so a missing key reads as false. Absence and an explicit false
         * cannot be told apart.
         */
        private boolean takeback;// 标记 是否 可以弃审
        /**
         * A primitive int, so a missing key gives 0. A JSON null for this key also leaves it at 0.
         */
        private int length; //查询字段
        private String usertruepic;//申请人头像
        private String fname;   // 申请人部门
        /**
         * The line items of the record. It is null when the key is absent. Each element is a
         * FyDetailsBean, whose check flag starts as true.
         */
        private List<FyDetailsBean> fy_details;
        /**
         * An object keyed by step numbers, not a list. Its shape is fixed to exactly two steps by
         * WorkflowBean.
         */
        private WorkflowBean workflow;
        private String worktype;

        public String getFy_id() {
            return fy_id;
        }

        public void setFy_id(String fy_id) {
            this.fy_id = fy_id;
        }

        public String getFy_number() {
            return fy_number;
        }

        public void setFy_number(String fy_number) {
            this.fy_number = fy_number;
        }

        public String getFy_applyuid() {
            return fy_applyuid;
        }

        public void setFy_applyuid(String fy_applyuid) {
            this.fy_applyuid = fy_applyuid;
        }

        public String getFy_applyuname() {
            return fy_applyuname;
        }

        public void setFy_applyuname(String fy_applyuname) {
            this.fy_applyuname = fy_applyuname;
        }

        public String getFy_applydate() {
            return fy_applydate;
        }

        public void setFy_applydate(String fy_applydate) {
            this.fy_applydate = fy_applydate;
        }

        public String getFy_detail() {
            return fy_detail;
        }

        public void setFy_detail(String fy_detail) {
            this.fy_detail = fy_detail;
        }

        public String getFy_recvuid() {
            return fy_recvuid;
        }

        public void setFy_recvuid(String fy_recvuid) {
            this.fy_recvuid = fy_recvuid;
        }

        public String getFy_state() {
            return fy_state;
        }

        public void setFy_state(String fy_state) {
            this.fy_state = fy_state;
        }

        public String getFy_refused() {
            return fy_refused;
        }

        public void setFy_refused(String fy_refused) {
            this.fy_refused = fy_refused;
        }

        public String getFy_directuid() {
            return fy_directuid;
        }

        public void setFy_directuid(String fy_directuid) {
            this.fy_directuid = fy_directuid;
        }

        public String getFy_directstep() {
            return fy_directstep;
        }

        public void setFy_directstep(String fy_directstep) {
            this.fy_directstep = fy_directstep;
        }

        public String getFy_opinion() {
            return fy_opinion;
        }

        public void setFy_opinion(String fy_opinion) {
            this.fy_opinion = fy_opinion;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFy_cusid() {
            return fy_cusid;
        }

        public void setFy_cusid(String fy_cusid) {
            this.fy_cusid = fy_cusid;
        }

        public String getFy_cusname() {
            return fy_cusname;
        }

        public void setFy_cusname(String fy_cusname) {
            this.fy_cusname = fy_cusname;
        }

        public String getFy_bnotenum() {
            return fy_bnotenum;
        }

        public void setFy_bnotenum(String fy_bnotenum) {
            this.fy_bnotenum = fy_bnotenum;
        }

        public String getFy_bnoteid() {
            return fy_bnoteid;
        }

        public void setFy_bnoteid(String fy_bnoteid) {
            this.fy_bnoteid = fy_bnoteid;
        }

        public String getFy_dept() {
            return fy_dept;
        }

        public void setFy_dept(String fy_dept) {
            this.fy_dept = fy_dept;
        }

        public String getFy_kfname() {
            return fy_kfname;
        }

        public void setFy_kfname(String fy_kfname) {
            this.fy_kfname = fy_kfname;
        }

        public String getFy_kfuid() {
            return fy_kfuid;
        }

        public void setFy_kfuid(String fy_kfuid) {
            this.fy_kfuid = fy_kfuid;
        }

        public String getEdituid() {
            return edituid;
        }

        public void setEdituid(String edituid) {
            this.edituid = edituid;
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

        public String getFy_printf() {
            return fy_printf;
        }

        public void setFy_printf(String fy_printf) {
            this.fy_printf = fy_printf;
        }

        public String getFy_isexport() {
            return fy_isexport;
        }

        public void setFy_isexport(String fy_isexport) {
            this.fy_isexport = fy_isexport;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getFy_bnotetype() {
            return fy_bnotetype;
        }

        public void setFy_bnotetype(String fy_bnotetype) {
            this.fy_bnotetype = fy_bnotetype;
        }

        /**
         * Gson writes the takeback field directly and does not call this accessor or its setter.
         * Renaming the accessor does not change how the JSON is read.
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

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Returns the decoded list by reference, so toggling check on an element changes the item
         * held in this bean.
         */
        public List<FyDetailsBean> getFy_details() {
            return fy_details;
        }

        public void setFy_details(List<FyDetailsBean> fy_details) {
            this.fy_details = fy_details;
        }

        /**
         * Maps a JSON object whose keys are the strings "1" and "2". Gson skips any other key by
         * default, so a third step present in the JSON is silently dropped. Either step may be
         * null when its key is missing.
         */
        public static class WorkflowBean {

            /**
             * Binds JSON key "1" to this field. The Java name can change freely, but the
             * annotation value must stay "1".
             */
            @SerializedName("1")
            private FirstStepBean firstStep;
            /**
             * Binds JSON key "2". It is absent, and so null, whenever the response has only one
             * step.
             */
            @SerializedName("2")
            private SecondStepBean secondStep;

            public FirstStepBean getFirstStep() {
                return firstStep;
            }

            public void setFirstStep(FirstStepBean firstStep) {
                this.firstStep = firstStep;
            }

            public SecondStepBean getSecondStep() {
                return secondStep;
            }

            public void setSecondStep(SecondStepBean secondStep) {
                this.secondStep = secondStep;
            }

            /**
             * Each step is itself an object with numeric keys. "0" holds the state, "1" holds the
             * user, and uid is a plain named key next to them.
             */
            public static class FirstStepBean {

                /**
                 * JSON key "0" is mapped to the state object, and key "1" on the next field to the
                 * user.
                 */
                @SerializedName("0")
                private StateBean state;
                @SerializedName("1")
                private UserBean user;
                /**
                 * This uid sits beside the numbered keys in the step object and is read separately
                 * from the uid fields inside state and user. The three values are not compared
                 * anywhere here.
                 */
                private String uid;

                public StateBean getState() {
                    return state;
                }

                public void setState(StateBean state) {
                    this.state = state;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * Holds a uid and an int named setp, spelled as it stands so that it matches its
                 * JSON key.
                 */
                public static class StateBean {

                    private String uid;
                    /**
                     * An int, so a missing setp reads as 0. That cannot be told apart from a real
                     * 0.
                     */
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * The user entry found under key "1" of the first step. It holds three strings
                 * that are all null when absent.
                 */
                public static class UserBean {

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
            }

            /**
             * Has the same layout as FirstStepBean, except that key "1" is mapped to an
             * ApproverBean.
             */
            public static class SecondStepBean {

                @SerializedName("0")
                private StateBean state;
                /**
                 * Key "1" in the second step. The two step classes use different Java types for
                 * the same key.
                 */
                @SerializedName("1")
                private ApproverBean approver;

                private String uid;

                public StateBean getState() {
                    return state;
                }

                public void setState(StateBean state) {
                    this.state = state;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * A separate nested type that only has the same fields as FirstStepBean.StateBean.
                 * Code that handles both must treat them as two types, because neither can be
                 * assigned to the other.
                 */
                public static class StateBean {

                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * Has the same three strings as UserBean but is a distinct class, so values cannot
                 * be passed between the two without copying field by field.
                 */
                public static class ApproverBean {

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
            }
        }

        /**
         * One line item of the record. Every JSON-backed field is a string. Only check is not read
         * from any key the file names; it has its own default.
         */
        public static class FyDetailsBean {

            private String fydet_id;
            private String fydet_feeid;
            private String fydet_number;
            private String fydet_item;
            private String fydet_currency;
            /**
             * The amount is kept as text, so sums or comparisons must parse it first. Text that is
             * not a number only fails where it is parsed.
             */
            private String fydet_money;
            private String fydet_reason;
            private String fydet_type;
            private String fydet_company;
            private String fydet_transportstyle;
            private String fydet_companytype;

            /**
             * These five old fields sit beside the current fydet_item, fydet_type, fydet_currency,
             * fydet_money and fydet_company. The class stores both sets independently and never
             * compares them.
             */
            private String fydet_olditem;
            private String fydet_oldtype;
            private String fydet_oldcurrency;
            private String fydet_oldmoney;
            private String fydet_oldcompany;

            /**
             * The initializer runs because Gson builds the object through its implicit no-arg
             * constructor. A freshly decoded item therefore has check true unless the JSON carries
             * a check key.
             */
            private boolean check =  true;

            public boolean isCheck() {
                return check;
            }

            /**
             * Only changes this bean in memory. Nothing in the class sends the new value back or
             * changes any other field when check is switched.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getFydet_id() {
                return fydet_id;
            }

            public void setFydet_id(String fydet_id) {
                this.fydet_id = fydet_id;
            }

            public String getFydet_feeid() {
                return fydet_feeid;
            }

            public void setFydet_feeid(String fydet_feeid) {
                this.fydet_feeid = fydet_feeid;
            }

            public String getFydet_number() {
                return fydet_number;
            }

            public void setFydet_number(String fydet_number) {
                this.fydet_number = fydet_number;
            }

            public String getFydet_item() {
                return fydet_item;
            }

            public void setFydet_item(String fydet_item) {
                this.fydet_item = fydet_item;
            }

            public String getFydet_type() {
                return fydet_type;
            }

            public void setFydet_type(String fydet_type) {
                this.fydet_type = fydet_type;
            }

            public String getFydet_currency() {
                return fydet_currency;
            }

            public void setFydet_currency(String fydet_currency) {
                this.fydet_currency = fydet_currency;
            }

            public String getFydet_money() {
                return fydet_money;
            }

            public void setFydet_money(String fydet_money) {
                this.fydet_money = fydet_money;
            }

            public String getFydet_reason() {
                return fydet_reason;
            }

            public void setFydet_reason(String fydet_reason) {
                this.fydet_reason = fydet_reason;
            }

            public String getFydet_company() {
                return fydet_company;
            }

            public void setFydet_company(String fydet_company) {
                this.fydet_company = fydet_company;
            }

            public String getFydet_transportstyle() {
                return fydet_transportstyle;
            }

            public void setFydet_transportstyle(String fydet_transportstyle) {
                this.fydet_transportstyle = fydet_transportstyle;
            }

            public String getFydet_companytype() {
                return fydet_companytype;
            }

            public void setFydet_companytype(String fydet_companytype) {
                this.fydet_companytype = fydet_companytype;
            }

            public String getFydet_olditem() {
                return fydet_olditem;
            }

            public void setFydet_olditem(String fydet_olditem) {
                this.fydet_olditem = fydet_olditem;
            }

            public String getFydet_oldtype() {
                return fydet_oldtype;
            }

            public void setFydet_oldtype(String fydet_oldtype) {
                this.fydet_oldtype = fydet_oldtype;
            }

            public String getFydet_oldcurrency() {
                return fydet_oldcurrency;
            }

            public void setFydet_oldcurrency(String fydet_oldcurrency) {
                this.fydet_oldcurrency = fydet_oldcurrency;
            }

            public String getFydet_oldmoney() {
                return fydet_oldmoney;
            }

            public void setFydet_oldmoney(String fydet_oldmoney) {
                this.fydet_oldmoney = fydet_oldmoney;
            }

            public String getFydet_oldcompany() {
                return fydet_oldcompany;
            }

            public void setFydet_oldcompany(String fydet_oldcompany) {
                this.fydet_oldcompany = fydet_oldcompany;
            }
        }
    }

    /**
     * Has no fields, so Gson drops every key of the JSON object. A non-null getJpushed result only
     * shows that the key arrived holding an object.
     */
    public static class JpushedBean {

    }
}
