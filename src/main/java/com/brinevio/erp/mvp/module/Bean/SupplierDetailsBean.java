/*
 * Holds one record and its related child rows as plain mutable objects with no logic of their own.
 * The outer class holds only a single DataBean. DataBean holds scalar strings plus lists of the
 * nested row types. Every scalar is a String, so ids, flags, counts and times are kept as text,
 * and any parsing or comparison is left to the code that reads them. Objects start with every
 * field null and are filled only through setters, with nothing validated, copied or defaulted, so
 * a list handed to a setter is the same object its getter later returns.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

/**
 * Wrapper with one level of nesting: every detail is reached through getData() first. That call
 * returns null until setData has run, so callers must check it before chaining into any DataBean
 * getter.
 */
public class SupplierDetailsBean {

    /**
     * The only state this outer class has. It stays null after construction, because there is no
     * constructor and no initializer.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so any change made through the returned DataBean
     * changes what this wrapper holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference with no check. Passing null is accepted, and later getData() calls
     * then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the record's flat fields together with lists of child rows. It is static, so an
     * instance needs no enclosing SupplierDetailsBean and keeps no reference to one. Many scalar
     * names here also appear in BasicinfoBean or OtherinfoBean, but those are separate fields on
     * separate objects. Setting cus_status here does not change any BasicinfoBean's cus_status,
     * and the two can disagree, so code that edits one copy and displays the other must update
     * both.
     */
    public static class DataBean {

        /**
         * LinkmansBean, VisitscusBean, BanksBean and BasicinfoBean each carry their own cus_id
         * field. Nothing in this class ties those values to this one, so a child row whose cus_id
         * differs from the parent's is stored exactly as given.
         */
        private String cus_id;
        private String cus_number;
        private String cus_short_name;
        private String cus_full_name;
        private String cus_fullname_py;
        private String cus_no;
        private String cus_boss;
        private String cus_en_name;
        private String cus_boss_birthday;
        private String cus_tel;
        private String cus_email;
        private String cus_addr;
        private String cus_boss_tel;
        private String cus_passport;
        private String cus_type;
        private String cus_owners;
        private String cus_owner_uid;
        private String cus_class;
        private String cus_charger;
        private String cus_charger_uid;
        /**
         * Kept as text, like update_time and delete_time below and the time fields of the child
         * rows. Comparing such strings only follows numeric order when all values share one
         * fixed-width format; for example, "9" compares greater than "10" as a string.
         */
        private String create_time;
        private String cus_source;
        private String cus_coop_type;
        private String cus_status;
        private String cus_cooprate_time;
        private String cus_first_level;
        private String cus_level;
        private String cus_final;
        private String cus_file_type;
        private String cus_star;
        private String cus_notice;
        private String cus_other;
        private String cus_picpath;
        private String cus_recruitment;
        private String cus_ispublic;
        private String cus_taddr;
        /**
         * A String rather than a boolean, so a flag test must compare text. An unset value is
         * null, which matches no string, so calling equals on the literal side avoids a
         * NullPointerException when the field was never set. The same applies to ischange and
         * cus_ispublic.
         */
        private String isdel;
        private String ischange;
        private String create_uid;
        private String create_name;
        private String ucenterid;
        private String times;
        private String delete_time;
        private String update_time;
        private String cus_cards;
        private String cus_finance;
        private String cus_bank;
        private String cus_id_num;
        /**
         * An object that wraps a list rather than a list itself. Reading its entries therefore
         * needs two null checks: this field, then the cus_taddphoto list inside it.
         */
        private TaddressPhotoBean taddress_photo;
        /**
         * A list of strings at this level, while FileinfoBean.cus_file is a single String. The
         * same name holds two different shapes in this file, so code that copies between them has
         * to convert.
         */
        private List<String> cus_file;
        /**
         * Every child list from here down starts null, not empty. A loop over getLinkmans(), or
         * over any of the lists below, must guard against null when nothing was set.
         */
        private List<LinkmansBean> linkmans;
        private List<VisitscusBean> visitscus;
        private List<BanksBean> banks;
        /**
         * Declared with a wildcard element type. Elements read through this reference are typed
         * only as Object, and nothing but null can be added through it, so a caller needing typed
         * access has to cast each element.
         */
        private List<?> products;
        /**
         * Same wildcard typing as products. No element type for it is fixed anywhere in this
         * class.
         */
        private List<?> point;
        /**
         * A list, even though its element type repeats single-record fields of DataBean. Nothing
         * here limits it to one element or keeps its entries in step with the matching fields
         * above.
         */
        private List<BasicinfoBean> basicinfo;
        private List<OtherinfoBean> otherinfo;
        private List<FileinfoBean> fileinfo;

        /**
         * Returns null until setTaddress_photo has been called. A caller that goes straight on to
         * getCus_taddphoto() needs to check first.
         */
        public TaddressPhotoBean getTaddress_photo() {
            return taddress_photo;
        }

        /**
         * Stores the given object itself. Later changes to its cus_taddphoto list through any
         * other reference show up here too.
         */
        public void setTaddress_photo(TaddressPhotoBean taddress_photo) {
            this.taddress_photo = taddress_photo;
        }

        public String getCus_id() {
            return cus_id;
        }

        /**
         * Changes only this DataBean's copy. The cus_id held by each row in linkmans, visitscus,
         * banks and basicinfo keeps its old value.
         */
        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_number() {
            return cus_number;
        }

        public void setCus_number(String cus_number) {
            this.cus_number = cus_number;
        }

        /**
         * Returns this object's own cus_full_name. Each BasicinfoBean in basicinfo has a separate
         * field of the same name that this getter never reads.
         */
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

        public String getCus_short_name() {
            return cus_short_name;
        }

        public void setCus_short_name(String cus_short_name) {
            this.cus_short_name = cus_short_name;
        }

        public String getCus_no() {
            return cus_no;
        }

        public void setCus_no(String cus_no) {
            this.cus_no = cus_no;
        }

        public String getCus_boss() {
            return cus_boss;
        }

        public void setCus_boss(String cus_boss) {
            this.cus_boss = cus_boss;
        }

        public String getCus_en_name() {
            return cus_en_name;
        }

        public void setCus_en_name(String cus_en_name) {
            this.cus_en_name = cus_en_name;
        }

        public String getCus_boss_birthday() {
            return cus_boss_birthday;
        }

        public void setCus_boss_birthday(String cus_boss_birthday) {
            this.cus_boss_birthday = cus_boss_birthday;
        }

        public String getCus_tel() {
            return cus_tel;
        }

        public void setCus_tel(String cus_tel) {
            this.cus_tel = cus_tel;
        }

        public String getCus_email() {
            return cus_email;
        }

        public void setCus_email(String cus_email) {
            this.cus_email = cus_email;
        }

        public String getCus_addr() {
            return cus_addr;
        }

        public void setCus_addr(String cus_addr) {
            this.cus_addr = cus_addr;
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

        /**
         * Returns DataBean's cus_type. OtherinfoBean keeps its own cus_type, which may hold a
         * different string.
         */
        public String getCus_type() {
            return cus_type;
        }

        public void setCus_type(String cus_type) {
            this.cus_type = cus_type;
        }

        public String getCus_owners() {
            return cus_owners;
        }

        public void setCus_owners(String cus_owners) {
            this.cus_owners = cus_owners;
        }

        public String getCus_owner_uid() {
            return cus_owner_uid;
        }

        public void setCus_owner_uid(String cus_owner_uid) {
            this.cus_owner_uid = cus_owner_uid;
        }

        public String getCus_class() {
            return cus_class;
        }

        public void setCus_class(String cus_class) {
            this.cus_class = cus_class;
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

        /**
         * Returns DataBean's create_time. BasicinfoBean and LinkmansBean each hold another
         * create_time that can differ from it.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        /**
         * Changes only DataBean's copy. The BasicinfoBean entries keep their own cus_status until
         * they are set separately.
         */
        public void setCus_status(String cus_status) {
            this.cus_status = cus_status;
        }

        public String getCus_cooprate_time() {
            return cus_cooprate_time;
        }

        public void setCus_cooprate_time(String cus_cooprate_time) {
            this.cus_cooprate_time = cus_cooprate_time;
        }

        public String getCus_first_level() {
            return cus_first_level;
        }

        public void setCus_first_level(String cus_first_level) {
            this.cus_first_level = cus_first_level;
        }

        public String getCus_level() {
            return cus_level;
        }

        /**
         * OtherinfoBean keeps a separate cus_level, which this setter does not touch.
         */
        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_final() {
            return cus_final;
        }

        public void setCus_final(String cus_final) {
            this.cus_final = cus_final;
        }

        /**
         * Returns a single string. By contrast, FileinfoBean pairs a cus_file_type with each file
         * entry, so one record can hold both forms at once.
         */
        public String getCus_file_type() {
            return cus_file_type;
        }

        public void setCus_file_type(String cus_file_type) {
            this.cus_file_type = cus_file_type;
        }

        public String getCus_star() {
            return cus_star;
        }

        public void setCus_star(String cus_star) {
            this.cus_star = cus_star;
        }

        public String getCus_notice() {
            return cus_notice;
        }

        public void setCus_notice(String cus_notice) {
            this.cus_notice = cus_notice;
        }

        public String getCus_other() {
            return cus_other;
        }

        public void setCus_other(String cus_other) {
            this.cus_other = cus_other;
        }

        public String getCus_picpath() {
            return cus_picpath;
        }

        public void setCus_picpath(String cus_picpath) {
            this.cus_picpath = cus_picpath;
        }

        public String getCus_recruitment() {
            return cus_recruitment;
        }

        public void setCus_recruitment(String cus_recruitment) {
            this.cus_recruitment = cus_recruitment;
        }

        public String getCus_ispublic() {
            return cus_ispublic;
        }

        public void setCus_ispublic(String cus_ispublic) {
            this.cus_ispublic = cus_ispublic;
        }

        public String getCus_taddr() {
            return cus_taddr;
        }

        public void setCus_taddr(String cus_taddr) {
            this.cus_taddr = cus_taddr;
        }

        /**
         * Returns whatever text was set, or null. Treating null as neither flag value is up to the
         * caller, since the type has no default.
         */
        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getIschange() {
            return ischange;
        }

        public void setIschange(String ischange) {
            this.ischange = ischange;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public String getCreate_name() {
            return create_name;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCus_cards() {
            return cus_cards;
        }

        public void setCus_cards(String cus_cards) {
            this.cus_cards = cus_cards;
        }

        public String getCus_finance() {
            return cus_finance;
        }

        public void setCus_finance(String cus_finance) {
            this.cus_finance = cus_finance;
        }

        public String getCus_bank() {
            return cus_bank;
        }

        public void setCus_bank(String cus_bank) {
            this.cus_bank = cus_bank;
        }

        public String getCus_id_num() {
            return cus_id_num;
        }

        public void setCus_id_num(String cus_id_num) {
            this.cus_id_num = cus_id_num;
        }


        /**
         * Returns the live list, not a copy, so adding to it changes this bean's state. If the
         * list that was set is unmodifiable, such an add throws UnsupportedOperationException at
         * that point.
         */
        public List<String> getCus_file() {
            return cus_file;
        }

        /**
         * Keeps the caller's list itself. Later changes the caller makes to that list are visible
         * here as well.
         */
        public void setCus_file(List<String> cus_file) {
            this.cus_file = cus_file;
        }

        /**
         * Returns the stored list reference. Removing an entry through it removes that entry from
         * this bean too.
         */
        public List<LinkmansBean> getLinkmans() {
            return linkmans;
        }

        /**
         * Accepts null or any list. No entry's cus_id is checked against this record's cus_id.
         */
        public void setLinkmans(List<LinkmansBean> linkmans) {
            this.linkmans = linkmans;
        }

        /**
         * Same reference-sharing rule as the other list getters. It yields null when unset.
         */
        public List<VisitscusBean> getVisitscus() {
            return visitscus;
        }

        public void setVisitscus(List<VisitscusBean> visitscus) {
            this.visitscus = visitscus;
        }

        /**
         * Returns the stored list. Each BanksBean in it carries its own id and cus_id, independent
         * of this bean's fields.
         */
        public List<BanksBean> getBanks() {
            return banks;
        }

        public void setBanks(List<BanksBean> banks) {
            this.banks = banks;
        }

        /**
         * Reading yields Object, so each element needs a cast whose target type this class does
         * not pin down.
         */
        public List<?> getProducts() {
            return products;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>, with
         * no check that its elements share one type.
         */
        public void setProducts(List<?> products) {
            this.products = products;
        }

        /**
         * Same as getProducts: the wildcard means elements come out as Object.
         */
        public List<?> getPoint() {
            return point;
        }

        /**
         * Accepts a list of any element type, stored by reference.
         */
        public void setPoint(List<?> point) {
            this.point = point;
        }

        /**
         * Returns the stored list. An empty list and an unset field are different here: the first
         * gives size 0, the second gives null.
         */
        public List<BasicinfoBean> getBasicinfo() {
            return basicinfo;
        }

        /**
         * No check on the list's size or on whether its entries agree with DataBean's own fields.
         */
        public void setBasicinfo(List<BasicinfoBean> basicinfo) {
            this.basicinfo = basicinfo;
        }

        /**
         * Returns the stored list. Its entries carry no cus_id, so a caller matches them to a
         * record only by where the list sits.
         */
        public List<OtherinfoBean> getOtherinfo() {
            return otherinfo;
        }

        public void setOtherinfo(List<OtherinfoBean> otherinfo) {
            this.otherinfo = otherinfo;
        }

        /**
         * Returns the stored list. Each entry pairs one file string with one type string.
         */
        public List<FileinfoBean> getFileinfo() {
            return fileinfo;
        }

        /**
         * Stored by reference, separately from cus_file and cus_file_type above; setting one does
         * not change the others.
         */
        public void setFileinfo(List<FileinfoBean> fileinfo) {
            this.fileinfo = fileinfo;
        }

        /**
         * Wraps one list of strings so that the list sits one level down, under cus_taddphoto,
         * rather than directly on DataBean. Like the other nested types it is static, so it can be
         * created without a DataBean.
         */
        public static class TaddressPhotoBean {
            /**
             * Starts null. An instance built without calling the setter therefore has no list at
             * all, not an empty one.
             */
            private List<String> cus_taddphoto;

            public List<String> getCus_taddphoto() {
                return cus_taddphoto;
            }

            public void setCus_taddphoto(List<String> cus_taddphoto) {
                this.cus_taddphoto = cus_taddphoto;
            }
        }

        /**
         * Type of each entry in linkmans, with its own id, isdel and create, update and delete
         * time fields. It shares only the cus_id name with its parent, and nothing links the two
         * values.
         */
        public static class LinkmansBean {

            private String id;
            private String link_name;
            private String link_phone;
            private String link_position;
            private String link_qq;
            private String link_wx;
            private String link_email;
            private String link_notice;
            /**
             * A separate string from create_time below. Nothing here keeps the two equal or checks
             * that either is set.
             */
            private String link_creattime;
            private String cus_id;
            private String isdel;
            private String link_fax;
            private String create_time;
            private String delete_time;
            private String update_time;
            /**
             * A second number held in a separate field rather than a list entry. A third number
             * would need a new field.
             */
            private String link_phone_two;
            private String link_head;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLink_name() {
                return link_name;
            }

            public void setLink_name(String link_name) {
                this.link_name = link_name;
            }

            public String getLink_phone() {
                return link_phone;
            }

            public void setLink_phone(String link_phone) {
                this.link_phone = link_phone;
            }

            public String getLink_position() {
                return link_position;
            }

            public void setLink_position(String link_position) {
                this.link_position = link_position;
            }

            public String getLink_qq() {
                return link_qq;
            }

            public void setLink_qq(String link_qq) {
                this.link_qq = link_qq;
            }

            public String getLink_wx() {
                return link_wx;
            }

            public void setLink_wx(String link_wx) {
                this.link_wx = link_wx;
            }

            public String getLink_email() {
                return link_email;
            }

            public void setLink_email(String link_email) {
                this.link_email = link_email;
            }

            public String getLink_notice() {
                return link_notice;
            }

            public void setLink_notice(String link_notice) {
                this.link_notice = link_notice;
            }

            public String getLink_creattime() {
                return link_creattime;
            }

            public void setLink_creattime(String link_creattime) {
                this.link_creattime = link_creattime;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public String getLink_fax() {
                return link_fax;
            }

            public void setLink_fax(String link_fax) {
                this.link_fax = link_fax;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getLink_phone_two() {
                return link_phone_two;
            }

            public void setLink_phone_two(String link_phone_two) {
                this.link_phone_two = link_phone_two;
            }

            public String getLink_head() {
                return link_head;
            }

            public void setLink_head(String link_head) {
                this.link_head = link_head;
            }
        }

        /**
         * Type of each entry in visitscus. It has its own id and uid beside cus_id, and pics is
         * one String rather than a list, unlike DataBean.cus_file.
         */
        public static class VisitscusBean {

            private String visit_time;
            private String visit_link;
            private String visit_way;
            private String visit_man;
            private String visit_content;
            private String visit_result;
            private String cus_id;
            private String isdel;
            private String create_time;
            private String visit_address;
            private String id;
            private String pics;
            private String uid;

            /**
             * Returns this row's own id, which is independent of cus_id and uid in the same row.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVisit_time() {
                return visit_time;
            }

            public void setVisit_time(String visit_time) {
                this.visit_time = visit_time;
            }

            public String getVisit_link() {
                return visit_link;
            }

            public void setVisit_link(String visit_link) {
                this.visit_link = visit_link;
            }

            public String getVisit_way() {
                return visit_way;
            }

            public void setVisit_way(String visit_way) {
                this.visit_way = visit_way;
            }

            public String getVisit_man() {
                return visit_man;
            }

            public void setVisit_man(String visit_man) {
                this.visit_man = visit_man;
            }

            public String getVisit_content() {
                return visit_content;
            }

            public void setVisit_content(String visit_content) {
                this.visit_content = visit_content;
            }

            public String getVisit_result() {
                return visit_result;
            }

            public void setVisit_result(String visit_result) {
                this.visit_result = visit_result;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getVisit_address() {
                return visit_address;
            }

            public void setVisit_address(String visit_address) {
                this.visit_address = visit_address;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * Type of each entry in banks. bank_number and bank_tel are Strings, so leading zeros and
         * separators are kept exactly as set, which a numeric type would drop; for example, "0012"
         * would become 12 as an int.
         */
        public static class BanksBean {

            private String id;
            private String bank_account;
            private String bank_number;
            private String bank_deposit;
            private String bank_tel;
            private String bank_notice;
            private String cus_id;
            private String isdel;
            /**
             * This row type uses add_time where LinkmansBean, VisitscusBean and BasicinfoBean use
             * create_time. Code that orders rows of different types by time must read the right
             * field for each type.
             */
            private String add_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBank_account() {
                return bank_account;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public String getBank_number() {
                return bank_number;
            }

            public void setBank_number(String bank_number) {
                this.bank_number = bank_number;
            }

            public String getBank_deposit() {
                return bank_deposit;
            }

            public void setBank_deposit(String bank_deposit) {
                this.bank_deposit = bank_deposit;
            }

            public String getBank_tel() {
                return bank_tel;
            }

            public void setBank_tel(String bank_tel) {
                this.bank_tel = bank_tel;
            }

            public String getBank_notice() {
                return bank_notice;
            }

            public void setBank_notice(String bank_notice) {
                this.bank_notice = bank_notice;
            }

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }

        /**
         * Type of each entry in basicinfo. It repeats a subset of DataBean's scalar field names,
         * including cus_id and cus_id_num, but its values are stored apart from DataBean's and are
         * never synchronised with them by this class.
         */
        public static class BasicinfoBean {

            private String cus_id_num;
            private String cus_id;
            private String cus_number;
            private String cus_short_name;
            private String cus_full_name;
            private String cus_boss;
            private String cus_boss_tel;
            private String cus_addr;
            private String cus_status;
            private String cus_cooprate_time;
            private String cus_source;
            private String cus_charger_uid;
            private String cus_charger;
            private String cus_owner_uid;
            private String cus_owners;
            private String create_name;
            private String create_time;
            private String cus_other;

            public String getCus_number() {
                return cus_number;
            }

            public void setCus_number(String cus_number) {
                this.cus_number = cus_number;
            }

            /**
             * Returns this entry's own cus_id, which can differ from the parent DataBean's cus_id
             * since nothing here compares them.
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

            public String getCus_boss() {
                return cus_boss;
            }

            public void setCus_boss(String cus_boss) {
                this.cus_boss = cus_boss;
            }

            public String getCus_boss_tel() {
                return cus_boss_tel;
            }

            public void setCus_boss_tel(String cus_boss_tel) {
                this.cus_boss_tel = cus_boss_tel;
            }

            public String getCus_addr() {
                return cus_addr;
            }

            public void setCus_addr(String cus_addr) {
                this.cus_addr = cus_addr;
            }

            public String getCus_status() {
                return cus_status;
            }

            public void setCus_status(String cus_status) {
                this.cus_status = cus_status;
            }

            public String getCus_cooprate_time() {
                return cus_cooprate_time;
            }

            public void setCus_cooprate_time(String cus_cooprate_time) {
                this.cus_cooprate_time = cus_cooprate_time;
            }

            public String getCus_source() {
                return cus_source;
            }

            public void setCus_source(String cus_source) {
                this.cus_source = cus_source;
            }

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

            public String getCus_owner_uid() {
                return cus_owner_uid;
            }

            public void setCus_owner_uid(String cus_owner_uid) {
                this.cus_owner_uid = cus_owner_uid;
            }

            public String getCus_owners() {
                return cus_owners;
            }

            public void setCus_owners(String cus_owners) {
                this.cus_owners = cus_owners;
            }

            public String getCreate_name() {
                return create_name;
            }

            public void setCreate_name(String create_name) {
                this.create_name = create_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCus_other() {
                return cus_other;
            }

            public void setCus_other(String cus_other) {
                this.cus_other = cus_other;
            }

            public String getCus_id_num() {
                return cus_id_num;
            }

            public void setCus_id_num(String cus_id_num) {
                this.cus_id_num = cus_id_num;
            }
        }

        /**
         * Type of each entry in otherinfo. It holds a further subset of DataBean's scalar names,
         * none shared with BasicinfoBean, and has no cus_id, so an entry cannot be tied to a
         * record from its own fields.
         */
        public static class OtherinfoBean {

            private String cus_no;
            private String cus_en_name;
            private String cus_boss_birthday;
            private String cus_type;
            private String cus_email;
            private String cus_taddr;
            private String cus_tel;
            private String cus_passport;
            private String cus_finance;
            private String cus_bank;
            private String cus_final;
            private String cus_level;
            private String cus_star;
            private String cus_first_level;
            private String cus_notice;
            private String cus_coop_type;
            private String cus_class;
            private String ucenterid;

            private String cus_recruitment;

            /**
             * Returns this entry's ucenterid, independent of DataBean's field of the same name.
             */
            public String getUcenterid() {
                return ucenterid;
            }

            public void setUcenterid(String ucenterid) {
                this.ucenterid = ucenterid;
            }

            public String getCus_taddr() {
                return cus_taddr;
            }

            public void setCus_taddr(String cus_taddr) {
                this.cus_taddr = cus_taddr;
            }

            public String getCus_type() {
                return cus_type;
            }

            public void setCus_type(String cus_type) {
                this.cus_type = cus_type;
            }

            public String getCus_email() {
                return cus_email;
            }

            public void setCus_email(String cus_email) {
                this.cus_email = cus_email;
            }

            public String getCus_no() {
                return cus_no;
            }

            public void setCus_no(String cus_no) {
                this.cus_no = cus_no;
            }

            public String getCus_en_name() {
                return cus_en_name;
            }

            public void setCus_en_name(String cus_en_name) {
                this.cus_en_name = cus_en_name;
            }

            public String getCus_recruitment() {
                return cus_recruitment;
            }

            public void setCus_recruitment(String cus_recruitment) {
                this.cus_recruitment = cus_recruitment;
            }

            public String getCus_boss_birthday() {
                return cus_boss_birthday;
            }

            public void setCus_boss_birthday(String cus_boss_birthday) {
                this.cus_boss_birthday = cus_boss_birthday;
            }

            public String getCus_tel() {
                return cus_tel;
            }

            public void setCus_tel(String cus_tel) {
                this.cus_tel = cus_tel;
            }

            public String getCus_passport() {
                return cus_passport;
            }

            public void setCus_passport(String cus_passport) {
                this.cus_passport = cus_passport;
            }

            public String getCus_finance() {
                return cus_finance;
            }

            public void setCus_finance(String cus_finance) {
                this.cus_finance = cus_finance;
            }

            public String getCus_bank() {
                return cus_bank;
            }

            public void setCus_bank(String cus_bank) {
                this.cus_bank = cus_bank;
            }

            public String getCus_final() {
                return cus_final;
            }

            public void setCus_final(String cus_final) {
                this.cus_final = cus_final;
            }

            public String getCus_level() {
                return cus_level;
            }

            public void setCus_level(String cus_level) {
                this.cus_level = cus_level;
            }

            public String getCus_star() {
                return cus_star;
            }

            public void setCus_star(String cus_star) {
                this.cus_star = cus_star;
            }

            public String getCus_first_level() {
                return cus_first_level;
            }

            public void setCus_first_level(String cus_first_level) {
                this.cus_first_level = cus_first_level;
            }

            public String getCus_notice() {
                return cus_notice;
            }

            public void setCus_notice(String cus_notice) {
                this.cus_notice = cus_notice;
            }

            public String getCus_coop_type() {
                return cus_coop_type;
            }

            public void setCus_coop_type(String cus_coop_type) {
                this.cus_coop_type = cus_coop_type;
            }

            public String getCus_class() {
                return cus_class;
            }

            public void setCus_class(String cus_class) {
                this.cus_class = cus_class;
            }
        }

        /**
         * Type of each entry in fileinfo: one type string paired with one file string. Nothing
         * here keeps these entries in step with DataBean's cus_file list or its cus_file_type.
         */
        public static class FileinfoBean {

            private String cus_file_type;
            /**
             * A single String, unlike DataBean.cus_file, which is a List<String>. Moving values
             * between the two needs an explicit split or join by the caller.
             */
            private String cus_file;

            public String getCus_file_type() {
                return cus_file_type;
            }

            public void setCus_file_type(String cus_file_type) {
                this.cus_file_type = cus_file_type;
            }

            public String getCus_file() {
                return cus_file;
            }

            /**
             * Stores the string as given. An empty string and null stay distinct, and neither is
             * checked.
             */
            public void setCus_file(String cus_file) {
                this.cus_file = cus_file;
            }
        }
    }
}
