/*
 * Read-only detail of one record: its id, container number, leave and create info, remark, and
 * both status and status_str.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ContainerDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * No import names this type, so it resolves to a top-level OutsubscribeBean in this
         * package; the class nested in ContainerReleaseBean under that name is a different class.
         */
        private OutsubscribeBean outsubscribe;
        private String container_no;
        private String leave_car;
        private String date_time;
        private String leave_time;
        private String create_name;
        private String create_time;
        private String remark;
        /**
         * status and status_str sit side by side and nothing here keeps them consistent, so which
         * one a caller reads matters.
         */
        private String status_str;
        private String status;

        public String getId() {
            return id;
        }

        public OutsubscribeBean getOutsubscribe() {
            return outsubscribe;
        }

        public String getContainer_no() {
            return container_no;
        }

        public String getLeave_car() {
            return leave_car;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getLeave_time() {
            return leave_time;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getStatus() {
            return status;
        }
    }
}
