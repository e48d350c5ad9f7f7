/*
 * Maps one record fetched by id. The nested DataBean holds the scalar fields, three nested objects
 * (depot, subscribe, supplier) and a list of cargo lines, and each cargo line has its own list of
 * positions. Values stay strings, so a JSON number such as 12.5 arrives as the text "12.5" and any
 * sum must parse it. A missing nested object leaves its field null, so getDepot().getDepot_name()
 * throws if depot was not sent.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET enter/{id} (ERPAdminService.detailsLc), read by Gson: the field names are the
 * JSON keys.
 */
public class DetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bill_date;
        private DepotBean depot;
        /**
         * depot_id and the depot object arrive as separate keys and nothing here ties them
         * together, so the id and the name agree only if the server sends them that way.
         */
        private String depot_id;
        private List<EnterCargoBean> enter_cargo;
        private String entry_number;
        private String id;
        private String image;
        private String remark;
        private String sub_id;
        private SubscribeBean subscribe;
        private SupplierBean supplier;
        private String supplier_id;

        public String getBill_date() {
            return bill_date;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public String getDepot_id() {
            return depot_id;
        }

        public List<EnterCargoBean> getEnter_cargo() {
            return enter_cargo;
        }

        public String getEntry_number() {
            return entry_number;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getRemark() {
            return remark;
        }

        public String getSub_id() {
            return sub_id;
        }

        public SubscribeBean getSubscribe() {
            return subscribe;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        /**
         * These nested types share names with the ones in DepotOrderBean but are separate classes,
         * so an instance of one cannot be passed where the other is expected.
         */
        public static class DepotBean {

            private String depot_name;

            public String getDepot_name() {
                return depot_name;
            }
        }

        public static class EnterCargoBean {

            /**
             * total_scal and total_volume are kept as text, and a value sent as 3.20 keeps its
             * trailing zero as "3.20" because Gson copies a non-integer number literal as written.
             */
            private String car_no;
            private String id;
            private String image;
            private String name;
            private String number;
            private List<PositionArrBean> position_arr;
            private String position_id;
            private String total_scal;
            private String total_volume;

            public String getCar_no() {
                return car_no;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
            }

            public String getPosition_id() {
                return position_id;
            }

            public String getTotal_scal() {
                return total_scal;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            /**
             * Each cargo line has its own PositionArrBean list, so positions are grouped by line,
             * not by record.
             */
            public static class PositionArrBean {

                private String position_name;

                public String getPosition_name() {
                    return position_name;
                }
            }
        }

        public static class SubscribeBean {

            private String customer_name;
            private String reserve_id;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getReserve_id() {
                return reserve_id;
            }
        }

        public static class SupplierBean {

            private String cus_full_name;

            public String getCus_full_name() {
                return cus_full_name;
            }
        }
    }
}
