/*
 * Holds one response as nested plain objects: an int code and a String msg sit beside a DataBean,
 * which holds one BasicinfoBean, the text field rzgoods and three lists of UserAssetsBean,
 * UserSgBean and UserLyBean rows. No member computes, checks or converts anything. Each setter
 * stores its argument and each getter returns the stored value, so data goes in through setters
 * and comes out through getters unchanged. Nothing is shared between instances, and calls may come
 * in any order. Fields that are never set keep Java defaults: 0 for code and null for every
 * reference.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * Outer envelope. Nothing here links the value of code to whether data is set, so a caller that
 * reads data must handle null itself.
 */
public class PersonalAssetsBean {

    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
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
     * Static nested class, so it can be created without an outer PersonalAssetsBean instance; the
     * outer object reaches it only through the data field.
     */
    public static class DataBean {

        private BasicinfoBean basicinfo;
        /**
         * Kept as a single String with no structure imposed here, unlike the three sibling lists
         * below it.
         */
        private String rzgoods;
        /**
         * The list setters store the caller's list reference itself and the getters hand that same
         * reference back, so adding to or clearing a list obtained from a getter also changes this
         * bean. A list that was never set is null, not empty.
         */
        private List<UserAssetsBean> user_assets;
        private List<UserSgBean> user_sg;
        private List<UserLyBean> user_ly;

        public BasicinfoBean getBasicinfo() {
            return basicinfo;
        }

        public void setBasicinfo(BasicinfoBean basicinfo) {
            this.basicinfo = basicinfo;
        }

        public String getRzgoods() {
            return rzgoods;
        }

        public void setRzgoods(String rzgoods) {
            this.rzgoods = rzgoods;
        }

        public List<UserAssetsBean> getUser_assets() {
            return user_assets;
        }

        public void setUser_assets(List<UserAssetsBean> user_assets) {
            this.user_assets = user_assets;
        }

        public List<UserSgBean> getUser_sg() {
            return user_sg;
        }

        public void setUser_sg(List<UserSgBean> user_sg) {
            this.user_sg = user_sg;
        }

        public List<UserLyBean> getUser_ly() {
            return user_ly;
        }

        public void setUser_ly(List<UserLyBean> user_ly) {
            this.user_ly = user_ly;
        }

        /**
         * Ten String fields with matching accessors and no checks. Every value, including u_id and
         * u_etime, stays as text, so any numeric or date handling has to parse it outside this
         * class.
         */
        public static class BasicinfoBean {

            private String u_id;
            private String u_truename;
            private String u_sex;
            private String u_name;
            private String u_etime;
            private String u_dept;
            private String u_center;
            private String u_position;
            private String u_subord;
            private String u_article;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_truename() {
                return u_truename;
            }

            public void setU_truename(String u_truename) {
                this.u_truename = u_truename;
            }

            public String getU_sex() {
                return u_sex;
            }

            public void setU_sex(String u_sex) {
                this.u_sex = u_sex;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_etime() {
                return u_etime;
            }

            public void setU_etime(String u_etime) {
                this.u_etime = u_etime;
            }

            public String getU_dept() {
                return u_dept;
            }

            public void setU_dept(String u_dept) {
                this.u_dept = u_dept;
            }

            public String getU_center() {
                return u_center;
            }

            public void setU_center(String u_center) {
                this.u_center = u_center;
            }

            public String getU_position() {
                return u_position;
            }

            public void setU_position(String u_position) {
                this.u_position = u_position;
            }

            public String getU_subord() {
                return u_subord;
            }

            public void setU_subord(String u_subord) {
                this.u_subord = u_subord;
            }

            public String getU_article() {
                return u_article;
            }

            public void setU_article(String u_article) {
                this.u_article = u_article;
            }
        }

        /**
         * One row of user_assets. Every field is a String, including as_id and as_num, so
         * comparing or summing them needs parsing outside this class.
         */
        public static class UserAssetsBean {

            private String as_name;
            private String as_state;
            private String as_num;
            private String as_applynameuid;
            private String as_place;
            private String as_other;
            private String as_id;
            /**
             * h_pic holds one String while pic below holds a list of Strings; the two are
             * independent, and setting one never touches the other.
             */
            private String h_pic;
            private List<String> pic;

            public String getAs_other() {
                return as_other;
            }

            public void setAs_other(String as_other) {
                this.as_other = as_other;
            }

            public String getAs_id() {
                return as_id;
            }

            public void setAs_id(String as_id) {
                this.as_id = as_id;
            }

            public String getAs_applynameuid() {
                return as_applynameuid;
            }

            public void setAs_applynameuid(String as_applynameuid) {
                this.as_applynameuid = as_applynameuid;
            }

            public String getAs_name() {
                return as_name;
            }

            public void setAs_name(String as_name) {
                this.as_name = as_name;
            }

            public String getAs_num() {
                return as_num;
            }

            public void setAs_num(String as_num) {
                this.as_num = as_num;
            }

            public String getAs_place() {
                return as_place;
            }

            public void setAs_place(String as_place) {
                this.as_place = as_place;
            }

            public String getAs_state() {
                return as_state;
            }

            public void setAs_state(String as_state) {
                this.as_state = as_state;
            }

            public String getH_pic() {
                return h_pic;
            }

            public void setH_pic(String h_pic) {
                this.h_pic = h_pic;
            }

            public List<String> getPic() {
                return pic;
            }

            /**
             * Stores the given list as it is. A null argument leaves pic null, and later changes
             * to the caller's list show through getPic.
             */
            public void setPic(List<String> pic) {
                this.pic = pic;
            }
        }

        /**
         * One row of user_sg with seven String fields. sg_money and sg_num are kept as text, so a
         * value such as "12.50" is returned exactly as stored and is never rounded or validated
         * here.
         */
        public static class UserSgBean {

            private String sg_id;
            private String sg_applyuid;
            private String sg_name;
            private String sg_type;
            private String sg_num;
            private String sg_money;
            private String sg_applydate;

            public String getSg_id() {
                return sg_id;
            }

            public void setSg_id(String sg_id) {
                this.sg_id = sg_id;
            }

            public String getSg_applyuid() {
                return sg_applyuid;
            }

            public void setSg_applyuid(String sg_applyuid) {
                this.sg_applyuid = sg_applyuid;
            }

            public String getSg_name() {
                return sg_name;
            }

            public void setSg_name(String sg_name) {
                this.sg_name = sg_name;
            }

            public String getSg_type() {
                return sg_type;
            }

            public void setSg_type(String sg_type) {
                this.sg_type = sg_type;
            }

            public String getSg_num() {
                return sg_num;
            }

            public void setSg_num(String sg_num) {
                this.sg_num = sg_num;
            }

            public String getSg_money() {
                return sg_money;
            }

            public void setSg_money(String sg_money) {
                this.sg_money = sg_money;
            }

            /**
             * Returned as stored. No date format is enforced, so any parsing and the handling of
             * its failures belong to the caller.
             */
            public String getSg_applydate() {
                return sg_applydate;
            }

            public void setSg_applydate(String sg_applydate) {
                this.sg_applydate = sg_applydate;
            }
        }

        /**
         * One row of user_ly, following the same pattern of String fields and plain accessors as
         * the other row classes.
         */
        public static class UserLyBean {

            private String ly_id;
            private String ly_type;
            private String ly_name;
            /**
             * ly_unit and ly_num are separate Strings, and nothing here combines them; a count
             * such as "3" must be parsed before any arithmetic.
             */
            private String ly_unit;
            private String ly_num;
            private String ly_remarks;
            /**
             * Named applydate without the ly_ prefix that the other six fields share, so its
             * accessors are getApplydate and setApplydate rather than a ly_ form.
             */
            private String applydate;

            public String getLy_id() {
                return ly_id;
            }

            public void setLy_id(String ly_id) {
                this.ly_id = ly_id;
            }

            public String getLy_type() {
                return ly_type;
            }

            public void setLy_type(String ly_type) {
                this.ly_type = ly_type;
            }

            public String getLy_name() {
                return ly_name;
            }

            public void setLy_name(String ly_name) {
                this.ly_name = ly_name;
            }

            public String getLy_unit() {
                return ly_unit;
            }

            public void setLy_unit(String ly_unit) {
                this.ly_unit = ly_unit;
            }

            public String getLy_num() {
                return ly_num;
            }

            public void setLy_num(String ly_num) {
                this.ly_num = ly_num;
            }

            public String getLy_remarks() {
                return ly_remarks;
            }

            public void setLy_remarks(String ly_remarks) {
                this.ly_remarks = ly_remarks;
            }

            public String getApplydate() {
                return applydate;
            }

            public void setApplydate(String applydate) {
                this.applydate = applydate;
            }
        }
    }
}
