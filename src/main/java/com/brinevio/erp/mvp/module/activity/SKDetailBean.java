/*
 * Models a JSON detail response for Gson as plain nested objects. The outer class carries flags
 * and several lists, its `data` object maps to DataBean, and DataBean's `workflow` object maps to
 * WorkflowBean, which has one bean per numbered approval stage. Gson's default reflective mapping
 * fills the private fields directly, so the getters and setters play no part in parsing. They only
 * read or replace a field, with no checks, copies or conversions. Anything missing from the JSON
 * stays null, or false and 0 for primitive fields, and no method needs another to be called first.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * 收款详情
 */
public class SKDetailBean {


    /**
     * A single object rather than a list, so the JSON must carry an object or null under
     * "zsexist"; an array there makes the whole parse fail.
     */
    private ZsexistBean zsexist;
    /**
     * Kept as text. Gson stores a JSON number or boolean here in its text form, so a JSON 1 reads
     * back as "1", and any check must compare strings.
     */
    private String is_op;
    /**
     * Mapped to the empty JpushedBean, so the only usable information is whether the key held an
     * object (a non-null instance) or was absent or null (null).
     */
    private JpushedBean jpushed;
    /**
     * Holds the record itself. It is null when the response has no "data" object, so any chain
     * such as getData().getSk_id() needs a null check first.
     */
    private DataBean data;
    /**
     * Each list is null when its key is absent and empty when the JSON gives [], so callers must
     * handle both cases before iterating.
     */
    private List<HistoryBean> history;
    /**
     * At this outer level "workflow" is a list of WorkflowBeanX, a different shape from the keyed
     * stage object that DataBean keeps under the same key name.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * With Gson's default naming the JSON key must read exactly "arrUsers_jpush". Its elements are
     * MakeBean, not ArrUsersBean, so this list and arrUsers cannot be swapped for each other.
     */
    private List<MakeBean> arrUsers_jpush;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the stored reference as is; it stays null until Gson or setData fills it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getHistory. Passing null clears the field.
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

    /**
     * Returns the same list instance Gson built or the last setter stored, so adding to it changes
     * this bean's state.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Has no fields, so Gson reads and discards every key inside the object. A string or array
     * under "jpushed" still fails the parse, because an object is expected.
     */
    public static class JpushedBean {
    }

    /**
     * Nearly every value here is typed String, including ids, dates, amounts and flags such as
     * isdel, so any numeric or date handling must parse the text first. The only non-string
     * members are takeback, workflow and pics.
     */
    public static class DataBean {

        /**
         * An id stored as text; comparing two ids needs equals rather than ==, since they are
         * separate String objects.
         */
        private String sk_id;
        private String sk_number;
        private String sk_applyuid;
        private String sk_applyuname;
        private String sk_applydate;
        private String sk_recvuid;
        /**
         * Kept as raw text with no set of allowed values here, so the server's value is accepted
         * unchanged whatever it is.
         */
        private String sk_state;
        private String sk_opinion;
        private String sk_refused;
        private String sk_directuid;
        private String sk_directstep;
        private String fid;
        private String sk_detail;
        private String worktype;
        /**
         * A keyed stage object, not a list. Stages are reached through fixed getters for keys "1"
         * to "4" rather than by index, so a loop over stages has to call each getter in turn.
         */
        private WorkflowBean workflow;
        private String isdel;
        /**
         * Kept exactly as sent. No format is checked, so an empty or malformed value only surfaces
         * when a caller parses it.
         */
        private String sk_paydate;
        private String sk_paycorpucenterid;
        private String sk_countryid;
        private String sk_country;
        private String sk_soe;
        private String sk_applytos;
        private String applytype;
        private String fname;
        private String sk_code;
        /**
         * Text, not a number, so it must be parsed before any arithmetic; a JSON number here
         * arrives as its literal text.
         */
        private String sk_parities;
        /**
         * Primitive, so a missing or null "takeback" leaves it false. Gson also accepts a quoted
         * string here: "true" gives true, any other string such as "1" gives false, and a bare
         * number fails the parse.
         */
        private boolean takeback;
        private String sk_paycorp;
        private String sk_paycorpid;
        private String sk_receiptcorp;
        private String sk_receiptcorpid;
        private String sk_paynumber;
        private String sk_paynumberid;
        private String sk_paynumberopen;
        /**
         * An amount kept as text. A JSON 1200.5 arrives as "1200.5", and new BigDecimal("1200.5")
         * keeps that exact decimal value for arithmetic.
         */
        private String sk_paymoney;
        private String sk_dept;
        private String sk_date;
        private String sk_qyid;
        private String sk_qyname;
        private String sk_personid;
        private String sk_skrname;
        /**
         * A second amount, also text. Nothing here ties it to sk_paymoney, so each must be parsed
         * and checked on its own.
         */
        private String sk_spaymoney;
        private String sk_curr;
        private String usertruepic;
        /**
         * Null when "pics" is absent and empty for []; each element is kept as whatever string the
         * server sent.
         */
        private List<String> pics;


        /**
         * Returns the unparsed text; an empty string and null are both possible and mean different
         * things to a caller.
         */
        public String getSk_paydate() {
            return sk_paydate;
        }

        public void setSk_paydate(String sk_paydate) {
            this.sk_paydate = sk_paydate;
        }

        public String getSk_paycorpucenterid() {
            return sk_paycorpucenterid;
        }

        public void setSk_paycorpucenterid(String sk_paycorpucenterid) {
            this.sk_paycorpucenterid = sk_paycorpucenterid;
        }

        public String getSk_countryid() {
            return sk_countryid;
        }

        public void setSk_countryid(String sk_countryid) {
            this.sk_countryid = sk_countryid;
        }

        public String getSk_country() {
            return sk_country;
        }

        public void setSk_country(String sk_country) {
            this.sk_country = sk_country;
        }

        public String getSk_soe() {
            return sk_soe;
        }

        public void setSk_soe(String sk_soe) {
            this.sk_soe = sk_soe;
        }

        public String getSk_applytos() {
            return sk_applytos;
        }

        public void setSk_applytos(String sk_applytos) {
            this.sk_applytos = sk_applytos;
        }

        public String getApplytype() {
            return applytype;
        }

        public void setApplytype(String applytype) {
            this.applytype = applytype;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getSk_code() {
            return sk_code;
        }

        public void setSk_code(String sk_code) {
            this.sk_code = sk_code;
        }

        public String getSk_parities() {
            return sk_parities;
        }

        public void setSk_parities(String sk_parities) {
            this.sk_parities = sk_parities;
        }

        /**
         * The boolean getter uses the is prefix. Gson's field mapping ignores accessor names, so
         * renaming getters never changes which JSON key fills a field.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public String getSk_id() {
            return sk_id;
        }

        public void setSk_id(String sk_id) {
            this.sk_id = sk_id;
        }

        public String getSk_number() {
            return sk_number;
        }

        public void setSk_number(String sk_number) {
            this.sk_number = sk_number;
        }

        public String getSk_applyuid() {
            return sk_applyuid;
        }

        public void setSk_applyuid(String sk_applyuid) {
            this.sk_applyuid = sk_applyuid;
        }

        public String getSk_applyuname() {
            return sk_applyuname;
        }

        public void setSk_applyuname(String sk_applyuname) {
            this.sk_applyuname = sk_applyuname;
        }

        public String getSk_applydate() {
            return sk_applydate;
        }

        public void setSk_applydate(String sk_applydate) {
            this.sk_applydate = sk_applydate;
        }

        public String getSk_recvuid() {
            return sk_recvuid;
        }

        public void setSk_recvuid(String sk_recvuid) {
            this.sk_recvuid = sk_recvuid;
        }

        public String getSk_state() {
            return sk_state;
        }

        public void setSk_state(String sk_state) {
            this.sk_state = sk_state;
        }

        public String getSk_opinion() {
            return sk_opinion;
        }

        public void setSk_opinion(String sk_opinion) {
            this.sk_opinion = sk_opinion;
        }

        public String getSk_refused() {
            return sk_refused;
        }

        public void setSk_refused(String sk_refused) {
            this.sk_refused = sk_refused;
        }

        public String getSk_directuid() {
            return sk_directuid;
        }

        public void setSk_directuid(String sk_directuid) {
            this.sk_directuid = sk_directuid;
        }

        public String getSk_directstep() {
            return sk_directstep;
        }

        public void setSk_directstep(String sk_directstep) {
            this.sk_directstep = sk_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getSk_detail() {
            return sk_detail;
        }

        public void setSk_detail(String sk_detail) {
            this.sk_detail = sk_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        /**
         * Null when the record carries no "workflow" object, and each stage inside can also be
         * null on its own.
         */
        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        /**
         * Returns the internal list itself, not a copy, so removing a picture through it changes
         * this bean.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getSk_paycorp() {
            return sk_paycorp;
        }

        public void setSk_paycorp(String sk_paycorp) {
            this.sk_paycorp = sk_paycorp;
        }

        public String getSk_paycorpid() {
            return sk_paycorpid;
        }

        public void setSk_paycorpid(String sk_paycorpid) {
            this.sk_paycorpid = sk_paycorpid;
        }

        public String getSk_receiptcorp() {
            return sk_receiptcorp;
        }

        public void setSk_receiptcorp(String sk_receiptcorp) {
            this.sk_receiptcorp = sk_receiptcorp;
        }

        public String getSk_receiptcorpid() {
            return sk_receiptcorpid;
        }

        public void setSk_receiptcorpid(String sk_receiptcorpid) {
            this.sk_receiptcorpid = sk_receiptcorpid;
        }

        public String getSk_paynumber() {
            return sk_paynumber;
        }

        public void setSk_paynumber(String sk_paynumber) {
            this.sk_paynumber = sk_paynumber;
        }

        public String getSk_paynumberid() {
            return sk_paynumberid;
        }

        public void setSk_paynumberid(String sk_paynumberid) {
            this.sk_paynumberid = sk_paynumberid;
        }

        public String getSk_paynumberopen() {
            return sk_paynumberopen;
        }

        public void setSk_paynumberopen(String sk_paynumberopen) {
            this.sk_paynumberopen = sk_paynumberopen;
        }

        public String getSk_paymoney() {
            return sk_paymoney;
        }

        public void setSk_paymoney(String sk_paymoney) {
            this.sk_paymoney = sk_paymoney;
        }

        public String getSk_dept() {
            return sk_dept;
        }

        public void setSk_dept(String sk_dept) {
            this.sk_dept = sk_dept;
        }

        public String getSk_date() {
            return sk_date;
        }

        public void setSk_date(String sk_date) {
            this.sk_date = sk_date;
        }

        public String getSk_qyid() {
            return sk_qyid;
        }

        public void setSk_qyid(String sk_qyid) {
            this.sk_qyid = sk_qyid;
        }

        public String getSk_qyname() {
            return sk_qyname;
        }

        public void setSk_qyname(String sk_qyname) {
            this.sk_qyname = sk_qyname;
        }

        public String getSk_personid() {
            return sk_personid;
        }

        public void setSk_personid(String sk_personid) {
            this.sk_personid = sk_personid;
        }

        public String getSk_skrname() {
            return sk_skrname;
        }

        public void setSk_skrname(String sk_skrname) {
            this.sk_skrname = sk_skrname;
        }

        public String getSk_spaymoney() {
            return sk_spaymoney;
        }

        public void setSk_spaymoney(String sk_spaymoney) {
            this.sk_spaymoney = sk_spaymoney;
        }

        public String getSk_curr() {
            return sk_curr;
        }

        public void setSk_curr(String sk_curr) {
            this.sk_curr = sk_curr;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        /**
         * 审批流程，JSON 中以步骤序号 "1" 到 "4" 为键
         */
        public static class WorkflowBean {

            /**
             * Java identifiers cannot begin with a digit, so the annotation links JSON key "1" to
             * firstStage. Renaming the field is harmless, but changing the string breaks the
             * mapping.
             */
            @SerializedName("1")
            private FirstStageBean firstStage;
            @SerializedName("2")
            private SecondStageBean secondStage;
            @SerializedName("3")
            private ThirdStageBean thirdStage;
            /**
             * Key "4" is the last mapped stage. Gson ignores any further numbered key such as "5",
             * so a fifth stage would be dropped without an error.
             */
            @SerializedName("4")
            private FourthStageBean fourthStage;

            /**
             * Null when key "1" is absent; nothing here fills a missing stage from another.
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

            public ThirdStageBean getThirdStage() {
                return thirdStage;
            }

            public void setThirdStage(ThirdStageBean thirdStage) {
                this.thirdStage = thirdStage;
            }

            public FourthStageBean getFourthStage() {
                return fourthStage;
            }

            public void setFourthStage(FourthStageBean fourthStage) {
                this.fourthStage = fourthStage;
            }

            /**
             * A stage object mixes the numeric keys "0" and "1", mapped to step and approver, with
             * named keys such as uid and content in the same JSON object. In this first stage uid
             * is a String.
             */
            public static class FirstStageBean {

                /**
                 * This is key "0" of the stage object, not of the workflow object; the same digit
                 * strings mean different things at each nesting level.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;
                private String uid;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * Primitive int, so it is 0 when absent or null. Gson also parses a quoted number
                 * such as "7" to 7, but non-numeric text or a value outside the int range fails
                 * the whole parse.
                 */
                private int id;
                /**
                 * Also an int, so a fractional JSON value such as 1.5 fails the parse rather than
                 * being truncated to 1.
                 */
                private int filtration;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;
                }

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

                /**
                 * StepBean is declared anew inside each stage class. All four versions have the
                 * same fields but are distinct types, so code handling steps from different stages
                 * cannot share one variable type.
                 */
                public static class StepBean {

                    /**
                     * The field name itself is the JSON key "setp", since no annotation renames
                     * it. It is an int, so an absent key gives 0.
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
                 * Holds uid and name as strings. Its field order differs from the other stages'
                 * ApproverBean, which does not matter because Gson matches fields by name.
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
             * Same layout as the first stage, except that uid is an int here. A uid sent as
             * non-numeric text therefore makes the whole response fail to parse.
             */
            public static class SecondStageBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * For example, "uid": "12" and "uid": 12 both give 12, and an absent uid gives 0.
                 * Comparing it with the String uid of another stage needs String.valueOf(getUid())
                 * first.
                 */
                private int uid;
                private int id;
                private int filtration;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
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

                /**
                 * Returns an int, unlike getUid in the other three stages, and a result of 0
                 * cannot be told apart from a missing value.
                 */
                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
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

                /**
                 * A separate type from the first stage's StepBean, even though both hold setp and
                 * uid.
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

                /**
                 * Its uid is a String even though the enclosing stage's uid is an int, so the two
                 * cannot be compared without converting one of them.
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
             * Same fields and types as FourthStageBean, both with a String uid, yet the two stays
             * separate types.
             */
            public static class ThirdStageBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * A String uid, so a JSON number here arrives as text; for example, 12 becomes
                 * "12".
                 */
                private String uid;
                private int id;
                private int filtration;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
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

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * Returns 0 both when the key is absent and when the JSON holds a literal 0.
                 */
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

                /**
                 * Yet another copy of the step shape, used only by the third stage.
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

                /**
                 * Same shape as the approver beans of the other stages, but not assignable to
                 * them.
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
             * The last keyed stage. Its members match the third stage's, including a String uid,
             * and it is null when key "4" is absent.
             */
            public static class FourthStageBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * Text uid; an empty string and an absent key give "" and null respectively.
                 */
                private String uid;
                private int id;
                private int filtration;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;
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

                /**
                 * Step data for the fourth stage; setp is 0 when the JSON omits it.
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

                /**
                 * Approver data for the fourth stage; both fields stay null when the key "1"
                 * object is absent or empty.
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

                    /**
                     * Stores the value unchanged, so null is accepted and read back as null.
                     */
                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }
        }
    }
}
