/*
 * Holds the parsed form of a JSON reply that Gson fills by reflection. Gson writes straight into
 * the private fields and matches each one by its own name or by its @SerializedName key, so the
 * setters play no part in parsing, and renaming an unannotated field changes which key it reads.
 * The top level carries one data object, one zsexist object and four arrays of beans from the
 * activity detail package. DataBean holds flat string values, a fee list and a workflow object
 * whose stages are keyed "1", "2" and "3", each stage keyed "0" and "1".
 */
package com.brinevio.erp.mvp.module.flowpath;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class IssueResponse {

    /**
     * Maps the JSON key "data" and holds the single record whose values, fee rows and stage chain
     * are read through DataBean. It is null when the key is absent or null, so callers of
     * getData() must check it before reading deeper.
     */
    private DataBean data;
    /**
     * Declared between data and the lists, but field order plays no part in Gson's mapping; only
     * the name "zsexist" matters.
     */
    private ZsexistBean zsexist;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * The top-level arrays sit beside data rather than inside it. Each list is null, not empty,
     * when its key is missing, and empty when the reply sends [].
     */
    private List<HistoryBean> history;
    /**
     * Top-level "workflow" is read as a JSON array of WorkflowBeanX, while DataBean.workflow,
     * under the same key name, is a JSON object of type WorkflowBean. The two share a name but not
     * a shape, so code must read the one at the right level.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is part of the JSON key, so the field and its accessors keep it as written.
     * Its elements are MakeBean, not ArrUsersBean like the list above.
     */
    private List<MakeBean> arrUsers_jpush;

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
     * Mirrors the contents of the "data" object. Most values, including those named as dates and
     * figures, are kept as raw strings, so any sorting, date handling or arithmetic needs the
     * caller to parse them and to handle null or non-numeric text.
     */
    public static class DataBean {

        private String fid;
        private String td_detail;
        private String td_financial;
        private String worktype;
        /**
         * Object form of "workflow" with one stage bean per fixed key, not a list, so the number
         * of stages is set by this type rather than by the reply.
         */
        private WorkflowBean workflow;

        /**
         * The accessors for fname come before its declaration further down. Java allows any member
         * order within a class, and Gson ignores that order as well.
         */
        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * The only boolean in DataBean. A missing "takeback" key leaves it false, so an absent key
         * and an explicit false cannot be told apart.
         */
        private boolean takeback;
        /**
         * Every bnote_ value, including those with date or profit in their names, is a String, so
         * an empty or null value must be handled before any numeric conversion.
         */
        private String bnote_num;
        private String bnote_cus;
        private String bnote_boxtype;
        private String bnote_floaddate;
        private String bnote_fsailingdate;
        private String bnote_ucharges;
        private String bnote_upays;
        private String bnote_uprofits;
        private String bnote_urprofits;
        private String bnote_echarges;
        private String bnote_epays;
        private String bnote_eprofits;
        private String bnote_ueprofits;
        private String bnote_rcharges;
        private String bnote_rpay;
        private String bnote_rprofits;
        private String bnote_totalprofit;
        private String usertruepic;
        private String td_dept;
        private String fname;
        private String td_id;
        private String td_number;
        /**
         * Held as a String, so any check against a state code has to be a string comparison. Null
         * means the key was absent.
         */
        private String td_state;
        private String td_recvuid;
        private String td_opinion;
        private String td_refused;
        private String td_directuid;
        private String td_directstep;

        public String getTd_id() {
            return td_id;
        }

        public void setTd_id(String td_id) {
            this.td_id = td_id;
        }

        public String getTd_number() {
            return td_number;
        }

        public void setTd_number(String td_number) {
            this.td_number = td_number;
        }

        public String getTd_state() {
            return td_state;
        }

        public void setTd_state(String td_state) {
            this.td_state = td_state;
        }

        public String getTd_recvuid() {
            return td_recvuid;
        }

        public void setTd_recvuid(String td_recvuid) {
            this.td_recvuid = td_recvuid;
        }

        public String getTd_opinion() {
            return td_opinion;
        }

        public void setTd_opinion(String td_opinion) {
            this.td_opinion = td_opinion;
        }

        public String getTd_refused() {
            return td_refused;
        }

        public void setTd_refused(String td_refused) {
            this.td_refused = td_refused;
        }

        public String getTd_directuid() {
            return td_directuid;
        }

        public void setTd_directuid(String td_directuid) {
            this.td_directuid = td_directuid;
        }

        public String getTd_directstep() {
            return td_directstep;
        }

        public void setTd_directstep(String td_directstep) {
            this.td_directstep = td_directstep;
        }

        public String getTd_applyuid() {
            return td_applyuid;
        }

        public void setTd_applyuid(String td_applyuid) {
            this.td_applyuid = td_applyuid;
        }

        public String getTd_applyuname() {
            return td_applyuname;
        }

        public void setTd_applyuname(String td_applyuname) {
            this.td_applyuname = td_applyuname;
        }

        public String getTd_edituid() {
            return td_edituid;
        }

        public void setTd_edituid(String td_edituid) {
            this.td_edituid = td_edituid;
        }

        public String getTd_applydate() {
            return td_applydate;
        }

        public void setTd_applydate(String td_applydate) {
            this.td_applydate = td_applydate;
        }

        /**
         * These four fields follow their own getters and setters. Moving them changes nothing
         * about mapping or behaviour.
         */
        private String td_applyuid;
        private String td_applyuname;
        private String td_edituid;
        private String td_applydate;
        /**
         * Rows of the "fee" array, null when the key is absent. The element type is the nested
         * FeeBean, not the top-level ListfeeBean.
         */
        private List<FeeBean> fee;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getTd_detail() {
            return td_detail;
        }

        public void setTd_detail(String td_detail) {
            this.td_detail = td_detail;
        }

        public String getTd_financial() {
            return td_financial;
        }

        public void setTd_financial(String td_financial) {
            this.td_financial = td_financial;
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

        /**
         * The boolean getter uses the is prefix. Gson reads the field, not this method, so the
         * method name does not affect parsing.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public String getBnote_num() {
            return bnote_num;
        }

        public void setBnote_num(String bnote_num) {
            this.bnote_num = bnote_num;
        }

        public String getBnote_cus() {
            return bnote_cus;
        }

        public void setBnote_cus(String bnote_cus) {
            this.bnote_cus = bnote_cus;
        }

        public String getBnote_boxtype() {
            return bnote_boxtype;
        }

        public void setBnote_boxtype(String bnote_boxtype) {
            this.bnote_boxtype = bnote_boxtype;
        }

        public String getBnote_floaddate() {
            return bnote_floaddate;
        }

        public void setBnote_floaddate(String bnote_floaddate) {
            this.bnote_floaddate = bnote_floaddate;
        }

        public String getBnote_fsailingdate() {
            return bnote_fsailingdate;
        }

        public void setBnote_fsailingdate(String bnote_fsailingdate) {
            this.bnote_fsailingdate = bnote_fsailingdate;
        }

        public String getBnote_ucharges() {
            return bnote_ucharges;
        }

        public void setBnote_ucharges(String bnote_ucharges) {
            this.bnote_ucharges = bnote_ucharges;
        }

        public String getBnote_upays() {
            return bnote_upays;
        }

        public void setBnote_upays(String bnote_upays) {
            this.bnote_upays = bnote_upays;
        }

        public String getBnote_uprofits() {
            return bnote_uprofits;
        }

        public void setBnote_uprofits(String bnote_uprofits) {
            this.bnote_uprofits = bnote_uprofits;
        }

        public String getBnote_urprofits() {
            return bnote_urprofits;
        }

        public void setBnote_urprofits(String bnote_urprofits) {
            this.bnote_urprofits = bnote_urprofits;
        }

        public String getBnote_echarges() {
            return bnote_echarges;
        }

        public void setBnote_echarges(String bnote_echarges) {
            this.bnote_echarges = bnote_echarges;
        }

        public String getBnote_epays() {
            return bnote_epays;
        }

        public void setBnote_epays(String bnote_epays) {
            this.bnote_epays = bnote_epays;
        }

        public String getBnote_eprofits() {
            return bnote_eprofits;
        }

        public void setBnote_eprofits(String bnote_eprofits) {
            this.bnote_eprofits = bnote_eprofits;
        }

        public String getBnote_ueprofits() {
            return bnote_ueprofits;
        }

        public void setBnote_ueprofits(String bnote_ueprofits) {
            this.bnote_ueprofits = bnote_ueprofits;
        }

        public String getBnote_rcharges() {
            return bnote_rcharges;
        }

        public void setBnote_rcharges(String bnote_rcharges) {
            this.bnote_rcharges = bnote_rcharges;
        }

        public String getBnote_rpay() {
            return bnote_rpay;
        }

        public void setBnote_rpay(String bnote_rpay) {
            this.bnote_rpay = bnote_rpay;
        }

        public String getBnote_rprofits() {
            return bnote_rprofits;
        }

        public void setBnote_rprofits(String bnote_rprofits) {
            this.bnote_rprofits = bnote_rprofits;
        }

        public String getBnote_totalprofit() {
            return bnote_totalprofit;
        }

        public void setBnote_totalprofit(String bnote_totalprofit) {
            this.bnote_totalprofit = bnote_totalprofit;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getTd_dept() {
            return td_dept;
        }

        public void setTd_dept(String td_dept) {
            this.td_dept = td_dept;
        }

        public List<FeeBean> getFee() {
            return fee;
        }

        public void setFee(List<FeeBean> fee) {
            this.fee = fee;
        }

        /**
         * Gson fills stage1, stage2 and stage3 from the object keys "1", "2" and "3". For
         * {"1":{...},"3":{...}}, stage2 stays null. A key such as "4" has no field, so Gson skips
         * it and that stage is dropped.
         */
        public static class WorkflowBean {
            /**
             * Gson matches this field to the key "1" through the annotation; the Java name stage1
             * is never used as a key.
             */
            @SerializedName("1")
            private Stage1Bean stage1;
            @SerializedName("2")
            private Stage2Bean stage2;
            @SerializedName("3")
            private Stage3Bean stage3;

            public Stage1Bean getStage1() {
                return stage1;
            }

            public void setStage1(Stage1Bean stage1) {
                this.stage1 = stage1;
            }

            public Stage2Bean getStage2() {
                return stage2;
            }

            public void setStage2(Stage2Bean stage2) {
                this.stage2 = stage2;
            }

            public Stage3Bean getStage3() {
                return stage3;
            }

            public void setStage3(Stage3Bean stage3) {
                this.stage3 = stage3;
            }

            /**
             * A stage arrives as a JSON object with key "0" for the step record and "1" for the
             * approver, e.g. {"0":{"setp":1,"uid":"7"},"1":{"uid":"7"}}. Either part is null if
             * its key is missing.
             */
            public static class Stage1Bean {
                /**
                 * Key "0" is the step record; the order of the two keys in the JSON does not
                 * matter.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;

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

                /**
                 * Each stage declares its own StepBean and ApproverBean with the same fields, so
                 * Stage1Bean.StepBean and Stage2Bean.StepBean are distinct types. A method taking
                 * one will not accept the other, and any field change must be made in all three
                 * stages to keep them alike.
                 */
                public static class StepBean {
                    /**
                     * An int read from the key "setp". Gson accepts a JSON number or a numeric
                     * string here, and a missing key leaves 0.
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
                 * Approver record of stage 1, mapped from key "1" of the stage object. All four
                 * values are strings, and each is null when its key is absent.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String username;
                    private String name;
                    private String wfname;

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

                    public String getWfname() {
                        return wfname;
                    }

                    public void setWfname(String wfname) {
                        this.wfname = wfname;
                    }
                }
            }

            /**
             * Same layout and keys as Stage1Bean, bound to workflow key "2". Its nested types are
             * separate copies, so values cannot be assigned across stages without copying field by
             * field.
             */
            public static class Stage2Bean {
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;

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

                /**
                 * A separate type from the StepBean of the other stages, despite identical fields.
                 */
                public static class StepBean {
                    /**
                     * Same "setp" key and 0 default as in stage 1.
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
                 * Approver of stage 2, read from key "1" of that stage.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String username;
                    private String name;
                    private String wfname;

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

                    public String getWfname() {
                        return wfname;
                    }

                    public void setWfname(String wfname) {
                        this.wfname = wfname;
                    }
                }
            }

            /**
             * Bound to workflow key "3", the last key WorkflowBean reads. Its layout matches the
             * other two stages.
             */
            public static class Stage3Bean {
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean approver;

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

                /**
                 * Stage 3's own step type, filled from key "0" of that stage.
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
                 * Stage 3's own approver type, filled from key "1" of that stage.
                 */
                public static class ApproverBean {

                    private String uid;
                    private String username;
                    private String name;
                    private String wfname;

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

                    public String getWfname() {
                        return wfname;
                    }

                    public void setWfname(String wfname) {
                        this.wfname = wfname;
                    }
                }
            }
        }

        /**
         * One row of the "fee" array. Unlike ListfeeBean, it carries listfees_type and
         * listfees_companytype but no listfees_remark.
         */
        public static class FeeBean {

            private String listfees_type;
            private String listfees_companytype;
            private String listfees_item;
            /**
             * Unit price and amount are raw strings. Parse them before any multiplication, and
             * expect null when the reply omits them.
             */
            private String listfees_unitprice;
            private String listfees_currency;
            /**
             * A String here, while ListfeeBean holds the same-named value as an int, so moving
             * values between the two needs an explicit conversion.
             */
            private String listfees_amount;
            private String listfees_rssum;

            public String getListfees_unitprice() {
                return listfees_unitprice;
            }

            public void setListfees_unitprice(String listfees_unitprice) {
                this.listfees_unitprice = listfees_unitprice;
            }

            public String getListfees_amount() {
                return listfees_amount;
            }

            public void setListfees_amount(String listfees_amount) {
                this.listfees_amount = listfees_amount;
            }

            public String getListfees_type() {
                return listfees_type;
            }

            public void setListfees_type(String listfees_type) {
                this.listfees_type = listfees_type;
            }

            public String getListfees_companytype() {
                return listfees_companytype;
            }

            public void setListfees_companytype(String listfees_companytype) {
                this.listfees_companytype = listfees_companytype;
            }

            public String getListfees_item() {
                return listfees_item;
            }

            public void setListfees_item(String listfees_item) {
                this.listfees_item = listfees_item;
            }

            public String getListfees_currency() {
                return listfees_currency;
            }

            public void setListfees_currency(String listfees_currency) {
                this.listfees_currency = listfees_currency;
            }

            public String getListfees_rssum() {
                return listfees_rssum;
            }

            public void setListfees_rssum(String listfees_rssum) {
                this.listfees_rssum = listfees_rssum;
            }
        }
    }
}
