/*
 * Response model for the detail view of one sr record, mapped by Gson through its SerializedName
 * annotations. The top level wraps a DataBean record, a history list, a list of flat workflow
 * steps and two untyped user lists. DataBean nests a ScoreBean and a WorkflowBean whose steps and
 * their entries are keyed by number strings. JpushedBean, WorkflowBeanX and HistoryBean resolve to
 * this class's own nested types, not to the classes of the same names in the small package. Every
 * method only stores or returns a reference, so keys missing from the input leave fields at null,
 * 0 or false.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getters hand out the stored references directly, so a list or bean taken from one getter and
 * changed in place stays changed inside this response.
 */
public class SrResponse {

    /**
     * Typed with the empty nested JpushedBean, so whatever object arrives under this key becomes
     * an instance without content, and its keys are dropped during mapping.
     */
    private JpushedBean jpushed;
    private DataBean data;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    /**
     * arrUsers and arrUsers_jpush use the wildcard List<?>, so Gson builds their elements as
     * generic maps, lists, strings or numbers (numbers come back as Double). Callers must check
     * each element's type before using it.
     */
    private List<?> arrUsers;
    private List<?> arrUsers_jpush;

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

    public List<?> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<?> arrUsers) {
        this.arrUsers = arrUsers;
    }

    public List<?> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<?> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }
    /**
     * No fields are declared, so Gson can only create an empty instance here; reading jpushed
     * tells a caller whether the object was present and nothing more.
     */
    public static class JpushedBean {
    }
    /**
     * Holds the sr record. Most values are text, but length and yc_count are ints and takeback is
     * a boolean, so for those three an absent key reads as 0 or false rather than null.
     */
    public static class DataBean {

        private String sr_id;
        private String sr_number;
        private String sr_applyuid;
        private String sr_applyuname;
        private String sr_applydate;
        private String sr_recvuid;
        private String sr_state;
        private String sr_refused;
        /**
         * Unlike the Object-typed direct fields in the sg response, sr_directuid, sr_directstep
         * and sr_opinion are Strings here. Gson accepts a JSON number for them and converts it to
         * text, but a JSON object or array under these keys makes mapping fail.
         */
        private String sr_directuid;
        private String sr_directstep;
        private String sr_opinion;
        private String fid;
        private String ml_detail;
        private String worktype;
        private String isdel;
        private boolean takeback;
        /**
         * length and yc_count are primitive ints. Gson also accepts numeric strings such as "3"
         * for them, but a non-numeric string fails the whole parse, and a missing key leaves 0.
         */
        private int length;
        /**
         * score is a nested object, while score_notes, sr_scoreid and score_number sit flat beside
         * it; the flat ones can be set even when score is null.
         */
        private ScoreBean score;
        private String score_notes;
        private String driver_name;
        private String sr_scoreid;
        private String score_number;
        private int yc_count;
        private String carnumber;
        private String usertruepic;
        private String sr_dept;
        /**
         * The record's workflow is a single WorkflowBean object with numbered step keys, while the
         * top-level workflow field is a list of flat WorkflowBeanX steps; the two shapes are
         * mapped separately and neither is derived from the other.
         */
        private WorkflowBean workflow;
        /**
         * pics is an untyped list like the top-level user lists, so its elements arrive as generic
         * values and have to be type-checked before use.
         */
        private List<?> pics;

        public String getSr_id() {
            return sr_id;
        }

        public void setSr_id(String sr_id) {
            this.sr_id = sr_id;
        }

        public String getSr_scoreid() {
            return sr_scoreid;
        }

        public void setSr_scoreid(String sr_scoreid) {
            this.sr_scoreid = sr_scoreid;
        }

        public String getSr_number() {
            return sr_number;
        }

        public void setSr_number(String sr_number) {
            this.sr_number = sr_number;
        }

        public String getSr_applyuid() {
            return sr_applyuid;
        }

        public void setSr_applyuid(String sr_applyuid) {
            this.sr_applyuid = sr_applyuid;
        }

        public String getSr_applyuname() {
            return sr_applyuname;
        }

        public void setSr_applyuname(String sr_applyuname) {
            this.sr_applyuname = sr_applyuname;
        }

        public String getSr_applydate() {
            return sr_applydate;
        }

        public void setSr_applydate(String sr_applydate) {
            this.sr_applydate = sr_applydate;
        }

        public String getSr_recvuid() {
            return sr_recvuid;
        }

        public void setSr_recvuid(String sr_recvuid) {
            this.sr_recvuid = sr_recvuid;
        }

        public String getSr_state() {
            return sr_state;
        }

        public void setSr_state(String sr_state) {
            this.sr_state = sr_state;
        }

        public String getSr_opinion() {
            return sr_opinion;
        }

        public void setSr_opinion(String sr_opinion) {
            this.sr_opinion = sr_opinion;
        }
        public String getSr_refused() {
            return sr_refused;
        }

        public void setSr_refused(String sr_refused) {
            this.sr_refused = sr_refused;
        }

        public String getSr_directuid() {
            return sr_directuid;
        }

        public void setSr_directuid(String sr_directuid) {
            this.sr_directuid = sr_directuid;
        }

        public String getSr_directstep() {
            return sr_directstep;
        }

        public void setSr_directstep(String sr_directstep) {
            this.sr_directstep = sr_directstep;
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

        public ScoreBean getScore() {
            return score;
        }

        public void setScore(ScoreBean score) {
            this.score = score;
        }

        public String getScore_notes() {
            return score_notes;
        }

        public void setScore_notes(String score_notes) {
            this.score_notes = score_notes;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getScore_number() {
            return score_number;
        }

        public void setScore_number(String score_number) {
            this.score_number = score_number;
        }

        public int getYc_count() {
            return yc_count;
        }

        public void setYc_count(int yc_count) {
            this.yc_count = yc_count;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public void setCarnumber(String carnumber) {
            this.carnumber = carnumber;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getSr_dept() {
            return sr_dept;
        }

        public void setSr_dept(String sr_dept) {
            this.sr_dept = sr_dept;
        }

        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * All four score values, total included, are Strings. total is stored as received and is
         * not computed from attitude, punctual and dress, so a caller that needs a sum or an
         * average must parse each value.
         */
        public static class ScoreBean {

            private String attitude;
            private String punctual;
            private String dress;
            private String total;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getAttitude() {
                return attitude;
            }

            public void setAttitude(String attitude) {
                this.attitude = attitude;
            }

            public String getPunctual() {
                return punctual;
            }

            public void setPunctual(String punctual) {
                this.punctual = punctual;
            }

            public String getDress() {
                return dress;
            }

            public void setDress(String dress) {
                this.dress = dress;
            }
        }

        // Workflow steps come as JSON objects keyed "1" and "2"
        public static class WorkflowBean {
            /**
             * The annotations bind JSON key "1" to firstStep and "2" to secondStep. A step whose
             * key is absent leaves its field null, and any further numbered step key has no field
             * here and is dropped.
             */
            @SerializedName("1")
            private FirstStepBean firstStep;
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
             * Same layout as FirstStepBean, but declared as a separate class with its own nested
             * user types, and with uid typed int instead of String.
             */
            public static class SecondStepBean {

                /**
                 * Inside a step object, key "0" maps to stepUserAlt and key "1" to namedUserAlt,
                 * next to the ordinary named keys in the same object. A step missing either
                 * numbered key leaves that field null.
                 */
                @SerializedName("0")
                private StepUserAltBean stepUserAlt;
                @SerializedName("1")
                private NamedUserAltBean namedUserAlt;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * uid is an int here while FirstStepBean.uid is a String. Gson reads a numeric
                 * string such as "12" into 12, but a non-numeric value aborts mapping of the whole
                 * response. A missing uid reads as 0.
                 */
                private int uid;
                private String id;
                private String filtration;

                public StepUserAltBean getStepUserAlt() {
                    return stepUserAlt;
                }

                public void setStepUserAlt(StepUserAltBean stepUserAlt) {
                    this.stepUserAlt = stepUserAlt;
                }

                public NamedUserAltBean getNamedUserAlt() {
                    return namedUserAlt;
                }

                public void setNamedUserAlt(NamedUserAltBean namedUserAlt) {
                    this.namedUserAlt = namedUserAlt;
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

                /**
                 * Holds the entry under key "1" of the second step, with name and uid both kept as
                 * text.
                 */
                public static class NamedUserAltBean {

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
                 * Holds the entry under key "0" of the second step. setp is an int, so an absent
                 * value reads as 0.
                 */
                public static class StepUserAltBean {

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

            /**
             * Mapped from key "1" of the workflow object, with its own numbered entries "0" and
             * "1" alongside name, ruletype, content, uid, id and filtration.
             */
            public static class FirstStepBean {

                @SerializedName("0")
                private StepUserBean stepUser;
                @SerializedName("1")
                private NamedUserBean namedUser;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * Kept as text, unlike SecondStepBean.uid, so a value here is never rejected for
                 * being non-numeric.
                 */
                private String uid;
                private String id;
                private String filtration;

                public StepUserBean getStepUser() {
                    return stepUser;
                }

                public void setStepUser(StepUserBean stepUser) {
                    this.stepUser = stepUser;
                }

                public NamedUserBean getNamedUser() {
                    return namedUser;
                }

                public void setNamedUser(NamedUserBean namedUser) {
                    this.namedUser = namedUser;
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
                 * Entry under key "1" of the first step. It has the same fields as
                 * NamedUserAltBean, but the two classes are distinct and are not interchangeable
                 * in Java.
                 */
                public static class NamedUserBean {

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
                 * Entry under key "0" of the first step. setp is an int that defaults to 0 when
                 * the key is missing, and uid is text.
                 */
                public static class StepUserBean {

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


    /**
     * One flat element of the top-level workflow list. It carries the step fields found in the
     * numbered WorkflowBean steps and adds phone, truename and an int setp directly on the step
     * instead of in numbered sub-entries.
     */
    public static class WorkflowBeanX {

        private String name;
        private String ruletype;
        private String content;
        private String uid;
        private String id;
        private String filtration;
        private String phone;
        /**
         * A primitive int, so a list element without setp reads as 0, which looks the same as an
         * explicit 0.
         */
        private int setp;
        private String truename;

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
    }

    /**
     * One entry of the history list. Every field is a String, including the times and as_isphone,
     * so sorting or comparing entries by time means parsing as_accepttime or as_assessortime
     * first.
     */
    public static class HistoryBean {

        private String as_id;
        private String as_formid;
        private String as_roleid;
        private String as_role;
        private String as_accepttime;
        private String as_assessortime;
        private String as_state;
        private String as_number;
        private String as_op;
        /**
         * as_intervaltime is stored as received, not computed from as_accepttime and
         * as_assessortime, so it can disagree with them if the input does.
         */
        private String as_intervaltime;
        /**
         * as_isphone is text, not a boolean, so checks on it compare strings. The phone field that
         * follows is separate and is filled independently of it.
         */
        private String as_isphone;
        private String phone;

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
}
