/*
 * Holds one parsed response with the same top-level layout as QjResponse, sharing its
 * small-package types for history, workflow, arrUsers, arrUsers_jpush, jpushed and zsexist, but
 * with a DataBean of its own. Unlike QjResponse, its DataBean embeds a nested workflow object
 * whose stage and step keys are numeric strings. Gson's SerializedName annotation maps those keys
 * to named fields. All classes here are plain beans: getters return stored references, setters
 * replace them and nothing is validated, so missing keys leave null, false or zero behind.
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
 * Only the nested workflow classes carry annotations. Every field at this level and in DataBean is
 * read from a key spelled exactly like the field name.
 */
public class QsResponse {

    private DataBean data;
    private List<HistoryBean> history;
    /**
     * This top-level workflow is a list of WorkflowBeanX, while DataBean below has a separate
     * workflow field of type WorkflowBean. The two come from different levels of the JSON and are
     * not interchangeable.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;

    /**
     * Typed as MakeBean, unlike arrUsers above, so the two user lists need conversion before they
     * can be combined.
     */
    private List<MakeBean> arrUsers_jpush;

    private JpushedBean jpushed;

    private ZsexistBean zsexist;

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
     * Returns the stored list itself. Changes made through it affect this response, and the same
     * applies to the other list getters here.
     */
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
     * Every scalar except takeback is a String kept as received, including qs_applydate and the id
     * fields. Callers must parse and null-check these values themselves.
     */
    public static class DataBean {

        private String qs_number;
        private String qs_title;
        /**
         * This key has no prefix, unlike qj_dept in QjResponse. Code that reads both kinds of
         * record therefore needs different getters for what looks like the same value.
         */
        private String dept;
        private String qs_applyuname;
        private String qs_keyword;
        private String fname;
        private String qs_detail;
        private String qs_applyuid;
        private String qs_type;
        private String qs_recvuid;
        private String qs_id;
        private String qs_person_id;
        private String qs_state;
        private String qs_person_name;
        private String qs_applydate;
        private String qs_refused;
        /**
         * A nested object, not a list. It must arrive as a JSON object keyed like "1" and "2"; an
         * array at this key makes Gson fail the whole parse with a syntax exception.
         */
        private WorkflowBean workflow;
        private String fid;
        private String worktype;
        private String isdel;
        private String usertruepic;
        private List<String> qs_pics;
        /**
         * A primitive boolean, so it defaults to false when the key is absent.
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

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getQs_applydate() {
            return qs_applydate;
        }

        public void setQs_applydate(String qs_applydate) {
            this.qs_applydate = qs_applydate;
        }

        public String getQs_applyuid() {
            return qs_applyuid;
        }

        public void setQs_applyuid(String qs_applyuid) {
            this.qs_applyuid = qs_applyuid;
        }

        public String getQs_applyuname() {
            return qs_applyuname;
        }

        public void setQs_applyuname(String qs_applyuname) {
            this.qs_applyuname = qs_applyuname;
        }

        public String getQs_detail() {
            return qs_detail;
        }

        public void setQs_detail(String qs_detail) {
            this.qs_detail = qs_detail;
        }

        public String getQs_id() {
            return qs_id;
        }

        public void setQs_id(String qs_id) {
            this.qs_id = qs_id;
        }

        public String getQs_keyword() {
            return qs_keyword;
        }

        public void setQs_keyword(String qs_keyword) {
            this.qs_keyword = qs_keyword;
        }

        public String getQs_number() {
            return qs_number;
        }

        public void setQs_number(String qs_number) {
            this.qs_number = qs_number;
        }

        public String getQs_person_id() {
            return qs_person_id;
        }

        public void setQs_person_id(String qs_person_id) {
            this.qs_person_id = qs_person_id;
        }

        public String getQs_person_name() {
            return qs_person_name;
        }

        public void setQs_person_name(String qs_person_name) {
            this.qs_person_name = qs_person_name;
        }

        public String getQs_recvuid() {
            return qs_recvuid;
        }

        public void setQs_recvuid(String qs_recvuid) {
            this.qs_recvuid = qs_recvuid;
        }

        public String getQs_refused() {
            return qs_refused;
        }

        public void setQs_refused(String qs_refused) {
            this.qs_refused = qs_refused;
        }

        public String getQs_state() {
            return qs_state;
        }

        public void setQs_state(String qs_state) {
            this.qs_state = qs_state;
        }

        public String getQs_title() {
            return qs_title;
        }

        public void setQs_title(String qs_title) {
            this.qs_title = qs_title;
        }

        public String getQs_type() {
            return qs_type;
        }

        public void setQs_type(String qs_type) {
            this.qs_type = qs_type;
        }
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns null when the record has no workflow member. Callers must check before reaching
         * into its stages.
         */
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

        public List<String> getQs_pics() {
            return qs_pics;
        }

        public void setQs_pics(List<String> qs_pics) {
            this.qs_pics = qs_pics;
        }

        /**
         * Holds exactly two fixed stages. Gson skips JSON members that match no field, so a stage
         * under any key other than "1" or "2" is dropped silently. Keeping a third stage would
         * require another annotated field.
         */
        public static class WorkflowBean {

            // Stages are keyed "1" and "2" in the JSON
            @SerializedName("1")
            private FirstStageBean firstStage;
            @SerializedName("2")
            private SecondStageBean secondStage;

            /**
             * Returns null when the JSON had no "1" member.
             */
            public FirstStageBean getFirstStage() {
                return firstStage;
            }

            public void setFirstStage(FirstStageBean firstStage) {
                this.firstStage = firstStage;
            }

            public SecondStageBean getSecondStage() {
                return secondStage;
            }

            public void setSecondStage(SecondStageBean secondStage) {
                this.secondStage = secondStage;
            }

            /**
             * Inside each stage the step record sits under key "0" and the user record under key
             * "1". The stage itself is therefore an object with numeric keys rather than an array.
             */
            public static class FirstStageBean {

                /**
                 * The annotation value, not the Java field name, fixes the JSON key. Renaming the
                 * field is harmless, but changing "0" or "1" changes what is read.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * uid, username and name are all Strings. This uid and the one in StepBean are
                 * read from separate objects, and nothing here checks that they agree.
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

                /**
                 * setp is an int, so a missing value reads as 0, and a non-numeric value makes
                 * Gson fail the parse. It has no annotation, so the field must keep exactly this
                 * spelling to match its key.
                 */
                public static class StepBean {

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
            }

            /**
             * Same layout as FirstStageBean, but its StepBean and UserBean are separate nested
             * classes. A FirstStageBean.StepBean cannot be passed where a SecondStageBean.StepBean
             * is expected, so code that handles both stages has to be written against each type.
             */
            public static class SecondStageBean {

                @SerializedName("0")
                private StepBean step;

                @SerializedName("1")
                private UserBean user;

                /**
                 * Returns null when this stage's "0" member is missing.
                 */
                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public static class StepBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    /**
                     * Returns 0 both when the value was 0 and when it was absent. The two cases
                     * cannot be told apart here.
                     */
                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * A separate copy of FirstStageBean.UserBean with the same three String fields. A
                 * change to one does not apply to the other.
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
        }
    }


}
