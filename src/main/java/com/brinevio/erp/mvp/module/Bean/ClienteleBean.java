/*
 * Models one client-record payload as a tree of plain JavaBeans that Gson fills from JSON and that
 * Java serialization can write out through the classes marked Serializable. The root keeps six
 * parts: a record object under data, a list of history entries, a list of workflow steps, two user
 * lists and an empty jpushed object. Data flows one way. Gson matches each JSON key to the field
 * of the same name and leaves absent keys at null, 0 or false, and callers then read the tree
 * through the getters. No method here validates, copies or converts anything, and each accessor
 * only reads or writes its own field.
 */
package com.brinevio.erp.mvp.module.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The root type. Its fields carry no annotations, so each JSON key must match the Java field name
 * exactly, underscores included. Renaming a field silently changes which key it reads and leaves
 * the old key ignored. Because the class implements Serializable, every object reachable from its
 * fields must also be serializable for the whole bean to be written with Java serialization.
 */
public class ClienteleBean implements Serializable {

    /**
     * Filled from the jpushed key. JpushedBean declares no fields, so Gson accepts any JSON object
     * there and drops its contents; only whether the value was present and non-null survives
     * parsing.
     */
    private JpushedBean jpushed;
    private DataBean data;
    /**
     * Null when the payload has no history key, and an empty list when the key holds []. Code
     * reading it should handle both. Gson builds the list itself, an ArrayList for a List field.
     */
    private List<HistoryBean> history;
    /**
     * Shares its key name with DataBean.workflow but has a different shape. Here the value must be
     * a JSON array of step objects, while inside data it must be a single object. Swapping the two
     * types makes parsing fail with a type mismatch.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Each element holds only a val and a name string.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore is part of the JSON key, so Gson fills this list only from a key spelled
     * arrUsers_jpush. Its elements add an isCheck flag on top of val and name.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;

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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's history. Every list getter in this tree works the same way.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getHistory.
     * Passing null clears the field.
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
     * Declares no members. Writing it back to JSON gives {}, and reading skips every key inside. A
     * non-object value such as a string or an array under jpushed makes Gson fail.
     */
    public static class JpushedBean implements Serializable {
    }

    /**
     * The main record. Nearly every value is kept as a String, including ids, states and dates, so
     * nothing here parses numbers or dates. The exceptions are takeback, length and the three
     * nested objects. A JSON number under a String field is still accepted and stored as the
     * number's text.
     */
    public static class DataBean  implements Serializable{

        /**
         * Identifiers stay strings, so comparing two of them needs equals, and "07" and "7" count
         * as different values.
         */
        private String kh_id;
        private String kh_applyuid;
        private String kh_applyuname;
        private String kh_number;
        private String kh_opinion;
        private String kh_state;
        private String kh_recvuid;
        private String fid;
        private String kh_refused;
        private String kh_directuid;
        private String kh_directstep;
        private String kh_type;
        /**
         * Nested object read from the basicInfo, chargerInfo and linkMans keys inside kh_info. It
         * is null when kh_info is missing, so check for null before reaching into it.
         */
        private KhInfoBean kh_info;
        private String kh_cusid;
        /**
         * Kept as raw text. Sorting these strings orders them character by character, which
         * matches time order only when every value uses the same fixed-width layout.
         */
        private String kh_applydate;
        private String worktype;
        /**
         * Parsed as one JSON object, but WorkflowBean has no fields of its own, so whatever the
         * object holds is dropped. getWorkflow therefore only tells whether the key was present
         * and non-null. Step details are read from the top-level workflow list.
         */
        private WorkflowBean workflow;
        private String centerid;
        private String isdel;
        private String kh_name;
        private String kh_message;
        /**
         * Primitive, so a missing or null takeback key leaves false. Callers cannot tell an absent
         * value from an explicit false.
         */
        private boolean takeback;
        /**
         * Likewise, an absent or null length gives 0. Gson still reads a quoted numeric string
         * such as "3" as 3, but a non-numeric string or a value above Integer.MAX_VALUE makes
         * parsing throw.
         */
        private int length;
        private String company;
        private String company_id;
        private String dept;
        private String headpic;
        /**
         * Empty class like JpushedBean. Any object under detail is accepted and its contents are
         * discarded.
         */
        private DetailBean detail;
        private String usertruepic;
        private String kh_dept;
        private String fname;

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
         * Gson ignores accessor names, so the JSON key stays takeback to match the field. JavaBean
         * tools see a boolean property named takeback through isTakeback.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns 0 both when the JSON held 0 and when the key was missing.
         */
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
         * Groups the three parts of kh_info. Its keys are camelCase, unlike the snake_case keys
         * around it, and must stay that way for Gson to match them.
         */
        public static class KhInfoBean  implements Serializable{

            private BasicInfoBean basicInfo;
            private ChargerInfoBean chargerInfo;
            /**
             * Null when linkMans is absent, and an empty list for []. The getter returns the live
             * list.
             */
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
             * Flat set of client attributes. Apart from cus_order_id and the four lists, every
             * value is a String taken from JSON unchanged. The getters and setters appear in a
             * different order from the fields, which changes nothing for Gson or for Java
             * serialization.
             */
            public static class BasicInfoBean   implements Serializable {

                private String cus_centerid;
                private String cus_full_name;
                private String cus_short_name;
                private String cus_star;
                private String cus_class;
                private String cus_first_level;
                private String cus_addr;
                private String cus_source;
                private String cus_country;
                private String cus_harbour;
                private String cus_website1;
                private String cus_website2;
                private String cus_facebook;
                private String cus_linkedin;
                private String cus_tel;
                private String cus_fax;
                private String cus_postcode;
                private String cus_qq;
                private String cus_wechat;
                private String cus_email;
                /**
                 * cus_charger and cus_charger_uid also exist in ChargerInfoBean. The two copies
                 * are separate fields filled from separate JSON keys, and nothing here keeps them
                 * in step, so changing one leaves the other as it was.
                 */
                private String cus_charger;
                private String create_user;
                private String cus_charger_uid;
                private String create_user_uid;
                private String cus_coop_type;
                /**
                 * cusl_name also appears on each LinkMansBean. This one is a single string on the
                 * basic info and is independent of the contact list.
                 */
                private String cusl_name;
                private String cus_cards;
                private String cus_other;
                private String cooperate_time;
                private String cus_final;
                private String cus_status;
                /**
                 * Primitive int, so a missing key gives 0, and 0 cannot be told apart from an
                 * absent order id.
                 */
                private int cus_order_id;
                private String cus_fullname_py;
                /**
                 * Holds name and address pairs, alongside the two fixed cus_website1 and
                 * cus_website2 strings. The list and the strings are filled from different keys
                 * and are never merged.
                 */
                private List<CusWebBean> cus_web;
                /**
                 * cus_documents, cus_contract and cus_otherfile are each a JSON array of strings.
                 * An array holding objects instead of strings makes Gson fail.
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

                /**
                 * Returns 0 both for an explicit 0 and for a missing key.
                 */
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

                /**
                 * Returns the live list, or null when cus_web was absent.
                 */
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
                 * One entry of cus_web, read from an object with web_name and web_address keys.
                 * Either value is null if its key is missing.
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
             * A separate copy of the two charger fields, read from kh_info.chargerInfo.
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
             * One contact in kh_info.linkMans. All five values are strings, and a contact missing
             * a key simply leaves that field null.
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

        /**
         * Has no fields, so Gson reads nothing from the data.workflow object into it. No field of
         * DataBean or WorkflowBean refers to the step classes nested inside, so filling a DataBean
         * never creates instances of them.
         */
        public static class WorkflowBean implements Serializable {

            /**
             * Holds two nested types and no fields of its own.
             */
            public static class StepTwoBean {

                /**
                 * Empty, so an instance carries no data.
                 */
                public static class StepTwoUserBean {
                }

                /**
                 * Same shape as StepEntryBean: an int setp and a String uid.
                 */
                public static class StepTwoEntryBean {

                    /**
                     * Primitive int. It reads from a JSON number or a numeric string, and a
                     * missing key gives 0.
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
             * Repeats the step fields of WorkflowBeanX and adds two nested entries read from
             * numeric keys.
             */
            public static class StepOneBean {

                // The server sends these two entries under the JSON keys "0" and "1"
                @SerializedName("0")
                private StepEntryBean stepEntry;
                @SerializedName("1")
                private UserEntryBean userEntry;
                /**
                 * The eight fields from content to uid share their names with the first eight
                 * fields of WorkflowBeanX, so one JSON step object fills the matching fields of
                 * either type. WorkflowBeanX additionally reads phone, setp and truename.
                 */
                private String content;
                private String filtration;
                private String id;
                private String isallaudit;
                private String multiplayer;
                private String name;
                private String ruletype;
                private String uid;

                public StepEntryBean getStepEntry() {
                    return stepEntry;
                }

                public void setStepEntry(StepEntryBean stepEntry) {
                    this.stepEntry = stepEntry;
                }

                public UserEntryBean getUserEntry() {
                    return userEntry;
                }

                public void setUserEntry(UserEntryBean userEntry) {
                    this.userEntry = userEntry;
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
                 * Read from the value under key "1": a name and a uid string.
                 */
                public static class UserEntryBean {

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
                 * Read from the value under key "0".
                 */
                public static class StepEntryBean {

                    /**
                     * Here setp is an int, while WorkflowBeanX.setp is a String. A JSON value such
                     * as "2" fits both, but a non-numeric value fits only the String version.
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
        }

        /**
         * Empty like JpushedBean. Reading detail keeps only whether it was present.
         */
        public static class DetailBean implements Serializable {
        }

    }

    /**
     * One entry of the history array. Every field is a String, so times, steps and flags come
     * through as raw text.
     */
    public static class HistoryBean implements Serializable {

        private String as_id;
        private String as_formid;
        private String as_roleid;
        private String as_role;
        /**
         * as_accepttime and as_assessortime are text. Sorting them as strings gives time order
         * only if every value has the same fixed-width layout.
         */
        private String as_accepttime;
        private String as_assessortime;
        private String as_state;
        private String as_number;
        private String as_op;
        /**
         * as_intervaltime also stays text. Any arithmetic on it needs an explicit parse first, and
         * that parse throws on a non-numeric value.
         */
        private String as_intervaltime;
        /**
         * A String rather than a boolean, so its value has to be compared as text.
         */
        private String as_isphone;
        private String as_step;
        private String as_ip;
        /**
         * Has no as_ prefix, so the JSON key is plain phone.
         */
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
     * One step of the top-level workflow array. It carries the same eight step fields as
     * StepOneBean plus phone, setp and truename, all Strings.
     */
    public static class WorkflowBeanX implements Serializable {

        private String name;
        private String ruletype;
        private String content;
        private String uid;
        private String id;
        private String filtration;
        private String multiplayer;
        private String isallaudit;
        private String phone;
        /**
         * A String here, so any JSON scalar reads into it. Comparing it with the int setp of
         * StepEntryBean needs a parse, for example Integer.parseInt("2") == 2.
         */
        private String setp;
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
     * One entry of arrUsers: a val and a name, both strings and null when missing.
     */
    public static class ArrUsersBean implements Serializable {

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        /**
         * Declared after its accessors. Field order affects neither Gson nor Java serialization.
         */
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;

    }
    /**
     * Has the same val and name as ArrUsersBean plus a boolean isCheck. The two classes are
     * unrelated types, so a list of one cannot be used as a list of the other.
     */
    public static class ArrUsersJpushBean implements Serializable {

        /**
         * The getter shares the field's name. JavaBean tools see a property called check through
         * isCheck and setCheck, while Gson reads the JSON key isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Writes straight into isCheck and changes no other state.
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

        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;
        /**
         * Gson sets this only when isCheck appears in the JSON entry with a non-null value.
         * Otherwise it stays false for that entry.
         */
        private boolean isCheck;

    }

}
