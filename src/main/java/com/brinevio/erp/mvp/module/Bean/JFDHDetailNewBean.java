/*
 * Holds a nested record decoded from JSON as plain mutable objects, whose nested static classes
 * mirror nested JSON objects and use Gson's @SerializedName where a JSON key differs from the
 * field name. The top object carries a user record, a string field allow_use_sxb, two workflow
 * lists of different shapes and a list of items. In workflow, each entry keeps its rules in a
 * single object keyed by number, while in new_workflow each entry keeps them in an ordered list,
 * so code that reads rules must pick the matching shape. Every method either reads or writes one
 * field; nothing is validated, copied or derived.
 */
package com.brinevio.erp.mvp.module.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JFDHDetailNewBean {

    /**
     * Decoded from a nested JSON object into ApplyuserBean. If the JSON holds an array or a plain
     * string under this key, Gson cannot map it and the parse fails for the whole object, not just
     * this field.
     */
    private ApplyuserBean applyuser;

    /**
     * Returns the stored instance itself, so changes made through it show in this bean; null when
     * the key was absent.
     */
    public ApplyuserBean getApplyuser() {
        return applyuser;
    }

    /**
     * Replaces the whole user object; passing null removes it, after which getApplyuser returns
     * null.
     */
    public void setApplyuser(ApplyuserBean applyuser) {
        this.applyuser = applyuser;
    }

    /**
     * Read as a String even when the JSON value is a number or boolean, because Gson's string
     * adapter accepts those and keeps their text; callers compare or parse it themselves.
     */
    public String getAllow_use_sxb() {
        return allow_use_sxb;
    }

    /**
     * Stores the text unchanged; nothing limits it to particular values.
     */
    public void setAllow_use_sxb(String allow_use_sxb) {
        this.allow_use_sxb = allow_use_sxb;
    }

    /**
     * Declared below its accessors; where it is placed has no effect on which key fills it, which
     * stays "allow_use_sxb".
     */
    private String allow_use_sxb;
    /**
     * An empty JSON array gives an empty list and a missing key gives null, so both cases need
     * handling before iterating.
     */
    private List<WorkflowBean> workflow;
    /**
     * Unlike workflow, each entry's rulelist here is a JSON array decoded in order into
     * RulelistBeanX items, so each rule keeps its position from the JSON.
     */
    private List<NewWorkflowBean> new_workflow;
    /**
     * Its elements also carry client-side state (isChoosed, count) that the JSON need not contain.
     */
    private List<GfListBean> gf_list;

    /**
     * Hands out the live list, not a copy: adding or removing items through the result changes
     * this bean.
     */
    public List<WorkflowBean> getWorkflow() {
        return workflow;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible here; passing null clears the field.
     */
    public void setWorkflow(List<WorkflowBean> workflow) {
        this.workflow = workflow;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    /**
     * Stores the given list reference as it is, replacing whatever Gson filled from the JSON.
     */
    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    /**
     * Returns the same list reference that Gson or setGf_list stored, so selection flags and
     * counts changed on its items persist in this bean.
     */
    public List<GfListBean> getGf_list() {
        return gf_list;
    }

    /**
     * Stores the caller's list, so isChoosed and count on its items are whatever the caller's
     * items hold.
     */
    public void setGf_list(List<GfListBean> gf_list) {
        this.gf_list = gf_list;
    }

    /**
     * One item of gf_list. Every text value, including price and moth, is a String, so arithmetic
     * needs parsing first.
     */
    public static class GfListBean {
        private String moth;
        /**
         * Kept as text: a JSON number such as 12.5 is stored as "12.5", and a non-numeric string
         * passes through unchecked, so parsing it later may throw.
         */
        private String price;
        private String section;
        private String name;
        private String uid;
        private String uname;
        /**
         * Public and not transient, so any code can write it directly. Gson fills it from a JSON
         * key "isChoosed" if one is present and writes it out when the bean is serialized; without
         * that key it starts false.
         */
        public boolean isChoosed;

        /**
         * Returns the stored quantity, which is 1 unless the JSON or setCount changed it.
         */
        public int getCount() {
            return count;
        }

        /**
         * Accepts any int, including zero or negative values; nothing here keeps it at 1 or above.
         */
        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Starts at 1 because the class has an implicit no-argument constructor, which Gson uses,
         * so this initializer runs before fields are read. If the JSON has no "count" key, or
         * gives null for it, the value stays 1. A count sent as the string "3" still yields 3
         * through Gson's int parsing, but a non-numeric string makes the parse fail.
         */
        private int count=1;

        /**
         * A getter and a public field share the name isChoosed, which Java allows because fields
         * and methods have separate namespaces; this method only reads the field.
         */
        public boolean isChoosed() {
            return isChoosed;
        }

        /**
         * Named setChoosed rather than setIsChoosed; it writes the same public field.
         */
        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        /**
         * Declared apart from the other fields but filled from the JSON key "id" like the rest.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoth() {
            return moth;
        }

        public void setMoth(String moth) {
            this.moth = moth;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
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

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * Kept as the raw text the JSON gives; no date parsing or format check happens here.
         */
        private String applydate;

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

    }

    /**
     * Entry of new_workflow, identified by fid and fname, whose rules arrive as an ordered list
     * rather than a numbered object.
     */
    public static class NewWorkflowBean {
        private String fid;
        private String fname;
        /**
         * A String even if the JSON sends a number (a JSON 1 becomes "1"), so comparisons must use
         * the string form rather than an int test.
         */
        private String is_filtration;
        /**
         * Null when the key is missing. If the JSON holds an object here instead of an array, Gson
         * cannot fit it to a List and the whole parse fails.
         */
        private List<RulelistBeanX> rulelist;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getIs_filtration() {
            return is_filtration;
        }

        public void setIs_filtration(String is_filtration) {
            this.is_filtration = is_filtration;
        }

        /**
         * Returns the live list in the order the JSON array gave.
         */
        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        public void setRulelist(List<RulelistBeanX> rulelist) {
            this.rulelist = rulelist;
        }

        /**
         * One rule in a new_workflow entry. It is flat, with uid, truename and phone directly on
         * the rule, whereas the rules in WorkflowBean keep their step and user in nested objects.
         */
        public static class RulelistBeanX {

            private String name;
            private String ruletype;
            private String content;
            private String uid;
            private String id;
            /**
             * filtration, multiplayer and isallaudit are all Strings, so a JSON number or boolean
             * in them arrives as its text; for example, true becomes "true".
             */
            private String filtration;
            private String multiplayer;
            private String isallaudit;
            private String phone;
            /**
             * A String here, while StepBean.setp in the WorkflowBean rules is an int, so code that
             * moves values between the two shapes has to convert them.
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

            /**
             * Returns the raw text, for example "1" for a JSON number 1; interpreting it is left
             * to the caller.
             */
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
    }

    /**
     * Entry of workflow, with the same fid, fname and is_filtration fields as NewWorkflowBean, but
     * rulelist here is a single object, so Gson cannot decode one shape into the other class.
     */
    public static class WorkflowBean {
        private String fid;

        /**
         * The rulelist accessors come before the field declaration and read and write the rulelist
         * field declared below.
         */
        public RulelistBean getRulelist() {
            return rulelist;
        }

        public void setRulelist(RulelistBean rulelist) {
            this.rulelist = rulelist;
        }

        private String fname;
        private String is_filtration;
        /**
         * Must be a JSON object; an array under this key makes the parse fail.
         */
        private RulelistBean rulelist;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getIs_filtration() {
            return is_filtration;
        }

        public void setIs_filtration(String is_filtration) {
            this.is_filtration = is_filtration;
        }

        // The JSON object holds its rules under the keys "1", "2" and "3".
        public static class RulelistBean {

             /**
              * Each slot is null when its key is absent, and Gson skips keys other than these
              * three, so a rule under any other key is dropped without error.
              */
             @SerializedName("1") private FirstRule firstRule;
             @SerializedName("2")private SecondRule secondRule;
             @SerializedName("3")private ThirdRule thirdRule;

            /**
             * Returns null unless the JSON had the key "1", so callers need a null check before
             * reading the step or user.
             */
            public FirstRule getFirstRule() {
                return firstRule;
            }

            public void setFirstRule(FirstRule firstRule) {
                this.firstRule = firstRule;
            }

            public SecondRule getSecondRule() {
                return secondRule;
            }

            public void setSecondRule(SecondRule secondRule) {
                this.secondRule = secondRule;
            }

            public ThirdRule getThirdRule() {
                return thirdRule;
            }

            public void setThirdRule(ThirdRule thirdRule) {
                this.thirdRule = thirdRule;
            }

            /**
             * The rule under key "3". Its fields match FirstRule and SecondRule one for one, but
             * its nested StepBean and UserBean are types of its own, so an instance of one rule's
             * StepBean cannot be assigned where another rule's is expected.
             */
            public static class ThirdRule {
                /**
                 * The rule object mixes numbered keys with named ones: key "0" holds the step
                 * object and key "1" the user object, alongside plain keys such as "name".
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                /**
                 * The remaining fields carry no annotation and are filled from keys spelled
                 * exactly like the field names.
                 */
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private String id;
                private String filtration;
                private String multiplayer;
                private String isallaudit;

                /**
                 * Null when the rule object had no "0" key.
                 */
                public StepBean getStep() {
                    return step;
                }

                /**
                 * Replaces the step object; setting null makes getStep return null, as if key "0"
                 * were absent.
                 */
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
                 * Holds the step object found under key "0" of the third rule.
                 */
                public static class StepBean {

                    /**
                     * An int, so Gson accepts a JSON number or a numeric string such as "2", but a
                     * non-numeric string makes the whole parse fail; a missing key leaves 0.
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
                 * Holds the user object found under key "1" of the third rule; name and uid are
                 * both text.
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
            }

            /**
             * The rule under key "2", with the same layout as ThirdRule.
             */
            public static class SecondRule {
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private String id;
                private String filtration;
                private String multiplayer;
                private String isallaudit;

                /**
                 * Null when the second rule had no "0" key.
                 */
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
                 * Same shape as the StepBean in FirstRule and in ThirdRule, yet a distinct type,
                 * so a change to one class does not reach the others.
                 */
                public static class StepBean {

                    /**
                     * Follows the same int rules as the other StepBean classes: a missing key
                     * leaves 0.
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
            }

            /**
             * The rule under key "1"; its nested types are the ones returned by getStep() and
             * getUser() on the result of RulelistBean.getFirstRule().
             */
            public static class FirstRule {
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private UserBean user;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private String id;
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
                 * Step object read from key "0" of the first rule.
                 */
                public static class StepBean {

                    private int setp;
                    private String uid;

                    /**
                     * Returns 0 when the key was missing, which cannot be told apart from an
                     * explicit 0 in the JSON.
                     */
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
                 * User object read from key "1" of the first rule.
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
            }
        }
    }

    /**
     * Record held in applyuser. All of its fields are Strings, and each has one getter and one
     * setter. Every value keeps the JSON's text form, and any key that is absent leaves its field
     * null.
     */
    public static class ApplyuserBean {

        /**
         * Like every field here, it is filled from the JSON key with the same name, so changing a
         * field name's spelling or letter case breaks that mapping.
         */
        private String u_id;
        private String permission;
        private String u_password;
        private String u_tel;
        private String u_name;
        private String u_deviceid;
        private String u_iosappid;
        private String u_appid;
        private String u_spell;
        private String u_py;
        private String u_cid;
        private String u_did;
        private String u_zhiwu_level;
        private String u_grade;
        private String u_zhicheng_level;
        private String u_subord;
        private String u_dept;
        private String u_chat;
        private String u_level;
        private String u_address;
        private String u_education;
        private String u_position;
        private String u_salary;
        private String u_birthday;
        private String u_sex;
        private String u_headpic;
        private String u_isjob;
        private String u_contract_starttime;
        private String u_contract_endtime;
        private String u_truename;
        private String u_truepic;
        private String u_company_id;
        private String u_contract_times;
        private String u_shbgs_id;
        private String u_shjgs_id;
        private String u_team;
        private String u_tid;
        private String u_bleader;
        private String u_bleaderid;
        private String u_subordid;
        private String u_place;
        private String u_cornet;
        private String u_comtel;
        private String u_email;
        private String u_sign;
        private String u_article;
        private String u_attachment;
        private String u_isdoneht;
        private String udid;
        /**
         * The mixed case in this name matters: only the key "u_attendanceId" fills it, not
         * "u_attendanceid".
         */
        private String u_attendanceId;
        private String ucenterid;
        /**
         * wx_openId and openId are separate fields fed by separate keys; neither is derived from
         * the other.
         */
        private String wx_openId;
        private String openId;
        private String u_ptime;
        private String u_ltime;
        private String u_etime;
        private String wlkjfz;
        private String u_party;
        /**
         * Numeric-looking values such as u_integral are Strings, so a JSON number arrives as its
         * text.
         */
        private String u_integral;
        private String u_sxcurrency;
        private String u_navbar;
        private String u_center;

        /**
         * The accessors follow no fixed order relative to the field list; each one reads or writes
         * exactly the field it names.
         */
        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_chat() {
            return u_chat;
        }

        public void setU_chat(String u_chat) {
            this.u_chat = u_chat;
        }

        public String getU_password() {
            return u_password;
        }

        public void setU_password(String u_password) {
            this.u_password = u_password;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getU_comtel() {
            return u_comtel;
        }

        public void setU_comtel(String u_comtel) {
            this.u_comtel = u_comtel;
        }

        public String getU_email() {
            return u_email;
        }

        public void setU_email(String u_email) {
            this.u_email = u_email;
        }

        public String getU_did() {
            return u_did;
        }

        public void setU_did(String u_did) {
            this.u_did = u_did;
        }

        public String getU_center() {
            return u_center;
        }

        public void setU_center(String u_center) {
            this.u_center = u_center;
        }

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }

        public String getU_subord() {
            return u_subord;
        }

        public void setU_subord(String u_subord) {
            this.u_subord = u_subord;
        }

        public String getU_bleader() {
            return u_bleader;
        }

        public void setU_bleader(String u_bleader) {
            this.u_bleader = u_bleader;
        }

        public String getU_zhiwu_level() {
            return u_zhiwu_level;
        }

        public void setU_zhiwu_level(String u_zhiwu_level) {
            this.u_zhiwu_level = u_zhiwu_level;
        }

        public String getU_zhicheng_level() {
            return u_zhicheng_level;
        }

        public void setU_zhicheng_level(String u_zhicheng_level) {
            this.u_zhicheng_level = u_zhicheng_level;
        }

        public String getU_grade() {
            return u_grade;
        }

        public void setU_grade(String u_grade) {
            this.u_grade = u_grade;
        }

        public String getU_cid() {
            return u_cid;
        }

        public void setU_cid(String u_cid) {
            this.u_cid = u_cid;
        }

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }

        public String getU_position() {
            return u_position;
        }

        public void setU_position(String u_position) {
            this.u_position = u_position;
        }

        public String getU_subordid() {
            return u_subordid;
        }

        public void setU_subordid(String u_subordid) {
            this.u_subordid = u_subordid;
        }

        public String getU_sign() {
            return u_sign;
        }

        public void setU_sign(String u_sign) {
            this.u_sign = u_sign;
        }

        public String getU_bleaderid() {
            return u_bleaderid;
        }

        public void setU_bleaderid(String u_bleaderid) {
            this.u_bleaderid = u_bleaderid;
        }

        public String getU_etime() {
            return u_etime;
        }

        public void setU_etime(String u_etime) {
            this.u_etime = u_etime;
        }

        public String getU_ltime() {
            return u_ltime;
        }

        public void setU_ltime(String u_ltime) {
            this.u_ltime = u_ltime;
        }

        public String getU_birthday() {
            return u_birthday;
        }

        public void setU_birthday(String u_birthday) {
            this.u_birthday = u_birthday;
        }

        public String getU_sex() {
            return u_sex;
        }

        public void setU_sex(String u_sex) {
            this.u_sex = u_sex;
        }

        public String getU_education() {
            return u_education;
        }

        public void setU_education(String u_education) {
            this.u_education = u_education;
        }

        public String getU_address() {
            return u_address;
        }

        public void setU_address(String u_address) {
            this.u_address = u_address;
        }

        public String getU_place() {
            return u_place;
        }

        public void setU_place(String u_place) {
            this.u_place = u_place;
        }

        public String getU_isjob() {
            return u_isjob;
        }

        public void setU_isjob(String u_isjob) {
            this.u_isjob = u_isjob;
        }

        public String getU_level() {
            return u_level;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public String getU_cornet() {
            return u_cornet;
        }

        public void setU_cornet(String u_cornet) {
            this.u_cornet = u_cornet;
        }

        public String getU_salary() {
            return u_salary;
        }

        public void setU_salary(String u_salary) {
            this.u_salary = u_salary;
        }

        public String getU_team() {
            return u_team;
        }

        public void setU_team(String u_team) {
            this.u_team = u_team;
        }

        public String getU_tid() {
            return u_tid;
        }

        public void setU_tid(String u_tid) {
            this.u_tid = u_tid;
        }

        public String getU_ptime() {
            return u_ptime;
        }

        public void setU_ptime(String u_ptime) {
            this.u_ptime = u_ptime;
        }

        public String getU_deviceid() {
            return u_deviceid;
        }

        public void setU_deviceid(String u_deviceid) {
            this.u_deviceid = u_deviceid;
        }

        public String getU_appid() {
            return u_appid;
        }

        public void setU_appid(String u_appid) {
            this.u_appid = u_appid;
        }

        public String getU_spell() {
            return u_spell;
        }

        public void setU_spell(String u_spell) {
            this.u_spell = u_spell;
        }

        public String getUdid() {
            return udid;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public String getU_iosappid() {
            return u_iosappid;
        }

        public void setU_iosappid(String u_iosappid) {
            this.u_iosappid = u_iosappid;
        }

        public String getWlkjfz() {
            return wlkjfz;
        }

        public void setWlkjfz(String wlkjfz) {
            this.wlkjfz = wlkjfz;
        }

        public String getU_py() {
            return u_py;
        }

        public void setU_py(String u_py) {
            this.u_py = u_py;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public void setU_headpic(String u_headpic) {
            this.u_headpic = u_headpic;
        }

        public String getU_contract_starttime() {
            return u_contract_starttime;
        }

        public void setU_contract_starttime(String u_contract_starttime) {
            this.u_contract_starttime = u_contract_starttime;
        }

        public String getU_contract_endtime() {
            return u_contract_endtime;
        }

        public void setU_contract_endtime(String u_contract_endtime) {
            this.u_contract_endtime = u_contract_endtime;
        }

        public String getU_truepic() {
            return u_truepic;
        }

        public void setU_truepic(String u_truepic) {
            this.u_truepic = u_truepic;
        }

        public String getU_company_id() {
            return u_company_id;
        }

        public void setU_company_id(String u_company_id) {
            this.u_company_id = u_company_id;
        }

        public String getU_contract_times() {
            return u_contract_times;
        }

        public void setU_contract_times(String u_contract_times) {
            this.u_contract_times = u_contract_times;
        }

        public String getU_shbgs_id() {
            return u_shbgs_id;
        }

        public void setU_shbgs_id(String u_shbgs_id) {
            this.u_shbgs_id = u_shbgs_id;
        }

        public String getU_shjgs_id() {
            return u_shjgs_id;
        }

        public void setU_shjgs_id(String u_shjgs_id) {
            this.u_shjgs_id = u_shjgs_id;
        }

        public String getU_attendanceId() {
            return u_attendanceId;
        }

        public void setU_attendanceId(String u_attendanceId) {
            this.u_attendanceId = u_attendanceId;
        }

        public String getU_article() {
            return u_article;
        }

        public void setU_article(String u_article) {
            this.u_article = u_article;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getWx_openId() {
            return wx_openId;
        }

        public void setWx_openId(String wx_openId) {
            this.wx_openId = wx_openId;
        }

        public String getU_isdoneht() {
            return u_isdoneht;
        }

        public void setU_isdoneht(String u_isdoneht) {
            this.u_isdoneht = u_isdoneht;
        }

        public String getU_attachment() {
            return u_attachment;
        }

        public void setU_attachment(String u_attachment) {
            this.u_attachment = u_attachment;
        }

        public String getU_party() {
            return u_party;
        }

        public void setU_party(String u_party) {
            this.u_party = u_party;
        }

        public String getU_integral() {
            return u_integral;
        }

        public void setU_integral(String u_integral) {
            this.u_integral = u_integral;
        }

        public String getU_sxcurrency() {
            return u_sxcurrency;
        }

        public void setU_sxcurrency(String u_sxcurrency) {
            this.u_sxcurrency = u_sxcurrency;
        }

        /**
         * Last getter; like the others, it returns the stored text without trimming or checking
         * it.
         */
        public String getU_navbar() {
            return u_navbar;
        }

        /**
         * Writes the value as given; passing null clears it.
         */
        public void setU_navbar(String u_navbar) {
            this.u_navbar = u_navbar;
        }

    }
}
