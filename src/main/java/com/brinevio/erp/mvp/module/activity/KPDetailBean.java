/*
 * Models a JSON detail response as plain data holders. The outer class keeps a text flag, one
 * DataBean record and several lists, and nested static classes mirror the nested JSON objects.
 * Every method only reads or writes one field, so nothing is validated or derived here. Values
 * stay null, false or 0 until a JSON parser or a setter fills them. Field names, or the Gson
 * @SerializedName keys where present, decide which JSON key lands in each field. DetailListBean
 * also carries client-side flags and constructors, so its rows can be built in code as well as
 * parsed.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every getter hands back the stored reference and makes no copy, so a caller that edits a
 * returned list or nested object edits this object's state.
 */
public class KPDetailBean {

    /**
     * Kept as a String, not a boolean, so the JSON value is stored as text. Checks against it must
     * be string comparisons and must handle null when the key is absent.
     */
    private String is_op;
    /**
     * A single nested object, not a list. It is null when the response lacks the key, so callers
     * must check it before reaching into it.
     */
    private DataBean data;
    private ZsexistBean zsexist;
    /**
     * JpushedBean declares no fields, so any members of the JSON object under this key are skipped
     * when parsing. Only whether the object was present (non-null) can be observed.
     */
    private JpushedBean jpushed;
    /**
     * Like the other lists here, this stays null rather than empty when its key is missing, so
     * loops over it need a null guard.
     */
    private List<HistoryBean> history;
    /**
     * The top-level workflow is a list of WorkflowBeanX. That is a different shape from DataBean's
     * workflow, which is one WorkflowBean object keyed by stage number.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Uses MakeBean elements while arrUsers uses ArrUsersBean, so the two lists cannot be swapped
     * or merged without converting elements, even though their names are alike.
     */
    private List<MakeBean> arrUsers_jpush;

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


    /**
     * Record body of the response. Most fields are text, and the two primitives, takeback and
     * length, default to false and 0 when their keys are missing. As a result, an absent value
     * cannot be told apart from an explicit false or zero.
     */
    public static class DataBean {

        /**
         * Identifiers and dates are held as raw strings with no parsing or format check. A caller
         * that needs a number or a date must convert the text and handle malformed values itself.
         */
        private String bl_id;
        private String bl_number;
        private String bl_applyuid;
        private String bl_applyuname;
        private String bl_applydate;
        private String bl_recvuid;
        private String bl_state;
        private String bl_opinion;
        private String bl_refused;
        private String bl_directuid;
        private String bl_directstep;
        private String fid;
        private String bl_detail;
        private String worktype;
        /**
         * One object whose stages arrive under numeric keys (see WorkflowBean). It is null if the
         * record has no workflow key.
         */
        private WorkflowBean workflow;
        private String isdel;
        private String bl_company;
        private String bl_companyid;
        private boolean takeback;
        /**
         * A primitive int, so a missing key reads 0. It is not computed from pics or detailList;
         * it only changes through input or setLength.
         */
        private int length;
        private String usertruepic;
        private String bl_dept;
        private String fname;
        /**
         * The wildcard element type gives Gson no target class, so elements come out as generic
         * values: strings, Double for numbers, maps for objects. Callers must cast them. This is
         * not the same shape as DetailListBean.pics, which is a single String.
         */
        private List<?> pics;
        /**
         * Each row is a DetailListBean, which also holds in-memory flags. Those flags are filled
         * from JSON only if it carries keys with the same names.
         */
        private List<DetailListBean> detailList;

        public String getBl_id() {
            return bl_id;
        }

        public void setBl_id(String bl_id) {
            this.bl_id = bl_id;
        }

        public String getBl_number() {
            return bl_number;
        }

        public void setBl_number(String bl_number) {
            this.bl_number = bl_number;
        }

        public String getBl_applyuid() {
            return bl_applyuid;
        }

        public void setBl_applyuid(String bl_applyuid) {
            this.bl_applyuid = bl_applyuid;
        }

        public String getBl_applyuname() {
            return bl_applyuname;
        }

        public void setBl_applyuname(String bl_applyuname) {
            this.bl_applyuname = bl_applyuname;
        }

        public String getBl_applydate() {
            return bl_applydate;
        }

        public void setBl_applydate(String bl_applydate) {
            this.bl_applydate = bl_applydate;
        }

        public String getBl_recvuid() {
            return bl_recvuid;
        }

        public void setBl_recvuid(String bl_recvuid) {
            this.bl_recvuid = bl_recvuid;
        }

        public String getBl_state() {
            return bl_state;
        }

        public void setBl_state(String bl_state) {
            this.bl_state = bl_state;
        }

        public String getBl_opinion() {
            return bl_opinion;
        }

        public void setBl_opinion(String bl_opinion) {
            this.bl_opinion = bl_opinion;
        }

        public String getBl_refused() {
            return bl_refused;
        }

        public void setBl_refused(String bl_refused) {
            this.bl_refused = bl_refused;
        }

        public String getBl_directuid() {
            return bl_directuid;
        }

        public void setBl_directuid(String bl_directuid) {
            this.bl_directuid = bl_directuid;
        }

        public String getBl_directstep() {
            return bl_directstep;
        }

        public void setBl_directstep(String bl_directstep) {
            this.bl_directstep = bl_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getBl_detail() {
            return bl_detail;
        }

        public void setBl_detail(String bl_detail) {
            this.bl_detail = bl_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        /**
         * Returns this record's single stage object, not the top-level list that
         * KPDetailBean.getWorkflow returns. The two share a name but not a type.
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

        public String getBl_company() {
            return bl_company;
        }

        public void setBl_company(String bl_company) {
            this.bl_company = bl_company;
        }

        public String getBl_companyid() {
            return bl_companyid;
        }

        public void setBl_companyid(String bl_companyid) {
            this.bl_companyid = bl_companyid;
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

        public String getBl_dept() {
            return bl_dept;
        }

        public void setBl_dept(String bl_dept) {
            this.bl_dept = bl_dept;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Returns List<?>, so callers can read elements as Object but cannot add anything other
         * than null without an unchecked cast.
         */
        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        /**
         * Returns the live list, so toggling check or isEdit on an element changes the row held by
         * this record.
         */
        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        // Workflow stages arrive under the numeric JSON keys "1", "2" and "3"
        public static class WorkflowBean {

            /**
             * Each stage has its own type. A stage key missing from the JSON leaves its field
             * null, and keys other than "1", "2" and "3" have no field and are dropped.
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

            public void setStage2(Stage2Bean bean) {
                this.stage2 = bean;
            }

            public Stage3Bean getStage3() {
                return stage3;
            }

            public void setStage3(Stage3Bean bean) {
                this.stage3 = bean;
            }

            /**
             * Has the same fields as Stage1Bean and Stage2Bean but is a distinct type. A change to
             * the JSON shape of one stage must be repeated in all three classes, and an object
             * cannot be placed in another stage's slot.
             */
            public static class Stage3Bean {

                /**
                 * Inside a stage object, the sub-objects under keys "0" and "1" map to step and
                 * user. Named keys such as content and uid sit beside them in the same JSON
                 * object.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                /**
                 * ruletype, filtration, multiplayer and isallaudit are plain text with no check on
                 * allowed values. Any comparison against them happens in calling code and must
                 * allow for null.
                 */
                private String content;
                private String ruletype;
                private String name;
                private String id;
                private String uid;
                private String filtration;
                private String multiplayer;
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
                 * Declared inside Stage3Bean, so it is Stage3Bean.UserBean, a different type from
                 * the UserBean of the other stages despite identical fields.
                 */
                public static class UserBean {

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
                 * Holds the object found under stage key "0". Like UserBean, its type is scoped to
                 * Stage3Bean.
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

            /**
             * Bound to key "2" of the workflow object. Its nested UserBean and StepBean are again
             * separate types, so moving stage 2 data into another stage means copying it field by
             * field.
             */
            public static class Stage2Bean {

                /**
                 * Keys "0" and "1" fill step and user exactly as in the other stages. If either
                 * sub-object is absent, its field is null.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                private String content;
                private String ruletype;
                private String name;
                private String id;
                private String uid;
                private String filtration;
                private String multiplayer;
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

                public static class UserBean {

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

                    /**
                     * The accessors follow the field as it stands (getSetp, setSetp), so
                     * bean-based binding sees a property named setp.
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
             * Receives the object under key "1". No stage class stores its own stage number, so
             * the slot an instance sits in is the only record of its order.
             */
            public static class Stage1Bean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                private String content;
                private String ruletype;
                private String name;
                private String id;
                private String uid;
                private String filtration;
                private String multiplayer;
                private String isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean bean) {
                    this.step = bean;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean bean) {
                    this.user = bean;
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

                public static class UserBean {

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
                 * Holds an int setp and a uid. Nothing ties setp to the stage the object sits in,
                 * so a stage 1 step holds whatever number the JSON supplied.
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

        /**
         * Implements Serializable so rows can be written with Java object serialization. Every
         * field is a String, boolean or int, all of which serialize.
         */
        public static class DetailListBean implements Serializable {

            /**
             * check and isEdit start false through their initializers. Gson calls the no-arg
             * constructor when one exists, so parsed rows also start false unless the JSON has
             * matching keys.
             */
            private boolean check = false;
            /**
             * The field is named isEdit but its accessors are isEdit() and setEdit(). Bean tools
             * therefore see a property named edit, while Gson reads and writes the JSON key
             * isEdit.
             */
            private boolean isEdit = false;
            private String date;
            private String cusname;
            private String cusid;
            private String billtype;
            private String billtypeid;
            private String billdetail;
            private String billdetailid;
            private String rise;
            private String number;
            private String addrss;
            private String tel;
            private String openbank;
            private String bank;
            /**
             * Money amounts are strings, so summing or comparing them needs parsing, and the
             * caller must handle null or blank values. For example, "12.50" and "12.5" are unequal
             * as strings though equal as numbers.
             */
            private String rmbmoney;
            private String usdmoney;
            private String detail;
            private String actualusdmoney;
            private String actualrmbmoney;
            private String pics;
            private String id;
            private String billnumber;
            private String intodate;
            private String isinto;
            private String bl_number;
            private String isdel;
            private String ucenterid;
            /**
             * Not set by any constructor, so it stays 0 until setPos is called or the JSON carries
             * a pos key.
             */
            private int pos;

            public String getIntodate() {
                return intodate;
            }

            public void setIntodate(String intodate) {
                this.intodate = intodate;
            }

            public String getActualusdmoney() {
                return actualusdmoney;
            }

            public void setActualusdmoney(String actualusdmoney) {
                this.actualusdmoney = actualusdmoney;
            }

            public String getActualrmbmoney() {
                return actualrmbmoney;
            }

            public void setActualrmbmoney(String actualrmbmoney) {
                this.actualrmbmoney = actualrmbmoney;
            }

            /**
             * Must be declared explicitly because the class has other constructors. Without it,
             * new DetailListBean() would not compile, and Gson would build rows without running
             * the field initializers.
             */
            public DetailListBean() {
            }

            /**
             * Sets id plus the 18 values shared with the other constructors. billnumber, intodate,
             * isinto, bl_number, isdel, ucenterid and both actual amounts stay null, check stays
             * false and pos stays 0.
             */
            public DetailListBean(String id,String date, String cusname, String cusid, String billtype, String billtypeid, String billdetail, String billdetailid, String rise, String number, String addrss, String tel, String openbank, String bank, String rmbmoney, String usdmoney, String detail, String pics, boolean isEdit) {
                this.date = date;
                this.cusname = cusname;
                this.cusid = cusid;
                this.billtype = billtype;
                this.billtypeid = billtypeid;
                this.billdetail = billdetail;
                this.billdetailid = billdetailid;
                this.rise = rise;
                this.number = number;
                this.addrss = addrss;
                this.tel = tel;
                this.openbank = openbank;
                this.bank = bank;
                this.rmbmoney = rmbmoney;
                this.usdmoney = usdmoney;
                this.detail = detail;
                this.pics = pics;
                this.isEdit = isEdit;
                this.id = id;

            }

            /**
             * Takes the same 18 values without id, so a row built this way has a null id and a
             * null billnumber.
             */
            public DetailListBean(String date, String cusname, String cusid, String billtype, String billtypeid, String billdetail, String billdetailid, String rise, String number, String addrss, String tel, String openbank, String bank, String rmbmoney, String usdmoney, String detail, String pics, boolean isEdit) {
                this.date = date;
                this.cusname = cusname;
                this.cusid = cusid;
                this.billtype = billtype;
                this.billtypeid = billtypeid;
                this.billdetail = billdetail;
                this.billdetailid = billdetailid;
                this.rise = rise;
                this.number = number;
                this.addrss = addrss;
                this.tel = tel;
                this.openbank = openbank;
                this.bank = bank;
                this.rmbmoney = rmbmoney;
                this.usdmoney = usdmoney;
                this.detail = detail;
                this.pics = pics;
                this.isEdit = isEdit;
            }
            /**
             * This and the id overload both take 19 arguments. Here billnumber comes after isEdit,
             * while the other puts id before date, so the boolean's position picks the overload.
             * Passing the boolean last selects the id version; passing it second to last selects
             * this one.
             */
            public DetailListBean(String date, String cusname, String cusid, String billtype, String billtypeid, String billdetail, String billdetailid, String rise, String number, String addrss, String tel, String openbank, String bank, String rmbmoney, String usdmoney, String detail, String pics, boolean isEdit, String billnumber) {
                this.date = date;
                this.cusname = cusname;
                this.cusid = cusid;
                this.billtype = billtype;
                this.billtypeid = billtypeid;
                this.billdetail = billdetail;
                this.billdetailid = billdetailid;
                this.rise = rise;
                this.number = number;
                this.addrss = addrss;
                this.tel = tel;
                this.openbank = openbank;
                this.bank = bank;
                this.rmbmoney = rmbmoney;
                this.usdmoney = usdmoney;
                this.detail = detail;
                this.pics = pics;
                this.isEdit = isEdit;
                this.billnumber = billnumber;
            }

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Assigns without this. because the parameter is named edit, not isEdit, so nothing is
             * shadowed.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            /**
             * A single string here, unlike the List<?> in DataBean. This class never splits it
             * into separate pictures.
             */
            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                // No constructor takes check, so it changes only through this setter or a JSON key
                // named check.
                this.check = check;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getCusname() {
                return cusname;
            }

            public void setCusname(String cusname) {
                this.cusname = cusname;
            }

            public String getCusid() {
                return cusid;
            }

            public void setCusid(String cusid) {
                this.cusid = cusid;
            }

            public String getBilltype() {
                return billtype;
            }

            public void setBilltype(String billtype) {
                this.billtype = billtype;
            }

            public String getBilltypeid() {
                return billtypeid;
            }

            public void setBilltypeid(String billtypeid) {
                this.billtypeid = billtypeid;
            }

            public String getBilldetail() {
                return billdetail;
            }

            public void setBilldetail(String billdetail) {
                this.billdetail = billdetail;
            }

            public String getBilldetailid() {
                return billdetailid;
            }

            public void setBilldetailid(String billdetailid) {
                this.billdetailid = billdetailid;
            }

            public String getRise() {
                return rise;
            }

            public void setRise(String rise) {
                this.rise = rise;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getAddrss() {
                return addrss;
            }

            public void setAddrss(String addrss) {
                this.addrss = addrss;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getOpenbank() {
                return openbank;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getRmbmoney() {
                return rmbmoney;
            }

            public void setRmbmoney(String rmbmoney) {
                this.rmbmoney = rmbmoney;
            }

            public String getUsdmoney() {
                return usdmoney;
            }

            public void setUsdmoney(String usdmoney) {
                this.usdmoney = usdmoney;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            /**
             * Only the billnumber constructor or setBillnumber fills this; the other constructors
             * leave it null.
             */
            public String getBillnumber() {
                return billnumber;
            }

            public void setBillnumber(String billnumber) {
                this.billnumber = billnumber;
            }

            /**
             * Held as a String, so the getter is getIsinto rather than an is-prefixed boolean
             * getter. Treat its value as text.
             */
            public String getIsinto() {
                return isinto;
            }

            public void setIsinto(String isinto) {
                this.isinto = isinto;
            }

            /**
             * Has the same name as DataBean.bl_number but is a separate field. Nothing here copies
             * it from the parent record or checks that the two match.
             */
            public String getBl_number() {
                return bl_number;
            }

            public void setBl_number(String bl_number) {
                this.bl_number = bl_number;
            }

            /**
             * Separate from DataBean's isdel, so a record and each of its rows can carry different
             * values.
             */
            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public String getUcenterid() {
                return ucenterid;
            }

            public void setUcenterid(String ucenterid) {
                this.ucenterid = ucenterid;
            }

        }
    }
    /**
     * Has no fields or methods, so every instance carries no data and all instances are
     * interchangeable.
     */
    public static class JpushedBean {
    }
}
