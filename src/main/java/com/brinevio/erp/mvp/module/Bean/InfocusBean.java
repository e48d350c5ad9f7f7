/*
 * Holds one nested record: an outer wrapper whose only state is a DataBean, which carries flat
 * String fields, three lists of strings and lists of seven nested bean types declared inside it.
 * Every class here only stores and returns what it is given. No method converts, validates, copies
 * or derives a value, so each field is null until its setter runs and afterwards reads back
 * exactly the last reference passed in. Several field names recur across DataBean, VisitscusBean
 * and OtherinfoBean, but each class keeps its own storage, so nothing is shared or kept in step
 * between them.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

/**
 * A fresh instance has data set to null, so callers must check getData() before reading any
 * DataBean field, or they get a NullPointerException.
 */
public class InfocusBean {

    /**
     * The wrapper's only state is a single DataBean, not a list, so one wrapper holds exactly one
     * record.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so a change made through the returned
     * DataBean is seen by every other code path that holds this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying or checking it. Passing null is accepted and makes
     * later getData() calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created as new InfocusBean.DataBean() without an outer
     * instance, and it keeps no link back to the InfocusBean that holds it.
     */
    public static class DataBean {

        /**
         * Every scalar field in this class is a String, including those whose names suggest times,
         * flags or ratings. Any numeric, boolean or date handling has to happen in callers, since
         * nothing here parses or checks the text.
         */
        private String cus_class;
        private String cus_centerid;
        private String allow_apply;
        private String cus_cards;
        private String cus_id;
        private String ucenterid;
        private String cus_order_id;
        private String cus_short_name;
        private String cus_full_name;
        private String cus_addr;
        private String cus_harbour;
        private String cus_country;
        private String cus_source;
        private String cus_coop_type;
        /**
         * Held as text, so compareTo between two values orders them character by character. That
         * matches time order only if the stored format sorts that way.
         */
        private String cooperate_time;
        private String cus_status;
        private String cus_final;
        private String cus_class_type;
        private String cus_first_level;
        private String cus_star;
        private String cus_fax;
        private String cus_postcode;
        private String cus_website1;
        private String cus_linkedin;
        private String cus_facebook;
        private String cus_other;
        private String create_user;
        private String create_time;
        private String username;
        /**
         * A String rather than a boolean, so callers test its text. The null it holds before
         * setIsYours runs has to be handled apart from any text value.
         */
        private String isYours;
        /**
         * These three lists hold bare strings and start as null, not empty. A for-each over
         * getCus_documents() without a null check throws NullPointerException if setCus_documents
         * was never called.
         */
        private List<String> cus_documents;
        private List<String> cus_contract;
        private List<String> cus_otherfile;
        /**
         * Each list holds one nested bean type declared further down. Nothing here checks that an
         * entry's own cus_id field, where it has one, matches this bean's cus_id.
         */
        private List<VisitscusBean> visitscus;
        private List<CuslogsBean> cuslogs;
        private List<LinkmansBean> linkmans;
        private List<OtherinfoBean> otherinfo;
        private List<CuschargeBean> cuscharge;
        private List<BanksBean> banks;
        private List<CuswebsBean> cuswebs;

        /**
         * These cvisit_ fields repeat names found in VisitscusBean but are separate storage.
         * Setting cvisit_content here changes no entry in visitscus, and changing an entry leaves
         * these untouched.
         */
        private String cvisit_customer;
        private String cvisit_content;
        private String cvisit_style;
        private String cvisit_admin;
        private String cvisit_address;
        private String cvisit_name_id;
        private String cvisit_name;
        public String getIsYours() {
            return isYours;
        }

        /**
         * Stores the text as given, with no trimming or checks; null is accepted and reads back as
         * null.
         */
        public void setIsYours(String isYours) {
            this.isYours = isYours;
        }

        /**
         * Reads only this DataBean's own copy. To get the value of one entry in the visits list,
         * go through getVisitscus().get(i).getCvisit_customer() instead.
         */
        public String getCvisit_customer() {
            return cvisit_customer;
        }

        public void setCvisit_customer(String cvisit_customer) {
            this.cvisit_customer = cvisit_customer;
        }



        public String getCvisit_content() {
            return cvisit_content;
        }

        public void setCvisit_content(String cvisit_content) {
            this.cvisit_content = cvisit_content;
        }

        public String getCvisit_style() {
            return cvisit_style;
        }

        public void setCvisit_style(String cvisit_style) {
            this.cvisit_style = cvisit_style;
        }

        public String getCvisit_admin() {
            return cvisit_admin;
        }

        public void setCvisit_admin(String cvisit_admin) {
            this.cvisit_admin = cvisit_admin;
        }

        public String getCvisit_address() {
            return cvisit_address;
        }

        public void setCvisit_address(String cvisit_address) {
            this.cvisit_address = cvisit_address;
        }

        /**
         * cvisit_name_id and cvisit_name are two independent strings, and setting one never fills
         * in the other.
         */
        public String getCvisit_name_id() {
            return cvisit_name_id;
        }

        public void setCvisit_name_id(String cvisit_name_id) {
            this.cvisit_name_id = cvisit_name_id;
        }

        public String getCvisit_name() {
            return cvisit_name;
        }

        public void setCvisit_name(String cvisit_name) {
            this.cvisit_name = cvisit_name;
        }

        public String getAllow_apply() {
            return allow_apply;
        }

        /**
         * Accepts any text, including null, and keeps it as is, so callers that branch on this
         * value decide for themselves which texts count.
         */
        public void setAllow_apply(String allow_apply) {
            this.allow_apply = allow_apply;
        }

        /**
         * OtherinfoBean repeats eight of this class's own field names, such as cus_star and
         * cus_fax. Still, DataBean.getCus_star() never reads from this list, so the two sources
         * can hold different values.
         */
        public List<OtherinfoBean> getOtherinfo() {
            return otherinfo;
        }

        /**
         * Only the reference is stored. If setOtherinfo gets a list with 2 entries and the caller
         * then adds a third to that same list, getOtherinfo().size() returns 3.
         */
        public void setOtherinfo(List<OtherinfoBean> otherinfo) {
            this.otherinfo = otherinfo;
        }

        public String getCus_class() {
            return cus_class;
        }

        public void setCus_class(String cus_class) {
            this.cus_class = cus_class;
        }

        public String getCus_centerid() {
            return cus_centerid;
        }

        public void setCus_centerid(String cus_centerid) {
            this.cus_centerid = cus_centerid;
        }

        public String getCus_cards() {
            return cus_cards;
        }

        public void setCus_cards(String cus_cards) {
            this.cus_cards = cus_cards;
        }

        /**
         * VisitscusBean, CuslogsBean, CuschargeBean, BanksBean and CuswebsBean each carry their
         * own cus_id field, and LinkmansBean uses cusl_cusid instead. None of them is read or
         * checked against this value here.
         */
        public String getCus_id() {
            return cus_id;
        }

        /**
         * Stored exactly as passed, with no trimming, format check or null check.
         */
        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getCus_order_id() {
            return cus_order_id;
        }

        public void setCus_order_id(String cus_order_id) {
            this.cus_order_id = cus_order_id;
        }

        public String getCus_short_name() {
            return cus_short_name;
        }

        public void setCus_short_name(String cus_short_name) {
            this.cus_short_name = cus_short_name;
        }

        /**
         * cus_full_name and cus_short_name are set separately, and neither is derived from the
         * other.
         */
        public String getCus_full_name() {
            return cus_full_name;
        }

        public void setCus_full_name(String cus_full_name) {
            this.cus_full_name = cus_full_name;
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

        public String getCooperate_time() {
            return cooperate_time;
        }

        public void setCooperate_time(String cooperate_time) {
            this.cooperate_time = cooperate_time;
        }

        /**
         * No fixed set of values is enforced, so any text or null passes through unchanged.
         */
        public String getCus_status() {
            return cus_status;
        }

        public void setCus_status(String cus_status) {
            this.cus_status = cus_status;
        }

        public String getCus_final() {
            return cus_final;
        }

        public void setCus_final(String cus_final) {
            this.cus_final = cus_final;
        }

        public String getCus_class_type() {
            return cus_class_type;
        }

        public void setCus_class_type(String cus_class_type) {
            this.cus_class_type = cus_class_type;
        }

        public String getCus_first_level() {
            return cus_first_level;
        }

        public void setCus_first_level(String cus_first_level) {
            this.cus_first_level = cus_first_level;
        }

        /**
         * Kept as text. A caller needing a number must parse it, and Integer.parseInt throws
         * NumberFormatException for null or non-digit input, so that call needs guarding.
         */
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

        /**
         * This single string is stored apart from the cuswebs list. Adding a CuswebsBean entry
         * does not change it, and setting it adds no entry.
         */
        public String getCus_website1() {
            return cus_website1;
        }

        public void setCus_website1(String cus_website1) {
            this.cus_website1 = cus_website1;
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

        /**
         * DataBean and CuswebsBean each declare their own create_time. Both are strings, and
         * neither copies the other.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * username and create_user are separate fields, and neither is set from the other.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }



        /**
         * Returns the live list held by this bean. Sorting or clearing it in a caller changes what
         * every later getCus_documents() call returns.
         */
        public List<String> getCus_documents() {
            return cus_documents;
        }

        public void setCus_documents(List<String> cus_documents) {
            this.cus_documents = cus_documents;
        }

        public List<String> getCus_contract() {
            return cus_contract;
        }

        /**
         * Keeps the given reference, not a copy. Passing null makes getCus_contract() return null,
         * not an empty list.
         */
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
         * The list's contents are not checked, so entries may be null, and callers iterating it
         * should allow for that.
         */
        public List<VisitscusBean> getVisitscus() {
            return visitscus;
        }

        public void setVisitscus(List<VisitscusBean> visitscus) {
            this.visitscus = visitscus;
        }

        public List<CuslogsBean> getCuslogs() {
            return cuslogs;
        }

        /**
         * Stores the caller's list as is. A list handed in here and later changed by its creator
         * is changed for this bean too.
         */
        public void setCuslogs(List<CuslogsBean> cuslogs) {
            this.cuslogs = cuslogs;
        }

        public List<LinkmansBean> getLinkmans() {
            return linkmans;
        }

        /**
         * Replaces any previous list wholesale. Earlier entries are not merged, so setting a list
         * of 1 after a list of 3 leaves getLinkmans().size() at 1.
         */
        public void setLinkmans(List<LinkmansBean> linkmans) {
            this.linkmans = linkmans;
        }

        public List<CuschargeBean> getCuscharge() {
            return cuscharge;
        }

        /**
         * No filtering by is_del or any other field happens on the way in or out, so every entry
         * passed here is returned by getCuscharge().
         */
        public void setCuscharge(List<CuschargeBean> cuscharge) {
            this.cuscharge = cuscharge;
        }

        public List<BanksBean> getBanks() {
            return banks;
        }

        /**
         * The list is stored and returned without copying or masking, so any change to an entry's
         * fields through one reference shows through all others.
         */
        public void setBanks(List<BanksBean> banks) {
            this.banks = banks;
        }

        public List<CuswebsBean> getCuswebs() {
            return cuswebs;
        }

        /**
         * Entries whose delete_time is set are kept like any other, since this setter and its
         * getter filter nothing.
         */
        public void setCuswebs(List<CuswebsBean> cuswebs) {
            this.cuswebs = cuswebs;
        }

        /**
         * Static nested inside DataBean, so it is built as new
         * InfocusBean.DataBean.VisitscusBean(). It holds sixteen strings and one list of strings,
         * all null until set.
         */
        public static class VisitscusBean {

            private String cvisit_id;
            private String uid;
            private String cvisit_name;
            private String cvisit_name_id;
            /**
             * cvisit_addtime and cvisit_visittime are two separate strings. Neither is computed
             * from the other, and no order between them is checked.
             */
            private String cvisit_addtime;
            private String cus_id;
            private String cvisit_visittime;
            private String cvisit_customer;
            private String cvisit_admin;
            private String cvisit_style;
            private String cvisit_content;
            /**
             * cvisit_result, like cvisit_id, cvisit_addtime and cvisit_visittime, has no
             * counterpart among DataBean's own cvisit_ fields, so it can only be read per entry.
             */
            private String cvisit_result;
            private String cvisit_address;
            private String title;
            /**
             * u_truepic and u_headpic are stored independently, and nothing here chooses one when
             * the other is null.
             */
            private String u_truepic;
            private String u_headpic;
            /**
             * Starts as null, not an empty list, until setPics runs.
             */
            private List<String> pics;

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

            public String getCvisit_address() {
                return cvisit_address;
            }

            public void setCvisit_address(String cvisit_address) {
                this.cvisit_address = cvisit_address;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getU_truepic() {
                return u_truepic;
            }

            public void setU_truepic(String u_truepic) {
                this.u_truepic = u_truepic;
            }

            public String getU_headpic() {
                return u_headpic;
            }

            public void setU_headpic(String u_headpic) {
                this.u_headpic = u_headpic;
            }

            public List<String> getPics() {
                return pics;
            }

            /**
             * Keeps the given reference. Adding to the original list after this call also changes
             * what getPics() returns.
             */
            public void setPics(List<String> pics) {
                this.pics = pics;
            }
        }

        /**
         * Static nested, with eight string fields and no behaviour beyond storing and returning
         * them. Entries keep whatever order the list passed to setCuslogs had.
         */
        public static class CuslogsBean {

            private String id;
            private String operator_name;
            private String operator_id;
            private String operator_content;
            /**
             * operator_time is text, so ordering log entries by it compares characters unless the
             * caller parses it first.
             */
            private String operator_time;
            private String cus_id;
            /**
             * Kept as a String, so compareTo orders "10" before "9". Numeric order needs parsing
             * first, for example with Integer.parseInt, which throws on null or non-digit text.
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
                // Stores any text without checking it against a known set of types.
                this.operator_type = operator_type;
            }
        }

        /**
         * Static nested. Unlike the other nested beans with a back-reference, it uses cusl_cusid
         * rather than cus_id, so code matching entries to DataBean.getCus_id() must read this
         * field.
         */
        public static class LinkmansBean {

            private String cusl_id;
            private String cusl_cusid;
            private String cusl_name;
            private String cusl_job;
            private String cusl_email;
            private String cusl_tel;
            private String cusl_qq;
            private String cusl_wx;
            private String cusl_whatsAPP;
            private String cusl_passport;
            /**
             * cusl_defaultpic and cusl_headpic are two independent strings. Nothing here falls
             * back from one to the other when it is null.
             */
            private String cusl_defaultpic;

            private String cusl_headpic;

            public String getCusl_headpic() {
                return cusl_headpic;
            }

            /**
             * Stores the value as given. Its accessor pair comes before the others in the class,
             * but the order of members has no effect on behaviour.
             */
            public void setCusl_headpic(String cusl_headpic) {
                this.cusl_headpic = cusl_headpic;
            }

            public String getCusl_id() {
                return cusl_id;
            }

            public void setCusl_id(String cusl_id) {
                this.cusl_id = cusl_id;
            }

            public String getCusl_cusid() {
                return cusl_cusid;
            }

            public void setCusl_cusid(String cusl_cusid) {
                this.cusl_cusid = cusl_cusid;
            }

            public String getCusl_name() {
                return cusl_name;
            }

            public void setCusl_name(String cusl_name) {
                this.cusl_name = cusl_name;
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

            /**
             * Stored as text with no format or length check, so any characters the caller supplies
             * come back unchanged.
             */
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

            public String getCusl_whatsAPP() {
                return cusl_whatsAPP;
            }

            public void setCusl_whatsAPP(String cusl_whatsAPP) {
                this.cusl_whatsAPP = cusl_whatsAPP;
            }

            public String getCusl_passport() {
                return cusl_passport;
            }

            public void setCusl_passport(String cusl_passport) {
                this.cusl_passport = cusl_passport;
            }

            public String getCusl_defaultpic() {
                return cusl_defaultpic;
            }

            public void setCusl_defaultpic(String cusl_defaultpic) {
                this.cusl_defaultpic = cusl_defaultpic;
            }
        }

        /**
         * Static nested with twelve string fields. The add_, edit_ and del_ groups are each set
         * independently, so no field here is updated for the caller when another changes.
         */
        public static class CuschargeBean {

            private String id;
            private String cus_id;
            private String cus_type;
            private String cus_charger;
            /**
             * cus_charger and cus_charger_uid are separate strings, and neither is looked up from
             * the other.
             */
            private String cus_charger_uid;
            private String add_people;
            private String add_time;
            private String edit_people;
            private String edit_time;
            /**
             * Held as text, not a boolean. Comparing it by content needs equals, since == on
             * Strings tests identity and can be false for equal text.
             */
            private String is_del;
            private String del_time;
            private String del_people;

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

        /**
         * Static nested with six strings. Values such as bank_account and bank_num are returned
         * exactly as set, with no formatting or masking here.
         */
        public static class BanksBean {

            private String cus_id;
            private String bank_tel;
            private String bank_account;
            private String bank_num;
            private String bank_deposit;
            private String bank_other;

            /**
             * Its accessor pair comes before cus_id's, unlike the field order, which has no effect
             * on behaviour.
             */
            public String getBank_tel() {
                return bank_tel;
            }

            public void setBank_tel(String bank_tel) {
                this.bank_tel = bank_tel;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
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

            public String getBank_deposit() {
                return bank_deposit;
            }

            public void setBank_deposit(String bank_deposit) {
                this.bank_deposit = bank_deposit;
            }

            public String getBank_other() {
                return bank_other;
            }

            public void setBank_other(String bank_other) {
                this.bank_other = bank_other;
            }
        }

        /**
         * Static nested. create_time, update_time and delete_time are independent strings, and no
         * method here treats a set delete_time as removing the entry.
         */
        public static class CuswebsBean {
            private String id;
            private String cus_id;
            private String web_name;
            private String web_address;
            private String create_time;
            private String update_time;
            private String delete_time;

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

            public String getWeb_name() {
                return web_name;
            }

            public void setWeb_name(String web_name) {
                this.web_name = web_name;
            }

            public String getWeb_address() {
                return web_address;
            }

            /**
             * Stores the text unchanged, and nothing here parses it or checks its format.
             */
            public void setWeb_address(String web_address) {
                this.web_address = web_address;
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
        }

        /**
         * Static nested, holding eight fields whose names match DataBean's own. An entry in
         * otherinfo and the DataBean fields of the same name are never synced, so each must be set
         * on its own.
         */
        public static class OtherinfoBean {
            private String cus_class;
            private String cooperate_time;
            private String cus_coop_type;
            private String cus_final;
            private String cus_first_level;
            private String cus_star;
            private String cus_fax;
            private String cus_postcode;

            public String getCooperate_time() {
                return cooperate_time;
            }

            /**
             * Same as on DataBean: text only, with no parsing, so callers handle any date format
             * themselves.
             */
            public void setCooperate_time(String cooperate_time) {
                this.cooperate_time = cooperate_time;
            }

            public String getCus_class() {
                return cus_class;
            }

            public void setCus_class(String cus_class) {
                this.cus_class = cus_class;
            }

            public String getCus_coop_type() {
                return cus_coop_type;
            }

            public void setCus_coop_type(String cus_coop_type) {
                this.cus_coop_type = cus_coop_type;
            }

            public String getCus_fax() {
                return cus_fax;
            }

            public void setCus_fax(String cus_fax) {
                this.cus_fax = cus_fax;
            }

            public String getCus_final() {
                return cus_final;
            }

            public void setCus_final(String cus_final) {
                this.cus_final = cus_final;
            }

            public String getCus_first_level() {
                return cus_first_level;
            }

            public void setCus_first_level(String cus_first_level) {
                this.cus_first_level = cus_first_level;
            }

            public String getCus_postcode() {
                return cus_postcode;
            }

            public void setCus_postcode(String cus_postcode) {
                this.cus_postcode = cus_postcode;
            }

            public String getCus_star() {
                return cus_star;
            }

            /**
             * Stored as given. Like DataBean's cus_star, it needs parsing before numeric use, and
             * a null here stays null.
             */
            public void setCus_star(String cus_star) {
                this.cus_star = cus_star;
            }
        }
    }


}
