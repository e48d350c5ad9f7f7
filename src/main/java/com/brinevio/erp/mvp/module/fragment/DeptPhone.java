/*
 * Parses a department phone book as a fixed two-level tree. Each top entry in data names a
 * department and lists both its own staff and its sub-departments; each sub-department lists staff
 * but holds no further departments. Gson builds the whole tree from nested JSON keys, and staff at
 * the two levels land in two separate classes that carry the same eleven keys.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class DeptPhone {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Holds the sub-departments of this entry. Any deeper dept array inside one of them is
         * ignored, because DeptBean declares no dept field. For example, with dept_name A, staff
         * [s1] and dept [{dept_name B, staff [s2]}], s1 becomes a StaffBeanX here and s2 becomes a
         * StaffBean under B.
         */
        private List<DeptBean> dept;
        /**
         * Holds the people filed directly under this top department, as distinct from those inside
         * its sub-departments.
         */
        private List<StaffBeanX> staff;
        private String dept_name;
        /**
         * Read as text, so a numeric id in the JSON still arrives in string form; 12 becomes "12".
         */
        private String dept_id;

        public List<DeptBean> getDept() {
            return dept;
        }

        public List<StaffBeanX> getStaff() {
            return staff;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDept_id() {
            return dept_id;
        }

        public static class DeptBean {

            private List<StaffBean> staff;
            private String dept_name;
            private String dept_id;

            public List<StaffBean> getStaff() {
                return staff;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getDept_id() {
                return dept_id;
            }

            /**
             * Holds the staff of a sub-department. Unlike StaffBeanX, it exposes setters for pic,
             * u_id, u_truename and u_name, so those four can be overwritten after parsing while
             * the rest stay as received.
             */
            public static class StaffBean {

                private String pic;
                private String u_id;
                private String u_truename;
                private String u_name;
                private String u_tel;
                private String u_position;
                private String u_sex;
                private String u_cornet;
                private String u_chat;
                private String u_center;
                private String u_ctel;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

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

                public String getU_name() {
                    return u_name;
                }

                public void setU_name(String u_name) {
                    this.u_name = u_name;
                }

                public String getU_tel() {
                    return u_tel;
                }

                public String getU_position() {
                    return u_position;
                }

                public String getU_sex() {
                    return u_sex;
                }

                public String getU_cornet() {
                    return u_cornet;
                }

                public String getU_chat() {
                    return u_chat;
                }

                public String getU_center() {
                    return u_center;
                }

                public String getU_ctel() {
                    return u_ctel;
                }
            }
        }

        /**
         * Carries the same keys as StaffBean but is a separate type, so code that handles staff
         * from both levels must read each getter rather than cast one type to the other. It has no
         * setters, so every field stays as parsed.
         */
        public static class StaffBeanX {

            private String u_id;
            private String u_truename;
            private String u_name;
            private String pic;
            private String u_tel;
            private String u_center;
            private String u_position;
            private String u_sex;
            private String u_cornet;
            private String u_chat;
            private String u_ctel;

            public String getU_id() {
                return u_id;
            }

            public String getU_truename() {
                return u_truename;
            }

            public String getU_name() {
                return u_name;
            }

            public String getPic() {
                return pic;
            }

            public String getU_tel() {
                return u_tel;
            }

            public String getU_center() {
                return u_center;
            }

            public String getU_position() {
                return u_position;
            }

            public String getU_sex() {
                return u_sex;
            }

            public String getU_cornet() {
                return u_cornet;
            }

            public String getU_chat() {
                return u_chat;
            }

            public String getU_ctel() {
                return u_ctel;
            }
        }
    }
}
