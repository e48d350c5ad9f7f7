/*
 * Plain data holder that Gson fills from one JSON reply: no method computes anything, and each
 * getter returns whatever the parser or the matching setter last stored. CrossBean is the top
 * level, holding a single DataBean under data plus lists whose element types come from another
 * package. DataBean carries a flat record of text fields, a fee list of FeeBean entries and a
 * WorkflowBean that maps numbered step keys to three step objects, each with its own progress and
 * user. There is no shared state and no required call order; fields a reply leaves out stay null,
 * false or 0.
 */
package com.brinevio.erp.mvp.module.flowpath;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;

import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor and writes the fields by
 * reflection, so the setters play no part in parsing; they serve code that assembles or edits an
 * instance by hand.
 */
public class CrossBean {

    /**
     * Single object under the data key; it is null when that key is missing or holds JSON null, so
     * read it with a null check before touching any record field.
     */
    private DataBean data;
    private JpushedBean jpushed;
    /**
     * These four lists are null, not empty, when their keys are missing, while an empty JSON array
     * gives an empty list; callers iterating them need to handle both.
     */
    private List<HistoryBean> history;
    /**
     * Unlike DataBean.workflow, which is one object keyed by step number, this one is a JSON array
     * read as WorkflowBeanX elements, so the two workflow shapes cannot be swapped.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Holds MakeBean elements rather than ArrUsersBean, so the array under arrUsers_jpush is read
     * with MakeBean's fields even though its name mirrors arrUsers.
     */
    private List<MakeBean> arrUsers_jpush;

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
     * Returns the stored list, not a copy, as do the other list getters here, so changes a caller
     * makes through it are seen by anyone else holding this bean.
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

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }


    public static class JpushedBean {
    }

    public static class DataBean {

        /**
         * Declared apart from the other fields but parsed the same way; where a field sits in the
         * class has no effect on which key fills it.
         */
        private String td_id;

        public String getTd_id() {
            return td_id;
        }

        public void setTd_id(String td_id) {
            this.td_id = td_id;
        }

        /**
         * Identifiers, states, dates and amounts are all kept as the text the server sent; nothing
         * here parses or validates them, so a caller comparing or adding them must convert first
         * and cope with null or malformed text.
         */
        private String td_number;
        private String td_state;
        private String td_recvuid;
        private String td_opinion;
        private String td_refused;
        private String td_directuid;
        private String td_directstep;
        private String td_applyuid;
        private String td_applyuname;
        private String td_edituid;
        private String message;
        private String bnote_id;
        private String bnote_num;
        private String bnote_cus;
        private String bnote_boxtype;
        /**
         * bnote_floaddate and bnote_fsailingdate are strings in whatever format arrives, so
         * ordering them as strings only works if that format sorts character by character.
         */
        private String bnote_floaddate;
        private String bnote_fsailingdate;
        /**
         * The bnote_ amount fields below are independent strings; bnote_totalprofit is stored as
         * sent, not computed from the others, so a setter changing one figure leaves the total as
         * it was.
         */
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
        private String td_applydate;
        private String fid;
        private String td_detail;
        private String td_financial;
        private String td_dept;
        private String fname;
        private String worktype;
        /**
         * A JSON object, not an array: its steps arrive under the string keys "1", "2" and "3",
         * which WorkflowBean maps to named fields.
         */
        private WorkflowBean workflow;
        private String isdel;
        /**
         * Primitive, so a missing key or JSON null both leave false without an error; callers
         * cannot tell an absent flag from a real false.
         */
        private boolean takeback;
        /**
         * Likewise a missing or null length stays 0. Gson also accepts a numeric string such as
         * "3" here, but text that is not a whole number makes the whole parse fail.
         */
        private int length;
        /**
         * Null when the key is missing; each array element becomes one FeeBean.
         */
        private List<FeeBean> fee;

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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Gson reads the takeback field directly, so the is prefix on this getter has no bearing
         * on parsing.
         */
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

        public List<FeeBean> getFee() {
            return fee;
        }

        /**
         * Stores the caller's list by reference, so later changes on either side are shared.
         */
        public void setFee(List<FeeBean> fee) {
            this.fee = fee;
        }


        public String getTd_number() {
            return td_number;
        }

        public void setTd_number(String td_number) {
            this.td_number = td_number;
        }

        public String getBnote_id() {
            return bnote_id;
        }

        public void setBnote_id(String bnote_id) {
            this.bnote_id = bnote_id;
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

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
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

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Workflow steps, keyed "1", "2" and "3" in the JSON. Each step holds its
         * progress under key "0" and its user under key "1".
         */
        public static class WorkflowBean {

            /**
             * Key "1" of the workflow object; a step missing from the JSON leaves its field null,
             * so each step getter below needs a null check.
             */
            @SerializedName("1")
            private StepOneBean stepOne;
            @SerializedName("2")
            private StepTwoBean stepTwo;
            /**
             * Only keys "1" to "3" are declared, so a workflow object with more steps loses the
             * extra ones on parsing without an error.
             */
            @SerializedName("3")
            private StepThreeBean stepThree;

            public StepOneBean getStepOne() {
                return stepOne;
            }

            public void setStepOne(StepOneBean stepOne) {
                this.stepOne = stepOne;
            }

            public StepTwoBean getStepTwo() {
                return stepTwo;
            }

            public void setStepTwo(StepTwoBean stepTwo) {
                this.stepTwo = stepTwo;
            }

            public StepThreeBean getStepThree() {
                return stepThree;
            }

            public void setStepThree(StepThreeBean stepThree) {
                this.stepThree = stepThree;
            }

            /**
             * Each step class declares its own nested UserBean and ProgressBean, so the three
             * steps' users and progress entries are distinct types even where their fields match,
             * and code typed for one step's classes will not accept another's.
             */
            public static class StepOneBean {

                /**
                 * Key "0" holds progress and key "1" holds the user, while uid below is read from
                 * a plain uid key, so one step object mixes numbered and named keys.
                 */
                @SerializedName("0")
                private ProgressBean progress;
                @SerializedName("1")
                private UserBean user;
                /**
                 * Step-level uid, read apart from user.uid and progress.uid; nothing here keeps
                 * the three values in agreement.
                 */
                private String uid;

                public ProgressBean getProgress() {
                    return progress;
                }

                public void setProgress(ProgressBean progress) {
                    this.progress = progress;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * Four text fields, each null when its key is missing; name, username and wfname
                 * are stored separately and none is derived from another.
                 */
                public static class UserBean {
                    private String uid;
                    private String name;
                    private String wfname;
                    private String username;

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

                /**
                 * setp is an int, so a missing or null value reads as 0, and a JSON number with a
                 * fractional part such as 1.5 fails the parse; uid here stays text.
                 */
                public static class ProgressBean {
                    private String uid;
                    /**
                     * The JSON key is spelled setp like the field, so renaming the field changes
                     * which key it is read from.
                     */
                    private int setp;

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
             * Same shape as StepOneBean, with progress under "0", user under "1" and a plain uid,
             * but through its own nested classes.
             */
            public static class StepTwoBean {

                @SerializedName("0")
                private ProgressBean progress;
                @SerializedName("1")
                private UserBean user;
                private String uid;

                public ProgressBean getProgress() {
                    return progress;
                }

                public void setProgress(ProgressBean progress) {
                    this.progress = progress;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * A separate copy of step one's user type with the same four fields and JSON keys;
                 * edits to one copy do not carry over to the others.
                 */
                public static class UserBean {
                    private String uid;
                    private String name;
                    private String wfname;
                    private String username;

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

                /**
                 * As in step one, uid is text and setp an int that defaults to 0.
                 */
                public static class ProgressBean {
                    private String uid;
                    private int setp;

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
             * Matches the first two steps except in its ProgressBean, whose uid is numeric.
             */
            public static class StepThreeBean {

                @SerializedName("0")
                private ProgressBean progress;
                @SerializedName("1")
                private UserBean user;
                private String uid;

                public ProgressBean getProgress() {
                    return progress;
                }

                public void setProgress(ProgressBean progress) {
                    this.progress = progress;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public static class UserBean {
                    private String uid;
                    private String name;
                    private String wfname;
                    private String username;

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

                /**
                 * Here both fields are ints, unlike the text uid in the other steps' progress.
                 * Gson needs a number or numeric string at the uid key; other text fails the whole
                 * parse, and a missing or null uid reads as 0, indistinguishable from a real 0.
                 */
                public static class ProgressBean {
                    private int setp;
                    private int uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    /**
                     * Returns an int, so code treating all three steps alike must convert before
                     * comparing with the String uid of steps one and two or of StepThreeBean
                     * itself.
                     */
                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }
                }
            }
        }

        /**
         * One element of DataBean.fee. All fields are text, including listfees_unitprice,
         * listfees_rssum and listfees_amount, so the bean computes no total and does not check
         * that these values agree.
         */
        public static class FeeBean {

            private String listfees_item;
            /**
             * listfees_currency is kept per entry, so one fee list may mix currency values;
             * summing amounts across entries needs this field compared first.
             */
            private String listfees_currency;
            private String listfees_type;
            private String listfees_companytype;
            private String listfees_unitprice;
            private String listfees_rssum;
            private String listfees_amount;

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

            public String getListfees_unitprice() {
                return listfees_unitprice;
            }

            public void setListfees_unitprice(String listfees_unitprice) {
                this.listfees_unitprice = listfees_unitprice;
            }

            /**
             * Returns the text as parsed, or null when the entry lacked the key; any arithmetic
             * needs the caller to parse it.
             */
            public String getListfees_amount() {
                return listfees_amount;
            }

            public void setListfees_amount(String listfees_amount) {
                this.listfees_amount = listfees_amount;
            }
        }
    }
}
