/*
 * Maps one JSON response onto plain data holders that Gson fills. The root object holds a detail
 * record under data, a history list, a flat workflow list, two user lists, and two objects read
 * from the zsexist and jpushed keys. Gson writes the private fields directly by reflection and
 * matches JSON keys to field names or to @SerializedName values, so the setters play no part in
 * parsing; they serve only code that builds or edits a bean afterwards. None of the types holds
 * logic or shared state, and every getter returns the stored reference. A key missing from the
 * JSON leaves its field at the Java default: null for objects, strings and lists, false for
 * booleans and 0 for ints.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root of the response. Each field is filled from the top-level key spelled exactly like the
 * field, so renaming a field changes the key Gson looks for and leaves that field null after
 * parsing.
 */
public class FdReleaseBean {
    private DataBean data;
    /**
     * Null, not an empty list, when the response has no history key, so callers must check it
     * before iterating.
     */
    private List<HistoryBean> history;
    /**
     * The top-level workflow is a JSON array of flat entries, while data.workflow is an object
     * keyed by step number. The same key name has two unrelated shapes at two levels, and giving
     * either field the other's type would make Gson throw on a real response.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private List<ArrUsersJpushBean> arrUsers_jpush;
    /**
     * ZsexistBean is defined in another package and this class only holds the reference; it stays
     * null when the key is absent.
     */
    private ZsexistBean zsexist;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * Its type has no fields, so whatever members the jpushed object carries are dropped. After
     * parsing, the only thing this field tells a caller is whether it is null.
     */
    private JpushedBean jpushed;

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Null when the response has no data key, so a caller must check it before calling any
     * DataBean getter on the result.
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
     * Has no fields, so Gson skips every member of the matching object. If jpushed arrives as an
     * array or a string instead of an object, parsing of the whole response fails with a
     * JsonSyntaxException.
     */
    public static class JpushedBean {
    }

    /**
     * Detail record under the top-level data key. Nearly every field is a String, including ids
     * and dates, so values compare as text: "7" and "07" are different ids, and no date is parsed
     * or checked here.
     */
    public static class DataBean {
        private String fd_id;
        private String fname;
        private String fd_number;
        private String fd_state;
        private String fd_recvuid;
        private String fid;
        /**
         * Shares its key name with BookingnoteBean.bnote_id. Nothing in this class ties the two
         * values together or checks that one matches the other.
         */
        private String bnote_id;
        private String fd_detail;
        private String fd_applyuname;
        private String fd_applydate;
        private String cus_id;
        private String cus_name;
        private String operater;
        private String follow;
        private String fd_applyuid;
        private String fd_directuid;
        private String fd_refused;
        private String fd_opinion;
        /**
         * Read from an object keyed by step number, not from a list, so a JSON array under
         * data.workflow makes Gson throw instead of filling the steps.
         */
        private WorkflowBean workflow;
        private String worktype;
        private String isdel;
        /**
         * Primitive, so a missing key reads as false and cannot be told apart from an explicit
         * false.
         */
        private boolean takeback;
        /**
         * Primitive int, so a missing key reads as 0. The value is kept as sent and is not
         * computed from pics, Bookingnote or any other list in this class.
         */
        private int length;
        private String usertruepic;
        private String fd_dept;
        /**
         * Null, not empty, when the key is missing. getPics hands back this same list, so adding
         * to it changes this bean's data.
         */
        private List<String> pics;
        /**
         * The capital B is part of the JSON key, because Gson uses the field name as written. The
         * accessors are named getBookingnote and setBookingnote, so lowercasing only the field
         * would look harmless but would stop the list from being filled.
         */
        private List<BookingnoteBean> Bookingnote;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFd_id() {
            return fd_id;
        }

        public void setFd_id(String fd_id) {
            this.fd_id = fd_id;
        }

        public String getFd_applyuid() {
            return fd_applyuid;
        }

        public void setFd_applyuid(String fd_applyuid) {
            this.fd_applyuid = fd_applyuid;
        }

        public String getFd_number() {
            return fd_number;
        }

        public void setFd_number(String fd_number) {
            this.fd_number = fd_number;
        }

        public String getFd_state() {
            return fd_state;
        }

        public void setFd_state(String fd_state) {
            this.fd_state = fd_state;
        }

        public String getFd_recvuid() {
            return fd_recvuid;
        }

        public void setFd_recvuid(String fd_recvuid) {
            this.fd_recvuid = fd_recvuid;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getBnote_id() {
            return bnote_id;
        }

        public void setBnote_id(String bnote_id) {
            this.bnote_id = bnote_id;
        }

        public String getFd_detail() {
            return fd_detail;
        }

        public void setFd_detail(String fd_detail) {
            this.fd_detail = fd_detail;
        }

        public String getFd_applyuname() {
            return fd_applyuname;
        }

        public void setFd_applyuname(String fd_applyuname) {
            this.fd_applyuname = fd_applyuname;
        }

        public String getFd_applydate() {
            return fd_applydate;
        }

        public void setFd_applydate(String fd_applydate) {
            this.fd_applydate = fd_applydate;
        }

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_name() {
            return cus_name;
        }

        public void setCus_name(String cus_name) {
            this.cus_name = cus_name;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getFd_directuid() {
            return fd_directuid;
        }

        public void setFd_directuid(String fd_directuid) {
            this.fd_directuid = fd_directuid;
        }

        public String getFd_refused() {
            return fd_refused;
        }

        public void setFd_refused(String fd_refused) {
            this.fd_refused = fd_refused;
        }

        public String getFd_opinion() {
            return fd_opinion;
        }

        public void setFd_opinion(String fd_opinion) {
            this.fd_opinion = fd_opinion;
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

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getFd_dept() {
            return fd_dept;
        }

        public void setFd_dept(String fd_dept) {
            this.fd_dept = fd_dept;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<BookingnoteBean> getBookingnote() {
            return Bookingnote;
        }

        public void setBookingnote(List<BookingnoteBean> Bookingnote) {
            this.Bookingnote = Bookingnote;
        }

        /**
         * One entry of the Bookingnote array. Every field is a String, so bnote_fsailingdate and
         * bnote_fportdate reach callers in whatever text form the server sends, with no parsing or
         * validation here.
         */
        public static class BookingnoteBean {

            private String bnote_id;

            private String bnote_billnum;

            private String bnote_operator;
            private String bnote_operatorid;
            private String bnote_cus;
            private String bnote_num;
            private String bnote_fsailingdate;
            private String bnote_fportdate;
            private String bnote_service;
            /**
             * The only field of the entry without the bnote_ prefix; it is read from the plain key
             * message inside each entry and has no link to any field of DataBean.
             */
            private String message;

            public String getBnote_id() {
                return bnote_id;
            }

            public void setBnote_id(String bnote_id) {
                this.bnote_id = bnote_id;
            }

            public String getBnote_billnum() {
                return bnote_billnum;
            }

            public void setBnote_billnum(String bnote_billnum) {
                this.bnote_billnum = bnote_billnum;
            }

            public String getBnote_operator() {
                return bnote_operator;
            }

            public void setBnote_operator(String bnote_operator) {
                this.bnote_operator = bnote_operator;
            }

            public String getBnote_operatorid() {
                return bnote_operatorid;
            }

            public void setBnote_operatorid(String bnote_operatorid) {
                this.bnote_operatorid = bnote_operatorid;
            }

            public String getBnote_cus() {
                return bnote_cus;
            }

            public void setBnote_cus(String bnote_cus) {
                this.bnote_cus = bnote_cus;
            }

            public String getBnote_num() {
                return bnote_num;
            }

            public void setBnote_num(String bnote_num) {
                this.bnote_num = bnote_num;
            }

            public String getBnote_fsailingdate() {
                return bnote_fsailingdate;
            }

            public void setBnote_fsailingdate(String bnote_fsailingdate) {
                this.bnote_fsailingdate = bnote_fsailingdate;
            }

            public String getBnote_fportdate() {
                return bnote_fportdate;
            }

            public void setBnote_fportdate(String bnote_fportdate) {
                this.bnote_fportdate = bnote_fportdate;
            }

            public String getBnote_service() {
                return bnote_service;
            }

            public void setBnote_service(String bnote_service) {
                this.bnote_service = bnote_service;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * Six fixed slots rather than a map or a list. Gson ignores a step key outside "1" to "6",
         * and any absent step leaves its getter returning null. Supporting a seventh step needs a
         * new field, a new nested class and new accessors.
         */
        public static class WorkflowBean {
            // Steps are keyed "1" to "6"; each holds step info under "0" and user info under "1"
            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;
            @SerializedName("4")
            private Step4Bean step4;
            @SerializedName("5")
            private Step5Bean step5;
            @SerializedName("6")
            private Step6Bean step6;

            /**
             * Returns null when step "1" is absent, and the same holds for each getStepN below, so
             * check the step before calling getSetpInfo or getUserInfo on it.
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

            public Step4Bean getStep4() {
                return step4;
            }

            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            public Step5Bean getStep5() {
                return step5;
            }

            public void setStep5(Step5Bean step5) {
                this.step5 = step5;
            }

            public Step6Bean getStep6() {
                return step6;
            }

            public void setStep6(Step6Bean step6) {
                this.step6 = step6;
            }

            /**
             * Reads a JSON object whose members are keyed "0" and "1". If the server sends this
             * step as a two-element array instead, Gson throws rather than mapping the elements by
             * index.
             */
            public static class Step1Bean {
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;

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

                /**
                 * setp is an int, so a missing key leaves 0. The uid here and the uid in
                 * UserInfoBean are separate fields, and nothing checks that they agree.
                 */
                public static class SetpInfoBean {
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

                /**
                 * Holds three text fields; any other member of the "1" object is dropped during
                 * parsing.
                 */
                public static class UserInfoBean {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }

            /**
             * Same shape as Step1Bean but with its own nested classes, SetpInfoBeanX and
             * UserInfoBeanXX. A field added to one step's classes must be added to all six steps
             * by hand, or the steps left out will drop it.
             */
            public static class Step2Bean {
                @SerializedName("0")
                private SetpInfoBeanX setpInfo;
                @SerializedName("1")
                private UserInfoBeanXX userInfo;

                public SetpInfoBeanX getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBeanX setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBeanXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXX userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * Holds the same two fields as SetpInfoBean but is a separate type, so an instance
                 * of one cannot be assigned to a field of the other.
                 */
                public static class SetpInfoBeanX {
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

                public static class UserInfoBeanXX {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }

            /**
             * Third copy of the step shape, filled from key "3". Its SetpInfoBeanXX and
             * UserInfoBeanXXX are unrelated to the other steps' classes, so moving values between
             * steps means copying field by field.
             */
            public static class Step3Bean {
                @SerializedName("0")
                private SetpInfoBeanXX setpInfo;
                @SerializedName("1")
                private UserInfoBeanXXX userInfo;

                public SetpInfoBeanXX getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBeanXX setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBeanXXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXXX userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBeanXX {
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

                public static class UserInfoBeanXXX {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }

            /**
             * Filled from key "4". As in every step, a missing "0" or "1" member leaves
             * getSetpInfo or getUserInfo null even when the step object itself is present.
             */
            public static class Step4Bean {
                @SerializedName("0")
                private SetpInfoBeanXXX setpInfo;
                @SerializedName("1")
                private UserInfoBeanXXXX userInfo;

                public SetpInfoBeanXXX getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBeanXXX setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBeanXXXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXXXX userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBeanXXX {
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

                public static class UserInfoBeanXXXX {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }

            /**
             * Filled from key "5"; its shape matches the other five steps field for field, but its
             * types are its own.
             */
            public static class Step5Bean {
                @SerializedName("0")
                private SetpInfoBeanXXXX setpInfo;
                @SerializedName("1")
                private UserInfoBeanXXXXX userInfo;

                public SetpInfoBeanXXXX getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBeanXXXX setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBeanXXXXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXXXXX userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBeanXXXX {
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

                public static class UserInfoBeanXXXXX {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }

            /**
             * Last fixed slot, filled from key "6". A response with more steps loses everything
             * after this one during parsing.
             */
            public static class Step6Bean {
                @SerializedName("0")
                private SetpInfoBeanXXXXX setpInfo;
                @SerializedName("1")
                private UserInfoBeanXXXXXX userInfo;

                public SetpInfoBeanXXXXX getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBeanXXXXX setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBeanXXXXXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXXXXXX userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBeanXXXXX {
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

                /**
                 * The suffix count in these class names differs from the SetpInfo class of the
                 * same step by one. Only the enclosing step decides which JSON member a class is
                 * read from.
                 */
                public static class UserInfoBeanXXXXXX {
                    private String uid;
                    private String username;
                    private String name;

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
                }
            }
        }
    }

    /**
     * One element of the top-level history array. Apart from zsAssessor, every field is a String,
     * so as_accepttime, as_assessortime and as_intervaltime are kept as sent and no interval is
     * worked out from the two times here.
     */
    public static class HistoryBean {
        //任务id
        private String as_id;
        //发单id
        private String as_formid;
        //接单人员id
        private String as_roleid;
        //角色身份
        private String as_role;
        //接单时间
        private String as_accepttime;
        //回复时间
        private String as_assessortime;
        //反馈内容
        private String as_state;
        //赠送提单号
        private String as_number;
        //操作类型
        private String as_op;
        //间隔时间
        private String as_intervaltime;
        //接单人联系电话
        private String phone;
        //是否已经提醒
        private String as_isphone;

        /**
         * The only numeric field of the entry. A missing key gives 0, and a non-numeric value
         * makes Gson throw while parsing the whole response, not just this entry.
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

        /**
         * Kept as text, so tests on it must compare strings. Gson still reads a JSON true or false
         * here into the String as "true" or "false".
         */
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
     * Name and value pair from arrUsers. Unlike ArrUsersJpushBean it has no check flag, so the two
     * lists need separate types even though their entries share name and val.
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

    public static class ArrUsersJpushBean {
        /**
         * Gson reads this from the key isCheck, because it goes by the field name. The accessor
         * pair isCheck and setCheck would show the property as check to JavaBeans-style tools.
         * When absent from the JSON it starts false, and setCheck changes it in place on the bean.
         */
        private boolean isCheck;
        private String val;
        private String name;

        public boolean isCheck() {
            return isCheck;
        }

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
     * One flat entry of the top-level workflow array. It carries the step number setp together
     * with uid, username and truename in a single object, while data.workflow splits uid and setp
     * from the user fields across a "0" and "1" pair.
     */
    public static class WorkflowBeanX {
        private String id;
        /**
         * A single phone string kept alongside the tels list. The class does not derive either one
         * from the other or keep them in step.
         */
        private String phone;
        /**
         * An int, so a missing key reads as 0. Nothing here checks it against the six step slots
         * of data.workflow.
         */
        private int setp;
        private String uid;
        private String username;
        private String truename;
        /**
         * TelsBean comes from another package. The list is null, not empty, when tels is absent.
         */
        private List<TelsBean> tels;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, so a caller that edits it edits this entry.
         */
        public List<TelsBean> getTels() {
            return tels;
        }

        public void setTels(List<TelsBean> tels) {
            this.tels = tels;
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

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }
    }
}
