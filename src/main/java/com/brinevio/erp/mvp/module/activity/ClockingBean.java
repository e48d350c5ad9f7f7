/*
 * Holds a parsed JSON response as a tree of plain Gson-mapped holders: a main record with its
 * nested approval steps, statistics and user block, plus an approval history list, a flat list of
 * workflow steps, two name/value user lists, and two loose objects. Gson fills fields directly by
 * reflection from JSON keys that match the field names, or from @SerializedName keys where the
 * JSON key is a number or a Java keyword. The getters and setters only read and write the same
 * fields, so parsing never calls them. Any key absent from the JSON leaves its field null, 0 or
 * false.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root of the response. Its seven fields match the top-level JSON keys "data", "history",
 * "workflow", "arrUsers", "arrUsers_jpush", "jpushed" and "zsexist". Keys not listed here are
 * dropped during parsing, and any of these keys that is missing leaves its field null, so callers
 * must check each field before using it.
 */
public class ClockingBean {

    /**
     * The single main record. It is read from a JSON object, not an array, so the key must hold an
     * object or null.
     */
    private DataBean data;
    /**
     * One element per JSON array entry, kept in array order. This is null, not empty, when the key
     * is missing, and empty when the key holds [].
     */
    private List<HistoryBean> history;
    /**
     * Flat list of step entries. DataBean.workflow carries steps as an object keyed by step
     * number, so the two must not be swapped: each uses its own type and JSON shape.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private List<ArrUsersJpushBean> arrUsers_jpush;
    /**
     * Its type declares no fields, so every key inside the "jpushed" object is discarded, and only
     * its presence or absence (null) survives parsing.
     */
    private JpushedBean jpushed;
    /**
     * Its type comes from another package. Gson fills it from the "zsexist" key in the same way as
     * the other fields, and leaves it null when that key is absent.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this bean's contents as well.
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
     * The accessor name keeps the underscore so that it matches the field. Gson ignores accessors,
     * so renaming this pair does not affect parsing.
     */
    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * The main record under "data". Most of its scalar values are Strings, and a Gson String field
     * also accepts a JSON number or boolean as text: "kq_state": 2 arrives as "2". Primitive
     * fields here keep 0 or false when their key is missing.
     */
    public static class DataBean {

        private String kq_id;
        private String kq_number;
        private String kq_chargeid;
        private String kq_chargename;
        private String kq_myid;
        private String kq_trueid;
        private String kq_month;
        private String kq_applyuid;
        private String kq_applyuname;
        private String kq_applydate;
        private String kq_recvuid;
        private String kq_state;
        private String kq_opinion;
        private String kq_refused;
        private String kq_directuid;
        private String kq_directstep;
        private String fid;
        private String ml_detail;
        private String worktype;
        /**
         * Read from an object whose keys are "1", "2" and "3", so a JSON array in this position
         * fails the parse. This is a separate type and shape from the root's workflow list.
         */
        private WorkflowBean workflow;
        private String isdel;
        /**
         * A primitive, so it reads false both when the key is missing and when it is JSON null.
         * Gson skips assigning null to primitive fields.
         */
        private boolean takeback;
        /**
         * A primitive int. A number such as 4, or a quoted number such as "4", parses to 4. Text
         * that is not a number fails the whole parse, and a missing key leaves 0.
         */
        private int length;
        /**
         * The field name starts with a capital letter, so the JSON key must be "AttStatistics"
         * exactly. A lowercase key would be ignored, and this field would stay null.
         */
        private AttStatisticsBean AttStatistics;
        /**
         * As with AttStatistics, the capital letter is part of the expected key "Kquser".
         */
        private KquserBean Kquser;
        private String usertruepic;
        private String kq_dept;
        private String fname;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Declared with a wildcard, so Gson builds each element as a generic JSON value: objects
         * become maps, arrays become lists, strings stay strings, and numbers become Double (3
         * arrives as 3.0). Callers must cast each element themselves.
         */
        private List<?> pics;


        public String getKq_id() {
            return kq_id;
        }

        public void setKq_id(String kq_id) {
            this.kq_id = kq_id;
        }

        public String getKq_number() {
            return kq_number;
        }

        public void setKq_number(String kq_number) {
            this.kq_number = kq_number;
        }

        public String getKq_chargeid() {
            return kq_chargeid;
        }

        public void setKq_chargeid(String kq_chargeid) {
            this.kq_chargeid = kq_chargeid;
        }

        public String getKq_chargename() {
            return kq_chargename;
        }

        public void setKq_chargename(String kq_chargename) {
            this.kq_chargename = kq_chargename;
        }

        public String getKq_myid() {
            return kq_myid;
        }

        public void setKq_myid(String kq_myid) {
            this.kq_myid = kq_myid;
        }

        public String getKq_trueid() {
            return kq_trueid;
        }

        public void setKq_trueid(String kq_trueid) {
            this.kq_trueid = kq_trueid;
        }

        public String getKq_month() {
            return kq_month;
        }

        public void setKq_month(String kq_month) {
            this.kq_month = kq_month;
        }

        public String getKq_applyuid() {
            return kq_applyuid;
        }

        public void setKq_applyuid(String kq_applyuid) {
            this.kq_applyuid = kq_applyuid;
        }

        public String getKq_applyuname() {
            return kq_applyuname;
        }

        public void setKq_applyuname(String kq_applyuname) {
            this.kq_applyuname = kq_applyuname;
        }

        public String getKq_applydate() {
            return kq_applydate;
        }

        public void setKq_applydate(String kq_applydate) {
            this.kq_applydate = kq_applydate;
        }

        public String getKq_recvuid() {
            return kq_recvuid;
        }

        public void setKq_recvuid(String kq_recvuid) {
            this.kq_recvuid = kq_recvuid;
        }

        public String getKq_state() {
            return kq_state;
        }

        public void setKq_state(String kq_state) {
            this.kq_state = kq_state;
        }

        public String getKq_opinion() {
            return kq_opinion;
        }

        public void setKq_opinion(String kq_opinion) {
            this.kq_opinion = kq_opinion;
        }

        public String getKq_refused() {
            return kq_refused;
        }

        public void setKq_refused(String kq_refused) {
            this.kq_refused = kq_refused;
        }

        public String getKq_directuid() {
            return kq_directuid;
        }

        public void setKq_directuid(String kq_directuid) {
            this.kq_directuid = kq_directuid;
        }

        public String getKq_directstep() {
            return kq_directstep;
        }

        public void setKq_directstep(String kq_directstep) {
            this.kq_directstep = kq_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getMl_detail() {
            return ml_detail;
        }

        public void setMl_detail(String ml_detail) {
            this.ml_detail = ml_detail;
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

        public AttStatisticsBean getAttStatistics() {
            return AttStatistics;
        }

        public void setAttStatistics(AttStatisticsBean AttStatistics) {
            this.AttStatistics = AttStatistics;
        }

        public KquserBean getKquser() {
            return Kquser;
        }

        public void setKquser(KquserBean Kquser) {
            this.Kquser = Kquser;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getKq_dept() {
            return kq_dept;
        }

        public void setKq_dept(String kq_dept) {
            this.kq_dept = kq_dept;
        }

        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * Each step is its own type, and no common supertype links them, so code that walks the
         * steps has to handle step1, step2 and step3 one at a time. Given {"1": {...}, "2":
         * {...}}, step3 stays null. A key such as "4" has no field and is dropped.
         */
        public static class WorkflowBean {

            // Approval steps, keyed "1", "2" and "3" in the JSON.
            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;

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
             * The step's JSON object mixes numbered keys with named ones. Key "0" holds a position
             * block and key "1" holds an approver block, both as nested objects. The remaining
             * keys are read by name.
             */
            public static class Step1Bean {

                /**
                 * The nested StepInfoBean types are separate classes in each step, even though
                 * their fields match. A Step1Bean.StepInfoBean cannot be assigned where a
                 * Step2Bean.StepInfoBean is expected.
                 */
                @SerializedName("0")
                private StepInfoBean stepInfo;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String filtration;
                private String content;
                private String id;
                /**
                 * A String here, but an int in Step2Bean and Step3Bean. The same JSON value "12"
                 * therefore arrives as text in step 1 and as the number 12 in steps 2 and 3.
                 */
                private String uid;

                public StepInfoBean getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBean stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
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

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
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
                 * The field is spelled "setp", and that spelling is the JSON key it matches.
                 * Changing the field name to another spelling would stop it from being filled.
                 */
                public static class StepInfoBean {

                    /**
                     * A primitive int: 0 when the key is missing or null. A non-numeric value
                     * fails the parse.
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
                 * Unlike the approvers in steps 2 and 3, this one has no field for the "class"
                 * key. Any such key in step 1's approver block is discarded.
                 */
                public static class ApproverBean {

                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }

            /**
             * Same layout as Step1Bean, except that uid is an int and the approver also reads the
             * "class" key.
             */
            public static class Step2Bean {

                @SerializedName("0")
                private StepInfoBean stepInfo;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String filtration;
                private String content;
                /**
                 * A primitive int. A JSON number 7 or a quoted "7" both give 7. Any other text
                 * fails the whole response's parse, and a missing or null key leaves 0.
                 */
                private int uid;
                private String id;

                public StepInfoBean getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBean stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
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

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public static class StepInfoBean {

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
                 * Adds classX to the name and uid carried by step 1's approver.
                 */
                public static class ApproverBean {

                    /**
                     * "class" is a reserved word in Java and cannot be a field name. The
                     * annotation maps that JSON key onto classX instead.
                     */
                    @SerializedName("class")
                    private String classX;
                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getClassX() {
                        return classX;
                    }

                    public void setClassX(String classX) {
                        this.classX = classX;
                    }
                }
            }

            /**
             * Declares the same fields as Step2Bean, in a different order. It is still a distinct
             * type, so values from one step cannot be passed where the other step's type is
             * expected.
             */
            public static class Step3Bean {

                @SerializedName("0")
                private StepInfoBean stepInfo;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * Parsed as in Step2Bean: numeric or quoted-numeric JSON only. Anything else fails
                 * the parse, and a missing or null key leaves 0.
                 */
                private int uid;
                private String id;
                private String filtration;

                public StepInfoBean getStepInfo() {
                    return stepInfo;
                }

                public void setStepInfo(StepInfoBean stepInfo) {
                    this.stepInfo = stepInfo;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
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

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public static class StepInfoBean {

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

                public static class ApproverBean {

                    @SerializedName("class")
                    private String classX;
                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getClassX() {
                        return classX;
                    }

                    public void setClassX(String classX) {
                        this.classX = classX;
                    }
                }
            }
        }

        /**
         * Every field here is a String, including counts and deductions such as late_num and
         * deduct_att. Gson keeps a JSON number as text, so "late_num": 3 arrives as "3", and any
         * sum or comparison must parse it first and handle null when the key is missing.
         */
        public static class AttStatisticsBean {

            private String should_att;
            private String fact_att;
            private String deadline;
            private String deduct_att;
            private String deduct_last;
            private String opinion;
            private String month;
            private String leave;
            private String sickleave;
            private String absenteeism;
            private String leavedetail;
            private String unclock;
            private String paternity_leave;
            private String id;
            private String absent;
            private String u_id;
            private String create_time;
            private String late_num;
            private String late_times;
            private String late_deduct;
            private String create_uid;
            private String create_uname;
            private String affirm;

            /**
             * Read from the keys "subordinate_opinion" and "subordinate_affirm", alongside the
             * plain opinion and affirm fields above. Each one is filled only from its own key.
             */
            private String subordinate_opinion;
            private String subordinate_affirm;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getShould_att() {
                return should_att;
            }

            public void setShould_att(String should_att) {
                this.should_att = should_att;
            }

            public String getLeave() {
                return leave;
            }

            public void setLeave(String leave) {
                this.leave = leave;
            }

            public String getPaternity_leave() {
                return paternity_leave;
            }

            public void setPaternity_leave(String paternity_leave) {
                this.paternity_leave = paternity_leave;
            }

            public String getSickleave() {
                return sickleave;
            }

            public void setSickleave(String sickleave) {
                this.sickleave = sickleave;
            }

            public String getAbsenteeism() {
                return absenteeism;
            }

            public void setAbsenteeism(String absenteeism) {
                this.absenteeism = absenteeism;
            }

            public String getAbsent() {
                return absent;
            }

            public void setAbsent(String absent) {
                this.absent = absent;
            }

            public String getFact_att() {
                return fact_att;
            }

            public void setFact_att(String fact_att) {
                this.fact_att = fact_att;
            }


            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getLeavedetail() {
                return leavedetail;
            }

            public void setLeavedetail(String leavedetail) {
                this.leavedetail = leavedetail;
            }

            public String getUnclock() {
                return unclock;
            }

            public void setUnclock(String unclock) {
                this.unclock = unclock;
            }

            public String getDeduct_att() {
                return deduct_att;
            }

            public void setDeduct_att(String deduct_att) {
                this.deduct_att = deduct_att;
            }

            public String getDeduct_last() {
                return deduct_last;
            }

            public void setDeduct_last(String deduct_last) {
                this.deduct_last = deduct_last;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public String getCreate_uname() {
                return create_uname;
            }

            public void setCreate_uname(String create_uname) {
                this.create_uname = create_uname;
            }

            public String getAffirm() {
                return affirm;
            }

            public void setAffirm(String affirm) {
                this.affirm = affirm;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getLate_num() {
                return late_num;
            }

            public void setLate_num(String late_num) {
                this.late_num = late_num;
            }

            public String getLate_times() {
                return late_times;
            }

            public void setLate_times(String late_times) {
                this.late_times = late_times;
            }

            public String getLate_deduct() {
                return late_deduct;
            }

            public void setLate_deduct(String late_deduct) {
                this.late_deduct = late_deduct;
            }

            public String getSubordinate_opinion() {
                return subordinate_opinion;
            }

            public void setSubordinate_opinion(String subordinate_opinion) {
                this.subordinate_opinion = subordinate_opinion;
            }

            public String getSubordinate_affirm() {
                return subordinate_affirm;
            }

            public void setSubordinate_affirm(String subordinate_affirm) {
                this.subordinate_affirm = subordinate_affirm;
            }
        }

        /**
         * A four-field user block. All its values are Strings read from keys of the same names,
         * and each one is null when its key is absent.
         */
        public static class KquserBean {

            private String u_name;
            private String u_dept;
            private String u_center;
            private String u_truename;

            public String getU_truename() {
                return u_truename;
            }

            public void setU_truename(String u_truename) {
                this.u_truename = u_truename;
            }

            public String getU_center() {
                return u_center;
            }

            public void setU_center(String u_center) {
                this.u_center = u_center;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_dept() {
                return u_dept;
            }

            public void setU_dept(String u_dept) {
                this.u_dept = u_dept;
            }

        }
    }

    /**
     * One entry of the "history" array. All fields are Strings except zsAssessor, so only that
     * field can fail on non-numeric JSON.
     */
    public static class HistoryBean {

        private String as_roleid;
        private String as_role;
        private String as_accepttime;
        private String as_assessortime;
        private String as_state;
        private String as_number;
        private String as_op;
        private String as_intervaltime;
        private String as_isphone;
        private String as_formid;
        private String as_id;
        private String phone;
        /**
         * A primitive int. A missing or null key leaves 0, and a quoted number such as "1" parses
         * to 1.
         */
        private int zsAssessor;

        public int getZsAssessor() {
            return zsAssessor;
        }

        public void setZsAssessor(int zsAssessor) {
            this.zsAssessor = zsAssessor;
        }

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getAs_formid() {
            return as_formid;
        }

        public void setAs_formid(String as_formid) {
            this.as_formid = as_formid;
        }

        public String getAs_roleid() {
            return as_roleid;
        }

        public void setAs_roleid(String as_roleid) {
            this.as_roleid = as_roleid;
        }

        public String getAs_role() {
            return as_role;
        }

        public void setAs_role(String as_role) {
            this.as_role = as_role;
        }

        public String getAs_accepttime() {
            return as_accepttime;
        }

        public void setAs_accepttime(String as_accepttime) {
            this.as_accepttime = as_accepttime;
        }

        public String getAs_assessortime() {
            return as_assessortime;
        }

        public void setAs_assessortime(String as_assessortime) {
            this.as_assessortime = as_assessortime;
        }

        public String getAs_state() {
            return as_state;
        }

        public void setAs_state(String as_state) {
            this.as_state = as_state;
        }

        public String getAs_number() {
            return as_number;
        }

        public void setAs_number(String as_number) {
            this.as_number = as_number;
        }

        public String getAs_op() {
            return as_op;
        }

        public void setAs_op(String as_op) {
            this.as_op = as_op;
        }

        public String getAs_intervaltime() {
            return as_intervaltime;
        }

        public void setAs_intervaltime(String as_intervaltime) {
            this.as_intervaltime = as_intervaltime;
        }

        public String getAs_isphone() {
            return as_isphone;
        }

        public void setAs_isphone(String as_isphone) {
            this.as_isphone = as_isphone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One entry of the root "workflow" array. Here a step's number sits in its own "setp" key,
     * instead of being the object key as in DataBean.WorkflowBean, and there are no nested
     * position or approver blocks.
     */
    public static class WorkflowBeanX {

        private String uid;
        private String name;
        /**
         * Mapped from the JSON key "class", which cannot serve as a Java field name.
         */
        @SerializedName("class")
        private String classX;
        private String ruletype;
        private String filtration;
        private String content;
        private String id;
        /**
         * Takes the step number for this entry from the "setp" key: 2 or "2" both give 2, and a
         * missing key gives 0. Two entries can therefore both read 0 if neither carries the key.
         */
        private int setp;
        private String truename;
        private String phone;

        /**
         * Each element is built as a TelsBean from the objects in the "tels" array. This is null
         * when the key is missing, and the getter returns the stored list itself.
         */
        private List<TelsBean> tels;

        public List<TelsBean> getTels() {
            return tels;
        }

        public void setTels(List<TelsBean> tels) {
            this.tels = tels;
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

        public String getFiltration() {
            return filtration;
        }

        public void setFiltration(String filtration) {
            this.filtration = filtration;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSetp() {
            return setp;
        }

        public void setSetp(int setp) {
            this.setp = setp;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

    }


    /**
     * Declares no fields, so the JSON under "jpushed" must be an object or null, and all keys
     * inside it are discarded.
     */
    public static class JpushedBean{

    }

    /**
     * A name/val pair, both Strings, filled from the "name" and "val" keys of each entry in the
     * "arrUsers" array.
     */
    public static class ArrUsersBean {

        private String name;
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * The name/val pair from ArrUsersBean plus a flag. Entries from "arrUsers_jpush" are a
     * separate type, so a list of one kind cannot be assigned to the other.
     */
    public static class ArrUsersJpushBean {

        private String name;
        /**
         * Filled from the JSON key "isCheck", because Gson uses the field name and not the
         * accessor names. It stays false when the key is missing.
         */
        private boolean isCheck;
        private String val;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The setter's name drops the "is" prefix, and its parameter is named check, so the
         * assignment to isCheck needs no this qualifier.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
