/*
 * Holds one record in full under a single data object rather than a list: identifiers, loading
 * date, contact details, creator, status and container text, remark, and nested customer, depot
 * and vehicle-entry objects. Compared with the rows in OutsubscribeBean it adds platform, creator,
 * remark and container_id fields, a depot id, and a leave_date on each vehicle entry. Every class
 * exposes getters only, so unset values read as null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class OutsubscribeDetailsBean {

    /**
     * A single DataBean, not a list; getData() returning null means no record was supplied.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String reserve_id;
        private String loading_date;
        private String contact;
        private String telephone;
        private DepotBean depot;
        private String platform;
        private String create_name;
        private String create_time;
        /**
         * Customer data arrives both as this nested object, which here holds only a head picture,
         * and as the flat customer_name and customer_id strings; this class does not keep the two
         * in step.
         */
        private CustomerBean customer;
        private String customer_name;
        private String lading_bill;
        private String status_str;
        private String container_str;
        private String remark;
        private String customer_id;
        private String id;
        private String container_id;
        private List<EnterCarBean> enter_car;

        public String getReserve_id() {
            return reserve_id;
        }

        public String getLoading_date() {
            return loading_date;
        }

        public String getContact() {
            return contact;
        }

        public String getTelephone() {
            return telephone;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public String getPlatform() {
            return platform;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getLading_bill() {
            return lading_bill;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getContainer_str() {
            return container_str;
        }

        public String getRemark() {
            return remark;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getId() {
            return id;
        }

        public String getContainer_id() {
            return container_id;
        }

        public List<EnterCarBean> getEnter_car() {
            return enter_car;
        }

        public static class CustomerBean {

            private String cus_head_pic;

            public String getCus_head_pic() {
                return cus_head_pic;
            }
        }

        /**
         * Unlike the DepotBean classes in OutPutBean and OutsubscribeBean, this one also exposes
         * the depot id.
         */
        public static class DepotBean {

            private String depot_name;
            private String id;

            public String getDepot_name() {
                return depot_name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Each entry pairs enter_car and leave_car with their own date strings; the dates are not
         * parsed, so their format is whatever the source sends.
         */
        public static class EnterCarBean {

            private String date_time;
            private String enter_car;
            private String container_no;
            private String leave_car;
            private String leave_date;

            public String getDate_time() {
                return date_time;
            }

            public String getEnter_car() {
                return enter_car;
            }

            public String getContainer_no() {
                return container_no;
            }

            public String getLeave_car() {
                return leave_car;
            }

            public String getLeave_date() {
                return leave_date;
            }
        }
    }
}
