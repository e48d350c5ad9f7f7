/*
 * Holds a response made of an integer code, a message text and a list of user rows, each row a
 * DataBean of 62 String fields. Every method reads or writes a single field with no checks or
 * conversion, so the object carries values exactly as set, and unset fields keep Java defaults (0
 * for code, null for everything else). Nothing here links code or msg to data: a filled list can
 * sit beside any code value, and deciding what a code means is left to the caller.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

/**
 * With no explicit constructor, the implicit no-argument one produces an object with code 0 and
 * msg and data null, so code reads 0 until setCode is called.
 */
public  class GetuserlistsBean {

    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; check for null before iterating, since an empty list and
     * a null list are different states.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so removing or adding rows through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list by the caller show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so a row can be created and kept apart from any GetuserlistsBean
     * instance. Its accessors follow each field name exactly, giving getU_id for u_id but getUdid,
     * getWlkjfz, getUcenterid and getOpenId for the fields without the u_ prefix.
     */
    public static class DataBean {

        /**
         * Every field in the row is a String, ids included, so matching one against another must
         * use equals; == compares references and can be false for equal text.
         */
        private String u_id;
        private String u_chat;
        private String u_password;
        private String u_name;
        private String u_tel;
        private String u_comtel;
        private String u_email;
        /**
         * u_did, u_cid and u_tid are held as text, so matching them against another record's id is
         * a string comparison: "07" and "7" are not equal here, though Integer.parseInt gives 7
         * for both.
         */
        private String u_did;
        private String u_center;
        private String u_dept;
        private String u_subord;
        private String u_bleader;
        /**
         * These level fields, like u_grade and u_level, are text, so sorting them as Strings puts
         * "10" before "9" because '1' sorts before '9'. Numeric order needs Integer.parseInt,
         * which throws NumberFormatException for null or non-digit text.
         */
        private String u_zhiwu_level;
        private String u_zhicheng_level;
        private String u_grade;
        private String u_cid;
        private String u_truename;
        private String u_position;
        private String u_subordid;
        private String u_sign;
        private String u_bleaderid;
        private String u_etime;
        private String u_ltime;
        /**
         * The birthday and the contract start and end fields are plain text, so comparing start
         * and end as Strings gives calendar order only when both use the same fixed, zero-padded
         * layout.
         */
        private String u_birthday;
        private String u_sex;
        private String u_education;
        private String u_address;
        private String u_place;
        /**
         * Flag-like values are text, so test them with the literal on the left, as in
         * "x".equals(getU_isjob()); a null field then gives false instead of a
         * NullPointerException.
         */
        private String u_isjob;
        private String u_level;
        private String u_cornet;
        /**
         * Held as text; converting with new BigDecimal("1234.50") keeps both decimal places, while
         * Double.parseDouble gives a double whose text form is "1234.5".
         */
        private String u_salary;
        private String u_team;
        private String u_tid;
        private String u_ptime;
        private String u_deviceid;
        private String u_appid;
        private String u_spell;
        /**
         * udid is a separate field from u_deviceid, and its accessors are getUdid and setUdid with
         * no underscore; writing one of the two never changes the other.
         */
        private String udid;
        private String u_iosappid;
        private String wlkjfz;
        private String u_py;
        /**
         * Stored as a single String; any structure inside it is not parsed or checked by this
         * class.
         */
        private String permission;
        private String u_headpic;
        private String u_contract_starttime;
        private String u_contract_endtime;
        private String u_truepic;
        private String u_company_id;
        /**
         * Despite the name, u_contract_times is text like the rest; arithmetic on it needs
         * Integer.parseInt first, with the same NumberFormatException on null or non-digit input.
         */
        private String u_contract_times;
        private String u_shbgs_id;
        private String u_shjgs_id;
        private String u_attendanceId;
        private String u_article;
        private String ucenterid;
        /**
         * openId and wx_openId are independent fields with their own accessors, so setting one
         * leaves the other as it was.
         */
        private String openId;
        private String wx_openId;
        private String u_isdoneht;
        private String u_attachment;
        private String u_party;
        private String u_integral;
        private String u_sxcurrency;
        private String u_navbar;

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

        /**
         * Named getUdid, without the underscore pattern used by getU_id, because it follows the
         * field name udid as written.
         */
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

        /**
         * Returns wlkjfz exactly as stored; this class gives it no meaning or format.
         */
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

        /**
         * Named getUcenterid after the field ucenterid, which is separate from u_center; the two
         * hold independent values.
         */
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

        public String getU_navbar() {
            return u_navbar;
        }

        public void setU_navbar(String u_navbar) {
            this.u_navbar = u_navbar;
        }
    }
}
