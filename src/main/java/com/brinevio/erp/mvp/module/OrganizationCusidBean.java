/*
 * Wraps a single customer record. The outer object holds an int code, a String msg and one
 * DataBean. DataBean holds thirty String fields plus a list of OvisitBean visit entries. All three
 * classes implement Serializable, so the whole graph can be written with Java object
 * serialization, but only if the list placed in ovisit is itself serializable. The code is limited
 * to getters and setters with no validation, and unset fields read as 0 for code and null
 * otherwise.
 */
package com.brinevio.erp.mvp.module;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized forms then fail to read back
 * with InvalidClassException.
 */
public class OrganizationCusidBean implements Serializable {

    /**
     * code and msg sit beside data with no logic linking them. Nothing here checks code before
     * data is read, so callers decide when data is meaningful.
     */
    private int code;
    /**
     * A single object rather than a list, unlike the data fields of the other response classes in
     * this package. It is null until setData runs.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference, so the caller and this bean share the same DataBean afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable along with the outer class, because serializing the outer object also
     * writes this one and a non-serializable member type would raise NotSerializableException.
     * Being static, it carries no hidden reference to an outer instance.
     */
    public static class DataBean implements Serializable{

        /**
         * Every attribute here is a String, including ids, times and flags. No parsing or format
         * check happens, so comparing values such as create_time or cooperate_time is textual
         * unless the caller parses them first.
         */
        private String cus_id;
        private String cus_short_name;
        private String cus_full_name;
        private String cus_en_name;
        private String cus_addr;
        private String cus_country;
        private String cus_boss;
        private String cus_boss_birthday;
        private String cus_tel;
        private String cus_source;
        private String cus_level;
        private String cus_first_level;
        private String cus_class;
        /**
         * cus_charger and cus_owner each come with a separate _uid field. The bean does not keep a
         * field and its _uid partner consistent, so set both together.
         */
        private String cus_charger;
        private String cus_charger_uid;
        private String cus_owner;
        private String cus_owner_uid;
        private String create_time;
        private String cooperate_time;
        private String cus_order_id;
        private String cus_other;
        private String cus_status;
        private String cus_stage;
        private String cus_coop_type;
        private String cus_no;
        /**
         * cus_isowner is a String rather than a boolean, so flag tests are string comparisons, and
         * null means no value was received.
         */
        private String cus_isowner;
        private String cus_autoside;
        private String cus_lost_reason;
        /**
         * cus_ispublic and cus_public are two independent fields. Neither is derived from the
         * other.
         */
        private String cus_ispublic;
        private String cus_public;
        /**
         * The declared type List does not extend Serializable. Serializing therefore succeeds only
         * when the runtime list is serializable, as an ArrayList is. The field is null when unset,
         * which is distinct from an empty list.
         */
        private List<OvisitBean> ovisit;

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

        public String getCus_en_name() {
            return cus_en_name;
        }

        public void setCus_en_name(String cus_en_name) {
            this.cus_en_name = cus_en_name;
        }

        public String getCus_addr() {
            return cus_addr;
        }

        public void setCus_addr(String cus_addr) {
            this.cus_addr = cus_addr;
        }

        public String getCus_country() {
            return cus_country;
        }

        public void setCus_country(String cus_country) {
            this.cus_country = cus_country;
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

        public String getCus_tel() {
            return cus_tel;
        }

        public void setCus_tel(String cus_tel) {
            this.cus_tel = cus_tel;
        }

        public String getCus_source() {
            return cus_source;
        }

        public void setCus_source(String cus_source) {
            this.cus_source = cus_source;
        }

        public String getCus_level() {
            return cus_level;
        }

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_first_level() {
            return cus_first_level;
        }

        public void setCus_first_level(String cus_first_level) {
            this.cus_first_level = cus_first_level;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCooperate_time() {
            return cooperate_time;
        }

        public void setCooperate_time(String cooperate_time) {
            this.cooperate_time = cooperate_time;
        }

        public String getCus_order_id() {
            return cus_order_id;
        }

        public void setCus_order_id(String cus_order_id) {
            this.cus_order_id = cus_order_id;
        }

        public String getCus_other() {
            return cus_other;
        }

        public void setCus_other(String cus_other) {
            this.cus_other = cus_other;
        }

        public String getCus_status() {
            return cus_status;
        }

        public void setCus_status(String cus_status) {
            this.cus_status = cus_status;
        }

        public String getCus_stage() {
            return cus_stage;
        }

        public void setCus_stage(String cus_stage) {
            this.cus_stage = cus_stage;
        }

        public String getCus_coop_type() {
            return cus_coop_type;
        }

        public void setCus_coop_type(String cus_coop_type) {
            this.cus_coop_type = cus_coop_type;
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

        public String getCus_ispublic() {
            return cus_ispublic;
        }

        public void setCus_ispublic(String cus_ispublic) {
            this.cus_ispublic = cus_ispublic;
        }

        public String getCus_public() {
            return cus_public;
        }

        public void setCus_public(String cus_public) {
            this.cus_public = cus_public;
        }

        public List<OvisitBean> getOvisit() {
            return ovisit;
        }

        /**
         * Shares the caller's list, so additions after this call appear in getOvisit and in any
         * later serialized form.
         */
        public void setOvisit(List<OvisitBean> ovisit) {
            this.ovisit = ovisit;
        }

        /**
         * Static and Serializable for the same reasons as DataBean. Each entry is an independent
         * set of String fields with no reference back to the customer record that holds it.
         */
        public static class OvisitBean implements Serializable{

            private String visit_id;
            private String organ_uid;
            private String organ_uname;
            private String organ_id;
            private String organ_name;
            private String organ_content;
            private String organ_style;
            private String organ_admin;
            /**
             * organ_visittime and organ_addtime are separate String times with no ordering or
             * format enforced between them.
             */
            private String organ_visittime;
            private String organ_addtime;
            /**
             * pics is one String, not a list. This class does not split it into separate values.
             */
            private String pics;
            private String organ_address;

            public String getVisit_id() {
                return visit_id;
            }

            public void setVisit_id(String visit_id) {
                this.visit_id = visit_id;
            }

            public String getOrgan_uid() {
                return organ_uid;
            }

            public void setOrgan_uid(String organ_uid) {
                this.organ_uid = organ_uid;
            }

            public String getOrgan_uname() {
                return organ_uname;
            }

            public void setOrgan_uname(String organ_uname) {
                this.organ_uname = organ_uname;
            }

            public String getOrgan_id() {
                return organ_id;
            }

            public void setOrgan_id(String organ_id) {
                this.organ_id = organ_id;
            }

            public String getOrgan_name() {
                return organ_name;
            }

            public void setOrgan_name(String organ_name) {
                this.organ_name = organ_name;
            }

            public String getOrgan_content() {
                return organ_content;
            }

            public void setOrgan_content(String organ_content) {
                this.organ_content = organ_content;
            }

            public String getOrgan_style() {
                return organ_style;
            }

            public void setOrgan_style(String organ_style) {
                this.organ_style = organ_style;
            }

            public String getOrgan_admin() {
                return organ_admin;
            }

            public void setOrgan_admin(String organ_admin) {
                this.organ_admin = organ_admin;
            }

            public String getOrgan_visittime() {
                return organ_visittime;
            }

            public void setOrgan_visittime(String organ_visittime) {
                this.organ_visittime = organ_visittime;
            }

            public String getOrgan_addtime() {
                return organ_addtime;
            }

            public void setOrgan_addtime(String organ_addtime) {
                this.organ_addtime = organ_addtime;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getOrgan_address() {
                return organ_address;
            }

            public void setOrgan_address(String organ_address) {
                this.organ_address = organ_address;
            }
        }
    }
}
