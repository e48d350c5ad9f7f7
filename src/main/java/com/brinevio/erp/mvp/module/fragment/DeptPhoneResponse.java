/*
 * Declares only the nested DataBean shape: a department name, its parent's name in father_name,
 * and a staff list. The outer class declares no fields of its own, so all parsed values live in
 * DataBean and its staff.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class DeptPhoneResponse {

    public static class DataBean {

        private List<StaffBeanX> staff;
        private String father_name;
        private String dept_name;

        public List<StaffBeanX> getStaff() {
            return staff;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        /**
         * Has seven staff keys, fewer than DeptPhone's staff types: there is no u_id, u_name, pic
         * or u_ctel, so Gson drops those keys if the reply sends them.
         */
        public static class StaffBeanX {

            private String u_truename;
            private String u_sex;
            private String u_center;
            private String u_position;
            private String u_tel;
            private String u_cornet;
            private String u_chat;

            public String getU_truename() {
                return u_truename;
            }

            public String getU_sex() {
                return u_sex;
            }

            public String getU_center() {
                return u_center;
            }

            public String getU_position() {
                return u_position;
            }

            public String getU_tel() {
                return u_tel;
            }

            public String getU_cornet() {
                return u_cornet;
            }

            public String getU_chat() {
                return u_chat;
            }
        }
    }
}
