package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;

import java.util.List;

public class ZSDetailBean {

    /**
     * A key that is absent or JSON null leaves its list field null rather than empty, so callers
     * must null-check before iterating or calling size().
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Elements here are MakeBean, not ArrUsersBean as in arrUsers, so the two lists hold different
     * element types even though they are read side by side from the same response.
     */
    private List<MakeBean> arrUsers_jpush;
    /**
     * JpushedBean declares no fields, so whatever the response nests under this key is dropped
     * during parsing. A caller can only tell whether the object was present (non-null) or missing
     * (null).
     */
    private JpushedBean jpushed;
    private DataBean data;
    /**
     * Same as jpushed: an empty type, so the value is only useful as a present-or-absent flag.
     */
    private ZsexistBean zsexist;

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

    /**
     * The setter stores the list reference it is given, so later changes made through that
     * reference also show through the getter.
     */
    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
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

    /**
     * An empty class still makes Gson expect a JSON object at this key. An object with any content
     * becomes a blank instance, while an array or a plain string there makes parsing fail.
     */
    public static class JpushedBean {
    }

    public static class ZsexistBean {
    }

    /**
     * Holds the single record under "data". Most values are kept as raw strings, with no parsing,
     * trimming or validation, so a numeric id or a date arrives exactly as the server sent it.
     */
    public static class DataBean {

        private String zs_id;
        private String zs_number;
        private String zs_applyuid;
        private String zs_applyuname;
        /**
         * Kept as text; nothing here turns it into a date, so any comparison or formatting has to
         * parse it first.
         */
        private String zs_applydate;
        private String zs_recvuid;
        private String zs_state;
        private String zs_opinion;
        private String zs_refused;
        private String zs_directuid;
        private String zs_directstep;
        private String fid;
        private String zs_detail;
        private String worktype;
        /**
         * Only this field and pics are structured; the nested WorkflowBean decides which workflow
         * keys survive parsing.
         */
        private WorkflowBean workflow;
        /**
         * A String, not a boolean, so comparisons must use the server's string form rather than
         * true or false.
         */
        private String isdel;
        private String zs_op;
        private String zs_opnumber;
        private String zs_uid;
        private String zs_uname;
        private String zs_opid;
        private String zs_explain;
        /**
         * A primitive, so a missing key, or a JSON null, leaves it false; false cannot be told
         * apart from "not sent".
         */
        private boolean takeback;
        /**
         * Also a primitive: it reads 0 when the key is missing or null, so 0 does not prove the
         * server sent a zero.
         */
        private int length;
        private String usertruepic;
        private String zs_dept;
        private String fname;
        /**
         * Gson resolves the wildcard to Object, so each element arrives as a generic value: a
         * string, a Double for any number, or a map for an object. Callers must check the type and
         * cast each element themselves.
         */
        private List<?> pics;

        public String getZs_id() {
            return zs_id;
        }

        public void setZs_id(String zs_id) {
            this.zs_id = zs_id;
        }

        public String getZs_number() {
            return zs_number;
        }

        public void setZs_number(String zs_number) {
            this.zs_number = zs_number;
        }

        public String getZs_applyuid() {
            return zs_applyuid;
        }

        public void setZs_applyuid(String zs_applyuid) {
            this.zs_applyuid = zs_applyuid;
        }

        public String getZs_applyuname() {
            return zs_applyuname;
        }

        public void setZs_applyuname(String zs_applyuname) {
            this.zs_applyuname = zs_applyuname;
        }

        public String getZs_applydate() {
            return zs_applydate;
        }

        public void setZs_applydate(String zs_applydate) {
            this.zs_applydate = zs_applydate;
        }

        public String getZs_recvuid() {
            return zs_recvuid;
        }

        public void setZs_recvuid(String zs_recvuid) {
            this.zs_recvuid = zs_recvuid;
        }

        public String getZs_state() {
            return zs_state;
        }

        public void setZs_state(String zs_state) {
            this.zs_state = zs_state;
        }

        public String getZs_opinion() {
            return zs_opinion;
        }

        public void setZs_opinion(String zs_opinion) {
            this.zs_opinion = zs_opinion;
        }

        public String getZs_refused() {
            return zs_refused;
        }

        public void setZs_refused(String zs_refused) {
            this.zs_refused = zs_refused;
        }

        public String getZs_directuid() {
            return zs_directuid;
        }

        public void setZs_directuid(String zs_directuid) {
            this.zs_directuid = zs_directuid;
        }

        public String getZs_directstep() {
            return zs_directstep;
        }

        public void setZs_directstep(String zs_directstep) {
            this.zs_directstep = zs_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getZs_detail() {
            return zs_detail;
        }

        public void setZs_detail(String zs_detail) {
            this.zs_detail = zs_detail;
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

        public String getZs_op() {
            return zs_op;
        }

        public void setZs_op(String zs_op) {
            this.zs_op = zs_op;
        }

        public String getZs_opnumber() {
            return zs_opnumber;
        }

        public void setZs_opnumber(String zs_opnumber) {
            this.zs_opnumber = zs_opnumber;
        }

        public String getZs_uid() {
            return zs_uid;
        }

        public void setZs_uid(String zs_uid) {
            this.zs_uid = zs_uid;
        }

        public String getZs_uname() {
            return zs_uname;
        }

        public void setZs_uname(String zs_uname) {
            this.zs_uname = zs_uname;
        }

        public String getZs_opid() {
            return zs_opid;
        }

        public void setZs_opid(String zs_opid) {
            this.zs_opid = zs_opid;
        }

        public String getZs_explain() {
            return zs_explain;
        }

        public void setZs_explain(String zs_explain) {
            this.zs_explain = zs_explain;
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

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getZs_dept() {
            return zs_dept;
        }

        public void setZs_dept(String zs_dept) {
            this.zs_dept = zs_dept;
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

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * Maps a JSON object keyed "1" and "2" onto two named fields. Any other numbered key, for
         * example "3", has no field and is dropped. A workflow of three or more entries thus keeps
         * only its first two.
         */
        public static class WorkflowBean {

            // The JSON keys the workflow entries by number.
            @SerializedName("1")
            private FirstRuleBean firstRule;
            /**
             * Uses its own rule type, so the entries under "1" and "2" cannot be assigned to each
             * other even where their keys match.
             */
            @SerializedName("2")
            private SecondRuleBean secondRule;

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

            /**
             * Reads a single JSON object that mixes numbered keys ("0" for step, "1" for user)
             * with named keys such as content and ruletype. This explains why step and user carry
             * annotations while the other fields rely on their own names.
             */
            public static class FirstRuleBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                /**
                 * All nine plain fields are strings, so flags like multiplayer or isallaudit come
                 * back in whatever text form the server used and must be compared as strings.
                 */
                private String content;
                private String id;
                private String filtration;
                private String multiplayer;
                private String uid;
                private String name;
                private String ruletype;
                private String isallaudit;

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

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Nested static classes like this one can be built by Gson without an outer
                 * instance. Here uid and name are read from the object under key "1".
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

                /**
                 * Read from the object under key "0". Its int field follows the primitive rule, so
                 * a missing value reads as 0, not null.
                 */
                public static class StepBean {

                    /**
                     * The field name itself is the JSON key read, so renaming it to another
                     * spelling would change which key is looked up and leave the value at 0.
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
            }

            /**
             * Has fewer fields than FirstRuleBean, so content, id, uid, filtration, multiplayer
             * and isallaudit under key "2" are all dropped here.
             */
            public static class SecondRuleBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                private String name;
                private String ruletype;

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
                 * Declares no fields, so the object under key "1" of the second entry parses to an
                 * empty instance and its user details are lost. Only its presence can be tested.
                 */
                public static class UserBean {
                }

                /**
                 * Same shape as FirstRuleBean.StepBean but a separate type, so code that handles
                 * steps from both rules needs two paths or a copy step.
                 */
                public static class StepBean {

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
}
