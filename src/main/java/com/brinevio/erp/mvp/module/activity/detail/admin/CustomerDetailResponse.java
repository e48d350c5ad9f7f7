/*
 * Models one customer detail record as a tree of plain mutable beans: an outer wrapper holds a
 * single DataBean, which carries the customer's own attributes plus lists of visit, log, contact,
 * charge and bank records. Nothing here computes anything; each accessor only reads or writes one
 * field, with no validation, conversion, defaulting or copying. Whoever fills the tree, by calling
 * setters or through a binder that matches property names, decides every value, and readers get it
 * back unchanged. All seven classes implement Serializable, so a populated tree can be written and
 * restored as one object graph.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose only state is the data field. It declares no constructor, so the
 * compiler supplies a public no-argument one, which reflective binders need. It declares no
 * serialVersionUID, so the runtime derives one from the class shape; adding, removing or retyping
 * a field in this class or any nested one changes that value and makes previously serialized bytes
 * fail to read back with InvalidClassException.
 */
public class CustomerDetailResponse implements Serializable{

    /**
     * Single payload of the response; it stays null until setData is called, because nothing
     * initialises it.
     */
    private DataBean data;



    /**
     * Returns the stored DataBean as is, with no lazy creation, so a caller chaining
     * getData().getCus_id() on an unfilled response gets a NullPointerException and must check for
     * null first.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference directly, so the wrapper and the caller share one DataBean;
     * later changes made through either reference are visible to both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the customer fields as Strings, even where the content is a count, date, amount or
     * flag, so no parsing happens on set or get and malformed text is kept verbatim. Being a
     * static nested class, it holds no hidden reference to a CustomerDetailResponse, so it can be
     * built, serialized and passed around on its own without an enclosing instance.
     */
    public static class DataBean implements Serializable{

        /**
         * The customer id is typed String here and in the nested record beans, while Banks stores
         * its cus_id as an int, so matching a bank row to this customer requires converting one
         * side, for example Integer.parseInt on this value.
         */
        private String cus_id;//客户编号
        /**
         * The short, full, fullname_py and en names are four independent fields; no code derives
         * one from another, so updating one leaves the others stale unless the caller sets them
         * too.
         */
        private String cus_short_name;
        private String cus_full_name;
        private String cus_fullname_py;
        private String cus_en_name;
        /**
         * Contact details from email through QQ are free-form text with no format check, so an
         * empty string, null and a malformed value all pass through unchanged.
         */
        private String cus_email;
        private String cus_jobtitle;
        private String cus_city;
        private String cus_continent;
        private String cus_postcode;
        private String cus_country;
        /**
         * Address parts (city, continent, postcode, country, addr) are stored separately and never
         * combined here; any display string must be assembled by the caller.
         */
        private String cus_addr;
        private String cus_website1;
        private String cus_website2;
        private String cus_linkedin;
        private String cus_facebook;
        private String cus_mobile_phone;
        private String cus_wechat;
        private String cus_fax;
        private String cus_tel;
        private String cus_whatsAPP;
        private String cus_qq;
        private String cus_source;
        /**
         * Kept as a String, so an order id with leading zeros such as "0042" survives intact,
         * whereas parsing it to a number would turn it into 42.
         */
        private String cus_order_id;
        private String cus_first_level;
        private String cus_status;
        /**
         * Time-like fields such as cooperate_time and create_time are raw strings, so ordering
         * them with compareTo is character by character, not chronological:
         * "9:00".compareTo("10:00") is positive because '9' sorts after '1', even though nine
         * comes first.
         */
        private String cooperate_time;
        private String cus_class;
        private String cus_final;
        private String cus_coop_type;
        private String cus_other;
        /**
         * The creator appears twice, as create_user and create_user_uid; the two are set
         * independently and nothing here keeps them in step.
         */
        private String create_user;
        private String create_user_uid;
        private String create_time;
        private String cus_head_pic;
        private String cus_class_type;
        private String cus_boss;
        private String cus_boss_birthday;
        private String cus_boss_tel;
        private String cus_passport;
        private String cus_level;
        /**
         * Each charger and owner role is stored as a value plus a matching _uid field, five pairs
         * in all (charger, wl_charger, my_charger, jr_charger, owner); replacing one half of a
         * pair leaves the other half as it was.
         */
        private String cus_charger;
        private String cus_charger_uid;
        private String cus_wl_charger;
        private String cus_wl_charger_uid;
        private String cus_my_charger;
        private String cus_my_charger_uid;
        private String cus_jr_charger;
        private String cus_jr_charger_uid;
        private String cus_owner;
        private String cus_owner_uid;
        private String cus_harbour;
        private String cus_stage;
        private String cus_no;
        private String cus_isowner;
        private String cus_centerid;
        private String cus_finalday;
        /**
         * These three account strings sit beside the separate banks list, and no code links or
         * reconciles them, so the two sources can disagree.
         */
        private String cus_account_name;
        private String cus_account_bank;
        private String cus_account_num;
        private String cus_autoside;
        private String cus_lost_reason;
        private String cus_salesman;
        private String cus_export_country;
        /**
         * Flag-like fields such as cus_ispublic and cus_isdel are Strings, so a flag can be absent
         * (null), empty, or any text; checks must compare strings, while Banks.isdel is an int
         * that defaults to 0.
         */
        private String cus_ispublic;
        private String cus_file_type;
        private String cus_file_name;
        private String cus_create_time;
        private String cus_photo;
        private String cus_notice;
        private String cus_star;
        private String cus_recruitment;
        private String cus_isdel;
        private String cus_relatejdt;
        private String cus_reception;
        private String cus_suppliers_id;
        private String cus_reception_date;
        private String cus_reception_id_bk;
        private String cus_plan;
        private String op;
        private String workflow;
        /**
         * Stored as text, so arithmetic needs parsing first: Double.parseDouble("1500.50") yields
         * 1500.5, but an empty string or null makes parseDouble throw, so callers must guard
         * before converting.
         */
        private String maximum_debt;
        private String cus_finalmonth;
        private String cus_remindtime;
        private String cus_interval;
        private String cus_last_cooptime;
        private String cus_users;
        private String ucenterid;
        private String business_card;
        /**
         * times is held as a String like the rest; any numeric use requires parsing by the caller,
         * with the same empty and null cases as maximum_debt.
         */
        private String times;
        /**
         * update_time and delete_time here belong to the customer itself; LinkmansBean has fields
         * with the same names that are entirely separate.
         */
        private String update_time;
        private String delete_time;
        private String cus_cards;
        private String allocation_time;
        private String applycj_time;
        /**
         * Three plain string lists; each stays null until its setter runs, so an unset list reads
         * as null rather than as an empty list.
         */
        private List<String> cus_documents;
        private List<String> cus_contract;
        private List<String> cus_otherfile;
        /**
         * Nested record lists. For Java serialization every element type must be Serializable,
         * which the five element classes are, and the List instance itself must be too (ArrayList
         * is); passing a list type that is not serializable makes writing the graph fail with
         * NotSerializableException.
         */
        private List<VisitscusBean> visitscus;
        private List<CuslogsBean> cuslogs;
        private List<LinkmansBean> linkmans;
        private List<CuschargeBean> cuscharge;
        /**
         * Banks is declared in CustomerDetailResponse, not in DataBean, but resolves here by its
         * simple name because DataBean is nested in the same outer class.
         */
        private List<Banks> banks;

        /**
         * The getters and setters below are plain field accessors in the same snake_case form as
         * the fields; renaming one changes the property name that any name-matching binder sees,
         * so accessor names must move together with the data keys they are meant to match.
         */
        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_short_name() {
            return cus_short_name;
        }

        public void setCus_short_name(String cus_short_name) {
            this.cus_short_name = cus_short_name;
        }

        public String getCus_full_name() {
            return cus_full_name;
        }

        public void setCus_full_name(String cus_full_name) {
            this.cus_full_name = cus_full_name;
        }

        public String getCus_fullname_py() {
            return cus_fullname_py;
        }

        public void setCus_fullname_py(String cus_fullname_py) {
            this.cus_fullname_py = cus_fullname_py;
        }

        public String getCus_en_name() {
            return cus_en_name;
        }

        public void setCus_en_name(String cus_en_name) {
            this.cus_en_name = cus_en_name;
        }

        public String getCus_email() {
            return cus_email;
        }

        public void setCus_email(String cus_email) {
            this.cus_email = cus_email;
        }

        public String getCus_jobtitle() {
            return cus_jobtitle;
        }

        public void setCus_jobtitle(String cus_jobtitle) {
            this.cus_jobtitle = cus_jobtitle;
        }

        public String getCus_city() {
            return cus_city;
        }

        public void setCus_city(String cus_city) {
            this.cus_city = cus_city;
        }

        public String getCus_continent() {
            return cus_continent;
        }

        public void setCus_continent(String cus_continent) {
            this.cus_continent = cus_continent;
        }

        public String getCus_postcode() {
            return cus_postcode;
        }

        public void setCus_postcode(String cus_postcode) {
            this.cus_postcode = cus_postcode;
        }

        public String getCus_country() {
            return cus_country;
        }

        public void setCus_country(String cus_country) {
            this.cus_country = cus_country;
        }

        public String getCus_addr() {
            return cus_addr;
        }

        public void setCus_addr(String cus_addr) {
            this.cus_addr = cus_addr;
        }

        public String getCus_website1() {
            return cus_website1;
        }

        public void setCus_website1(String cus_website1) {
            this.cus_website1 = cus_website1;
        }

        public String getCus_website2() {
            return cus_website2;
        }

        public void setCus_website2(String cus_website2) {
            this.cus_website2 = cus_website2;
        }

        public String getCus_linkedin() {
            return cus_linkedin;
        }

        public void setCus_linkedin(String cus_linkedin) {
            this.cus_linkedin = cus_linkedin;
        }

        public String getCus_facebook() {
            return cus_facebook;
        }

        public void setCus_facebook(String cus_facebook) {
            this.cus_facebook = cus_facebook;
        }

        public String getCus_mobile_phone() {
            return cus_mobile_phone;
        }

        public void setCus_mobile_phone(String cus_mobile_phone) {
            this.cus_mobile_phone = cus_mobile_phone;
        }

        public String getCus_wechat() {
            return cus_wechat;
        }

        public void setCus_wechat(String cus_wechat) {
            this.cus_wechat = cus_wechat;
        }

        public String getCus_fax() {
            return cus_fax;
        }

        public void setCus_fax(String cus_fax) {
            this.cus_fax = cus_fax;
        }

        public String getCus_tel() {
            return cus_tel;
        }

        public void setCus_tel(String cus_tel) {
            this.cus_tel = cus_tel;
        }

        public String getCus_whatsAPP() {
            return cus_whatsAPP;
        }

        public void setCus_whatsAPP(String cus_whatsAPP) {
            this.cus_whatsAPP = cus_whatsAPP;
        }

        public String getCus_qq() {
            return cus_qq;
        }

        public void setCus_qq(String cus_qq) {
            this.cus_qq = cus_qq;
        }

        public String getCus_source() {
            return cus_source;
        }

        public void setCus_source(String cus_source) {
            this.cus_source = cus_source;
        }

        public String getCus_order_id() {
            return cus_order_id;
        }

        public void setCus_order_id(String cus_order_id) {
            this.cus_order_id = cus_order_id;
        }

        public String getCus_first_level() {
            return cus_first_level;
        }

        public void setCus_first_level(String cus_first_level) {
            this.cus_first_level = cus_first_level;
        }

        public String getCus_status() {
            return cus_status;
        }

        public void setCus_status(String cus_status) {
            this.cus_status = cus_status;
        }

        /**
         * Accessor names follow the field names exactly, including unprefixed ones like
         * cooperate_time, so getCooperate_time maps to property cooperate_time rather than to a
         * cus_-prefixed one.
         */
        public String getCooperate_time() {
            return cooperate_time;
        }

        public void setCooperate_time(String cooperate_time) {
            this.cooperate_time = cooperate_time;
        }

        public String getCus_class() {
            return cus_class;
        }

        public void setCus_class(String cus_class) {
            this.cus_class = cus_class;
        }

        public String getCus_final() {
            return cus_final;
        }

        public void setCus_final(String cus_final) {
            this.cus_final = cus_final;
        }

        public String getCus_coop_type() {
            return cus_coop_type;
        }

        public void setCus_coop_type(String cus_coop_type) {
            this.cus_coop_type = cus_coop_type;
        }

        public String getCus_other() {
            return cus_other;
        }

        public void setCus_other(String cus_other) {
            this.cus_other = cus_other;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_user_uid() {
            return create_user_uid;
        }

        public void setCreate_user_uid(String create_user_uid) {
            this.create_user_uid = create_user_uid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCus_head_pic() {
            return cus_head_pic;
        }

        public void setCus_head_pic(String cus_head_pic) {
            this.cus_head_pic = cus_head_pic;
        }

        public String getCus_class_type() {
            return cus_class_type;
        }

        public void setCus_class_type(String cus_class_type) {
            this.cus_class_type = cus_class_type;
        }

        public String getCus_boss() {
            return cus_boss;
        }

        public void setCus_boss(String cus_boss) {
            this.cus_boss = cus_boss;
        }

        public String getCus_boss_birthday() {
            return cus_boss_birthday;
        }

        public void setCus_boss_birthday(String cus_boss_birthday) {
            this.cus_boss_birthday = cus_boss_birthday;
        }

        public String getCus_boss_tel() {
            return cus_boss_tel;
        }

        public void setCus_boss_tel(String cus_boss_tel) {
            this.cus_boss_tel = cus_boss_tel;
        }

        public String getCus_passport() {
            return cus_passport;
        }

        public void setCus_passport(String cus_passport) {
            this.cus_passport = cus_passport;
        }

        public String getCus_level() {
            return cus_level;
        }

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_charger() {
            return cus_charger;
        }

        public void setCus_charger(String cus_charger) {
            this.cus_charger = cus_charger;
        }

        public String getCus_charger_uid() {
            return cus_charger_uid;
        }

        public void setCus_charger_uid(String cus_charger_uid) {
            this.cus_charger_uid = cus_charger_uid;
        }

        public String getCus_wl_charger() {
            return cus_wl_charger;
        }

        public void setCus_wl_charger(String cus_wl_charger) {
            this.cus_wl_charger = cus_wl_charger;
        }

        public String getCus_wl_charger_uid() {
            return cus_wl_charger_uid;
        }

        public void setCus_wl_charger_uid(String cus_wl_charger_uid) {
            this.cus_wl_charger_uid = cus_wl_charger_uid;
        }

        public String getCus_my_charger() {
            return cus_my_charger;
        }

        public void setCus_my_charger(String cus_my_charger) {
            this.cus_my_charger = cus_my_charger;
        }

        public String getCus_my_charger_uid() {
            return cus_my_charger_uid;
        }

        public void setCus_my_charger_uid(String cus_my_charger_uid) {
            this.cus_my_charger_uid = cus_my_charger_uid;
        }

        public String getCus_jr_charger() {
            return cus_jr_charger;
        }

        public void setCus_jr_charger(String cus_jr_charger) {
            this.cus_jr_charger = cus_jr_charger;
        }

        public String getCus_jr_charger_uid() {
            return cus_jr_charger_uid;
        }

        public void setCus_jr_charger_uid(String cus_jr_charger_uid) {
            this.cus_jr_charger_uid = cus_jr_charger_uid;
        }

        public String getCus_owner() {
            return cus_owner;
        }

        public void setCus_owner(String cus_owner) {
            this.cus_owner = cus_owner;
        }

        public String getCus_owner_uid() {
            return cus_owner_uid;
        }

        public void setCus_owner_uid(String cus_owner_uid) {
            this.cus_owner_uid = cus_owner_uid;
        }

        public String getCus_harbour() {
            return cus_harbour;
        }

        public void setCus_harbour(String cus_harbour) {
            this.cus_harbour = cus_harbour;
        }

        public String getCus_stage() {
            return cus_stage;
        }

        public void setCus_stage(String cus_stage) {
            this.cus_stage = cus_stage;
        }

        public String getCus_no() {
            return cus_no;
        }

        public void setCus_no(String cus_no) {
            this.cus_no = cus_no;
        }

        public String getCus_isowner() {
            return cus_isowner;
        }

        public void setCus_isowner(String cus_isowner) {
            this.cus_isowner = cus_isowner;
        }

        public String getCus_centerid() {
            return cus_centerid;
        }

        public void setCus_centerid(String cus_centerid) {
            this.cus_centerid = cus_centerid;
        }

        public String getCus_finalday() {
            return cus_finalday;
        }

        public void setCus_finalday(String cus_finalday) {
            this.cus_finalday = cus_finalday;
        }

        public String getCus_account_name() {
            return cus_account_name;
        }

        public void setCus_account_name(String cus_account_name) {
            this.cus_account_name = cus_account_name;
        }

        public String getCus_account_bank() {
            return cus_account_bank;
        }

        public void setCus_account_bank(String cus_account_bank) {
            this.cus_account_bank = cus_account_bank;
        }

        public String getCus_account_num() {
            return cus_account_num;
        }

        public void setCus_account_num(String cus_account_num) {
            this.cus_account_num = cus_account_num;
        }

        public String getCus_autoside() {
            return cus_autoside;
        }

        public void setCus_autoside(String cus_autoside) {
            this.cus_autoside = cus_autoside;
        }

        public String getCus_lost_reason() {
            return cus_lost_reason;
        }

        public void setCus_lost_reason(String cus_lost_reason) {
            this.cus_lost_reason = cus_lost_reason;
        }

        public String getCus_salesman() {
            return cus_salesman;
        }

        public void setCus_salesman(String cus_salesman) {
            this.cus_salesman = cus_salesman;
        }

        public String getCus_export_country() {
            return cus_export_country;
        }

        public void setCus_export_country(String cus_export_country) {
            this.cus_export_country = cus_export_country;
        }

        public String getCus_ispublic() {
            return cus_ispublic;
        }

        public void setCus_ispublic(String cus_ispublic) {
            this.cus_ispublic = cus_ispublic;
        }

        public String getCus_file_type() {
            return cus_file_type;
        }

        public void setCus_file_type(String cus_file_type) {
            this.cus_file_type = cus_file_type;
        }

        public String getCus_file_name() {
            return cus_file_name;
        }

        public void setCus_file_name(String cus_file_name) {
            this.cus_file_name = cus_file_name;
        }

        public String getCus_create_time() {
            return cus_create_time;
        }

        public void setCus_create_time(String cus_create_time) {
            this.cus_create_time = cus_create_time;
        }

        public String getCus_photo() {
            return cus_photo;
        }

        public void setCus_photo(String cus_photo) {
            this.cus_photo = cus_photo;
        }

        public String getCus_notice() {
            return cus_notice;
        }

        public void setCus_notice(String cus_notice) {
            this.cus_notice = cus_notice;
        }

        public String getCus_star() {
            return cus_star;
        }

        public void setCus_star(String cus_star) {
            this.cus_star = cus_star;
        }

        public String getCus_recruitment() {
            return cus_recruitment;
        }

        public void setCus_recruitment(String cus_recruitment) {
            this.cus_recruitment = cus_recruitment;
        }

        public String getCus_isdel() {
            return cus_isdel;
        }

        public void setCus_isdel(String cus_isdel) {
            this.cus_isdel = cus_isdel;
        }

        public String getCus_relatejdt() {
            return cus_relatejdt;
        }

        public void setCus_relatejdt(String cus_relatejdt) {
            this.cus_relatejdt = cus_relatejdt;
        }

        public String getCus_reception() {
            return cus_reception;
        }

        public void setCus_reception(String cus_reception) {
            this.cus_reception = cus_reception;
        }

        public String getCus_suppliers_id() {
            return cus_suppliers_id;
        }

        public void setCus_suppliers_id(String cus_suppliers_id) {
            this.cus_suppliers_id = cus_suppliers_id;
        }

        public String getCus_reception_date() {
            return cus_reception_date;
        }

        public void setCus_reception_date(String cus_reception_date) {
            this.cus_reception_date = cus_reception_date;
        }

        public String getCus_reception_id_bk() {
            return cus_reception_id_bk;
        }

        public void setCus_reception_id_bk(String cus_reception_id_bk) {
            this.cus_reception_id_bk = cus_reception_id_bk;
        }

        public String getCus_plan() {
            return cus_plan;
        }

        public void setCus_plan(String cus_plan) {
            this.cus_plan = cus_plan;
        }

        /**
         * op and workflow are carried through untouched like every other String; no code here
         * reads or branches on their values.
         */
        public String getOp() {
            return op;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public String getWorkflow() {
            return workflow;
        }

        public void setWorkflow(String workflow) {
            this.workflow = workflow;
        }

        public String getMaximum_debt() {
            return maximum_debt;
        }

        public void setMaximum_debt(String maximum_debt) {
            this.maximum_debt = maximum_debt;
        }

        public String getCus_finalmonth() {
            return cus_finalmonth;
        }

        public void setCus_finalmonth(String cus_finalmonth) {
            this.cus_finalmonth = cus_finalmonth;
        }

        public String getCus_remindtime() {
            return cus_remindtime;
        }

        public void setCus_remindtime(String cus_remindtime) {
            this.cus_remindtime = cus_remindtime;
        }

        public String getCus_interval() {
            return cus_interval;
        }

        public void setCus_interval(String cus_interval) {
            this.cus_interval = cus_interval;
        }

        public String getCus_last_cooptime() {
            return cus_last_cooptime;
        }

        public void setCus_last_cooptime(String cus_last_cooptime) {
            this.cus_last_cooptime = cus_last_cooptime;
        }

        public String getCus_users() {
            return cus_users;
        }

        public void setCus_users(String cus_users) {
            this.cus_users = cus_users;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getBusiness_card() {
            return business_card;
        }

        public void setBusiness_card(String business_card) {
            this.business_card = business_card;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getCus_cards() {
            return cus_cards;
        }

        public void setCus_cards(String cus_cards) {
            this.cus_cards = cus_cards;
        }

        public String getAllocation_time() {
            return allocation_time;
        }

        public void setAllocation_time(String allocation_time) {
            this.allocation_time = allocation_time;
        }

        public String getApplycj_time() {
            return applycj_time;
        }

        public void setApplycj_time(String applycj_time) {
            this.applycj_time = applycj_time;
        }

        /**
         * Returns the live list, not a copy, so adding to or clearing the returned list changes
         * this bean's state directly.
         */
        public List<String> getCus_documents() {
            return cus_documents;
        }

        /**
         * Stores the given list reference as is; the caller keeps the ability to mutate it, and
         * passing null clears the field.
         */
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
         * Returns the stored visit list, which may be null, empty, or shared with whoever called
         * setVisitscus, since no copy is made.
         */
        public List<VisitscusBean> getVisitscus() {
            return visitscus;
        }

        public void setVisitscus(List<VisitscusBean> visitscus) {
            this.visitscus = visitscus;
        }

        /**
         * Log entries come back in whatever order they were stored; no sorting by operator_time is
         * done here.
         */
        public List<CuslogsBean> getCuslogs() {
            return cuslogs;
        }

        public void setCuslogs(List<CuslogsBean> cuslogs) {
            this.cuslogs = cuslogs;
        }

        /**
         * Contact list is returned as stored; its entries link to the customer by cusl_cusid,
         * which nothing here checks against cus_id.
         */
        public List<LinkmansBean> getLinkmans() {
            return linkmans;
        }

        public void setLinkmans(List<LinkmansBean> linkmans) {
            this.linkmans = linkmans;
        }

        /**
         * Charge records duplicate role data that DataBean also holds in its own charger fields;
         * both lists and fields are readable and nothing merges them.
         */
        public List<CuschargeBean> getCuscharge() {
            return cuscharge;
        }

        public void setCuscharge(List<CuschargeBean> cuscharge) {
            this.cuscharge = cuscharge;
        }

        /**
         * Returns the bank rows as stored; unlike the other nested lists, these elements use int
         * ids, so their cus_id may need converting to compare with this bean's String cus_id.
         */
        public List<Banks> getBanks() {
            return banks;
        }

        public void setBanks(List<Banks> banks) {
            this.banks = banks;
        }

        /**
         * One visit record. Its fields are all Strings and it has no behaviour; being static and
         * Serializable, it serializes without pulling in an enclosing DataBean.
         */
        public static class VisitscusBean implements Serializable{

            private String cvisit_id;
            private String uid;
            private String cvisit_name;
            /**
             * The name and its _id twin are independent fields, as with the charger pairs in
             * DataBean, so each must be set explicitly.
             */
            private String cvisit_name_id;
            private String cvisit_addtime;
            /**
             * Carries its own copy of the customer id; nothing forces it to equal the parent
             * DataBean's cus_id, so code that moves a visit between customers must update it by
             * hand.
             */
            private String cus_id;
            /**
             * Visit timestamps are Strings, so sorting visits by cvisit_visittime with compareTo
             * follows characters rather than time, as in the example above cooperate_time.
             */
            private String cvisit_visittime;
            private String cvisit_customer;
            private String cvisit_admin;
            private String cvisit_style;
            private String cvisit_content;
            private String cvisit_result;
            /**
             * Kept as one String rather than a list, so if it holds several entries the caller has
             * to split it; nothing here parses it.
             */
            private String pics;

            public String getCvisit_id() {
                return cvisit_id;
            }

            public void setCvisit_id(String cvisit_id) {
                this.cvisit_id = cvisit_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getCvisit_name() {
                return cvisit_name;
            }

            public void setCvisit_name(String cvisit_name) {
                this.cvisit_name = cvisit_name;
            }

            public String getCvisit_name_id() {
                return cvisit_name_id;
            }

            public void setCvisit_name_id(String cvisit_name_id) {
                this.cvisit_name_id = cvisit_name_id;
            }

            public String getCvisit_addtime() {
                return cvisit_addtime;
            }

            public void setCvisit_addtime(String cvisit_addtime) {
                this.cvisit_addtime = cvisit_addtime;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getCvisit_visittime() {
                return cvisit_visittime;
            }

            public void setCvisit_visittime(String cvisit_visittime) {
                this.cvisit_visittime = cvisit_visittime;
            }

            public String getCvisit_customer() {
                return cvisit_customer;
            }

            public void setCvisit_customer(String cvisit_customer) {
                this.cvisit_customer = cvisit_customer;
            }

            public String getCvisit_admin() {
                return cvisit_admin;
            }

            public void setCvisit_admin(String cvisit_admin) {
                this.cvisit_admin = cvisit_admin;
            }

            public String getCvisit_style() {
                return cvisit_style;
            }

            public void setCvisit_style(String cvisit_style) {
                this.cvisit_style = cvisit_style;
            }

            public String getCvisit_content() {
                return cvisit_content;
            }

            public void setCvisit_content(String cvisit_content) {
                this.cvisit_content = cvisit_content;
            }

            public String getCvisit_result() {
                return cvisit_result;
            }

            public void setCvisit_result(String cvisit_result) {
                this.cvisit_result = cvisit_result;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }
        }

        /**
         * One log entry, all fields Strings; logs are only carried and returned, never created or
         * appended to by code in this class.
         */
        public static class CuslogsBean implements Serializable{

            private String id;
            private String operator_name;
            private String operator_id;
            private String operator_content;
            /**
             * Held as text, so ordering log entries chronologically requires parsing operator_time
             * rather than comparing the strings.
             */
            private String operator_time;
            /**
             * Same customer-id duplication as in VisitscusBean; it is not kept consistent with the
             * parent automatically.
             */
            private String cus_id;
            /**
             * version is a String, so "10" compares below "9" with compareTo; numeric ordering
             * requires parsing first.
             */
            private String version;
            private String operator_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperator_name() {
                return operator_name;
            }

            public void setOperator_name(String operator_name) {
                this.operator_name = operator_name;
            }

            public String getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(String operator_id) {
                this.operator_id = operator_id;
            }

            public String getOperator_content() {
                return operator_content;
            }

            public void setOperator_content(String operator_content) {
                this.operator_content = operator_content;
            }

            public String getOperator_time() {
                return operator_time;
            }

            public void setOperator_time(String operator_time) {
                this.operator_time = operator_time;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getOperator_type() {
                return operator_type;
            }

            public void setOperator_type(String operator_type) {
                this.operator_type = operator_type;
            }
        }

        /**
         * One contact person. It mirrors many DataBean contact fields under a cusl_ prefix but
         * shares no state with them; editing a contact here never changes the customer's own phone
         * or email fields.
         */
        public static class LinkmansBean implements Serializable{

            /**
             * This String id and the other fields below are unchecked text; an empty and a null id
             * are both possible and must be told apart by the caller.
             */
            private String cusl_id;
            private String cusl_cusname;
            private String cusl_name;
            private String cusl_tel;
            private String cusl_address;
            private String cusl_job;
            private String cusl_email;
            private String cusl_remark;
            private String cusl_respon;
            /**
             * Links the contact to its customer under a different name than cus_id; code matching
             * contacts to DataBean must compare this field with DataBean.cus_id.
             */
            private String cusl_cusid;
            private String cusl_birthday;
            /**
             * Only the uid of the responsible person is stored here, without a matching name
             * field, unlike the name/uid pairs in DataBean.
             */
            private String cusl_charger_uid;
            /**
             * The adding person is stored as cusl_addman with its uid in cusl_addmanuid; the two
             * are independent fields, as with the other name/uid pairs.
             */
            private String cusl_addman;
            private String cusl_addtime;
            private String cusl_chart;
            private String cusl_qq;
            private String cusl_wx;
            private String cusl_msn;
            private String cusl_cz;
            private String cusl_stel;
            private String cusl_skype;
            private String cusl_conta;
            private String cusl_rcode;
            /**
             * Last visit time is a raw String and is not updated when visits are added to the
             * parent's visitscus list.
             */
            private String cusl_last_visit;
            private String cusl_passport;
            private String cusl_whatsAPP;
            /**
             * These three time fields have the same names as DataBean's create_time, update_time
             * and delete_time but belong to this contact only, so a binder fills them from the
             * contact's own data.
             */
            private String create_time;
            private String update_time;
            private String delete_time;
            /**
             * Deletion marker held as a String; deleted contacts stay in the list unless the
             * caller filters on this value.
             */
            private String cusl_del;
            private String cusl_type;
            /**
             * Paired with cusl_addman above; nothing keeps the name and uid in step.
             */
            private String cusl_addmanuid;

            public String getCusl_id() {
                return cusl_id;
            }

            public void setCusl_id(String cusl_id) {
                this.cusl_id = cusl_id;
            }

            public String getCusl_cusname() {
                return cusl_cusname;
            }

            public void setCusl_cusname(String cusl_cusname) {
                this.cusl_cusname = cusl_cusname;
            }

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

            public String getCusl_address() {
                return cusl_address;
            }

            public void setCusl_address(String cusl_address) {
                this.cusl_address = cusl_address;
            }

            public String getCusl_job() {
                return cusl_job;
            }

            public void setCusl_job(String cusl_job) {
                this.cusl_job = cusl_job;
            }

            public String getCusl_email() {
                return cusl_email;
            }

            public void setCusl_email(String cusl_email) {
                this.cusl_email = cusl_email;
            }

            public String getCusl_remark() {
                return cusl_remark;
            }

            public void setCusl_remark(String cusl_remark) {
                this.cusl_remark = cusl_remark;
            }

            public String getCusl_respon() {
                return cusl_respon;
            }

            public void setCusl_respon(String cusl_respon) {
                this.cusl_respon = cusl_respon;
            }

            public String getCusl_cusid() {
                return cusl_cusid;
            }

            public void setCusl_cusid(String cusl_cusid) {
                this.cusl_cusid = cusl_cusid;
            }

            public String getCusl_birthday() {
                return cusl_birthday;
            }

            public void setCusl_birthday(String cusl_birthday) {
                this.cusl_birthday = cusl_birthday;
            }

            public String getCusl_charger_uid() {
                return cusl_charger_uid;
            }

            public void setCusl_charger_uid(String cusl_charger_uid) {
                this.cusl_charger_uid = cusl_charger_uid;
            }

            public String getCusl_addman() {
                return cusl_addman;
            }

            public void setCusl_addman(String cusl_addman) {
                this.cusl_addman = cusl_addman;
            }

            public String getCusl_addtime() {
                return cusl_addtime;
            }

            public void setCusl_addtime(String cusl_addtime) {
                this.cusl_addtime = cusl_addtime;
            }

            public String getCusl_chart() {
                return cusl_chart;
            }

            public void setCusl_chart(String cusl_chart) {
                this.cusl_chart = cusl_chart;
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

            public String getCusl_msn() {
                return cusl_msn;
            }

            public void setCusl_msn(String cusl_msn) {
                this.cusl_msn = cusl_msn;
            }

            public String getCusl_cz() {
                return cusl_cz;
            }

            public void setCusl_cz(String cusl_cz) {
                this.cusl_cz = cusl_cz;
            }

            public String getCusl_stel() {
                return cusl_stel;
            }

            public void setCusl_stel(String cusl_stel) {
                this.cusl_stel = cusl_stel;
            }

            public String getCusl_skype() {
                return cusl_skype;
            }

            public void setCusl_skype(String cusl_skype) {
                this.cusl_skype = cusl_skype;
            }

            public String getCusl_conta() {
                return cusl_conta;
            }

            public void setCusl_conta(String cusl_conta) {
                this.cusl_conta = cusl_conta;
            }

            public String getCusl_rcode() {
                return cusl_rcode;
            }

            public void setCusl_rcode(String cusl_rcode) {
                this.cusl_rcode = cusl_rcode;
            }

            public String getCusl_last_visit() {
                return cusl_last_visit;
            }

            public void setCusl_last_visit(String cusl_last_visit) {
                this.cusl_last_visit = cusl_last_visit;
            }

            public String getCusl_passport() {
                return cusl_passport;
            }

            public void setCusl_passport(String cusl_passport) {
                this.cusl_passport = cusl_passport;
            }

            public String getCusl_whatsAPP() {
                return cusl_whatsAPP;
            }

            public void setCusl_whatsAPP(String cusl_whatsAPP) {
                this.cusl_whatsAPP = cusl_whatsAPP;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getCusl_del() {
                return cusl_del;
            }

            public void setCusl_del(String cusl_del) {
                this.cusl_del = cusl_del;
            }

            public String getCusl_type() {
                return cusl_type;
            }

            public void setCusl_type(String cusl_type) {
                this.cusl_type = cusl_type;
            }

            public String getCusl_addmanuid() {
                return cusl_addmanuid;
            }

            public void setCusl_addmanuid(String cusl_addmanuid) {
                this.cusl_addmanuid = cusl_addmanuid;
            }
        }

        /**
         * One charge assignment record for the customer. Like the other record beans it is a
         * static, Serializable holder of Strings with no logic.
         */
        public static class CuschargeBean implements Serializable{

            private String id;
            private String cus_id;
            private String cus_type;
            /**
             * Duplicates the charger name/uid pair that DataBean stores directly; the list entry
             * and the DataBean field can differ, and nothing here reconciles them.
             */
            private String cus_charger;
            private String cus_charger_uid;
            /**
             * Add, edit and delete each have a person and a time field, all plain Strings set
             * independently of one another.
             */
            private String add_people;
            private String add_time;
            private String edit_people;
            private String edit_time;
            /**
             * is_del is a String flag, unlike Banks.isdel which is an int; callers need different
             * checks for the two.
             */
            private String is_del;
            private String del_time;
            private String del_people;

            /**
             * Each accessor below returns or stores its field directly, so every value can be null
             * when unset, including id.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getCus_type() {
                return cus_type;
            }

            public void setCus_type(String cus_type) {
                this.cus_type = cus_type;
            }

            public String getCus_charger() {
                return cus_charger;
            }

            public void setCus_charger(String cus_charger) {
                this.cus_charger = cus_charger;
            }

            public String getCus_charger_uid() {
                return cus_charger_uid;
            }

            public void setCus_charger_uid(String cus_charger_uid) {
                this.cus_charger_uid = cus_charger_uid;
            }

            public String getAdd_people() {
                return add_people;
            }

            public void setAdd_people(String add_people) {
                this.add_people = add_people;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getEdit_people() {
                return edit_people;
            }

            public void setEdit_people(String edit_people) {
                this.edit_people = edit_people;
            }

            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getDel_time() {
                return del_time;
            }

            public void setDel_time(String del_time) {
                this.del_time = del_time;
            }

            public String getDel_people() {
                return del_people;
            }

            public void setDel_people(String del_people) {
                this.del_people = del_people;
            }
        }
    }

    /**
     * Bank account row. It is declared in the outer class rather than in DataBean, yet DataBean
     * lists it, and it is the only class here with int fields, which default to 0 when never set.
     */
    public static class Banks implements Serializable{
        /**
         * An int id cannot be null, so a row whose id was never set reads as 0 and cannot be told
         * apart from a real id of 0.
         */
        private int id;
        /**
         * Bank text fields behave like the other Strings: null until set, no format or length
         * checks.
         */
        private String bank_account;
        private String bank_num;
        private String bank_tel;
        private String bank_deposit;
        private String bank_enname;
        private String bank_adds;
        private String bank_other;
        /**
         * Typed int, unlike the String cus_id in DataBean and the other record beans, so
         * cross-referencing needs a conversion; an unset value reads as 0.
         */
        private int cus_id;
        /**
         * adddate is kept as text, with no parsing or validation.
         */
        private String adddate;
        /**
         * int flag defaulting to 0; whether 0 means kept or deleted is not decided anywhere in
         * this class.
         */
        private int isdel;

        /**
         * These int accessors return primitives, so there is no null case; absence shows only as
         * the default 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBank_num() {
            return bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getBank_tel() {
            return bank_tel;
        }

        public void setBank_tel(String bank_tel) {
            this.bank_tel = bank_tel;
        }

        public String getBank_deposit() {
            return bank_deposit;
        }

        public void setBank_deposit(String bank_deposit) {
            this.bank_deposit = bank_deposit;
        }

        public String getBank_enname() {
            return bank_enname;
        }

        public void setBank_enname(String bank_enname) {
            this.bank_enname = bank_enname;
        }

        public String getBank_adds() {
            return bank_adds;
        }

        public void setBank_adds(String bank_adds) {
            this.bank_adds = bank_adds;
        }

        public String getBank_other() {
            return bank_other;
        }

        public void setBank_other(String bank_other) {
            this.bank_other = bank_other;
        }

        /**
         * Returns the int customer id; to match DataBean.getCus_id, convert with String.valueOf on
         * this value or Integer.parseInt on the other, and the parse throws if the String is empty
         * or null.
         */
        public int getCus_id() {
            return cus_id;
        }

        public void setCus_id(int cus_id) {
            this.cus_id = cus_id;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        /**
         * Reads 0 both when the source sent 0 and when nothing set it, because a primitive field
         * cannot record absence.
         */
        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }
    }
}
