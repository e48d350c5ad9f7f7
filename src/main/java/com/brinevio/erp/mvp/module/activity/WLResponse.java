/*
 * Maps a JSON document for one wl record using Gson. A DataBean holds the record's own fields and
 * its four-step approval setup, next to top-level lists of history, workflow and user entries and
 * two single objects whose types come from another package. Gson matches JSON keys to field names,
 * so renaming a field without adding @SerializedName leaves it unfilled with no error. No accessor
 * validates or derives anything: every getter returns the stored reference and every setter
 * replaces it. A missing key leaves object and list fields null, booleans false and ints 0, so
 * readers null-check before use.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class WLResponse {

    /**
     * A single nested object, null when its key is absent or sent as JSON null, so check it before
     * dereferencing.
     */
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * Most of the payload sits in this one object; a document without a data key makes getData()
     * return null, and any getter chained onto that call throws NullPointerException.
     */
    private DataBean data;
    /**
     * Each list keeps the order of its JSON array. An empty array gives an empty list while a
     * missing key gives null, so callers see two different kinds of "nothing".
     */
    private List<HistoryBean> history;
    /**
     * The top-level workflow is a list of WorkflowBeanX and is separate from DataBean's workflow,
     * which is a single WorkflowBean keyed "1" to "4"; the two are filled from keys at different
     * depths.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * Gson fills fields by reflection and does not call these setters, so any logic added to a
     * setter will not run while the JSON is parsed.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Keeps the caller's reference as given, so later changes to the caller's list show up here.
     */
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
     * Almost every value is a String, including those whose names suggest amounts or dates, such
     * as wl_money and wl_applydate. Any arithmetic or date handling therefore needs parsing that
     * copes with null, empty or non-numeric text. Only takeback, length, workflow and pics are not
     * Strings.
     */
    public static class DataBean {

        private String wl_number;
        private String wl_applyuid;
        private String wl_applyuname;
        private String wl_applydate;
        private String wl_recvuid;
        private String wl_state;
        private String wl_opinion;
        private String wl_refused;
        private String wl_directuid;
        private String wl_directstep;
        private String fid;
        private String wl_id;
        private String wl_uid;
        private String wl_name;
        private String wl_type;
        private String wl_returndate;
        private String wl_reason;
        private String wl_outname;
        private String wl_outcode;
        private String wl_outbank;
        private String wl_curtype;
        /**
         * A JSON number and a JSON string both land here as text, and a number keeps its literal
         * form, so 12.50 is read as "12.50" with its trailing zero.
         */
        private String wl_money;
        private String wl_inname;
        private String wl_incode;
        private String wl_inbank;
        private String wl_proofs;
        private String wl_pic;
        private String wl_detail;
        private String wl_cur;
        private String wl_currency;
        private String wl_balance;
        private String wl_finish;
        private String wl_incusid;
        private String wl_outcusid;
        private String wl_omit;
        private String isdel;
        private String wl_accountbalance;
        /**
         * A missing key leaves the primitive default false. A JSON null also leaves it false,
         * because Gson does not write null into a primitive field.
         */
        private boolean takeback;//是否可以撤回
        /**
         * A missing key leaves 0. A quoted number such as "3" is still read as 3, while text that
         * is not an integer makes parsing fail with JsonSyntaxException.
         */
        private int length;//审核图最长的数量
        private String usertruepic;
        private String wl_dept;

        private String worktype;
        /**
         * A single object keyed by step number, unlike the top-level workflow list; null when the
         * record has no workflow key.
         */
        private WorkflowBean workflow;
    /**
     * One String per element of the JSON array, in array order; null when the key is absent.
     */
    private  List<String> pics;

        public String getWl_dept() {
            return wl_dept;
        }

        public void setWl_dept(String wl_dept) {
            this.wl_dept = wl_dept;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        /**
         * Gson ignores accessors and reads the field named takeback directly, so the is prefix on
         * this getter has no effect on mapping.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }
        /**
         * Declared after its accessors; Gson finds fields by name, so its position in the class
         * does not change how it is read.
         */
        private String fname;

        public String getWl_accountbalance() {
            return wl_accountbalance;
        }

        public void setWl_accountbalance(String wl_accountbalance) {
            this.wl_accountbalance = wl_accountbalance;
        }

        public String getWl_id() {
            return wl_id;
        }

        public void setWl_id(String wl_id) {
            this.wl_id = wl_id;
        }

        public String getWl_number() {
            return wl_number;
        }

        public void setWl_number(String wl_number) {
            this.wl_number = wl_number;
        }

        public String getWl_applyuid() {
            return wl_applyuid;
        }

        public void setWl_applyuid(String wl_applyuid) {
            this.wl_applyuid = wl_applyuid;
        }

        public String getWl_applyuname() {
            return wl_applyuname;
        }

        public void setWl_applyuname(String wl_applyuname) {
            this.wl_applyuname = wl_applyuname;
        }

        public String getWl_applydate() {
            return wl_applydate;
        }

        public void setWl_applydate(String wl_applydate) {
            this.wl_applydate = wl_applydate;
        }

        public String getWl_recvuid() {
            return wl_recvuid;
        }

        public void setWl_recvuid(String wl_recvuid) {
            this.wl_recvuid = wl_recvuid;
        }

        public String getWl_state() {
            return wl_state;
        }

        public void setWl_state(String wl_state) {
            this.wl_state = wl_state;
        }

        public String getWl_opinion() {
            return wl_opinion;
        }

        public void setWl_opinion(String wl_opinion) {
            this.wl_opinion = wl_opinion;
        }

        public String getWl_refused() {
            return wl_refused;
        }

        public void setWl_refused(String wl_refused) {
            this.wl_refused = wl_refused;
        }

        public String getWl_directuid() {
            return wl_directuid;
        }

        public void setWl_directuid(String wl_directuid) {
            this.wl_directuid = wl_directuid;
        }

        public String getWl_directstep() {
            return wl_directstep;
        }

        public void setWl_directstep(String wl_directstep) {
            this.wl_directstep = wl_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        /**
         * Gives access to the step setup; each step is reached through getRule1() to getRule4(),
         * and any of them may be null.
         */
        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getWl_uid() {
            return wl_uid;
        }

        public void setWl_uid(String wl_uid) {
            this.wl_uid = wl_uid;
        }

        public String getWl_name() {
            return wl_name;
        }

        public void setWl_name(String wl_name) {
            this.wl_name = wl_name;
        }

        public String getWl_type() {
            return wl_type;
        }

        public void setWl_type(String wl_type) {
            this.wl_type = wl_type;
        }

        public String getWl_returndate() {
            return wl_returndate;
        }

        public void setWl_returndate(String wl_returndate) {
            this.wl_returndate = wl_returndate;
        }

        public String getWl_reason() {
            return wl_reason;
        }

        public void setWl_reason(String wl_reason) {
            this.wl_reason = wl_reason;
        }

        public String getWl_outname() {
            return wl_outname;
        }

        public void setWl_outname(String wl_outname) {
            this.wl_outname = wl_outname;
        }

        public String getWl_outcode() {
            return wl_outcode;
        }

        public void setWl_outcode(String wl_outcode) {
            this.wl_outcode = wl_outcode;
        }

        public String getWl_outbank() {
            return wl_outbank;
        }

        public void setWl_outbank(String wl_outbank) {
            this.wl_outbank = wl_outbank;
        }

        public String getWl_curtype() {
            return wl_curtype;
        }

        public void setWl_curtype(String wl_curtype) {
            this.wl_curtype = wl_curtype;
        }

        public String getWl_money() {
            return wl_money;
        }

        public void setWl_money(String wl_money) {
            this.wl_money = wl_money;
        }

        public String getWl_inname() {
            return wl_inname;
        }

        public void setWl_inname(String wl_inname) {
            this.wl_inname = wl_inname;
        }

        public String getWl_incode() {
            return wl_incode;
        }

        public void setWl_incode(String wl_incode) {
            this.wl_incode = wl_incode;
        }

        public String getWl_inbank() {
            return wl_inbank;
        }

        public void setWl_inbank(String wl_inbank) {
            this.wl_inbank = wl_inbank;
        }

        public String getWl_proofs() {
            return wl_proofs;
        }

        public void setWl_proofs(String wl_proofs) {
            this.wl_proofs = wl_proofs;
        }

        public String getWl_pic() {
            return wl_pic;
        }

        public void setWl_pic(String wl_pic) {
            this.wl_pic = wl_pic;
        }

        public String getWl_detail() {
            return wl_detail;
        }

        public void setWl_detail(String wl_detail) {
            this.wl_detail = wl_detail;
        }

        public String getWl_cur() {
            return wl_cur;
        }

        public void setWl_cur(String wl_cur) {
            this.wl_cur = wl_cur;
        }

        public String getWl_currency() {
            return wl_currency;
        }

        public void setWl_currency(String wl_currency) {
            this.wl_currency = wl_currency;
        }

        public String getWl_balance() {
            return wl_balance;
        }

        public void setWl_balance(String wl_balance) {
            this.wl_balance = wl_balance;
        }

        public String getWl_finish() {
            return wl_finish;
        }

        public void setWl_finish(String wl_finish) {
            this.wl_finish = wl_finish;
        }

        public String getWl_incusid() {
            return wl_incusid;
        }

        public void setWl_incusid(String wl_incusid) {
            this.wl_incusid = wl_incusid;
        }

        public String getWl_outcusid() {
            return wl_outcusid;
        }

        public void setWl_outcusid(String wl_outcusid) {
            this.wl_outcusid = wl_outcusid;
        }

        public String getWl_omit() {
            return wl_omit;
        }

        public void setWl_omit(String wl_omit) {
            this.wl_omit = wl_omit;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        // Approval steps, keyed "1" to "4" in the JSON.
        public static class WorkflowBean {

            @SerializedName("1")
            private Rule1 rule1;
            @SerializedName("2")
            private Rule2 rule2;
            @SerializedName("3")
            private Rule3 rule3;
            @SerializedName("4")
            private Rule4 rule4;

            public Rule1 getRule1() {
                return rule1;
            }

            public void setRule1(Rule1 rule1) {
                this.rule1 = rule1;
            }

            public Rule2 getRule2() {
                return rule2;
            }

            public void setRule2(Rule2 rule2) {
                this.rule2 = rule2;
            }

            public Rule3 getRule3() {
                return rule3;
            }

            public void setRule3(Rule3 rule3) {
                this.rule3 = rule3;
            }

            public Rule4 getRule4() {
                return rule4;
            }

            public void setRule4(Rule4 rule4) {
                this.rule4 = rule4;
            }

            /**
             * Rule1 to Rule4 repeat the same fields and nested types but are separate classes, so
             * a Rule1.ApproverBean can't be assigned to a Rule2.ApproverBean. Code that walks all
             * four steps has to handle each type on its own, and a field added to one rule is read
             * only for that step unless it is added to all four.
             */
            public static class Rule1 {

                private String name;
                private String uid;
                private String content;
                private String id;
                private String filtration;
                private String ruletype;
                /**
                 * Inside a step, key "1" holds the approver object and key "0" the step object,
                 * both mapped by annotation because the keys are digits. The plainly named fields
                 * are read from their own keys in the same JSON object.
                 */
                @SerializedName("1")
                private ApproverBean approver;
                @SerializedName("0")
                private StepBean step;

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

                /**
                 * Holds the name and uid read from key "1" of this step; both stay null when
                 * absent.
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

                /**
                 * Read from key "0" of this step. Because setp is an int, a missing value shows as
                 * 0 rather than null and can't be told apart from an explicit 0.
                 */
                public static class StepBean {

                    private String uid;
                    /**
                     * The field and its accessors are spelled setp, and the JSON key has to use
                     * that same spelling for the value to be read.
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
            }

            /**
             * Read from key "2" with the same layout as Rule1. Its fields are declared in a
             * different order, which has no effect on mapping.
             */
            public static class Rule2 {

                private String name;
                private String uid;
                private String filtration;
                private String id;
                private String ruletype;
                private String content;
                /**
                 * Same digit-key mapping as in Rule1: "1" feeds approver and "0" feeds step.
                 */
                @SerializedName("1")
                private ApproverBean approver;
                @SerializedName("0")
                private StepBean step;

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

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

                /**
                 * A distinct nested type from Rule1.ApproverBean even though the fields are
                 * identical, so instances of the two can't be swapped.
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

                /**
                 * As in Rule1, setp defaults to 0 when the key is missing.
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
             * Read from key "3"; its structure matches Rule1 and Rule2, again as a separate class.
             */
            public static class Rule3 {

                private String name;
                private String uid;
                private String filtration;
                private String ruletype;
                private String content;
                private String id;
                /**
                 * Key "1" maps to approver here too; a step without it leaves getApprover()
                 * returning null.
                 */
                @SerializedName("1")
                private ApproverBean approver;
                @SerializedName("0")
                private StepBean step;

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

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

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
             * Read from key "4", the highest key WorkflowBean maps.
             */
            public static class Rule4 {

                private String name;
                private String id;
                private String filtration;
                private String ruletype;
                private String content;
                private String uid;
                @SerializedName("1")
                private ApproverBean approver;
                /**
                 * The value under "0" has to be a JSON object, because a bare number or string
                 * where an object is expected makes Gson fail with JsonSyntaxException.
                 */
                @SerializedName("0")
                private StepBean step;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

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
                     * Returns 0 both when the step number was sent as 0 and when it was never
                     * sent.
                     */
                    public int getSetp() {
                        return setp;
                    }

                    /**
                     * Stores the value as given, with no range check.
                     */
                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }
            }
        }
    }
}
