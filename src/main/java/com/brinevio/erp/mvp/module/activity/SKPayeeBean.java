/*
 * Holds one page of records as plain mutable data: the outer object carries paging counters and a
 * list of DataBean entries, and each entry nests a photo holder plus lists of BasicinfoBean,
 * OtherinfoBean and FileinfoBean rows. No method computes, validates or copies anything; each
 * setter stores the value it is given and each getter returns it. The object graph is filled from
 * the top down and read back the same way, with no call order enforced. Until a setter runs, int
 * fields read 0, the boolean reads false and every String and List field reads null, so readers
 * must null-check before iterating.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class SKPayeeBean {


    /**
     * A plain count with no tie to the size of data: setting it neither grows nor trims the list,
     * so a list of 10 entries can sit beside a total of 0 if setTotal is never called.
     */
    private int total;
    /**
     * Like total, never used in any calculation inside this class.
     */
    private int per_page;
    /**
     * Held as a String here, while SalaryResponse, SupplierBean and TradeBean.ResBean hold
     * current_page as an int, so code handling several of them must convert; unset, it reads null
     * rather than 0.
     */
    private String current_page;
    /**
     * Independent of the counters: with total 45, per_page 20 and current_page "3" it still reads
     * false unless setHasmore(true) was called.
     */
    private boolean hasmore;
    /**
     * Stays null until setData runs; an empty list and null are different states that callers must
     * handle separately.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned reference
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the page: a name and two ids as top-level strings, beside nested groups that
     * may each be null or empty.
     */
    public static class DataBean {

        /**
         * Separate from the field of the same name in BasicinfoBean; nothing here keeps the two in
         * step, so setting one leaves the other unchanged.
         */
        private String cus_full_name;
        /**
         * Also declared under the same name in OtherinfoBean, with no link between the two fields.
         */
        private String ucenterid;
        /**
         * Held as text, so comparisons need equals rather than ==, and a value like "007" keeps
         * its leading zeros.
         */
        private String id;
        /**
         * A single object rather than a list, unlike the three groups below; when it is null there
         * is no photo list to reach.
         */
        private TaddressPhotoBean taddress_photo;
        /**
         * May be null, empty or hold several rows; nothing here limits the count or merges
         * duplicates.
         */
        private List<BasicinfoBean> basicinfo;
        private List<OtherinfoBean> otherinfo;
        private List<FileinfoBean> fileinfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCus_full_name() {
            return cus_full_name;
        }

        public void setCus_full_name(String cus_full_name) {
            this.cus_full_name = cus_full_name;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        /**
         * Returns the stored holder, or null if setTaddress_photo was never called, in which case
         * getTaddress_photo().getCus_taddphoto() throws NullPointerException.
         */
        public TaddressPhotoBean getTaddress_photo() {
            return taddress_photo;
        }

        public void setTaddress_photo(TaddressPhotoBean taddress_photo) {
            this.taddress_photo = taddress_photo;
        }

        /**
         * Returns the stored list reference, so edits through it change this record.
         */
        public List<BasicinfoBean> getBasicinfo() {
            return basicinfo;
        }

        public void setBasicinfo(List<BasicinfoBean> basicinfo) {
            this.basicinfo = basicinfo;
        }

        public List<OtherinfoBean> getOtherinfo() {
            return otherinfo;
        }

        public void setOtherinfo(List<OtherinfoBean> otherinfo) {
            this.otherinfo = otherinfo;
        }

        public List<FileinfoBean> getFileinfo() {
            return fileinfo;
        }

        public void setFileinfo(List<FileinfoBean> fileinfo) {
            this.fileinfo = fileinfo;
        }

        /**
         * Wraps one wildcard-typed list, so elements come back as Object and each must be checked
         * and cast by the reader.
         */
        public static class TaddressPhotoBean {
            /**
             * The setter accepts a list of any element type, but through the List<?> reference the
             * getter returns, only null can be added, since the element type is unknown.
             */
            private List<?> cus_taddphoto;

            public List<?> getCus_taddphoto() {
                return cus_taddphoto;
            }

            public void setCus_taddphoto(List<?> cus_taddphoto) {
                this.cus_taddphoto = cus_taddphoto;
            }
        }

        /**
         * A flat group of String fields; each is returned exactly as stored, with no trimming,
         * formatting or checking.
         */
        public static class BasicinfoBean {

            private String cus_short_name;
            private String cus_full_name;
            private String cus_boss;
            /**
             * Held as text, so leading zeros or a leading plus sign survive unchanged.
             */
            private String cus_boss_tel;
            private String cus_addr;
            private String cus_owners;
            private String create_name;
            /**
             * Stored as a string; nothing here parses it as a date, so its format is whatever the
             * setter received.
             */
            private String create_time;
            private String cus_id_num;
            private String cus_owner_uid;
            private String cus_charger;
            private String cus_charger_uid;
            private String cus_source;
            /**
             * Like create_time, kept as raw text with no date handling.
             */
            private String cus_cooprate_time;
            private String cus_status;
            private String cus_number;
            /**
             * Separate from the id field on DataBean; nothing here links the two.
             */
            private String cus_id;
            private String cus_other;
            /**
             * Plain string; the accessors below appear in a different order from the fields, which
             * has no effect on behavior.
             */
            private String cus_cards;

            public String getCus_cards() {
                return cus_cards;
            }

            public void setCus_cards(String cus_cards) {
                this.cus_cards = cus_cards;
            }

            public String getCus_number() {
                return cus_number;
            }

            public void setCus_number(String cus_number) {
                this.cus_number = cus_number;
            }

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
         * Another flat group of String fields, stored and returned unchanged.
         */
        public static class OtherinfoBean {

            /**
             * Independent of DataBean's ucenterid; setting one does not update the other.
             */
            private String ucenterid;
            private String cus_no;
            private String cus_taddr;
            private String cus_type;
            private String cus_coop_type;
            private String cus_first_level;
            private String cus_class;
            private String cus_level;
            private String cus_star;
            private String cus_final;
            private String cus_finance;
            private String cus_email;
            private String cus_tel;
            private String cus_passport;
            /**
             * Raw text with no date parsing or range check.
             */
            private String cus_boss_birthday;
            private String cus_recruitment;
            private String cus_en_name;
            private String cus_notice;
            private String cus_bank;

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
         * Pairs two strings; nothing ties a type value to the file value, so either may be null
         * while the other is set.
         */
        public static class FileinfoBean {

            private String cus_file_type;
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

            public void setCus_file(String cus_file) {
                this.cus_file = cus_file;
            }
        }
    }
}
