/*
 * Holds one parsed response as plain mutable state: a top-level object with a DataBean record, an
 * is_op string and four lists of beans from the small package, while DataBean in turn holds one
 * UserBean. Nothing is computed anywhere; each getter hands back the field exactly as stored and
 * each setter overwrites it, so data enters only through setters and leaves only through getters.
 * Setters and getters may be called in any order, but reference fields stay null, length stays 0
 * and takeback stays false until their setters run. No method validates, copies or compares
 * values.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field begins at its
 * language default. It overrides neither equals, hashCode nor toString, so two responses holding
 * identical contents are still unequal under equals and hash differently in a HashMap.
 */
public class YcResponse {

    /**
     * The only path to DataBean and, through it, to UserBean; it is null until setData runs and no
     * getter creates one on demand, so a caller chaining getData().getUser() must check each step
     * for null first.
     */
    private DataBean data;
    /**
     * Kept as a String rather than a boolean, so whatever text is set is stored verbatim and any
     * yes/no test on it is left to the caller's own string comparison.
     */
    private String is_op;
    /**
     * Holds MakeBean items and is a separate field from arrUsers, which holds ArrUsersBean;
     * setting one list never touches the other, so nothing here keeps the two in step.
     */
    private List<MakeBean> arrUsers_jpush;
    private ZsexistBean zsexist;
    private JpushedBean jpushed;
    /**
     * The list fields are stored by reference: each setter keeps the very List passed in and each
     * getter returns that same object, so a caller that adds to or clears a returned list changes
     * what every other reader of this response sees.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;

    /**
     * Returns the last value given to setZsexist, or null if none was given; there is no lazy
     * creation of a default bean.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Accessor names mirror their field names character for character, underscore included, so
     * renaming a field such as arrUsers_jpush also means renaming getArrUsers_jpush and
     * setArrUsers_jpush, or the two drift apart.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * A null result cannot tell "never set" from "set to null", since the setter accepts both and
     * stores them the same way.
     */
    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean rather than merging, so values held only in the previous object
     * are no longer reachable from this response; the old object itself is left unchanged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Accepts null, an empty list or a filled list alike; getHistory later returns exactly that,
     * so callers must test for null as well as for emptiness before iterating.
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

    /**
     * Static nested, so it can be built as new YcResponse.DataBean() with no enclosing response;
     * one instance can also be handed to setData on several responses, which then share and see
     * each other's changes to it.
     */
    public static class DataBean {

        private String fname;
        private String is_return;
        private String worktype;
        private String isdel;
        /**
         * One of only two fields in DataBean that are not Strings; as an int it defaults to 0, so
         * getLength returning 0 is indistinguishable from the value never being set. Nothing in
         * the class ties it to the size of any list.
         */
        private int length;
        /**
         * Reference to the nested user record; null until setUser runs, and replaced whole by each
         * later call.
         */
        private UserBean user;
        /**
         * yc_state here and yc_status further down are separate Strings with separate accessors;
         * the class never derives one from the other or checks that they agree.
         */
        private String yc_state;
        private String usertruepic;
        private String yc_mansum;
        private String yc_number;
        private String yc_trajectory;
        private String yc_nationality;
        private String yc_opinion;
        private String yc_dept;
        private String yc_id;
        private String yc_cus_number;
        /**
         * yc_kilo, yc_startkilo, yc_endkilo and yc_turestartkilo are all text and none is computed
         * from the others; a caller wanting arithmetic must parse them, and Integer.parseInt or
         * Double.parseDouble throws NumberFormatException on null, empty or non-numeric input.
         */
        private String yc_kilo;
        private String yc_authorizeruid;
        private String yc_endkilo_pic;
        private String yc_applydate;
        private String yc_refused;
        private String yc_truestatime;
        private String yc_driveruid;
        /**
         * Its accessors keep this exact spelling, getYc_turestartkilo and setYc_turestartkilo, and
         * they read and write only this field, not yc_startkilo.
         */
        private String yc_turestartkilo;
        private String yc_staddr;
        private String yc_recvuid;
        private String yc_status;
        private String yc_trueendaddr;
        private String yc_drivertel;
        private String fid;
        private String yc_startkilo_pic;
        private String yc_drivername;
        private String yc_applyuname;
        /**
         * yc_money and yc_moneytype are independent strings; no parsing, rounding or pairing
         * between them happens here, so any amount handling rests with the caller.
         */
        private String yc_money;
        private String yc_endaddr;
        /**
         * The only boolean in DataBean; as a primitive it defaults to false and can never be null,
         * so an unset value reads exactly like an explicit false.
         */
        private boolean takeback;
        private String yc_carid;
        private String yc_startkilo;
        private String yc_enddate;
        private String yc_trueendtime;
        private String yc_directstep;
        private String yc_carnature;
        private String yc_grade;
        private String yc_truestaaddr;
        private String yc_directuid;
        private String yc_applyuid;
        private String yc_moneytype;
        private String yc_cartype;
        private String yc_detail;
        private String yc_endkilo;
        private String yc_driver_depart;
        private String yc_startdate;
        private String yc_carnumber;
        private String yc_driver_come;

        /**
         * Accessors appear in a different order from the field declarations; Java attaches no
         * meaning to member order, so either list can be rearranged without effect.
         */
        public String getYc_mansum() {
            return yc_mansum;
        }

        public void setYc_mansum(String yc_mansum) {
            this.yc_mansum = yc_mansum;
        }

        public String getYc_moneytype() {
            return yc_moneytype;
        }

        public void setYc_moneytype(String yc_moneytype) {
            this.yc_moneytype = yc_moneytype;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }


        /**
         * Like every String accessor in this class, it hands back the stored reference; since
         * String is immutable, callers cannot alter the held value through it.
         */
        public String getYc_id() {
            return yc_id;
        }

        public void setYc_id(String yc_id) {
            this.yc_id = yc_id;
        }

        public String getYc_cus_number() {
            return yc_cus_number;
        }

        public void setYc_cus_number(String yc_cus_number) {
            this.yc_cus_number = yc_cus_number;
        }

        public String getYc_nationality() {
            return yc_nationality;
        }

        public void setYc_nationality(String yc_nationality) {
            this.yc_nationality = yc_nationality;
        }

        public String getYc_applyuid() {
            return yc_applyuid;
        }

        public void setYc_applyuid(String yc_applyuid) {
            this.yc_applyuid = yc_applyuid;
        }

        public String getYc_applyuname() {
            return yc_applyuname;
        }

        public void setYc_applyuname(String yc_applyuname) {
            this.yc_applyuname = yc_applyuname;
        }

        public String getYc_applydate() {
            return yc_applydate;
        }

        public void setYc_applydate(String yc_applydate) {
            this.yc_applydate = yc_applydate;
        }

        public String getYc_detail() {
            return yc_detail;
        }

        public void setYc_detail(String yc_detail) {
            this.yc_detail = yc_detail;
        }



        public String getYc_startdate() {
            return yc_startdate;
        }

        /**
         * No format is enforced on yc_startdate or yc_enddate, and nothing checks that one comes
         * before the other; they are stored as given.
         */
        public void setYc_startdate(String yc_startdate) {
            this.yc_startdate = yc_startdate;
        }

        public String getYc_enddate() {
            return yc_enddate;
        }

        public void setYc_enddate(String yc_enddate) {
            this.yc_enddate = yc_enddate;
        }

        public String getYc_driveruid() {
            return yc_driveruid;
        }

        public void setYc_driveruid(String yc_driveruid) {
            this.yc_driveruid = yc_driveruid;
        }

        public String getYc_carid() {
            return yc_carid;
        }

        public void setYc_carid(String yc_carid) {
            this.yc_carid = yc_carid;
        }

        public String getYc_number() {
            return yc_number;
        }

        public void setYc_number(String yc_number) {
            this.yc_number = yc_number;
        }

        public String getYc_startkilo() {
            return yc_startkilo;
        }

        public void setYc_startkilo(String yc_startkilo) {
            this.yc_startkilo = yc_startkilo;
        }

        public String getYc_endkilo() {
            return yc_endkilo;
        }

        public void setYc_endkilo(String yc_endkilo) {
            this.yc_endkilo = yc_endkilo;
        }

        public String getYc_kilo() {
            return yc_kilo;
        }

        public void setYc_kilo(String yc_kilo) {
            this.yc_kilo = yc_kilo;
        }

        public String getYc_authorizeruid() {
            return yc_authorizeruid;
        }

        public void setYc_authorizeruid(String yc_authorizeruid) {
            this.yc_authorizeruid = yc_authorizeruid;
        }

        /**
         * yc_state is overwritten without any check of which values are allowed or whether a
         * change from the previous value makes sense.
         */
        public String getYc_state() {
            return yc_state;
        }

        public void setYc_state(String yc_state) {
            this.yc_state = yc_state;
        }

        public String getYc_refused() {
            return yc_refused;
        }

        public void setYc_refused(String yc_refused) {
            this.yc_refused = yc_refused;
        }



        public String getYc_directuid() {
            return yc_directuid;
        }

        public void setYc_directuid(String yc_directuid) {
            this.yc_directuid = yc_directuid;
        }

        public String getYc_directstep() {
            return yc_directstep;
        }

        public void setYc_directstep(String yc_directstep) {
            this.yc_directstep = yc_directstep;
        }

        public String getYc_recvuid() {
            return yc_recvuid;
        }

        public void setYc_recvuid(String yc_recvuid) {
            this.yc_recvuid = yc_recvuid;
        }



        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getYc_opinion() {
            return yc_opinion;
        }

        public void setYc_opinion(String yc_opinion) {
            this.yc_opinion = yc_opinion;
        }

        public String getYc_staddr() {
            return yc_staddr;
        }

        public void setYc_staddr(String yc_staddr) {
            this.yc_staddr = yc_staddr;
        }

        public String getYc_endaddr() {
            return yc_endaddr;
        }

        public void setYc_endaddr(String yc_endaddr) {
            this.yc_endaddr = yc_endaddr;
        }

        /**
         * is_return, like is_op on the outer class, is a String flag rather than a boolean, so its
         * meaning depends on text values that the class does not constrain.
         */
        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }





        public String getYc_truestatime() {
            return yc_truestatime;
        }

        public void setYc_truestatime(String yc_truestatime) {
            this.yc_truestatime = yc_truestatime;
        }

        public String getYc_trueendtime() {
            return yc_trueendtime;
        }

        public void setYc_trueendtime(String yc_trueendtime) {
            this.yc_trueendtime = yc_trueendtime;
        }

        public String getYc_truestaaddr() {
            return yc_truestaaddr;
        }

        public void setYc_truestaaddr(String yc_truestaaddr) {
            this.yc_truestaaddr = yc_truestaaddr;
        }

        public String getYc_trueendaddr() {
            return yc_trueendaddr;
        }

        public void setYc_trueendaddr(String yc_trueendaddr) {
            this.yc_trueendaddr = yc_trueendaddr;
        }

        public String getYc_turestartkilo() {
            return yc_turestartkilo;
        }

        public void setYc_turestartkilo(String yc_turestartkilo) {
            this.yc_turestartkilo = yc_turestartkilo;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getYc_drivername() {
            return yc_drivername;
        }

        public void setYc_drivername(String yc_drivername) {
            this.yc_drivername = yc_drivername;
        }

        public String getYc_drivertel() {
            return yc_drivertel;
        }

        public void setYc_drivertel(String yc_drivertel) {
            this.yc_drivertel = yc_drivertel;
        }

        public String getYc_carnumber() {
            return yc_carnumber;
        }

        public void setYc_carnumber(String yc_carnumber) {
            this.yc_carnumber = yc_carnumber;
        }

        public String getYc_cartype() {
            return yc_cartype;
        }

        public void setYc_cartype(String yc_cartype) {
            this.yc_cartype = yc_cartype;
        }

        public String getYc_driver_depart() {
            return yc_driver_depart;
        }

        public void setYc_driver_depart(String yc_driver_depart) {
            this.yc_driver_depart = yc_driver_depart;
        }

        public String getYc_driver_come() {
            return yc_driver_come;
        }

        public void setYc_driver_come(String yc_driver_come) {
            this.yc_driver_come = yc_driver_come;
        }

        /**
         * yc_startkilo_pic and yc_endkilo_pic are plain Strings, unrelated in code to the kilo
         * value fields; setting a picture value leaves the number untouched.
         */
        public String getYc_startkilo_pic() {
            return yc_startkilo_pic;
        }

        public void setYc_startkilo_pic(String yc_startkilo_pic) {
            this.yc_startkilo_pic = yc_startkilo_pic;
        }

        public String getYc_endkilo_pic() {
            return yc_endkilo_pic;
        }

        public void setYc_endkilo_pic(String yc_endkilo_pic) {
            this.yc_endkilo_pic = yc_endkilo_pic;
        }

        public String getYc_carnature() {
            return yc_carnature;
        }

        public void setYc_carnature(String yc_carnature) {
            this.yc_carnature = yc_carnature;
        }

        public String getYc_trajectory() {
            return yc_trajectory;
        }

        public void setYc_trajectory(String yc_trajectory) {
            this.yc_trajectory = yc_trajectory;
        }

        public String getYc_money() {
            return yc_money;
        }

        public void setYc_money(String yc_money) {
            this.yc_money = yc_money;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getYc_grade() {
            return yc_grade;
        }

        public void setYc_grade(String yc_grade) {
            this.yc_grade = yc_grade;
        }

        public String getYc_status() {
            return yc_status;
        }

        public void setYc_status(String yc_status) {
            this.yc_status = yc_status;
        }

        /**
         * Named isTakeback rather than getTakeback because the field is a primitive boolean, which
         * follows JavaBean naming; code relying on that convention sees the property as takeback.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns the primitive directly, so there is no null case; callers cannot detect absence
         * except by treating 0 as absent.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        /**
         * Returns the stored UserBean itself, so setters called on the returned object change the
         * user held by this DataBean as well.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getYc_dept() {
            return yc_dept;
        }

        public void setYc_dept(String yc_dept) {
            this.yc_dept = yc_dept;
        }

        /**
         * Static nested inside DataBean, reachable as YcResponse.DataBean.UserBean and
         * constructible on its own. Every field is a String, even ones named u_birthday, u_salary
         * or u_contract_times, so the class imposes no type or format on any of them.
         */
        public static class UserBean {

            private String u_sex;
            private String u_grade;
            private String u_level;
            private String u_sign;
            private String u_did;
            /**
             * openId here and wx_openId near the end of the class are two separate fields with
             * separate accessors; setting one never updates the other.
             */
            private String openId;
            private String u_position;
            private String u_bleaderid;
            private String u_headpic;
            private String u_email;
            private String u_isjob;
            private String u_zhiwu_level;
            private String u_birthday;
            private String u_team;
            private String u_py;
            private String u_subord;
            private String u_shbgs_id;
            private String u_company_id;
            private String u_salary;
            private String u_bleader;
            private String permission;
            private String u_cornet;
            private String u_spell;
            private String u_center;
            private String u_ltime;
            private String wlkjfz;
            private String u_contract_endtime;
            private String u_etime;
            private String u_shjgs_id;
            private String u_zhicheng_level;
            private String u_iosappid;
            private String u_deviceid;
            private String u_article;
            private String u_name;
            private String u_id;
            private String u_password;
            private String u_dept;
            private String u_tid;
            private String u_appid;
            private String u_education;
            private String u_contract_starttime;
            private String u_place;
            private String u_cid;
            private String u_truename;
            private String u_contract_times;
            private String u_truepic;
            private String u_tel;
            private String u_attendanceId;
            private String u_ptime;
            private String ucenterid;
            private String u_subordid;
            private String u_address;
            private String u_chat;


            /**
             * Declared after two blank lines and apart from the main block, but it behaves like
             * every other field: null until setU_comtel is called.
             */
            private String u_comtel;
            private String udid;

            /**
             * Adding a field to UserBean means writing its own getter and setter by hand; nothing
             * in the class enumerates or copies its fields, so a field without accessors is
             * unreachable from outside.
             */
            public String getU_id() {
                return u_id;
            }

            /**
             * Stores any string given, including null or empty, with no trimming or checks;
             * getU_id then returns it unchanged.
             */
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

            /**
             * u_bleader and u_bleaderid, like u_subord and u_subordid, are stored separately; the
             * class never looks one up from the other, so they can disagree.
             */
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
             * udid, u_deviceid, u_appid and u_iosappid are four independent fields; none is filled
             * from another, and an unset one reads as null.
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

            /**
             * This accessor pair sits above the field it reads; Java resolves a class's fields
             * regardless of where they are declared, so the layout has no effect on behaviour.
             */
            public String getWx_openId() {
                return wx_openId;
            }

            public void setWx_openId(String wx_openId) {
                this.wx_openId = wx_openId;
            }

            /**
             * Starts null like the other fields; it is reachable only through getWx_openId and
             * setWx_openId just above.
             */
            private String wx_openId;

            public String getU_isdoneht() {
                return u_isdoneht;
            }

            public void setU_isdoneht(String u_isdoneht) {
                this.u_isdoneht = u_isdoneht;
            }

            /**
             * Declared after its accessors, like wx_openId and u_attachment; a String flag whose
             * values the class does not restrict.
             */
            private String u_isdoneht;


            public String getU_attachment() {
                return u_attachment;
            }

            public void setU_attachment(String u_attachment) {
                this.u_attachment = u_attachment;
            }

            /**
             * Last field of UserBean and null until setU_attachment runs; the class does not treat
             * it as a list or path, only as opaque text.
             */
            private String u_attachment;

        }
    }

}
