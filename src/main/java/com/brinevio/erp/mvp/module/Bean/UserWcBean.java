/*
 * Holds a list of user records, each with five String fields, read through getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class UserWcBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All five fields stay null until something fills them by reflection, so check them before
         * display or comparison.
         */
        private String u_truename;
        private String u_center;
        private String u_dept;
        private String u_did;
        private String u_cid;

        public String getU_truename() {
            return u_truename;
        }

        public String getU_center() {
            return u_center;
        }

        public String getU_dept() {
            return u_dept;
        }

        public String getU_did() {
            return u_did;
        }

        public String getU_cid() {
            return u_cid;
        }
    }
}
