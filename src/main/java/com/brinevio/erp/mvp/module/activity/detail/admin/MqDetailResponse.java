/*
 * Holds a parsed detail response as plain beans for the Gson library. The outer class carries the
 * top-level keys, DataBean carries the main record, and each nested static class mirrors one
 * nested JSON object. Gson fills the private fields by reflection, so the name of any field
 * without an annotation is its JSON key; @SerializedName ties numeric keys such as "1" or "0" to
 * readable Java names. No method here checks, copies or derives a value: each getter returns the
 * stored reference and each setter overwrites it. A key the JSON omits leaves its field at the
 * Java default: null for objects and lists, 0 for ints, false for booleans.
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
 * Top-level response object. Each field lines up with one top-level JSON key of the same name, and
 * every accessor is a bare read or write of that field.
 */
public class MqDetailResponse {

    /**
     * The main record. It is null when the response has no data key, so a chained call such as
     * getData().getMq_id() needs a null check first.
     */
    private DataBean data;
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * Each list keeps its elements in JSON array order. An absent key gives null, not an empty
     * list, so check for null before looping.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The field name, underscore included, is the JSON key. If it is renamed, Gson quietly stops
     * filling it and the getter returns null.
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
     * Returns the list Gson stored, not a copy. Any change a caller makes to it is seen by every
     * other holder of this response.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Flat fields of the main record. Every scalar is a String except length, which is an int, and
     * takeback, which is a boolean. Gson also accepts a JSON number for a String field and keeps
     * its text, so a JSON 42 arrives as "42" and must be compared as text.
     */
    public static class DataBean {

        private String mq_id;
        private String mq_number;
        private String mq_applyuid;
        private String mq_applyuname;
        private String mq_applydate;
        private String mq_recvuid;
        private String mq_state;
        private String mq_opinion;
        private String mq_refused;
        private String mq_directuid;
        private String mq_directstep;
        private String fid;
        private String mq_mtid;
        private String mq_detail;
        private String worktype;
        /**
         * Keyed rule structure for this record, described in WorkflowBean. It is null when the key
         * is absent.
         */
        private WorkflowBean workflow;
        private String isdel;
        /**
         * An absent key reads as false, the same as an explicit false, so the two cases can't be
         * told apart here.
         */
        private boolean takeback;
        /**
         * An absent key reads as 0, the same as an explicit 0. A non-numeric JSON value for this
         * field makes the whole parse fail instead of giving a default.
         */
        private int length;
        private MtDetailsBean mt_details;
        private String usertruepic;
        private String mq_dept;
        private String fname;
        /**
         * Declared with a wildcard, so Gson builds each element as an untyped value: a JSON object
         * becomes a Map, a number becomes a Double, and a string stays a String. Callers must
         * check and cast each element themselves.
         */
        private List<?> pics;

        public String getMq_id() {
            return mq_id;
        }

        public void setMq_id(String mq_id) {
            this.mq_id = mq_id;
        }

        public String getMq_number() {
            return mq_number;
        }

        public void setMq_number(String mq_number) {
            this.mq_number = mq_number;
        }

        public String getMq_applyuid() {
            return mq_applyuid;
        }

        public void setMq_applyuid(String mq_applyuid) {
            this.mq_applyuid = mq_applyuid;
        }

        public String getMq_applyuname() {
            return mq_applyuname;
        }

        public void setMq_applyuname(String mq_applyuname) {
            this.mq_applyuname = mq_applyuname;
        }

        public String getMq_applydate() {
            return mq_applydate;
        }

        public void setMq_applydate(String mq_applydate) {
            this.mq_applydate = mq_applydate;
        }

        public String getMq_recvuid() {
            return mq_recvuid;
        }

        public void setMq_recvuid(String mq_recvuid) {
            this.mq_recvuid = mq_recvuid;
        }

        public String getMq_state() {
            return mq_state;
        }

        public void setMq_state(String mq_state) {
            this.mq_state = mq_state;
        }

        public String getMq_opinion() {
            return mq_opinion;
        }

        public void setMq_opinion(String mq_opinion) {
            this.mq_opinion = mq_opinion;
        }

        public String getMq_refused() {
            return mq_refused;
        }

        public void setMq_refused(String mq_refused) {
            this.mq_refused = mq_refused;
        }

        public String getMq_directuid() {
            return mq_directuid;
        }

        public void setMq_directuid(String mq_directuid) {
            this.mq_directuid = mq_directuid;
        }

        public String getMq_directstep() {
            return mq_directstep;
        }

        public void setMq_directstep(String mq_directstep) {
            this.mq_directstep = mq_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getMq_mtid() {
            return mq_mtid;
        }

        public void setMq_mtid(String mq_mtid) {
            this.mq_mtid = mq_mtid;
        }

        public String getMq_detail() {
            return mq_detail;
        }

        public void setMq_detail(String mq_detail) {
            this.mq_detail = mq_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        /**
         * Returns the keyed rule object of type WorkflowBean. It is a different type from the
         * outer response's workflow list of WorkflowBeanX, and one can't stand in for the other.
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

        public MtDetailsBean getMt_details() {
            return mt_details;
        }

        public void setMt_details(MtDetailsBean mt_details) {
            this.mt_details = mt_details;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getMq_dept() {
            return mq_dept;
        }

        public void setMq_dept(String mq_dept) {
            this.mq_dept = mq_dept;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public List<?> getPics() {
            return pics;
        }

        /**
         * Takes a list of any element type, so a value set here need not have the shape Gson would
         * have produced for the same data.
         */
        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * Holds at most three numbered rules. By default Gson ignores keys it has no field for, so
         * a key such as "4" is dropped without an error. A missing "1", "2" or "3" leaves that
         * rule null.
         */
        public static class WorkflowBean {
            // The JSON keys the approval steps by number ("1", "2", "3").

            @SerializedName("1")
            private FirstRuleBean firstRule;
            /**
             * The Java field name can change freely; only the annotation value has to match the
             * JSON key.
             */
            @SerializedName("2")
            private SecondRuleBean secondRule;
            @SerializedName("3")
            private ThirdRuleBean thirdRule;

            /**
             * Returns null when the JSON had no key "1", so check it before reading the rule's
             * steps or counters.
             */
            public FirstRuleBean getFirstRule() {
                return firstRule;
            }

            public void setFirstRule(FirstRuleBean firstRule) {
                this.firstRule = firstRule;
            }

            public SecondRuleBean getSecondRule() {
                return secondRule;
            }

            public void setSecondRule(SecondRuleBean secondRule) {
                this.secondRule = secondRule;
            }

            public ThirdRuleBean getThirdRule() {
                return thirdRule;
            }

            public void setThirdRule(ThirdRuleBean thirdRule) {
                this.thirdRule = thirdRule;
            }

            /**
             * One rule. Its two step sub-objects sit under keys "0" and "1" inside the rule
             * object, next to the rule's own scalar fields. They are bound through annotations in
             * the same way as the rules themselves.
             */
            public static class FirstRuleBean {

                private int id;
                private String name;
                private String uid;
                private String ruletype;

                /**
                 * The two steps have different shapes: step "0" holds an int setp and a uid, while
                 * step "1" holds a uid and a name.
                 */
                @SerializedName("0")
                private FirstStepZeroBean stepZero;
                @SerializedName("1")
                private FirstStepOneBean stepOne;

                /**
                 * These three ints read as 0 when absent. A JSON string that can't be read as a
                 * number in any of them makes the whole parse fail.
                 */
                private int filtration;
                private int multiplayer;
                private int isallaudit;


                public FirstStepZeroBean getStepZero() {
                    return stepZero;
                }

                public void setStepZero(FirstStepZeroBean stepZero) {
                    this.stepZero = stepZero;
                }

                public FirstStepOneBean getStepOne() {
                    return stepOne;
                }

                public void setStepOne(FirstStepOneBean stepOne) {
                    this.stepOne = stepOne;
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

                /**
                 * This field is declared after the accessors above, which makes no difference to
                 * Gson. A field's position in the class has no effect on which key fills it.
                 */
                private String content;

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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * The JSON key for the int must be spelled exactly setp, as the field is. Without
                 * an annotation, the field name alone makes the binding.
                 */
                public static class FirstStepZeroBean {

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
                 * Uid and name pair for step "1". Both are text and null when absent.
                 */
                public static class FirstStepOneBean {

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
             * Has the same fields and keys as FirstRuleBean, but it is a separate class, and so
             * are its step types. No common type joins the three rules, so a change to one rule's
             * shape has to be made by hand in all three.
             */
            public static class SecondRuleBean {

                private int id;
                private String name;
                private String uid;
                private String ruletype;
                private String content;
                private int filtration;
                private int multiplayer;
                private int isallaudit;
                @SerializedName("0")
                private SecondStepZeroBean stepZero;
                @SerializedName("1")
                private SecondStepOneBean stepOne;

                public SecondStepZeroBean getStepZero() {
                    return stepZero;
                }

                public void setStepZero(SecondStepZeroBean stepZero) {
                    this.stepZero = stepZero;
                }

                public SecondStepOneBean getStepOne() {
                    return stepOne;
                }

                public void setStepOne(SecondStepOneBean stepOne) {
                    this.stepOne = stepOne;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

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

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Same shape as FirstStepZeroBean, but kept as its own type.
                 */
                public static class SecondStepZeroBean {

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
                 * Same shape as FirstStepOneBean; only the enclosing rule differs.
                 */
                public static class SecondStepOneBean {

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
             * Bound to key "3". It matches the other two rules field for field and follows the
             * same null and zero defaults.
             */
            public static class ThirdRuleBean {

                private int id;
                private String name;
                private String uid;
                private String ruletype;
                private String content;
                private int filtration;
                private int multiplayer;
                private int isallaudit;
                @SerializedName("0")
                private ThirdStepZeroBean stepZero;
                @SerializedName("1")
                private ThirdStepOneBean stepOne;

                public ThirdStepZeroBean getStepZero() {
                    return stepZero;
                }

                public void setStepZero(ThirdStepZeroBean stepZero) {
                    this.stepZero = stepZero;
                }

                public ThirdStepOneBean getStepOne() {
                    return stepOne;
                }

                public void setStepOne(ThirdStepOneBean stepOne) {
                    this.stepOne = stepOne;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }


                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * The int setp reads as 0 when absent, the same as in the other rules' "0" steps.
                 */
                public static class ThirdStepZeroBean {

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
                 * Uid and name pair for the third rule's step "1".
                 */
                public static class ThirdStepOneBean {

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

        /**
         * Nested details object under the mt_details key. It holds text fields, one int count, a
         * typed list of id/name entries and a list of plain strings. The whole object is null when
         * the key is absent.
         */
        public static class MtDetailsBean {

            private String mt_compere;
            private String mt_startdate;
            private String mt_addrs;
            private String mt_score;
            /**
             * Stored as a single String; nothing here splits or parses it.
             */
            private String mt_alluserid;
            private String mt_titl;
            private String mt_detail;
            /**
             * An int that reads as 0 when absent. It is stored as received and is not compared
             * with the size of mt_allep or any other list.
             */
            private int mt_people_num;
            /**
             * Each element is built as an MtAllepBean, so each array entry must be a JSON object
             * with ep_id and ep_name keys.
             */
            private List<MtAllepBean> mt_allep;
            /**
             * Gson turns a JSON number or boolean element into its text. A nested object or array
             * inside this list makes the parse fail.
             */
            private List<String> mt_end;

            public String getMt_compere() {
                return mt_compere;
            }

            public void setMt_compere(String mt_compere) {
                this.mt_compere = mt_compere;
            }

            public String getMt_startdate() {
                return mt_startdate;
            }

            public void setMt_startdate(String mt_startdate) {
                this.mt_startdate = mt_startdate;
            }

            public String getMt_addrs() {
                return mt_addrs;
            }

            public void setMt_addrs(String mt_addrs) {
                this.mt_addrs = mt_addrs;
            }

            public String getMt_score() {
                return mt_score;
            }

            public void setMt_score(String mt_score) {
                this.mt_score = mt_score;
            }

            public String getMt_alluserid() {
                return mt_alluserid;
            }

            public void setMt_alluserid(String mt_alluserid) {
                this.mt_alluserid = mt_alluserid;
            }

            public String getMt_titl() {
                return mt_titl;
            }

            public void setMt_titl(String mt_titl) {
                this.mt_titl = mt_titl;
            }

            public String getMt_detail() {
                return mt_detail;
            }

            public void setMt_detail(String mt_detail) {
                this.mt_detail = mt_detail;
            }

            public int getMt_people_num() {
                return mt_people_num;
            }

            public void setMt_people_num(int mt_people_num) {
                this.mt_people_num = mt_people_num;
            }

            public List<MtAllepBean> getMt_allep() {
                return mt_allep;
            }

            public void setMt_allep(List<MtAllepBean> mt_allep) {
                this.mt_allep = mt_allep;
            }

            /**
             * Returns the stored list itself, so edits through it change this response.
             */
            public List<String> getMt_end() {
                return mt_end;
            }

            public void setMt_end(List<String> mt_end) {
                this.mt_end = mt_end;
            }

            /**
             * One entry of mt_allep, an ep_id and ep_name text pair. Either field is null when its
             * key is missing from the entry.
             */
            public static class MtAllepBean {

                private String ep_id;
                private String ep_name;

                public String getEp_id() {
                    return ep_id;
                }

                public void setEp_id(String ep_id) {
                    this.ep_id = ep_id;
                }

                public String getEp_name() {
                    return ep_name;
                }

                public void setEp_name(String ep_name) {
                    this.ep_name = ep_name;
                }
            }
        }
    }


    /**
     * A name and val text pair. It is declared static, so Gson can create it without an enclosing
     * MqDetailResponse instance.
     */
    public static class ArrUsersJpushBean {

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
}
