/*
 * Holds a JSON document that Gson maps onto plain Java objects: one record under data, with lists
 * and two single beans beside it. Gson fills the fields by reflection, so no getter or setter runs
 * during parsing, and nothing here validates, derives or shares any state beyond the fields
 * themselves. The record in DataBean carries its own user profile in UserBean and a four-stage
 * approval chain in WorkflowBean, whose stages come from numeric JSON keys through
 * @SerializedName. Any key absent from the JSON leaves its field at the Java default: null for
 * objects, lists and strings, false for takeback and 0 for each setp.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root type that Gson builds when the whole body is parsed as this class; it is created through
 * the implicit no-argument constructor and its fields are then set directly, bypassing the setters
 * below.
 */
public class SSResponse {

    /**
     * Single object under the key data; it stays null when that key is absent or JSON null, so
     * callers of getData() must check it before reading any record field.
     */
    private DataBean data;
    /**
     * Gson builds each list as an ArrayList of the declared element type; an empty JSON array
     * gives an empty list while a missing key gives null, so iteration needs a null check first.
     */
    private List<HistoryBean> history;
    /**
     * Same JSON key as DataBean.workflow but one level up and of a different shape: here it must
     * be a JSON array of WorkflowBeanX, while inside data the same key holds an object keyed by
     * stage number.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;

    /**
     * Returns the field declared further down; where a field sits in the class has no effect on
     * Java or on Gson's mapping.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    private ZsexistBean  zsexist;

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    private JpushedBean jpushed;



    /**
     * Hands back the stored list itself, not a copy, so any change a caller makes to it is seen by
     * every later reader of this response.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Stores the reference exactly as passed, null included; no copy is made and nothing checks
     * the elements.
     */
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
     * Record body read from the data key. Ids, dates and flags are typed String, which Gson also
     * fills from JSON numbers or booleans by taking their text, so a numeric 12 arrives as "12";
     * fields typed Object take whatever JSON type is sent.
     */
    public static class DataBean {

        private String usertruepic;
        /**
         * Primitive, so a missing key and a JSON null both leave it false; callers cannot tell an
         * absent flag from an explicit false.
         */
        private boolean takeback;
        private String ss_id;
        private String ss_applyuid;
        private String ss_applyuname;
        private String ss_number;
        private String fid;
        /**
         * Held as text, so any check against a state value has to compare strings with equals, not
         * numbers.
         */
        private String ss_state;
        private String ss_recvuid;
        /**
         * Typed Object, so Gson chooses the runtime type from the JSON: a string stays a String, a
         * number becomes a Double by default (3 reads as 3.0), an object becomes a Map and an
         * array a List; cast only after an instanceof check.
         */
        private Object ss_refused;
        private Object ss_opinion;
        private Object ss_directuid;
        private Object ss_directstep;
        /**
         * Kept as the raw text sent; nothing here parses it or checks its format.
         */
        private String ss_applydate;
        private String ss_dept;
        private String ss_roase;
        /**
         * Nested approval chain read from the object under data's workflow key; see WorkflowBean
         * for the numeric stage keys it expects.
         */
        private WorkflowBean workflow;
        private String worktype;
        /**
         * Text rather than boolean, so a test on it must compare strings; a JSON boolean sent here
         * would arrive as its text, such as "true".
         */
        private String isdel;
        /**
         * Full profile embedded in the record; null when the user key is absent.
         */
        private UserBean user;

        /**
         * Getter placed before its field; fname is the last field of DataBean and is filled from
         * the key fname.
         */
        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        private String fname;

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getSs_id() {
            return ss_id;
        }

        public void setSs_id(String ss_id) {
            this.ss_id = ss_id;
        }

        public String getSs_applyuid() {
            return ss_applyuid;
        }

        public void setSs_applyuid(String ss_applyuid) {
            this.ss_applyuid = ss_applyuid;
        }

        public String getSs_applyuname() {
            return ss_applyuname;
        }

        public void setSs_applyuname(String ss_applyuname) {
            this.ss_applyuname = ss_applyuname;
        }

        public String getSs_number() {
            return ss_number;
        }

        public void setSs_number(String ss_number) {
            this.ss_number = ss_number;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getSs_state() {
            return ss_state;
        }

        public void setSs_state(String ss_state) {
            this.ss_state = ss_state;
        }

        public String getSs_recvuid() {
            return ss_recvuid;
        }

        public void setSs_recvuid(String ss_recvuid) {
            this.ss_recvuid = ss_recvuid;
        }

        /**
         * Returns the raw Object Gson produced, possibly null; see the note on the ss_refused
         * field for the runtime types it can hold.
         */
        public Object getSs_refused() {
            return ss_refused;
        }

        public void setSs_refused(Object ss_refused) {
            this.ss_refused = ss_refused;
        }

        public Object getSs_opinion() {
            return ss_opinion;
        }

        public void setSs_opinion(Object ss_opinion) {
            this.ss_opinion = ss_opinion;
        }

        /**
         * Like the other Object fields, the value may be a String, a Double, a Map, a List or
         * null, depending on what the JSON held.
         */
        public Object getSs_directuid() {
            return ss_directuid;
        }

        public void setSs_directuid(Object ss_directuid) {
            this.ss_directuid = ss_directuid;
        }

        public Object getSs_directstep() {
            return ss_directstep;
        }

        public void setSs_directstep(Object ss_directstep) {
            this.ss_directstep = ss_directstep;
        }

        public String getSs_applydate() {
            return ss_applydate;
        }

        public void setSs_applydate(String ss_applydate) {
            this.ss_applydate = ss_applydate;
        }

        public String getSs_dept() {
            return ss_dept;
        }

        public void setSs_dept(String ss_dept) {
            this.ss_dept = ss_dept;
        }

        public String getSs_roase() {
            return ss_roase;
        }

        public void setSs_roase(String ss_roase) {
            this.ss_roase = ss_roase;
        }

        /**
         * Returns the stage holder or null; each stage inside it may also be null when its key was
         * missing.
         */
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

        /**
         * Boolean getter named with is; Gson reads the field directly, so the method name plays no
         * part in parsing.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * May return null, and every UserBean field can also be null on its own.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }




        /**
         * Profile of the user attached to the record, read field by field from the user object;
         * nothing is derived or cross-checked, and keys the JSON sends without a matching field
         * here are skipped.
         */
        public static class UserBean {

            private String u_cornet;
            private String u_tel;
            private String wx_openId;
            private String u_did;
            private String u_id;
            private String u_center;
            private String u_dept;
            private String u_subord;
            private String u_bleader;
            private String u_zhiwu_level;
            private String u_zhicheng_level;
            private String u_grade;
            private String u_cid;
            private String u_truename;
            private String u_password;
            private String u_truepic;
            private String zhichen;
            private String u_headpic;


            /**
             * Getter declared ahead of its field, which follows directly below and is filled from
             * the key u_contract_times.
             */
            public String getU_contract_times() {
                return u_contract_times;
            }

            public void setU_contract_times(String u_contract_times) {
                this.u_contract_times = u_contract_times;
            }
            private String u_contract_times;
            private String u_bleaderid;
            private String u_address;
            private String u_place;

            private String u_chat;
            private String u_tid;
            private String u_team;
            private String u_ptime;
            private String u_etime;
            private String u_name;
            private String u_ltime;
            private String u_appid;
            private String u_iosappid;
            private String u_shbgs_id;
            private String u_shjgs_id;
            private String udid;
            private String u_deviceid;
            /**
             * These three are Object-typed, so each holds whatever JSON type arrives, from a
             * String to a Map or a List, and needs an instanceof check before use.
             */
            private Object u_sign;
            private Object u_attendanceId;
            private Object u_article;
            private String ucenterid;
            /**
             * Contract start and end are separate raw strings; nothing here relates them or checks
             * that one comes before the other.
             */
            private String u_contract_starttime;
            private String u_contract_endtime;
            private String openId;
            private String u_subordid;
            private String u_isdoneht;
            private String u_position;

            /**
             * Object rather than String, so a JSON string here comes back as a String but other
             * JSON types come back as a Double, a Map or a List.
             */
            public Object getU_email() {
                return u_email;
            }

            public void setU_email(Object u_email) {
                this.u_email = u_email;
            }

            private Object u_email;

            public Object getU_comtel() {
                return u_comtel;
            }

            public void setU_comtel(Object u_comtel) {
                this.u_comtel = u_comtel;
            }

            private Object u_comtel;
            /**
             * u_name and u_truename come from separate keys and are read independently; neither is
             * filled from the other.
             */
            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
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

            public String getU_cornet() {
                return u_cornet;
            }

            public void setU_cornet(String u_cornet) {
                this.u_cornet = u_cornet;
            }

            public String getU_tel() {
                return u_tel;
            }

            public void setU_tel(String u_tel) {
                this.u_tel = u_tel;
            }

            public String getWx_openId() {
                return wx_openId;
            }

            public void setWx_openId(String wx_openId) {
                this.wx_openId = wx_openId;
            }

            public String getU_did() {
                return u_did;
            }

            public void setU_did(String u_did) {
                this.u_did = u_did;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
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

            /**
             * Returns the raw Object for u_sign, possibly null.
             */
            public Object getU_sign() {
                return u_sign;
            }

            public void setU_sign(Object u_sign) {
                this.u_sign = u_sign;
            }

            public String getZhichen() {
                return zhichen;
            }

            public void setZhichen(String zhichen) {
                this.zhichen = zhichen;
            }

            public String getU_headpic() {
                return u_headpic;
            }

            public void setU_headpic(String u_headpic) {
                this.u_headpic = u_headpic;
            }



            public String getU_bleaderid() {
                return u_bleaderid;
            }

            public void setU_bleaderid(String u_bleaderid) {
                this.u_bleaderid = u_bleaderid;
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



            public String getU_tid() {
                return u_tid;
            }

            public void setU_tid(String u_tid) {
                this.u_tid = u_tid;
            }

            public String getU_team() {
                return u_team;
            }

            public void setU_team(String u_team) {
                this.u_team = u_team;
            }

            public String getU_ptime() {
                return u_ptime;
            }

            public void setU_ptime(String u_ptime) {
                this.u_ptime = u_ptime;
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

            public String getU_appid() {
                return u_appid;
            }

            public void setU_appid(String u_appid) {
                this.u_appid = u_appid;
            }

            public String getU_iosappid() {
                return u_iosappid;
            }

            public void setU_iosappid(String u_iosappid) {
                this.u_iosappid = u_iosappid;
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

            /**
             * udid and u_deviceid are distinct keys mapped to distinct fields; a value sent under
             * one never appears in the other.
             */
            public String getUdid() {
                return udid;
            }

            public void setUdid(String udid) {
                this.udid = udid;
            }

            public String getU_deviceid() {
                return u_deviceid;
            }

            public void setU_deviceid(String u_deviceid) {
                this.u_deviceid = u_deviceid;
            }

            public Object getU_attendanceId() {
                return u_attendanceId;
            }

            public void setU_attendanceId(Object u_attendanceId) {
                this.u_attendanceId = u_attendanceId;
            }

            public Object getU_article() {
                return u_article;
            }

            public void setU_article(Object u_article) {
                this.u_article = u_article;
            }

            public String getUcenterid() {
                return ucenterid;
            }

            public void setUcenterid(String ucenterid) {
                this.ucenterid = ucenterid;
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

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getU_isdoneht() {
                return u_isdoneht;
            }

            public void setU_isdoneht(String u_isdoneht) {
                this.u_isdoneht = u_isdoneht;
            }

            public String getU_truepic() {
                return u_truepic;
            }

            public void setU_truepic(String u_truepic) {
                this.u_truepic = u_truepic;
            }

            /**
             * Getter ahead of its field; u_company_id, u_level and u_education each follow their
             * own accessors.
             */
            public String getU_company_id() {
                return u_company_id;
            }

            public void setU_company_id(String u_company_id) {
                this.u_company_id = u_company_id;
            }

            private String u_company_id;

            public String getU_level() {
                return u_level;
            }

            public void setU_level(String u_level) {
                this.u_level = u_level;
            }

            private String u_level;

            public String getU_education() {
                return u_education;
            }

            public void setU_education(String u_education) {
                this.u_education = u_education;
            }

            private String u_education;

            /**
             * The field for this pair is declared after the u_birthday field below; that order
             * does not affect mapping.
             */
            public String getU_sex() {
                return u_sex;
            }

            public void setU_sex(String u_sex) {
                this.u_sex = u_sex;
            }

            /**
             * Raw text; no date parsing happens here.
             */
            public String getU_birthday() {
                return u_birthday;
            }

            public void setU_birthday(String u_birthday) {
                this.u_birthday = u_birthday;
            }

            private String u_birthday;

            private String u_sex;
            /**
             * Held as String, so any check on it compares text.
             */
            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }

            private String u_isjob;

            public String getU_spell() {
                return u_spell;
            }

            public void setU_spell(String u_spell) {
                this.u_spell = u_spell;
            }

            private String u_spell;
            /**
             * Object-typed; a numeric value arrives as a Double by default, so 1500 reads as
             * 1500.0 and must be converted before use as an integer.
             */
            public Object getU_salary() {
                return u_salary;
            }

            public void setU_salary(Object u_salary) {
                this.u_salary = u_salary;
            }

            private Object u_salary;

            /**
             * u_py and u_spell come from separate keys and land in separate fields.
             */
            public String getU_py() {
                return u_py;
            }

            public void setU_py(String u_py) {
                this.u_py = u_py;
            }

            private String u_py;

            /**
             * Raw Object for the wlkjfz key, null when absent.
             */
            public Object getWlkjfz() {
                return wlkjfz;
            }

            public void setWlkjfz(Object wlkjfz) {
                this.wlkjfz = wlkjfz;
            }

            private Object wlkjfz;

            /**
             * Any JSON shape is accepted here; an object arrives as a Map and an array as a List.
             */
            public Object getPermission() {
                return permission;
            }

            public void setPermission(Object permission) {
                this.permission = permission;
            }

            private Object permission;

            /**
             * Same handling as the other untyped fields: check the runtime type before casting.
             */
            public Object getU_attachment() {
                return u_attachment;
            }

            public void setU_attachment(Object u_attachment) {
                this.u_attachment = u_attachment;
            }

            private Object u_attachment;
        }

        /**
         * Approval stages keyed "1".."4"; each stage holds its step entry under "0"
         * and its approver under "1".
         */
        public static class WorkflowBean {

            /**
             * Gson matches the JSON key "1", not the field name, so the field can be renamed
             * freely but the annotation value must stay; a missing key leaves the stage null, so a
             * chain sending only "1" and "2" leaves thirdStage and fourthStage null.
             */
            @SerializedName("1")
            private FirstStageBean firstStage;
            /**
             * Key "2"; the value must be a JSON object, since an array or a string in this
             * position makes Gson throw and fail the parse of the whole response.
             */
            @SerializedName("2")
            private SecondStageBean secondStage;
            @SerializedName("3")
            private ThirdStageBean thirdStage;
            /**
             * Key "4" is the last stage mapped; a key "5" or higher has no field, and Gson skips
             * it without error.
             */
            @SerializedName("4")
            private FourthStageBean fourthStage;

            /**
             * Returns null when key "1" was absent, so check it before calling getStep() or
             * getApprover().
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
             * One stage read from an object keyed "0" and "1"; its StepBean and ApproverBean are
             * nested in this class only, so their types differ from the same-named classes in the
             * other stages.
             */
            public static class FirstStageBean {

                /**
                 * Key "0" holds the step entry; it stays null if the key is missing.
                 */
                @SerializedName("0")
                private StepBean step;
                /**
                 * Key "1" holds the approver; it is read independently of step, so either can be
                 * present without the other.
                 */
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
                 * Three string fields filled from the keys uid, username and name; none is derived
                 * from another.
                 */
                public static class ApproverBean {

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

                /**
                 * Step entry holding setp as a primitive int and uid as text.
                 */
                public static class StepBean {

                    /**
                     * Gson reads setp from a JSON number or a numeric string, so 2 and "2" both
                     * give 2; a missing key leaves 0, and a value with a fraction, such as 2.5,
                     * makes parsing fail.
                     */
                    private int setp;
                    private String uid;

                    /**
                     * Returns 0 both for an explicit 0 and for a missing key.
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
            }

            /**
             * Same shape as FirstStageBean, read from key "2"; its nested classes are separate
             * types, so a field added to one stage's classes is not picked up by the others.
             */
            public static class SecondStageBean {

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

                public static class ApproverBean {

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

                /**
                 * Same int handling for setp as in the first stage: a missing key reads as 0.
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
             * Third stage, read from key "3", with its own copies of StepBean and ApproverBean.
             */
            public static class ThirdStageBean {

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
                 * Reads uid, username and name as plain strings, exactly as the approver of every
                 * other stage does.
                 */
                public static class ApproverBean {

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

                /**
                 * setp here follows the same rules as in the first stage, with 0 when absent.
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
             * Fourth and last mapped stage, read from key "4"; it holds the same two keyed entries
             * as the other stages.
             */
            public static class FourthStageBean {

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

                public static class ApproverBean {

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

                /**
                 * As in the other stages, setp is 0 when its key is missing, so it cannot show
                 * whether a step number was sent.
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
