/*
 * Holds one record under getData(): id, status, time and creator Strings, leave_car and total_num.
 * It also has nested beans for a subscribe block, a supplier, a depot, position entries and
 * leave_cargo rows. SubscribeBean nests a CustomerBean with a cus_head_pic String and a list of
 * EnterCarBean, which has no members. Every type has getters only over private fields, so values
 * stay null unless filled reflectively, and each nested object or list needs its own null check.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class LeaveDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private SubscribeBean subscribe;
        private SupplierBean supplier;
        private DepotBean depot;
        /**
         * Typed with PositionArrBeanX, nested in this DataBean. It has the same two fields as the
         * position type in EntryDetailsBean but is a different class, so instances cannot be
         * passed from one to the other.
         */
        private List<PositionArrBeanX> position_arr;
        private String leave_car;
        private List<LeaveCargoBean> leave_cargo;
        /**
         * total_num is kept as given, not computed from leave_cargo, and nothing here keeps it
         * equal to the sum of the rows' number values.
         */
        private String total_num;
        private String remark;
        private String status_str;
        private String date_time;
        private String leave_time;
        private String create_name;
        private String create_time;

        public String getId() {
            return id;
        }

        public SubscribeBean getSubscribe() {
            return subscribe;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public List<PositionArrBeanX> getPosition_arr() {
            return position_arr;
        }

        public String getLeave_car() {
            return leave_car;
        }

        public List<LeaveCargoBean> getLeave_cargo() {
            return leave_cargo;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus_str() {
            return status_str;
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

        /**
         * This depot type has the same two fields as the depot type in EntryDetailsBean but is a
         * separate nested class, so the two do not convert to each other.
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

        public static class LeaveCargoBean {

            private String name;
            private String number;
            private String id;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getId() {
                return id;
            }
        }

        public static class PositionArrBeanX {

            private String position_name;
            private String id;

            public String getPosition_name() {
                return position_name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * The subscribe block has its own reserve_id and time window, so a leave record reaches
         * those values through getSubscribe() rather than through top-level fields.
         */
        public static class SubscribeBean {

            private CustomerBean customer;
            private String reserve_id;
            private String start_time;
            private String end_time;
            private List<EnterCarBean> enter_car;

            public CustomerBean getCustomer() {
                return customer;
            }

            public String getReserve_id() {
                return reserve_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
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
             * Declares no fields, so elements of enter_car carry no readable data through this
             * type. Only the list's size can be used.
             */
            public static class EnterCarBean {
            }
        }

        /**
         * Uses the same cus_full_name/cus_id pair as the ErptradeBean rows, but as a separate
         * class.
         */
        public static class SupplierBean {

            private String cus_full_name;
            private String cus_id;

            public String getCus_full_name() {
                return cus_full_name;
            }

            public String getCus_id() {
                return cus_id;
            }
        }
    }
}
