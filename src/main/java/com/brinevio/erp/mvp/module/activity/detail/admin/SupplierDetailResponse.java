/*
 * Holds one detail record and its nested child records as a tree of plain mutable objects with no
 * behaviour of their own. An outer wrapper carries a single DataBean, which carries scalar text
 * fields, one list of strings and five lists of nested bean types. Values go in only through
 * setters and come out only through the matching getters. Nothing is validated, parsed, copied or
 * defaulted, so absent values stay null, or 0.0 for the one primitive field. Every class in the
 * tree implements Serializable, so the whole graph can be written and read back with Java object
 * serialization, and fields may be set in any order.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose only content is the data field. A new instance has data null until
 * setData is called, so readers must null-check getData before using it. No serialVersionUID is
 * declared, so Java derives one from the class shape. Adding, removing or retyping a member
 * changes that value, and streams written before the change will not deserialize into the new
 * class.
 */
public class SupplierDetailResponse implements Serializable {
    /**
     * Referenced, not owned: whoever passed the DataBean to setData can still change it, and this
     * wrapper sees those changes.
     */
    private DataBean data;

    /**
     * Hands back the stored reference itself, so edits made through the result reach every holder
     * of that DataBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which simply clears the payload; no check or defensive copy is made.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the record itself. Being static, it holds no hidden reference to a
     * SupplierDetailResponse, so it can be created and serialized alone without pulling in the
     * wrapper. Every scalar field is String, including those whose names suggest times, numbers or
     * flags. Any comparison or arithmetic therefore needs parsing by the caller, which must also
     * handle null and empty strings.
     */
    public static class DataBean implements Serializable{
        /**
         * The nested BanksBean, VisitscusBean and LinkmansBean each carry their own cus_id, and
         * nothing here keeps them equal to this one. A consumer that relies on them matching must
         * check it itself.
         */
        private String cus_id;
        private String cus_number;
        private String cus_full_name;
        private String cus_fullname_py;
        private String cus_short_name;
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
         * Raw text like every other time-like field here (update_time, delete_time,
         * cus_cooprate_time), with no format enforced. Sorting by it is string sorting, which
         * follows chronological order only when every value uses the same fixed-width layout with
         * the largest unit first.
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
        /**
         * Stored as text, so if numbers arrive here, compareTo orders them lexically: "10" sorts
         * before "9". Parse before ranking.
         */
        private String cus_star;
        private String cus_notice;
        private String cus_other;
        private String cus_picpath;
        private String cus_recruitment;
        private String cus_ispublic;
        private String cus_taddr;
        /**
         * Text rather than boolean, so a test must compare against the exact string the source
         * sends. Null, empty or differently cased values fall through to whatever the caller's
         * else branch does.
         */
        private String isdel;
        private String ischange;
        private String create_uid;
        private String create_name;
        private String ucenterid;
        /**
         * A single String, not a collection, so counting or summing from it needs parsing first.
         */
        private String times;
        private String delete_time;
        private String update_time;
        private String cus_cards;
        private String cus_finance;
        private String cus_bank;
        private String cus_id_num;
        /**
         * Starts null, not empty, like every list field here, so iterating it without a null check
         * throws NullPointerException when the source sent nothing.
         */
        private List<String> cus_file;
        /**
         * Child lists are declared through the List interface, so the concrete list assigned must
         * itself be serializable (ArrayList is). Otherwise writing the DataBean throws
         * NotSerializableException. Element order and duplicates are kept exactly as supplied.
         */
        private List<LinkmansBean> linkmans;
        /**
         * No sort is applied, so any visit ordering a screen needs must come from the caller.
         */
        private List<VisitscusBean> visitscus;
        /**
         * May hold any number of bank rows, including none or repeats; nothing here picks a
         * primary one.
         */
        private List<BanksBean> banks;
        /**
         * Independent of cus_file and the other lists; an empty list and a null list mean
         * different states to code that checks for null.
         */
        private List<ProductsBean> products;
        /**
         * Per-year totals as PointBean entries; there is no guarantee of one entry per year or of
         * any order by year.
         */
        private List<PointBean> point;

        /**
         * All accessors in this class follow the same shape, so setting a field twice keeps only
         * the last value and a getter never reports an earlier one.
         */
        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_number() {
            return cus_number;
        }

        public void setCus_number(String cus_number) {
            this.cus_number = cus_number;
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

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_final() {
            return cus_final;
        }

        public void setCus_final(String cus_final) {
            this.cus_final = cus_final;
        }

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
         * Returns the live list, not a copy, so adding or removing elements through it changes
         * this bean directly.
         */
        public List<String> getCus_file() {
            return cus_file;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show up
         * here as well.
         */
        public void setCus_file(List<String> cus_file) {
            this.cus_file = cus_file;
        }

        /**
         * Each LinkmansBean in the list is shared by reference; editing one through here edits the
         * same object wherever else it is held.
         */
        public List<LinkmansBean> getLinkmans() {
            return linkmans;
        }

        public void setLinkmans(List<LinkmansBean> linkmans) {
            this.linkmans = linkmans;
        }

        public List<VisitscusBean> getVisitscus() {
            return visitscus;
        }

        public void setVisitscus(List<VisitscusBean> visitscus) {
            this.visitscus = visitscus;
        }

        public List<BanksBean> getBanks() {
            return banks;
        }

        public void setBanks(List<BanksBean> banks) {
            this.banks = banks;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * May return null or an empty list; check both before reading the first year.
         */
        public List<PointBean> getPoint() {
            return point;
        }

        /**
         * Replaces the whole list; there is no merge with earlier entries, so partial updates must
         * be built by the caller.
         */
        public void setPoint(List<PointBean> point) {
            this.point = point;
        }

        /**
         * One year's points: a total plus a list of per-month values. Nothing ties the two
         * together, so point_total is not recomputed from monthpoint, and the list may have any
         * length. A consumer that needs twelve months must check size: with 3 values, indexes 3 to
         * 11 are out of bounds.
         */
        public static class PointBean implements Serializable {
            /**
             * Text, so sorting PointBean entries by it compares strings. Four-digit years sort
             * correctly that way, but values of mixed width would not.
             */
            private String year;
            /**
             * The only primitive number in the tree. When never set it reads 0.0, so an absent
             * total and a real zero total look the same, unlike the String and List fields, which
             * stay null.
             */
            private double point_total;
            /**
             * Elements are boxed Doubles, so single entries can be null. Writing double m =
             * monthpoint.get(0) throws NullPointerException when that entry is null. Summing
             * entries in floating point may also differ slightly from point_total: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private List<Double> monthpoint;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public double getPoint_total() {
                return point_total;
            }

            /**
             * Takes any double, including negative values, NaN and infinity, since nothing checks
             * the range.
             */
            public void setPoint_total(double point_total) {
                this.point_total = point_total;
            }

            public List<Double> getMonthpoint() {
                return monthpoint;
            }

            /**
             * A null argument is accepted, after which getMonthpoint returns null rather than an
             * empty list.
             */
            public void setMonthpoint(List<Double> monthpoint) {
                this.monthpoint = monthpoint;
            }
        }

        /**
         * One product row linked to the record. Its num field is text, so any count in it must be
         * parsed. An empty or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        public static class ProductsBean implements Serializable {
            private String id;
            private String name;
            private String num;
            /**
             * supplier_code and supplier_id are independent strings. Nothing links them to each
             * other or to the parent DataBean's identifiers.
             */
            private String supplier_code;
            private String supplier_id;
            private String serial_no;
            private String classify;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }
        }

        /**
         * One bank row. It repeats cus_id and isdel with the same names as the parent but keeps
         * its own copies, so changing the parent's values never updates these.
         */
        public static class BanksBean implements Serializable {
            private String id;
            private String bank_account;
            /**
             * Held as String, so any leading zeros in the supplied text survive. Converting to a
             * number drops them: Long.parseLong("0012") gives 12.
             */
            private String bank_number;
            private String bank_deposit;
            private String bank_tel;
            private String bank_notice;
            private String cus_id;
            private String isdel;
            /**
             * Free text with no format check; compare it with other time strings only after
             * parsing both the same way.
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
         * One visit row attached to the record. visit_time and create_time are separate strings,
         * and nothing keeps one before the other.
         */
        public static class VisitscusBean implements Serializable {
            private String id;
            private String visit_time;
            private String visit_link;
            private String visit_way;
            private String visit_man;
            private String visit_content;
            private String visit_result;
            /**
             * Set independently of the parent's cus_id, so a visit list copied from another record
             * still carries that record's value.
             */
            private String cus_id;
            private String isdel;
            private String create_time;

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
        }

        /**
         * One contact row. The two phone fields, link_phone and link_phone_two, are set
         * independently and either or both can be null, so display code must handle each on its
         * own.
         */
        public static class LinkmansBean implements Serializable {
            private String id;
            private String link_name;
            private String link_phone;
            private String link_position;
            private String link_qq;
            private String link_wx;
            private String link_email;
            private String link_fax;
            private String link_notice;
            /**
             * Separate from create_time below. Both are free text and nothing makes them agree.
             */
            private String link_creattime;
            private String cus_id;
            private String isdel;
            private String create_time;
            private String delete_time;
            private String update_time;
            /**
             * Java serialization matches fields by name, so this field's position in the
             * declaration list does not matter. Renaming it or changing its type, however, changes
             * the stream shape that older data was written with.
             */
            private String link_phone_two;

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

            public String getLink_fax() {
                return link_fax;
            }

            public void setLink_fax(String link_fax) {
                this.link_fax = link_fax;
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

            /**
             * Returns null when only link_phone was supplied; a fallback to the first phone is
             * left to the caller.
             */
            public String getLink_phone_two() {
                return link_phone_two;
            }

            public void setLink_phone_two(String link_phone_two) {
                this.link_phone_two = link_phone_two;
            }
        }
    }
}
