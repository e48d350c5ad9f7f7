/*
 * Holds one parsed JSON reply as a tree of plain beans: a data object with a nested kh_info
 * object, arrays of history and workflow entries, two user lists, and two more objects, one typed
 * elsewhere and one with no fields. Gson fills every level by reflection, matching each JSON key
 * to a field name. Each getter and setter touches only its own field, so no method calls another
 * and no call order is required. Getters return the stored object or list itself, and setters keep
 * the reference they are given, so a list edited through either path changes the bean. Values are
 * only stored; nothing here checks, converts or defaults them.
 */
package com.brinevio.erp.mvp.module.Bean;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.io.Serializable;
import java.util.List;

/**
 * Field names set the JSON keys under Gson's default naming, with SerializedName where a key is
 * not a legal name. Renaming a field therefore renames the key it reads. Keys absent from the JSON
 * leave objects and lists null and primitives at their defaults, so callers must check for null.
 * Nested types are static so they can be created without an enclosing instance, and each relies on
 * its implicit no-argument constructor. This outer class and the nested types held in fields declare
 * Serializable, and none has a serialVersionUID. The id is therefore computed from the class shape, so adding or removing a
 * field makes earlier serialized forms unreadable. Java serialization of an instance also needs
 * the class of every non-null field to be serializable.
 */
public class ClienteleBean1 implements Serializable {


    /**
     * The keys accepted here come from the fields of ZsexistBean, which lives in another package,
     * so changing that class changes what this part of the reply can carry.
     */
    private ZsexistBean zsexist;
    /**
     * JpushedBean declares no fields, so every property under jpushed is dropped during parsing
     * and only presence can be tested. {"jpushed":{"a":1}} yields an empty non-null instance,
     * while a missing key or a JSON null leaves this null.
     */
    private JpushedBean jpushed;
    /**
     * The single record object: everything under the data key, including kh_info and the
     * data-level workflow object, is reached through this field, so test it for null before
     * calling any of its getters.
     */
    private DataBean data;
    /**
     * Filled from a JSON array, one HistoryBean per element, in the array's order. An object or a
     * string under history instead of an array makes Gson fail the whole parse, not just this
     * field.
     */
    private List<HistoryBean> history;
    /**
     * The top-level workflow key must hold an array and is read as WorkflowBeanX elements, while
     * the workflow key inside data holds an object and is read as DataBean.WorkflowBean. The two
     * share a key name but not a type, so moving a field between the classes changes which JSON
     * shape is expected where.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Each element supplies a val and a name. ArrUsersJpushBean carries the same two keys plus a
     * flag, but the two lists are parsed from separate keys and share no element objects.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is part of the key, so the JSON must say arrUsers_jpush exactly; renaming
     * this field to camel case would leave the list null on every parse.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;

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

    /**
     * Returns the list Gson built, not a copy, so adding to it or clearing it alters what every
     * later caller of this getter sees.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show
     * through getHistory. Passing null puts the bean back in the same state as a reply without a
     * history key.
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

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * With no fields, this type takes any JSON object and keeps none of its contents. A JSON array
     * or string under jpushed still makes parsing fail, because Gson reads a class like this only
     * from a JSON object.
     */
    public static class JpushedBean implements Serializable {
    }

    /**
     * Most fields are String, and Gson stores a JSON number or boolean under such a key as its
     * text. "kh_state":1 reads back as "1" but 1.0 reads back as "1.0", so comparisons against
     * these values must use the exact text. Only length and takeback are primitives; the other
     * non-String fields hold nested beans.
     */
    public static class DataBean implements Serializable {

        private String kh_id;
        private String kh_number;
        private String kh_opinion;
        private String kh_state;
        private String centerid;
        private String isdel;
        private String kh_name;
        private String kh_message;
        /**
         * Absent or null in the JSON leaves this false. A quoted value is passed through
         * Boolean.parseBoolean, so "true" in any letter case gives true and any other text gives
         * false rather than an error.
         */
        private boolean takeback;
        /**
         * DetailBean declares no fields, so an object under detail becomes an empty instance and
         * its properties are lost; only whether the key was present can be checked.
         */
        private DetailBean detail;
        private String worktype;
        /**
         * Read as an int, so a missing key gives 0 and 0 cannot tell an absent value from a real
         * zero. A quoted "5" is parsed to 5, while 2.5 or a number beyond the int range makes the
         * whole parse fail.
         */
        private int length;
        private String company;
        private String company_id;
        private String dept;
        private String headpic;
        private String usertruepic;
        private String kh_dept;
        private String fname;
        /**
         * Typed as DataBean.WorkflowBean, which declares no fields of its own, so the contents of
         * data.workflow are not kept and only its presence can be tested.
         */
        private WorkflowBean workflow;
        private String kh_recvuid;
        private String kh_cusid;
        private String kh_applydate;
        private String kh_type;
        /**
         * Holds the nested kh_info object. Basic, charger and contact details sit one level
         * further down, so reading the full name takes
         * data.getKh_info().getBasicInfo().getCus_full_name(), with a null check at each step.
         */
        private KhInfoBean kh_info;
        private String kh_refused;
        private String kh_directstep;
        private String kh_directuid;
        private String kh_applyuid;
        private String kh_applyuname;
        private String fid;

        public String getKh_id() {
            return kh_id;
        }

        public void setKh_id(String kh_id) {
            this.kh_id = kh_id;
        }

        public String getKh_applyuid() {
            return kh_applyuid;
        }

        public void setKh_applyuid(String kh_applyuid) {
            this.kh_applyuid = kh_applyuid;
        }

        public String getKh_applyuname() {
            return kh_applyuname;
        }

        public void setKh_applyuname(String kh_applyuname) {
            this.kh_applyuname = kh_applyuname;
        }

        public String getKh_number() {
            return kh_number;
        }

        public void setKh_number(String kh_number) {
            this.kh_number = kh_number;
        }

        public String getKh_opinion() {
            return kh_opinion;
        }

        public void setKh_opinion(String kh_opinion) {
            this.kh_opinion = kh_opinion;
        }

        public String getKh_state() {
            return kh_state;
        }

        public void setKh_state(String kh_state) {
            this.kh_state = kh_state;
        }

        public String getKh_recvuid() {
            return kh_recvuid;
        }

        public void setKh_recvuid(String kh_recvuid) {
            this.kh_recvuid = kh_recvuid;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getKh_refused() {
            return kh_refused;
        }

        public void setKh_refused(String kh_refused) {
            this.kh_refused = kh_refused;
        }

        public String getKh_directuid() {
            return kh_directuid;
        }

        public void setKh_directuid(String kh_directuid) {
            this.kh_directuid = kh_directuid;
        }

        public String getKh_directstep() {
            return kh_directstep;
        }

        public void setKh_directstep(String kh_directstep) {
            this.kh_directstep = kh_directstep;
        }

        public String getKh_type() {
            return kh_type;
        }

        public void setKh_type(String kh_type) {
            this.kh_type = kh_type;
        }

        public KhInfoBean getKh_info() {
            return kh_info;
        }

        public void setKh_info(KhInfoBean kh_info) {
            this.kh_info = kh_info;
        }

        public String getKh_cusid() {
            return kh_cusid;
        }

        public void setKh_cusid(String kh_cusid) {
            this.kh_cusid = kh_cusid;
        }

        public String getKh_applydate() {
            return kh_applydate;
        }

        public void setKh_applydate(String kh_applydate) {
            this.kh_applydate = kh_applydate;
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

        public String getCenterid() {
            return centerid;
        }

        public void setCenterid(String centerid) {
            this.centerid = centerid;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getKh_name() {
            return kh_name;
        }

        public void setKh_name(String kh_name) {
            this.kh_name = kh_name;
        }

        public String getKh_message() {
            return kh_message;
        }

        public void setKh_message(String kh_message) {
            this.kh_message = kh_message;
        }

        /**
         * Gson reads and writes the takeback field directly and ignores this method, so renaming
         * the method has no effect on parsing, while renaming the field does.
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

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getKh_dept() {
            return kh_dept;
        }

        public void setKh_dept(String kh_dept) {
            this.kh_dept = kh_dept;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Declares Serializable even though it holds no state, so a DataBean holding an instance
         * still passes Java serialization.
         */
        public static class DetailBean implements Serializable {
        }

        /**
         * Declares no fields, so Gson keeps nothing from the object under data.workflow. Parsing
         * data creates none of the classes nested here; they come into being only where code names
         * them as a type, for example as the target of a separate fromJson call.
         */
        public static class WorkflowBean implements Serializable {

            /**
             * Unlike its enclosing class, this type does not declare Serializable, so Java
             * serialization throws NotSerializableException for any object that holds one in a
             * field. Its string fields match keys also found on WorkflowBeanX, but the two classes
             * are unrelated, so values must be copied field by field to move between them.
             */
            public static class WorkflowStepBean {

                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private String id;
                private String filtration;
                private String multiplayer;
                private String isallaudit;
                /**
                 * Given {"0":{"setp":1,"uid":"u1"}}, this holds a StepZeroBean with setp 1 and uid
                 * u1. Because the annotation fixes the key, the Java field can be renamed without
                 * changing what JSON it reads.
                 */
                @SerializedName("0")
                private StepZeroBean stepZero;
                /**
                 * Takes the key "1" the same way, for example {"1":{"name":"n","uid":"u2"}}. The
                 * two numbered keys map to different classes, so an int setp is read only under
                 * "0" and a name only under "1"; a name placed under "0" is silently dropped.
                 */
                @SerializedName("1")
                private StepOneBean stepOne;

                public StepZeroBean getStepZero() {
                    return stepZero;
                }

                public void setStepZero(StepZeroBean stepZero) {
                    this.stepZero = stepZero;
                }

                public StepOneBean getStepOne() {
                    return stepOne;
                }

                public void setStepOne(StepOneBean stepOne) {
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
                 * Carries setp as an int while WorkflowBeanX stores its setp as a String, so the
                 * same JSON value behaves differently: "setp":"3" becomes 3 here and "3" there,
                 * and "setp":"a" fails parsing here but is kept as text there.
                 */
                public static class StepZeroBean {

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
                 * Has no numeric field, so any number or boolean under "1" is kept as text.
                 * Parsing fails here only when an object or array sits where one of its strings is
                 * expected.
                 */
                public static class StepOneBean {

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
             * Declares no fields and only encloses the two types below; none of the three declares
             * Serializable.
             */
            public static class SpareBean {
                /**
                 * Has the same fields and types as StepZeroBean, including the int setp, yet is a
                 * separate class. One cannot be passed where the other is declared, and a change
                 * to one is not mirrored in the other.
                 */
                public static class SpareStepZeroBean {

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
                 * With no fields, any JSON object read into this type is discarded except for the
                 * fact that an instance now exists.
                 */
                public static class SpareStepOneBean {
                }
            }
        }

        /**
         * Groups three parts of kh_info, each null when its key is absent. An empty linkMans array
         * gives an empty list rather than null, so callers must handle both cases; the list keeps
         * one LinkMansBean per element in array order.
         */
        public static class KhInfoBean implements Serializable {

            private BasicInfoBean basicInfo;
            private ChargerInfoBean chargerInfo;
            private List<LinkMansBean> linkMans;

            public BasicInfoBean getBasicInfo() {
                return basicInfo;
            }

            public void setBasicInfo(BasicInfoBean basicInfo) {
                this.basicInfo = basicInfo;
            }

            public ChargerInfoBean getChargerInfo() {
                return chargerInfo;
            }

            public void setChargerInfo(ChargerInfoBean chargerInfo) {
                this.chargerInfo = chargerInfo;
            }

            public List<LinkMansBean> getLinkMans() {
                return linkMans;
            }

            public void setLinkMans(List<LinkMansBean> linkMans) {
                this.linkMans = linkMans;
            }

            /**
             * Holds cus_charger_uid and cus_charger, which ChargerInfoBean also holds, and
             * cusl_name, which LinkMansBean also holds. Each copy is read from its own JSON
             * object, so the values can differ and setting one never updates another.
             */
            public static class BasicInfoBean implements Serializable {

                private String cus_full_name;
                private String cus_short_name;
                private String cus_addr;
                private String cus_harbour;
                private String cus_country;
                private String cus_source;
                private String cus_coop_type;
                private String cus_status;
                private String cooperate_time;
                private String cus_final;
                private String cus_cards;
                private String cusl_name;
                private String cus_other;
                private String cus_class;
                private String cus_first_level;
                private String cus_star;
                private String cus_fax;
                private String cus_postcode;
                private String cus_tel;
                private String cus_qq;
                private String cus_wechat;
                private String cus_email;
                private String cus_centerid;
                private String cus_fullname_py;
                private String cus_charger_uid;
                private String create_user_uid;
                private String cus_charger;
                private String create_user;
                /**
                 * The only int in this class: absent gives 0, a quoted whole number is parsed, and
                 * a fraction or non-numeric text makes the whole parse fail.
                 */
                private int cus_order_id;
                private String cus_facebook;
                private String cus_linkedin;
                private String cus_website2;
                private String cus_website1;
                /**
                 * A list of name and address pairs, kept apart from the two single strings
                 * cus_website1 and cus_website2. Gson fills each from its own key, so nothing
                 * keeps the list and the two strings in step.
                 */
                private List<CusWebBean> cus_web;
                /**
                 * Each element must be a JSON string, number or boolean, which Gson turns into
                 * text, and a JSON null element stays null in the list. An element that is an
                 * object or array makes the parse fail. The same holds for cus_contract and
                 * cus_otherfile.
                 */
                private List<String> cus_documents;
                private List<String> cus_contract;
                private List<String> cus_otherfile;

                public String getCus_full_name() {
                    return cus_full_name;
                }

                public void setCus_full_name(String cus_full_name) {
                    this.cus_full_name = cus_full_name;
                }

                public String getCus_short_name() {
                    return cus_short_name;
                }

                public void setCus_short_name(String cus_short_name) {
                    this.cus_short_name = cus_short_name;
                }

                public String getCus_addr() {
                    return cus_addr;
                }

                public void setCus_addr(String cus_addr) {
                    this.cus_addr = cus_addr;
                }

                public String getCus_harbour() {
                    return cus_harbour;
                }

                public void setCus_harbour(String cus_harbour) {
                    this.cus_harbour = cus_harbour;
                }

                public String getCus_country() {
                    return cus_country;
                }

                public void setCus_country(String cus_country) {
                    this.cus_country = cus_country;
                }

                public String getCus_source() {
                    return cus_source;
                }

                public void setCus_source(String cus_source) {
                    this.cus_source = cus_source;
                }

                public String getCus_coop_type() {
                    return cus_coop_type;
                }

                public void setCus_coop_type(String cus_coop_type) {
                    this.cus_coop_type = cus_coop_type;
                }

                public String getCus_status() {
                    return cus_status;
                }

                public void setCus_status(String cus_status) {
                    this.cus_status = cus_status;
                }

                public String getCooperate_time() {
                    return cooperate_time;
                }

                public void setCooperate_time(String cooperate_time) {
                    this.cooperate_time = cooperate_time;
                }

                public String getCus_final() {
                    return cus_final;
                }

                public void setCus_final(String cus_final) {
                    this.cus_final = cus_final;
                }

                public String getCus_cards() {
                    return cus_cards;
                }

                public void setCus_cards(String cus_cards) {
                    this.cus_cards = cus_cards;
                }

                public String getCusl_name() {
                    return cusl_name;
                }

                public void setCusl_name(String cusl_name) {
                    this.cusl_name = cusl_name;
                }

                public String getCus_other() {
                    return cus_other;
                }

                public void setCus_other(String cus_other) {
                    this.cus_other = cus_other;
                }

                public String getCus_class() {
                    return cus_class;
                }

                public void setCus_class(String cus_class) {
                    this.cus_class = cus_class;
                }

                public String getCus_first_level() {
                    return cus_first_level;
                }

                public void setCus_first_level(String cus_first_level) {
                    this.cus_first_level = cus_first_level;
                }

                public String getCus_star() {
                    return cus_star;
                }

                public void setCus_star(String cus_star) {
                    this.cus_star = cus_star;
                }

                public String getCus_fax() {
                    return cus_fax;
                }

                public void setCus_fax(String cus_fax) {
                    this.cus_fax = cus_fax;
                }

                public String getCus_postcode() {
                    return cus_postcode;
                }

                public void setCus_postcode(String cus_postcode) {
                    this.cus_postcode = cus_postcode;
                }

                public String getCus_tel() {
                    return cus_tel;
                }

                public void setCus_tel(String cus_tel) {
                    this.cus_tel = cus_tel;
                }

                public String getCus_qq() {
                    return cus_qq;
                }

                public void setCus_qq(String cus_qq) {
                    this.cus_qq = cus_qq;
                }

                public String getCus_wechat() {
                    return cus_wechat;
                }

                public void setCus_wechat(String cus_wechat) {
                    this.cus_wechat = cus_wechat;
                }

                public String getCus_email() {
                    return cus_email;
                }

                public void setCus_email(String cus_email) {
                    this.cus_email = cus_email;
                }

                public String getCus_centerid() {
                    return cus_centerid;
                }

                public void setCus_centerid(String cus_centerid) {
                    this.cus_centerid = cus_centerid;
                }

                public String getCus_fullname_py() {
                    return cus_fullname_py;
                }

                public void setCus_fullname_py(String cus_fullname_py) {
                    this.cus_fullname_py = cus_fullname_py;
                }

                public String getCus_charger_uid() {
                    return cus_charger_uid;
                }

                public void setCus_charger_uid(String cus_charger_uid) {
                    this.cus_charger_uid = cus_charger_uid;
                }

                public String getCreate_user_uid() {
                    return create_user_uid;
                }

                public void setCreate_user_uid(String create_user_uid) {
                    this.create_user_uid = create_user_uid;
                }

                public String getCus_charger() {
                    return cus_charger;
                }

                public void setCus_charger(String cus_charger) {
                    this.cus_charger = cus_charger;
                }

                public String getCreate_user() {
                    return create_user;
                }

                public void setCreate_user(String create_user) {
                    this.create_user = create_user;
                }

                public int getCus_order_id() {
                    return cus_order_id;
                }

                public void setCus_order_id(int cus_order_id) {
                    this.cus_order_id = cus_order_id;
                }

                public String getCus_facebook() {
                    return cus_facebook;
                }

                public void setCus_facebook(String cus_facebook) {
                    this.cus_facebook = cus_facebook;
                }

                public String getCus_linkedin() {
                    return cus_linkedin;
                }

                public void setCus_linkedin(String cus_linkedin) {
                    this.cus_linkedin = cus_linkedin;
                }

                public String getCus_website2() {
                    return cus_website2;
                }

                public void setCus_website2(String cus_website2) {
                    this.cus_website2 = cus_website2;
                }

                public String getCus_website1() {
                    return cus_website1;
                }

                public void setCus_website1(String cus_website1) {
                    this.cus_website1 = cus_website1;
                }

                public List<CusWebBean> getCus_web() {
                    return cus_web;
                }

                public void setCus_web(List<CusWebBean> cus_web) {
                    this.cus_web = cus_web;
                }

                public List<String> getCus_documents() {
                    return cus_documents;
                }

                public void setCus_documents(List<String> cus_documents) {
                    this.cus_documents = cus_documents;
                }

                public List<String> getCus_contract() {
                    return cus_contract;
                }

                public void setCus_contract(List<String> cus_contract) {
                    this.cus_contract = cus_contract;
                }

                public List<String> getCus_otherfile() {
                    return cus_otherfile;
                }

                public void setCus_otherfile(List<String> cus_otherfile) {
                    this.cus_otherfile = cus_otherfile;
                }

                /**
                 * One element of cus_web. Nothing here validates web_address; it holds whatever
                 * text the JSON carried.
                 */
                public static class CusWebBean implements Serializable {

                    private String web_name;
                    private String web_address;

                    public String getWeb_name() {
                        return web_name;
                    }

                    public void setWeb_name(String web_name) {
                        this.web_name = web_name;
                    }

                    public String getWeb_address() {
                        return web_address;
                    }

                    public void setWeb_address(String web_address) {
                        this.web_address = web_address;
                    }
                }
            }

            /**
             * A second place for the charger uid and name besides BasicInfoBean. The two are
             * filled from different JSON objects, may disagree, and neither is derived from the
             * other.
             */
            public static class ChargerInfoBean implements Serializable {

                private String cus_charger_uid;
                private String cus_charger;

                public String getCus_charger_uid() {
                    return cus_charger_uid;
                }

                public void setCus_charger_uid(String cus_charger_uid) {
                    this.cus_charger_uid = cus_charger_uid;
                }

                public String getCus_charger() {
                    return cus_charger;
                }

                public void setCus_charger(String cus_charger) {
                    this.cus_charger = cus_charger;
                }
            }

            /**
             * One entry of linkMans. All five fields are strings, and an entry missing some keys
             * keeps null in those fields while the others are filled.
             */
            public static class LinkMansBean implements Serializable {

                private String cusl_name;
                private String cusl_tel;
                private String cusl_qq;
                private String cusl_wx;
                private String cusl_email;

                public String getCusl_name() {
                    return cusl_name;
                }

                public void setCusl_name(String cusl_name) {
                    this.cusl_name = cusl_name;
                }

                public String getCusl_tel() {
                    return cusl_tel;
                }

                public void setCusl_tel(String cusl_tel) {
                    this.cusl_tel = cusl_tel;
                }

                public String getCusl_qq() {
                    return cusl_qq;
                }

                public void setCusl_qq(String cusl_qq) {
                    this.cusl_qq = cusl_qq;
                }

                public String getCusl_wx() {
                    return cusl_wx;
                }

                public void setCusl_wx(String cusl_wx) {
                    this.cusl_wx = cusl_wx;
                }

                public String getCusl_email() {
                    return cusl_email;
                }

                public void setCusl_email(String cusl_email) {
                    this.cusl_email = cusl_email;
                }
            }
        }
    }

    /**
     * One element of the history array; only zsAssessor is numeric. as_isphone is a String, not a
     * boolean, so a JSON true arrives as "true" and a JSON 1 as "1", and code must compare the
     * text it actually receives.
     */
    public static class HistoryBean implements Serializable {

        private String as_id;
        private String as_formid;
        private String as_roleid;
        private String as_role;
        private String as_accepttime;
        private String as_assessortime;
        private String as_state;
        private String as_number;
        private String as_op;
        private String as_intervaltime;
        private String as_isphone;
        private String as_step;
        private String as_ip;
        private String phone;
        /**
         * Unlike the rest of this class it is an int, so a missing key gives 0. A quoted "2"
         * becomes 2, and text that is not a whole number makes the entire history parse fail.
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

        public String getAs_isphone() {
            return as_isphone;
        }

        public void setAs_isphone(String as_isphone) {
            this.as_isphone = as_isphone;
        }

        public String getAs_step() {
            return as_step;
        }

        public void setAs_step(String as_step) {
            this.as_step = as_step;
        }

        public String getAs_ip() {
            return as_ip;
        }

        public void setAs_ip(String as_ip) {
            this.as_ip = as_ip;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One element of the top-level workflow array. It repeats the string fields of
     * DataBean.WorkflowBean.WorkflowStepBean and adds setp, tels, phone and truename, yet shares
     * no code or supertype with that class.
     */
    public static class WorkflowBeanX implements Serializable {

        /**
         * Kept as text, so "setp":2 and "setp":"2" both give "2" but 2.0 gives "2.0". Sorting
         * entries by this value as strings puts "10" before "2", so parse it first when numeric
         * order matters.
         */
        private String setp;
        private String name;
        private String filtration;
        private String multiplayer;
        private String isallaudit;
        /**
         * Elements are read with TelsBean's own field mapping from another package. An absent tels
         * key leaves null, while [] gives an empty list.
         */
        private List<TelsBean> tels;
        private String ruletype;
        private String content;
        private String uid;
        private String id;
        private String phone;
        private String truename;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSetp() {
            return setp;
        }

        public void setSetp(String setp) {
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
     * Defines no equals or hashCode, so two elements with the same val and name are still
     * different objects, and List.contains with a freshly built copy returns false.
     */
    public static class ArrUsersBean implements Serializable {

        private String val;
        private String name;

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
     * Same val and name keys as ArrUsersBean plus a flag. It is not a subclass, so an ArrUsersBean
     * list cannot be used as a list of this type and entries must be copied one by one.
     */
    public static class ArrUsersJpushBean implements Serializable {

        /**
         * Gson matches this field by its name, so the JSON key is isCheck, not check. Absent means
         * false, so every entry starts unset until setCheck changes it.
         */
        private boolean isCheck;
        private String val;
        private String name;

        /**
         * The accessor pair is isCheck and setCheck, so JavaBeans-style tools see a property
         * called check, while Gson, which works on fields, sees isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check, so the bare isCheck on the left can only mean the field.
         * Renaming the parameter to isCheck would make this line assign the parameter to itself
         * and leave the field unchanged.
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
}
