/*
 * Holds a list of entries, each with u_id, u_truename and u_dept Strings plus two boolean flags.
 * It is a plain bean with no logic, and data stays null until it is set.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

public class QsTargetResponse {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isclick;
        private String u_id;
        private String u_truename;
        private String u_dept;

        /**
         * A field-based mapper reads this flag from a key named isSelected, the field name,
         * whatever the accessor names. Both flags default to false when absent.
         */
        private boolean isSelected;

        public boolean isIsclick() {
            return isclick;
        }

        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }
    }
}
