/*
 * Holds one parsed record and the lists around it as a plain data tree. The top level carries a
 * DataBean and several lists of beans from the small package. DataBean in turn nests a
 * WorkflowBean whose four steps each pair an InfoBean with a UserBean. Every method is a plain
 * getter or setter over its own field, with no static state, so calls may come in any order. Field
 * names serve as JSON keys, except where @SerializedName maps the numeric keys "1" to "4" and
 * "0"/"1" onto named fields. A value never set stays null, or 0 and false for primitives.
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
 * The top level shares history, workflow, arrUsers, jpushed, zsexist and arrUsers_jpush with
 * CcResponse but has its own DataBean shape and no is_op. The two classes have no common
 * supertype, so code handling both must read each one separately.
 */
public class BkResponse {

    /**
     * Null until set or parsed, so a response whose JSON lacked a "data" object gives null from
     * getData() and must be checked before use.
     */
    private DataBean data;
    /**
     * Each list is null, not empty, when its key is absent, while an empty JSON array gives an
     * empty list; iterating getHistory() therefore needs a null check.
     */
    private List<HistoryBean> history;
    /**
     * The top-level "workflow" is a JSON array of WorkflowBeanX. The data.workflow inside DataBean
     * is instead an object keyed "1" to "4", so the two share a key name but not a shape.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;

    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * Under Gson's default naming the underscore is part of the JSON key this field reads, so
     * renaming the field changes which key it picks up.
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
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * in this response.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Stores the reference as given, with no copy or null check; passing null clears the list.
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
     * Static, so instances need no enclosing BkResponse and Gson can create one on its own while
     * reading "data". Ids, dates and states are all Strings, and a JSON number in one of them
     * arrives as its text: 17 becomes "17".
     */
    public static class DataBean {

        private String bk_id;
        private String bk_number;
        private String bk_applyuid;
        private String bk_applyuname;
        private String bk_applydate;
        private String bk_recvuid;
        private String bk_state;
        private String bk_opinion;
        private String bk_refused;
        private String bk_directuid;
        private String bk_directstep;
        private String fid;
        private String fname;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Declared after getFname and setFname. Java lets methods use fields declared later in the
         * class, so this order has no effect.
         */
        private String bk_detail;
        private String bk_date;
        private String usertruepic;
        private String worktype;
        /**
         * Filled from the data.workflow object, whose keys "1" to "4" land in step1 to step4. A
         * step key absent from the JSON leaves that step null, so getWorkflow().getStep3() can be
         * null even when step1 is present.
         */
        private WorkflowBean workflow;
        private String bk_type;
        private String isdel;
        /**
         * Primitive, so a missing or null value reads as false, the same as an explicit false.
         * Gson reads a JSON string here with Boolean.parseBoolean, so "true" gives true and "1"
         * gives false.
         */
        private boolean takeback;
        /**
         * Each element is one string from a JSON array. The field is null when the key is absent,
         * and a non-array value under this key fails the parse.
         */
        private List<String> bk_pics;

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getBk_id() {
            return bk_id;
        }

        public void setBk_id(String bk_id) {
            this.bk_id = bk_id;
        }

        public String getBk_number() {
            return bk_number;
        }

        public void setBk_number(String bk_number) {
            this.bk_number = bk_number;
        }

        public String getBk_applyuid() {
            return bk_applyuid;
        }

        public void setBk_applyuid(String bk_applyuid) {
            this.bk_applyuid = bk_applyuid;
        }

        public String getBk_applyuname() {
            return bk_applyuname;
        }

        public void setBk_applyuname(String bk_applyuname) {
            this.bk_applyuname = bk_applyuname;
        }

        public String getBk_applydate() {
            return bk_applydate;
        }

        public void setBk_applydate(String bk_applydate) {
            this.bk_applydate = bk_applydate;
        }

        public String getBk_recvuid() {
            return bk_recvuid;
        }

        public void setBk_recvuid(String bk_recvuid) {
            this.bk_recvuid = bk_recvuid;
        }

        public String getBk_state() {
            return bk_state;
        }

        public void setBk_state(String bk_state) {
            this.bk_state = bk_state;
        }

        public String getBk_opinion() {
            return bk_opinion;
        }

        public void setBk_opinion(String bk_opinion) {
            this.bk_opinion = bk_opinion;
        }

        public String getBk_refused() {
            return bk_refused;
        }

        public void setBk_refused(String bk_refused) {
            this.bk_refused = bk_refused;
        }

        public String getBk_directuid() {
            return bk_directuid;
        }

        public void setBk_directuid(String bk_directuid) {
            this.bk_directuid = bk_directuid;
        }

        public String getBk_directstep() {
            return bk_directstep;
        }

        public void setBk_directstep(String bk_directstep) {
            this.bk_directstep = bk_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getBk_detail() {
            return bk_detail;
        }

        public void setBk_detail(String bk_detail) {
            this.bk_detail = bk_detail;
        }

        public String getBk_date() {
            return bk_date;
        }

        public void setBk_date(String bk_date) {
            this.bk_date = bk_date;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getBk_type() {
            return bk_type;
        }

        public void setBk_type(String bk_type) {
            this.bk_type = bk_type;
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

        public List<String> getBk_pics() {
            return bk_pics;
        }

        public void setBk_pics(List<String> bk_pics) {
            this.bk_pics = bk_pics;
        }

        /**
         * Reads a JSON object keyed by the strings "1" to "4" rather than an array, which is why
         * each step has its own field. For example, {"1":{...},"2":{...}} fills step1 and step2
         * and leaves step3 and step4 null. A key "5" would be skipped, since Gson ignores keys
         * that no field maps to.
         */
        public static class WorkflowBean {

            /**
             * Java identifiers cannot start with a digit, so this annotation is what lets the JSON
             * key "1" land in a field, here step1.
             */
            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;
            @SerializedName("4")
            private Step4Bean step4;

            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            public Step2Bean getStep2() {
                return step2;
            }

            public void setStep2(Step2Bean step2) {
                this.step2 = step2;
            }

            public Step3Bean getStep3() {
                return step3;
            }

            public void setStep3(Step3Bean step3) {
                this.step3 = step3;
            }

            public Step4Bean getStep4() {
                return step4;
            }

            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            /**
             * Reads step "1", which is itself an object keyed "0" and "1". For example,
             * {"0":{"setp":1,"uid":"7"},"1":{"uid":"7","username":"u","name":"n"}} gives info.setp
             * 1 and user.name "n".
             */
            public static class Step1Bean {

                /**
                 * Key "0" goes to info and key "1" to user. Swapping the two annotations would
                 * read the user object as an InfoBean: uid would match, username and name would be
                 * skipped, and setp would quietly stay 0.
                 */
                @SerializedName("0")
                private InfoBean info;
                @SerializedName("1")
                private UserBean user;

                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * Nested inside Step1Bean, so this is a separate type from the InfoBean of every
                 * other step even though the fields match. One cannot be assigned to another.
                 */
                public static class InfoBean {

                    /**
                     * An int, so Gson still accepts a quoted "2" and stores 2, while a non-numeric
                     * string fails the whole parse. An absent or null value leaves 0.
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
                 * Holds uid, username and name as three independent Strings, each null when the
                 * step's "1" object leaves it out.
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
             * Same layout as Step1Bean, filled from key "2". The step classes share no supertype,
             * so code that walks all four steps must call each getter by hand.
             */
            public static class Step2Bean {

                /**
                 * If step "2" is an empty object {}, the step exists but info and user stay null.
                 * A null getStep2() and an empty step therefore need separate checks.
                 */
                @SerializedName("0")
                private InfoBean info;
                @SerializedName("1")
                private UserBean user;

                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * A change to the info shape, such as a new key, must be made in all four InfoBean
                 * classes for every step to read it.
                 */
                public static class InfoBean {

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
             * Filled from key "3". A response that stops after two steps leaves getStep3() null,
             * so check it before calling getInfo() or getUser().
             */
            public static class Step3Bean {

                @SerializedName("0")
                private InfoBean info;
                @SerializedName("1")
                private UserBean user;

                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * For example, {"setp":"3","uid":12} under step "3" gives getSetp() 3 and getUid()
                 * "12", with the number turned into text.
                 */
                public static class InfoBean {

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
                 * When written back to JSON by Gson with default settings, uid, username and name
                 * keep these names, and null ones are left out.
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
             * Key "4" is the highest one mapped, so a longer chain needs a new step class plus a
             * field and annotation on WorkflowBean.
             */
            public static class Step4Bean {

                /**
                 * Here too "0" and "1" are object keys, not array indexes. A JSON array under "4"
                 * makes Gson throw instead of filling info and user.
                 */
                @SerializedName("0")
                private InfoBean info;
                @SerializedName("1")
                private UserBean user;

                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public static class InfoBean {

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
                 * Setters store whatever String is passed, null or empty included, so a value set
                 * after parsing replaces the parsed one outright.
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
