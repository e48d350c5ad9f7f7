/*
 * Holds the parsed form of one JSON response that Gson builds: a main record under "data", a list
 * of history entries, a flat list of workflow entries, two name/value lists and two extra objects.
 * The nested static classes mirror nested JSON objects, and Gson fills their private fields by
 * reflection. It matches each field name to a key unless a @SerializedName gives another key. No
 * method computes anything: each getter hands back the stored value or reference, and each setter
 * overwrites it. Absent keys leave references null and primitives at zero or false, so callers
 * must check before chaining getters.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class EntryApplicatBean {

    /**
     * Gson fills this from the "jpushed" key, but JpushedBean declares no fields, so only whether
     * an object was present (non-null) or absent (null) carries through.
     */
    private JpushedBean jpushed;

    /**
     * Filled from the "zsexist" key with whatever shape ZsexistBean declares, and left null when
     * the key is absent or null in the JSON.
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

    /**
     * Filled from the "data" object and left null if the response omits it, so a chain such as
     * getData().getWorkflow().getStep1() needs a null check at each link.
     */
    private DataBean data;
    /**
     * Gson builds this list in the same order as the JSON array; an empty array gives an empty
     * list, while a missing key leaves the field null.
     */
    private List<HistoryBean> history;
    /**
     * A flat list with one object per element. This differs from DataBean.workflow, which is a
     * single object keyed by step number, so the two cannot be swapped without changing both the
     * type and the JSON it expects.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Each element carries a name and a val, both as Strings; no uniqueness is enforced, so
     * duplicate names in the JSON stay as separate elements.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is part of the JSON key "arrUsers_jpush"; Gson matches it literally, which is
     * also why the accessors keep it.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;
    /**
     * Returns the stored reference rather than a copy, so a caller that changes the returned
     * object changes this bean too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hands back the list held in the field itself; adding or removing entries through it changes
     * what later callers of this getter see.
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

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Same name/val pair as ArrUsersBean plus a boolean flag; the two classes are unrelated types,
     * so a list of one cannot be passed where the other is expected.
     */
    public static class ArrUsersJpushBean{

        /**
         * Gson matches keys to field names, not accessors, so this reads the JSON key "isCheck"
         * even though the setter is called setCheck; if the key is missing the flag stays false.
         */
        private boolean isCheck;
        private String name;
        private String val;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The only way to change the flag besides deserialization; serializing this object back
         * through Gson would still emit the key "isCheck", since the field name decides the key.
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
    /**
     * Plain name/val pair. Both fields stay null when their keys are absent, and a numeric val in
     * the JSON, for example 7, is read into the String as the text "7".
     */
    public static class ArrUsersBean{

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
     * Declares no fields, so Gson accepts any JSON object here and keeps none of its members; a
     * JSON array or plain string under this key would make deserialization throw instead.
     */
    public static class JpushedBean {
    }

    public static class DataBean {

        private String ml_detail;

        private String fname;
        /**
         * This and the other zp_ fields are Strings, so ids, dates and states arrive as raw text;
         * nothing in this class parses them or checks a range.
         */
        private String zp_id;
        private String zp_number;
        private String zp_applyuid;
        private String zp_applyuname;
        private String zp_applydate;

        private String zp_recvuid;
        private String zp_state;
        private String zp_opinion;

        private String zp_refused;
        private String zp_directuid;
        private String zp_directstep;
        private String fid;

        private String worktype;
        /**
         * A single object with steps under digit keys, unlike the top-level workflow list; if the
         * JSON sends an array here instead, Gson throws a JsonSyntaxException and the whole
         * response fails to parse.
         */
        private WorkflowBean workflow;

        private String isdel;

        /**
         * Primitive, so a missing key leaves false, which cannot be told apart from an explicit
         * false in the JSON.
         */
        private boolean takeback;

        private String zp_jobid;
        private String zp_per_jobid;

        /**
         * Primitive int: a missing key leaves 0, and Gson also accepts a quoted number such as
         * "3", reading it as 3; any non-numeric text makes parsing of the whole response fail.
         */
        private int length;
        private PersonjobBean personjob;
        private JobapprovalBean jobapproval;
        private String usertruepic;
        private String zp_dept;
        /**
         * Typed with a wildcard, so Gson picks element types itself: JSON strings become String,
         * numbers become Double and objects become maps, and callers must cast each element.
         */
        private List<?> pics;

        /**
         * Each element is a name with an int val, in the order of the JSON array; a missing key
         * leaves the list null rather than empty.
         */
        private List<GradeBean> grade;


        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getZp_id() {
            return zp_id;
        }

        public void setZp_id(String zp_id) {
            this.zp_id = zp_id;
        }

        public String getZp_number() {
            return zp_number;
        }

        public void setZp_number(String zp_number) {
            this.zp_number = zp_number;
        }

        public String getZp_applyuid() {
            return zp_applyuid;
        }

        public void setZp_applyuid(String zp_applyuid) {
            this.zp_applyuid = zp_applyuid;
        }

        public String getZp_applyuname() {
            return zp_applyuname;
        }

        public void setZp_applyuname(String zp_applyuname) {
            this.zp_applyuname = zp_applyuname;
        }

        public String getZp_applydate() {
            return zp_applydate;
        }

        public void setZp_applydate(String zp_applydate) {
            this.zp_applydate = zp_applydate;
        }

        public String getZp_recvuid() {
            return zp_recvuid;
        }

        public void setZp_recvuid(String zp_recvuid) {
            this.zp_recvuid = zp_recvuid;
        }

        public String getZp_state() {
            return zp_state;
        }

        public void setZp_state(String zp_state) {
            this.zp_state = zp_state;
        }

        public String getZp_opinion() {
            return zp_opinion;
        }

        public void setZp_opinion(String zp_opinion) {
            this.zp_opinion = zp_opinion;
        }

        public String getZp_refused() {
            return zp_refused;
        }

        public void setZp_refused(String zp_refused) {
            this.zp_refused = zp_refused;
        }

        public String getZp_directuid() {
            return zp_directuid;
        }

        public void setZp_directuid(String zp_directuid) {
            this.zp_directuid = zp_directuid;
        }

        public String getZp_directstep() {
            return zp_directstep;
        }

        public void setZp_directstep(String zp_directstep) {
            this.zp_directstep = zp_directstep;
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

        /**
         * Returns the keyed step object; for a response whose workflow holds only keys "1" and
         * "2", getStep3() and getStep4() on it return null.
         */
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

        public String getZp_jobid() {
            return zp_jobid;
        }

        public void setZp_jobid(String zp_jobid) {
            this.zp_jobid = zp_jobid;
        }

        public String getZp_per_jobid() {
            return zp_per_jobid;
        }

        public void setZp_per_jobid(String zp_per_jobid) {
            this.zp_per_jobid = zp_per_jobid;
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

        public PersonjobBean getPersonjob() {
            return personjob;
        }

        public void setPersonjob(PersonjobBean personjob) {
            this.personjob = personjob;
        }

        public JobapprovalBean getJobapproval() {
            return jobapproval;
        }

        public void setJobapproval(JobapprovalBean jobapproval) {
            this.jobapproval = jobapproval;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getZp_dept() {
            return zp_dept;
        }

        public void setZp_dept(String zp_dept) {
            this.zp_dept = zp_dept;
        }

        /**
         * Returns the same untyped list; for example a JSON element 5 comes back as the Double
         * 5.0, so an (Integer) cast on it throws ClassCastException.
         */
        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * Returns the stored list itself, so sorting or editing it in place changes this bean's
         * data.
         */
        public List<GradeBean> getGrade() {
            return grade;
        }

        public void setGrade(List<GradeBean> grade) {
            this.grade = grade;
        }

        /**
         * Name with an int val, one per element of the grade array.
         */
        public static class GradeBean {
            private String name;
            /**
             * Primitive int, so absent means 0; a fractional JSON value such as 2.5 is not
             * truncated but rejected, which fails the parse.
             */
            private int val;

            public int getVal() {
                return val;
            }

            public void setVal(int val) {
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
         * Nested object under "jobapproval". Every field here is a String, so dates, amounts and
         * scores arrive as raw text and any parsing or formatting falls to the caller; the only
         * nested object is user.
         */
        public static class JobapprovalBean {
            private String abilityen;
            private String abilitypc;
            private String abilityyb;
            private String ablilitybd;
            private String applydate;
            /**
             * Gson matches keys case-sensitively, so the capital S here must match the key
             * exactly.
             */
            private String become_Salary;
            private String dptname;
            private String email;
            private String interviewdate;
            private String interviewers;
            private String jobid;
            private String joindate;
            private String joindpt;
            private String mobile;
            private String name;
            private String pertinence_issue;
            private String qq;
            private String reason;
            private String result;
            private String trialwage;
            /**
             * u_center and u_dept also appear on the nested UserBean; Gson fills both copies
             * independently and nothing here keeps them equal.
             */
            private String u_center;
            private String u_dept;
            private String uid;
            private String unexamined_issue;
            /**
             * Null when the "user" key is absent; it is a separate object, not derived from uid or
             * the other fields of this class.
             */
            private UserBean user;
            private String xzcontent;
            private String xzresult;

            public String getJobid() {
                return jobid;
            }

            public void setJobid(String jobid) {
                this.jobid = jobid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDptname() {
                return dptname;
            }

            public void setDptname(String dptname) {
                this.dptname = dptname;
            }

            public String getInterviewers() {
                return interviewers;
            }

            public void setInterviewers(String interviewers) {
                this.interviewers = interviewers;
            }

            public String getApplydate() {
                return applydate;
            }

            public void setApplydate(String applydate) {
                this.applydate = applydate;
            }

            public String getInterviewdate() {
                return interviewdate;
            }

            public void setInterviewdate(String interviewdate) {
                this.interviewdate = interviewdate;
            }

            public String getUnexamined_issue() {
                return unexamined_issue;
            }

            public void setUnexamined_issue(String unexamined_issue) {
                this.unexamined_issue = unexamined_issue;
            }

            public String getAbilitypc() {
                return abilitypc;
            }

            public void setAbilitypc(String abilitypc) {
                this.abilitypc = abilitypc;
            }

            public String getAbilityen() {
                return abilityen;
            }

            public void setAbilityen(String abilityen) {
                this.abilityen = abilityen;
            }

            public String getAbilityyb() {
                return abilityyb;
            }

            public void setAbilityyb(String abilityyb) {
                this.abilityyb = abilityyb;
            }

            public String getAblilitybd() {
                return ablilitybd;
            }

            public void setAblilitybd(String ablilitybd) {
                this.ablilitybd = ablilitybd;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getJoindpt() {
                return joindpt;
            }

            public void setJoindpt(String joindpt) {
                this.joindpt = joindpt;
            }

            public String getJoindate() {
                return joindate;
            }

            public void setJoindate(String joindate) {
                this.joindate = joindate;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTrialwage() {
                return trialwage;
            }

            public void setTrialwage(String trialwage) {
                this.trialwage = trialwage;
            }

            public String getU_center() {
                return u_center;
            }

            public void setU_center(String u_center) {
                this.u_center = u_center;
            }

            public String getU_dept() {
                return u_dept;
            }

            public void setU_dept(String u_dept) {
                this.u_dept = u_dept;
            }

            public String getBecome_Salary() {
                return become_Salary;
            }

            public void setBecome_Salary(String become_Salary) {
                this.become_Salary = become_Salary;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getPertinence_issue() {
                return pertinence_issue;
            }

            public void setPertinence_issue(String pertinence_issue) {
                this.pertinence_issue = pertinence_issue;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getXzresult() {
                return xzresult;
            }

            public void setXzresult(String xzresult) {
                this.xzresult = xzresult;
            }

            public String getXzcontent() {
                return xzcontent;
            }

            public void setXzcontent(String xzcontent) {
                this.xzcontent = xzcontent;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Nested user record. Every field is a String read from a key with the u_ prefix, and
             * none is checked or converted.
             */
            public static class UserBean {
                private String u_article;
                private String u_birthday;
                /**
                 * u_bleader and u_bleaderid are separate keys; nothing in this class ties one to
                 * the other, so they hold whatever the JSON sends.
                 */
                private String u_bleader;
                private String u_bleaderid;
                private String u_center;
                private String u_chat;
                private String u_comtel;
                private String u_cornet;
                private String u_dept;
                private String u_email;
                private String u_etime;
                private String u_grade;
                private String u_id;
                private String u_name;
                private String u_password;
                private String u_position;
                private String u_salary;
                private String u_sex;
                private String u_subord;
                private String u_subordid;
                private String u_tel;
                private String u_truename;

                public String getU_id() {
                    return u_id;
                }

                public void setU_id(String u_id) {
                    this.u_id = u_id;
                }

                public String getU_name() {
                    return u_name;
                }

                public void setU_name(String u_name) {
                    this.u_name = u_name;
                }

                public String getU_password() {
                    return u_password;
                }

                public void setU_password(String u_password) {
                    this.u_password = u_password;
                }

                public String getU_truename() {
                    return u_truename;
                }

                public void setU_truename(String u_truename) {
                    this.u_truename = u_truename;
                }

                public String getU_sex() {
                    return u_sex;
                }

                public void setU_sex(String u_sex) {
                    this.u_sex = u_sex;
                }

                public String getU_dept() {
                    return u_dept;
                }

                public void setU_dept(String u_dept) {
                    this.u_dept = u_dept;
                }

                public String getU_position() {
                    return u_position;
                }

                public void setU_position(String u_position) {
                    this.u_position = u_position;
                }

                public String getU_salary() {
                    return u_salary;
                }

                public void setU_salary(String u_salary) {
                    this.u_salary = u_salary;
                }

                public String getU_grade() {
                    return u_grade;
                }

                public void setU_grade(String u_grade) {
                    this.u_grade = u_grade;
                }

                public String getU_subord() {
                    return u_subord;
                }

                public void setU_subord(String u_subord) {
                    this.u_subord = u_subord;
                }

                public String getU_bleader() {
                    return u_bleader;
                }

                public void setU_bleader(String u_bleader) {
                    this.u_bleader = u_bleader;
                }

                /**
                 * Has no matching setter, so u_subordid can be set only by Gson writing the field
                 * directly during deserialization.
                 */
                public String getU_subordid() {
                    return u_subordid;
                }

                /**
                 * Like u_subordid, this value has no setter; only deserialization fills it.
                 */
                public String getU_bleaderid() {
                    return u_bleaderid;
                }

                public String getU_center() {
                    return u_center;
                }

                public void setU_center(String u_center) {
                    this.u_center = u_center;
                }

                public String getU_tel() {
                    return u_tel;
                }

                public void setU_tel(String u_tel) {
                    this.u_tel = u_tel;
                }

                public String getU_cornet() {
                    return u_cornet;
                }

                public void setU_cornet(String u_cornet) {
                    this.u_cornet = u_cornet;
                }

                public String getU_etime() {
                    return u_etime;
                }

                public void setU_etime(String u_etime) {
                    this.u_etime = u_etime;
                }

                public String getU_birthday() {
                    return u_birthday;
                }

                public void setU_birthday(String u_birthday) {
                    this.u_birthday = u_birthday;
                }

                public String getU_article() {
                    return u_article;
                }

                public void setU_article(String u_article) {
                    this.u_article = u_article;
                }

                public String getU_chat() {
                    return u_chat;
                }

                public void setU_chat(String u_chat) {
                    this.u_chat = u_chat;
                }

                public String getU_comtel() {
                    return u_comtel;
                }

                public void setU_comtel(String u_comtel) {
                    this.u_comtel = u_comtel;
                }

                public String getU_email() {
                    return u_email;
                }

                public void setU_email(String u_email) {
                    this.u_email = u_email;
                }
            }
        }

        /**
         * Nested object under "personjob". All twelve of its fields are Strings copied as given,
         * with no format check on dates, mobile numbers or emails.
         */
        public static class PersonjobBean {
            private String address;
            private String home_city;
            private String job_applydate;
            private String job_born;
            private String job_education;
            private String job_email;
            private String job_id;
            private String job_mobile;
            /**
             * Raw string from the JSON; nothing in this class checks it or turns it into a
             * resource.
             */
            private String job_picurl;
            private String job_sex;
            private String job_username;
            private String post_name;

            public String getJob_id() {
                return job_id;
            }

            public void setJob_id(String job_id) {
                this.job_id = job_id;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getJob_username() {
                return job_username;
            }

            public void setJob_username(String job_username) {
                this.job_username = job_username;
            }

            public String getJob_applydate() {
                return job_applydate;
            }

            public void setJob_applydate(String job_applydate) {
                this.job_applydate = job_applydate;
            }

            public String getJob_mobile() {
                return job_mobile;
            }

            public void setJob_mobile(String job_mobile) {
                this.job_mobile = job_mobile;
            }

            public String getJob_born() {
                return job_born;
            }

            public void setJob_born(String job_born) {
                this.job_born = job_born;
            }

            public String getHome_city() {
                return home_city;
            }

            public void setHome_city(String home_city) {
                this.home_city = home_city;
            }

            public String getJob_education() {
                return job_education;
            }

            public void setJob_education(String job_education) {
                this.job_education = job_education;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJob_picurl() {
                return job_picurl;
            }

            public void setJob_picurl(String job_picurl) {
                this.job_picurl = job_picurl;
            }

            public String getJob_email() {
                return job_email;
            }

            public void setJob_email(String job_email) {
                this.job_email = job_email;
            }

            public String getJob_sex() {
                return job_sex;
            }

            public void setJob_sex(String job_sex) {
                this.job_sex = job_sex;
            }
        }

        // Workflow steps, keyed "1" to "4" in the JSON
        public static class WorkflowBean {

            /**
             * Gson reads only the keys "1" to "4"; any other key in this object, such as "5", is
             * dropped, and each missing key leaves its field null.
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
            /**
             * setStep4 sits before getStep4, unlike the other three pairs; method order has no
             * effect on Gson or on callers.
             */
            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            public Step4Bean getStep4() {
                return step4;
            }
            /**
             * One step object. Its keys "0" and "1" hold nested objects, while name, ruletype,
             * content, uid, id and filtration sit beside them in the same JSON object.
             */
            public static class Step3Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;
                /**
                 * Key "1" of the step object; its nested object is read as this step's own
                 * UserInfoBean.
                 */
                @SerializedName("1")
                private UserInfoBean userInfo;

                private String name;
                /**
                 * Held as raw text like the other plain fields of this step; no set of allowed
                 * values is checked here.
                 */
                private String ruletype;
                private String content;
                private String uid;
                private String id;
                private String filtration;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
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

                /**
                 * Step 3's own user type with uid and name; it is a different class from the
                 * UserInfoBean types of the other steps even where the fields match.
                 */
                public static class UserInfoBean {

                    private String uid;
                    private String name;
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
                public static class SetpInfoBean {
                    /**
                     * Primitive, so a missing "setp" key leaves 0, which callers cannot tell from
                     * an explicit 0.
                     */
                    private int setp;
                    private String uid;
                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                    public int getSetp() {
                        return setp;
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
             * Same shape as Step3Bean, but its nested SetpInfoBean and UserInfoBean are its own
             * classes, so values cannot be assigned across steps without copying field by field.
             */
            public static class Step4Bean {

                /**
                 * Key "0" maps here and key "1" to userInfo. Swapping the annotation values would
                 * read each nested object into the other type, keeping only the uid both share and
                 * dropping setp and name.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;

                private String content;
                private String uid;
                private String id;
                private String name;
                private String ruletype;

                private String filtration;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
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

                /**
                 * setp is an int and uid a String, matching the step-info classes of the other
                 * steps.
                 */
                public static  class SetpInfoBean {
                    private int setp;
                    private String uid;
                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                    public int getSetp() {
                        return setp;
                    }
                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
                public static class UserInfoBean {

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
             * Unlike the other steps, uid here is an int, and its UserInfoBean adds the "class"
             * and "msrcid" keys.
             */
            public static class Step2Bean {

                /**
                 * Key "0" of step 2; a step object lacking it leaves this null while the named
                 * fields can still be filled.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;

                private String content;
                /**
                 * Read as an int: a number or a quoted number such as "12" is accepted, a missing
                 * key gives 0, and non-numeric text makes the whole response fail to parse; the
                 * other steps keep uid as a String.
                 */
                private int uid;
                private String id;
                private String name;
                private String ruletype;
                private String filtration;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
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
                 * Returns int, so code that handles steps together must convert, for example
                 * String.valueOf(getUid()), before comparing with the String uid of step 1.
                 */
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

                /**
                 * Has more fields than the user types of the other steps: besides uid and name it
                 * keeps the "class" and "msrcid" keys.
                 */
                public static class UserInfoBean {

                    private String uid;
                    @SerializedName("class")
                    private String classX;
                    private String msrcid;
                    private String name;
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

                    public String getMsrcid() {
                        return msrcid;
                    }

                    public void setMsrcid(String msrcid) {
                        this.msrcid = msrcid;
                    }
                }
                /**
                 * Same fields as the other step-info classes, yet a separate type.
                 */
                public static class SetpInfoBean {
                    private int setp;
                    private String uid;
                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                    public int getSetp() {
                        return setp;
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
             * Matches Step3Bean field for field; its own nested classes keep step 1 values in
             * types of their own.
             */
            public static class Step1Bean {

                /**
                 * Maps key "0"; a step object without it leaves setpInfo null while the named
                 * fields can still be filled.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;

                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private String id;
                private String filtration;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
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

                /**
                 * Holds the object under key "1" of step 1.
                 */
                public static class UserInfoBean {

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
                /**
                 * Holds the object under key "0" of step 1.
                 */
                public static class SetpInfoBean {
                    private int setp;
                    private String uid;
                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                    public int getSetp() {
                        return setp;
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

    /**
     * One entry of the history array; every key uses the as_ prefix except phone and zsAssessor.
     */
    public static class HistoryBean {

        private String as_id;
        /**
         * Kept as a String, as are the other as_ fields; no id or time value is parsed here.
         */
        private String as_formid;
        private String as_roleid;
        private String as_role;
        private String as_accepttime;
        private String as_assessortime;
        private String as_state;

        private String as_op;
        private String as_intervaltime;
        private String as_isphone;

        private String phone;
       /**
        * Primitive int: a missing key gives 0, a quoted number is accepted, and non-numeric text
        * fails the whole parse.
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

        /**
         * Reads as_number, which is declared further down; a field's position in the class has no
         * effect on Gson's key matching.
         */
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

        /**
         * Declared after the accessors but mapped to "as_number" like any other field.
         */
        private String as_number;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }


    /**
     * Flat workflow entry from the top-level workflow array. Step number, user fields and a phone
     * list sit in one object, where DataBean's WorkflowBean nests them under digit keys.
     */
    public static class WorkflowBeanX {

        /**
         * Mapped to the JSON key "class" because that word cannot name a Java field.
         */
        @SerializedName("class")
        private String classX;
        private String content;
        private String filtration;
        private String id;
        private String msrcid;
        private String name;
        private String phone;
        private String ruletype;
        /**
         * Step number as an int; a missing key leaves 0.
         */
        private int setp;
        /**
         * Each element is read into a TelsBean; an empty array gives an empty list and a missing
         * key leaves null.
         */
        private List<TelsBean> tels;
        private String truename;
        private String uid;

        /**
         * Returns the stored list itself, not a copy, so edits through it show up in this entry.
         */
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

        /**
         * Returns 0 when setp was absent, the same value an entry explicitly numbered 0 would
         * give.
         */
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

        public String getMsrcid() {
            return msrcid;
        }

        public void setMsrcid(String msrcid) {
            this.msrcid = msrcid;
        }
    }
}
