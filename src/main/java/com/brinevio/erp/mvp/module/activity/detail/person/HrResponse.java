/*
 * Holds the parsed reply for one HR request detail as plain fields that Gson fills by reflection
 * and that callers read back through getters. The top level carries the request record in data,
 * three lists and two single nested objects. DataBean holds the request's own fields plus a
 * WorkflowBean whose numbered JSON keys map onto three fixed step objects, each with its own
 * numbered sub-objects. No method computes anything: each getter returns the stored field and each
 * setter overwrites it, so an object holds only what the JSON supplied. Keys left out of the JSON
 * leave reference fields null and primitive fields at false or 0.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class HrResponse {

    /**
     * zsexist and jpushed are read from single JSON objects, not arrays; a JSON array under either
     * key would make parsing fail.
     */
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    private DataBean data;
    /**
     * The lists stay null, not empty, when their key is absent, so callers that loop over them
     * need a null check first.
     */
    private List<HistoryBean> history;
    /**
     * This top-level workflow is a JSON array of WorkflowBeanX. The field of the same name inside
     * DataBean is a single object keyed by step number; the two are unrelated types and cannot
     * stand in for each other.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is part of the JSON key this field matches. Its elements are MakeBean, not
     * ArrUsersBean, so this list has a different element shape from arrUsers.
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
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; the other list getters behave the same way.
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
     * The request record itself. Nearly every value, including ones named like ages, dates and
     * numbers, is kept as the String sent in the JSON. Any numeric or date use needs parsing by
     * the caller, who must also handle empty or malformed text there.
     */
    public static class DataBean {

        private String hr_channel;
        private String hr_detail;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
         * any number, a Boolean, a List for an array or a Map for an object. Callers must check
         * the runtime type before casting; the other Object fields here work the same way.
         */
        private Object hr_opinion;
        private String hr_remark;
        private String usertruepic;
        private String hr_state;
        private String hr_applydate;
        private String hr_workdetail;
        /**
         * Identifiers such as hr_id, fid, hr_recvuid and hr_applyuid are Strings, so callers must
         * compare them with equals rather than ==.
         */
        private String hr_id;
        private String hr_age;
        private String hr_number;
        private String hr_protocolsal;
        private String hr_eduhis;
        private String fid;
        private String hr_applyuname;
        private String fname;
        private String hr_recvuid;
        private String worktype;
        private String hr_worktime;
        private String hr_foreign;
        private Object hr_directuId;
        /**
         * Flags such as is_set and isdel are Strings, not booleans, so callers test them by
         * comparing text; a missing key gives null rather than false.
         */
        private String is_set;
        private String hr_applyuid;
        private Object hr_applydept;
        private String hr_applypost;
        private String hr_urgencylev;
        private String hr_arriveDate;
        private Object hr_directstep;
        private String hr_workplace;
        private String isdel;
        private String hr_major;
        private String hr_applyno;
        private String hr_workuname;
        private String hr_workskill;
        private String hr_sex;
        private String hr_workduties;
        private String hr_workreq;
        private String hr_marrystate;
        /**
         * A single object keyed by step number; see WorkflowBean for how its keys map.
         */
        private WorkflowBean workflow;
        private Object hr_refused;
        private Object hr_examine;
        /**
         * Primitive boolean, so a missing key reads as false rather than null, and isTakeback
         * cannot tell an absent value from an explicit false.
         */
        private boolean takeback;

        public String getHr_workuname() {
            return hr_workuname;
        }

        public void setHr_workuname(String hr_workuname) {
            this.hr_workuname = hr_workuname;
        }

        public String getHr_workdetail() {
            return hr_workdetail;
        }

        public void setHr_workdetail(String hr_workdetail) {
            this.hr_workdetail = hr_workdetail;
        }

        public String getIs_set() {
            return is_set;
        }

        public void setIs_set(String is_set) {
            this.is_set = is_set;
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

        public String getHr_id() {
            return hr_id;
        }

        public void setHr_id(String hr_id) {
            this.hr_id = hr_id;
        }

        public String getHr_number() {
            return hr_number;
        }

        public void setHr_number(String hr_number) {
            this.hr_number = hr_number;
        }

        public String getHr_state() {
            return hr_state;
        }

        public void setHr_state(String hr_state) {
            this.hr_state = hr_state;
        }

        public String getHr_recvuid() {
            return hr_recvuid;
        }

        public void setHr_recvuid(String hr_recvuid) {
            this.hr_recvuid = hr_recvuid;
        }

        public Object getHr_opinion() {
            return hr_opinion;
        }

        public void setHr_opinion(Object hr_opinion) {
            this.hr_opinion = hr_opinion;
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

        public Object getHr_refused() {
            return hr_refused;
        }

        public void setHr_refused(Object hr_refused) {
            this.hr_refused = hr_refused;
        }

        public String getHr_applyuid() {
            return hr_applyuid;
        }

        public void setHr_applyuid(String hr_applyuid) {
            this.hr_applyuid = hr_applyuid;
        }

        public String getHr_applyuname() {
            return hr_applyuname;
        }

        public void setHr_applyuname(String hr_applyuname) {
            this.hr_applyuname = hr_applyuname;
        }

        public String getHr_applydate() {
            return hr_applydate;
        }

        public void setHr_applydate(String hr_applydate) {
            this.hr_applydate = hr_applydate;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public Object getHr_directuId() {
            return hr_directuId;
        }

        public void setHr_directuId(Object hr_directuId) {
            this.hr_directuId = hr_directuId;
        }

        public Object getHr_directstep() {
            return hr_directstep;
        }

        public void setHr_directstep(Object hr_directstep) {
            this.hr_directstep = hr_directstep;
        }

        public String getHr_detail() {
            return hr_detail;
        }

        public void setHr_detail(String hr_detail) {
            this.hr_detail = hr_detail;
        }

        public Object getHr_applydept() {
            return hr_applydept;
        }

        public void setHr_applydept(Object hr_applydept) {
            this.hr_applydept = hr_applydept;
        }

        public String getHr_applypost() {
            return hr_applypost;
        }

        public void setHr_applypost(String hr_applypost) {
            this.hr_applypost = hr_applypost;
        }

        public String getHr_applyno() {
            return hr_applyno;
        }

        public void setHr_applyno(String hr_applyno) {
            this.hr_applyno = hr_applyno;
        }

        public String getHr_urgencylev() {
            return hr_urgencylev;
        }

        public void setHr_urgencylev(String hr_urgencylev) {
            this.hr_urgencylev = hr_urgencylev;
        }

        public String getHr_arriveDate() {
            return hr_arriveDate;
        }

        public void setHr_arriveDate(String hr_arriveDate) {
            this.hr_arriveDate = hr_arriveDate;
        }

        public String getHr_workplace() {
            return hr_workplace;
        }

        public void setHr_workplace(String hr_workplace) {
            this.hr_workplace = hr_workplace;
        }

        public String getHr_sex() {
            return hr_sex;
        }

        public void setHr_sex(String hr_sex) {
            this.hr_sex = hr_sex;
        }

        public String getHr_age() {
            return hr_age;
        }

        public void setHr_age(String hr_age) {
            this.hr_age = hr_age;
        }

        public String getHr_marrystate() {
            return hr_marrystate;
        }

        public void setHr_marrystate(String hr_marrystate) {
            this.hr_marrystate = hr_marrystate;
        }

        public String getHr_eduhis() {
            return hr_eduhis;
        }

        public void setHr_eduhis(String hr_eduhis) {
            this.hr_eduhis = hr_eduhis;
        }

        public String getHr_major() {
            return hr_major;
        }

        public void setHr_major(String hr_major) {
            this.hr_major = hr_major;
        }

        public String getHr_foreign() {
            return hr_foreign;
        }

        public void setHr_foreign(String hr_foreign) {
            this.hr_foreign = hr_foreign;
        }

        public String getHr_worktime() {
            return hr_worktime;
        }

        public void setHr_worktime(String hr_worktime) {
            this.hr_worktime = hr_worktime;
        }

        public String getHr_workskill() {
            return hr_workskill;
        }

        public void setHr_workskill(String hr_workskill) {
            this.hr_workskill = hr_workskill;
        }

        public String getHr_workduties() {
            return hr_workduties;
        }

        public void setHr_workduties(String hr_workduties) {
            this.hr_workduties = hr_workduties;
        }

        public String getHr_workreq() {
            return hr_workreq;
        }

        public void setHr_workreq(String hr_workreq) {
            this.hr_workreq = hr_workreq;
        }

        public String getHr_protocolsal() {
            return hr_protocolsal;
        }

        public void setHr_protocolsal(String hr_protocolsal) {
            this.hr_protocolsal = hr_protocolsal;
        }

        public Object getHr_examine() {
            return hr_examine;
        }

        public void setHr_examine(Object hr_examine) {
            this.hr_examine = hr_examine;
        }

        public String getHr_remark() {
            return hr_remark;
        }

        public void setHr_remark(String hr_remark) {
            this.hr_remark = hr_remark;
        }

        public String getHr_channel() {
            return hr_channel;
        }

        public void setHr_channel(String hr_channel) {
            this.hr_channel = hr_channel;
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
         * Maps a JSON object whose keys are the strings "1", "2" and "3" onto three fixed step
         * fields. Gson skips keys that have no matching field, so a fourth step in the JSON is
         * dropped, and a missing key leaves its step null. For example {"1":{...},"2":{...}} fills
         * step1 and step2 and leaves step3 null.
         */
        public static class WorkflowBean {

            // Steps are keyed by their number in the JSON object
            @SerializedName("1")
            private Step1Bean step1;
            /**
             * Each step has its own class even though the three share one field layout, so adding
             * a field to one step type does not add it to the others.
             */
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;

            /**
             * Returns null when the JSON had no "1" key, so callers reading a step's name or user
             * must check the step itself first.
             */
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

            /**
             * Reads named keys (name, id, ruletype, content, uid) and the numbered keys "0" and
             * "1" from the same JSON object: "0" carries the step info and "1" the user.
             */
            public static class Step1Bean {

                private String name;
                private String id;
                private String ruletype;
                private String content;
                @SerializedName("0")
                private StepInfoBean stepInfo;
                @SerializedName("1")
                private UserBean user;

                public StepInfoBean getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBean stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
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

                /**
                 * Reads the uid field declared after the accessors; where a field sits in the
                 * class has no effect on how Gson maps it.
                 */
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
                 * The step-level uid, separate from the uid fields inside StepInfoBean and
                 * UserBean, which are filled from the "0" and "1" sub-objects.
                 */
                private String uid;

                /**
                 * Contents of a step's "0" key. setp is an int while uid is a String: a setp sent
                 * as a numeric string such as "2" is parsed to 2, but non-numeric or empty text
                 * makes Gson throw while parsing the whole reply.
                 */
                public static class StepInfoBean {

                    /**
                     * Defaults to 0 when the key is absent, so a 0 from getSetp cannot be told
                     * apart from a missing value.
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
                 * Contents of a step's "1" key, a uid and a name, both kept as Strings and both
                 * null if the sub-object or the key is missing.
                 */
                public static class UserBean {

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
             * Same layout as Step1Bean, read from WorkflowBean's "2" key. Its nested StepInfoBeanX
             * and UserBeanXX are separate classes with the same fields as StepInfoBean and
             * UserBean and no shared supertype, so code that handles all three steps cannot take
             * them through one parameter type.
             */
            public static class Step2Bean {

                private String name;
                private String id;
                private String ruletype;
                private String content;
                @SerializedName("0")
                private StepInfoBeanX stepInfo;
                @SerializedName("1")
                private UserBeanXX user;

                public StepInfoBeanX getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBeanX stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public UserBeanXX getUser() {
                    return user;
                }

                public void setUser(UserBeanXX user) {
                    this.user = user;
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
                 * Declared after the accessors as in Step1Bean; Gson maps it by name wherever it
                 * sits.
                 */
                private String uid;

                /**
                 * Same rules as StepInfoBean: setp falls back to 0 when missing and must hold a
                 * number or numeric string.
                 */
                public static class StepInfoBeanX {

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
                 * Holds step two's "1" sub-object; uid and name stay null if the sub-object or
                 * either key is absent.
                 */
                public static class UserBeanXX {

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
             * Read from WorkflowBean's "3" key; when the JSON lacks that key this object is never
             * created and getStep3 returns null.
             */
            public static class Step3Bean {

                private String name;
                private String id;
                private String ruletype;
                private String content;
                /**
                 * As in the other steps, "0" and "1" are keys inside this step's JSON object, not
                 * positions in an array; a JSON array in place of this step would make parsing
                 * fail.
                 */
                @SerializedName("0")
                private StepInfoBeanXX stepInfo;
                @SerializedName("1")
                private UserBeanXXX user;

                public StepInfoBeanXX getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBeanXX stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public UserBeanXXX getUser() {
                    return user;
                }

                public void setUser(UserBeanXXX user) {
                    this.user = user;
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
                private String uid;

                /**
                 * Step three's "0" sub-object; getSetp returns 0 both for an explicit 0 and for a
                 * missing key.
                 */
                public static class StepInfoBeanXX {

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
                 * Step three's "1" sub-object, with the same two String fields as the other user
                 * types.
                 */
                public static class UserBeanXXX {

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
