/*
 * Holds one response built around a DataBean of mpsq fields, with the same top-level companions as
 * LyResponse: history, workflow and user lists, the is_op text and the jpushed and zsexist
 * objects. Unlike those lists, DataBean.workflow is a single JSON object whose steps sit under the
 * keys "1", "2" and "3". Inside each step, the keys "0" and "1" hold a setting and an approver.
 * Gson's @SerializedName maps those digit keys onto named Java fields, because a field name cannot
 * be a digit. Every getter returns the stored reference and every setter overwrites it. There is
 * no validation or copying anywhere.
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

public class MPSQResponse {

    /**
     * Null until the mapper or setData fills it. Every DataBean read needs that check first.
     */
    private DataBean data;
    /**
     * Text flag read as is. Compare it with equals, and expect null when the key is absent.
     */
    private String is_op;
    /**
     * Uses the same shared small types as LyResponse. Code written against JpushedBean and
     * ZsexistBean can serve both responses.
     */
    private JpushedBean jpushed;
    private ZsexistBean zsexist;
    private List<HistoryBean> history;
    /**
     * A top-level list of WorkflowBeanX. This is a different shape from DataBean.workflow, which
     * is one keyed WorkflowBean object, so the two cannot be read with the same code.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Typed with MakeBean, matching LyResponse's field of the same name.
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


    /**
     * Returns the live list, not a copy. Edits made through it show up in this response.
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

    /**
     * Returns the stored list reference. Null when the key was absent, empty when the JSON array
     * was empty.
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


    /**
     * Record fields, almost all Strings. Ids, dates, state and step values are text: compare them
     * with equals and parse them before numeric or date use. Three fields differ in type. workflow
     * is a nested keyed object, mpsq_opinion is Object and takeback is a primitive boolean.
     */
    public static class DataBean {

        private String mpsq_id;
        private String mpsq_number;
        private String mpsq_applyuid;
        private String fid;
        private String mpsq_applyuname;
        private String mpsq_dept;
        private String mpsq_center;
        private String mpsq_tel;
        /**
         * mpsq_tel and phone are two separate keys. Nothing here falls back from one to the other
         * when either is missing.
         */
        private String phone;
        private String mpsq_qq;
        private String mpsq_position;
        private String mpsq_mail;
        private String reason;
        private String mpsq_state;
        private String mpsq_recvuid;
        private String mpsq_applydate;
        private String mpsq_refused;
        private String mpsq_directuid;
        private String mpsq_directstep;
        /**
         * A nested object keyed by step number, not a list. A step count cannot be read from it,
         * and each missing step leaves its field null.
         */
        private WorkflowBean workflow;
        private String worktype;
        private String isdel;
        private String usertruepic;
        private String fname;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON token. Text gives a
         * String, a number a Double, an object a Map and an array a List. Callers must test with
         * instanceof before casting. For example, a JSON value of 3 arrives as the Double 3.0, not
         * the String "3".
         */
        private Object mpsq_opinion;
        private String mpsq_detail;
        /**
         * Primitive, so it is false when the key is absent. The String fields go null instead.
         */
        private boolean takeback;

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

        public String getMpsq_id() {
            return mpsq_id;
        }

        public void setMpsq_id(String mpsq_id) {
            this.mpsq_id = mpsq_id;
        }

        public String getMpsq_number() {
            return mpsq_number;
        }

        public void setMpsq_number(String mpsq_number) {
            this.mpsq_number = mpsq_number;
        }

        public String getMpsq_applyuid() {
            return mpsq_applyuid;
        }

        public void setMpsq_applyuid(String mpsq_applyuid) {
            this.mpsq_applyuid = mpsq_applyuid;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getMpsq_applyuname() {
            return mpsq_applyuname;
        }

        public void setMpsq_applyuname(String mpsq_applyuname) {
            this.mpsq_applyuname = mpsq_applyuname;
        }

        public String getMpsq_dept() {
            return mpsq_dept;
        }

        public void setMpsq_dept(String mpsq_dept) {
            this.mpsq_dept = mpsq_dept;
        }

        public String getMpsq_center() {
            return mpsq_center;
        }

        public void setMpsq_center(String mpsq_center) {
            this.mpsq_center = mpsq_center;
        }

        public String getMpsq_tel() {
            return mpsq_tel;
        }

        public void setMpsq_tel(String mpsq_tel) {
            this.mpsq_tel = mpsq_tel;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMpsq_qq() {
            return mpsq_qq;
        }

        public void setMpsq_qq(String mpsq_qq) {
            this.mpsq_qq = mpsq_qq;
        }

        public String getMpsq_position() {
            return mpsq_position;
        }

        public void setMpsq_position(String mpsq_position) {
            this.mpsq_position = mpsq_position;
        }

        public String getMpsq_mail() {
            return mpsq_mail;
        }

        public void setMpsq_mail(String mpsq_mail) {
            this.mpsq_mail = mpsq_mail;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getMpsq_state() {
            return mpsq_state;
        }

        public void setMpsq_state(String mpsq_state) {
            this.mpsq_state = mpsq_state;
        }

        public String getMpsq_recvuid() {
            return mpsq_recvuid;
        }

        public void setMpsq_recvuid(String mpsq_recvuid) {
            this.mpsq_recvuid = mpsq_recvuid;
        }

        public String getMpsq_applydate() {
            return mpsq_applydate;
        }

        public void setMpsq_applydate(String mpsq_applydate) {
            this.mpsq_applydate = mpsq_applydate;
        }

        public String getMpsq_refused() {
            return mpsq_refused;
        }

        public void setMpsq_refused(String mpsq_refused) {
            this.mpsq_refused = mpsq_refused;
        }

        public String getMpsq_directuid() {
            return mpsq_directuid;
        }

        public void setMpsq_directuid(String mpsq_directuid) {
            this.mpsq_directuid = mpsq_directuid;
        }

        public String getMpsq_directstep() {
            return mpsq_directstep;
        }

        public void setMpsq_directstep(String mpsq_directstep) {
            this.mpsq_directstep = mpsq_directstep;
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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * The runtime class of the result follows the JSON token, so a cast without a type check
         * can throw ClassCastException.
         */
        public Object getMpsq_opinion() {
            return mpsq_opinion;
        }

        public void setMpsq_opinion(Object mpsq_opinion) {
            this.mpsq_opinion = mpsq_opinion;
        }

        public String getMpsq_detail() {
            return mpsq_detail;
        }

        public void setMpsq_detail(String mpsq_detail) {
            this.mpsq_detail = mpsq_detail;
        }

        /**
         * Never returns null. An absent key and an explicit false look the same.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        // Workflow steps are keyed by their step number in the JSON
        public static class WorkflowBean {

            /**
             * Step one is read from the key "1". For example, {"1":{...},"2":{...}} fills step1
             * and step2 and leaves step3 null.
             */
            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            /**
             * Gson skips keys with no matching field. A "4" entry in the JSON is dropped without
             * error, and keeping it needs another field with its own annotation.
             */
            @SerializedName("3")
            private Step3Bean step3;

            public Step1Bean getStep1() {
                return step1;
            }

            /**
             * Replaces the whole step object, including its setting and approver.
             */
            public void setStep1(Step1Bean bean) {
                step1 = bean;
            }

            public Step2Bean getStep2() {
                return step2;
            }

            public void setStep2(Step2Bean bean) {
                step2 = bean;
            }

            public Step3Bean getStep3() {
                return step3;
            }

            public void setStep3(Step3Bean bean) {
                step3 = bean;
            }

            /**
             * One step's text fields plus two nested objects under the keys "0" and "1". Step2Bean
             * and Step3Bean have the same fields but are distinct classes, as are their nested
             * SettingBean and ApproverBean. An instance of one cannot be assigned where another is
             * expected, so code shared across steps must copy values or be written for each class.
             */
            public static class Step1Bean {

                private String id;
                private String uid;
                private String content;
                private String name;
                /**
                 * Plain text with no check on its values. Compare it with equals.
                 */
                private String ruletype;


                /**
                 * The object under key "0" becomes setting and the one under "1" becomes approver.
                 * For example, {"id":"7","0":{"setp":2,"uid":"u1"},"1":{"uid":"u2","name":"n"}}
                 * sets setting.setp to 2 and approver.uid to u2.
                 */
                @SerializedName("0")
                private SettingBean setting;
                @SerializedName("1")
                private ApproverBean approver;

                public SettingBean getSetting() {
                    return setting;
                }

                public void setSetting(SettingBean bean) {
                    setting = bean;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean bean) {
                    approver = bean;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Read from a step's "0" object. setp is a primitive int, so it reads 0 when the
                 * key is absent, and a value that is not a number makes Gson fail rather than
                 * keeping it as text.
                 */
                public static class SettingBean {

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

                /**
                 * Read from a step's "1" object. uid and name stay null when that object lacks
                 * them, and the whole bean is null when the key is absent.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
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
             * Same layout as Step1Bean, filled from the key "2" object. A change to one step class
             * is not shared with the others and must be repeated in each.
             */
            public static class Step2Bean {

                private String id;
                private String uid;
                private String content;
                private String name;
                private String ruletype;
                /**
                 * Same "0"/"1" mapping as in Step1Bean. Keep these annotations in step with the
                 * other two classes, or the steps will parse differently.
                 */
                @SerializedName("0")
                private SettingBean setting;
                @SerializedName("1")
                private ApproverBean approver;

                public SettingBean getSetting() {
                    return setting;
                }

                public void setSetting(SettingBean bean) {
                    setting = bean;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean bean) {
                    approver = bean;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * A separate class from Step1Bean.SettingBean despite identical fields. setp again
                 * defaults to 0 when absent.
                 */
                public static class SettingBean {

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

                /**
                 * Holds the uid and name of step two's "1" object as text. It is not
                 * interchangeable with the other steps' ApproverBean types.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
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
             * Third copy of the step layout, filled from the key "3" object. It is null as a whole
             * when that key is absent, so check getStep3() before reading from it.
             */
            public static class Step3Bean {

                private String id;
                private String uid;
                private String content;
                private String name;
                private String ruletype;
                /**
                 * Same digit-key mapping as the other two step classes. A step JSON without "0" or
                 * "1" leaves setting or approver null.
                 */
                @SerializedName("0")
                private SettingBean setting;
                @SerializedName("1")
                private ApproverBean approver;

                public SettingBean getSetting() {
                    return setting;
                }

                public void setSetting(SettingBean bean) {
                    setting = bean;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean bean) {
                    approver = bean;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Step three's setting, a distinct type from the other steps' SettingBean.
                 */
                public static class SettingBean {

                    /**
                     * Primitive int, so a step without this key cannot be told apart from one that
                     * sends 0.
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

                /**
                 * Step three's approver, holding uid and name as text. Both are null when absent.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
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
    }

}
