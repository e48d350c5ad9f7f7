/*
 * Holds one record under getData(): a long run of String fields (ids, dates, container and bill
 * numbers, four totals, status and creator). It also has nested beans for a depot, an outsubscribe
 * block, a masters entry and a list of OutCargoBean rows. Each cargo row nests its own
 * SupplierBean and InventoriesBean, so the deepest read runs data, then an out_cargo element, then
 * supplier or inventories, then a getter. All types have getters only over private fields, so
 * values stay null unless filled reflectively, and every object or list along the path needs a
 * null check.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class NewOutputDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private DepotBean depot;
        private String sub_id;
        private String customer_id;
        private String enter_car;
        private String date_time;
        private OutsubscribeBean outsubscribe;
        private String bill_date;
        private String temporaries_id;
        private String container_no;
        private MastersBean masters;
        /**
         * The four totals are Strings kept as given. Nothing here recomputes them from out_cargo,
         * so they need not equal the sum of the rows.
         */
        private String total_num;
        private String total_weight;
        private String total_volume;
        private String total_amount;
        private String remark;
        /**
         * A single record-level image String, separate from each cargo row's own image.
         */
        private String image;
        private List<OutCargoBean> out_cargo;
        private String lading_bill;
        private String entry_number;
        /**
         * status and status_str are separate Strings, and this type does not derive one from the
         * other.
         */
        private String status_str;
        private String status;
        private String create_time;
        private String create_name;

        public String getId() {
            return id;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public String getSub_id() {
            return sub_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getEnter_car() {
            return enter_car;
        }

        public String getDate_time() {
            return date_time;
        }

        public OutsubscribeBean getOutsubscribe() {
            return outsubscribe;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getTemporaries_id() {
            return temporaries_id;
        }

        public String getContainer_no() {
            return container_no;
        }

        public MastersBean getMasters() {
            return masters;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getImage() {
            return image;
        }

        public List<OutCargoBean> getOut_cargo() {
            return out_cargo;
        }

        public String getLading_bill() {
            return lading_bill;
        }

        public String getEntry_number() {
            return entry_number;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_name() {
            return create_name;
        }

        public static class DepotBean {

            private String id;
            private String depot_name;

            public String getId() {
                return id;
            }

            public String getDepot_name() {
                return depot_name;
            }
        }

        /**
         * masters is a single object, not a list, holding one u_id/u_truename pair.
         */
        public static class MastersBean {

            private String u_id;
            private String u_truename;

            public String getU_id() {
                return u_id;
            }

            public String getU_truename() {
                return u_truename;
            }
        }

        public static class OutCargoBean {

            private String image;
            private String name;
            private String number;
            private SupplierBean supplier;
            private InventoriesBean inventories;
            /**
             * type is raw text, and no label mapping for it is held on the row.
             */
            private String type;
            /**
             * inventor_id, id and barcode are separate Strings, and none is derived from another
             * here.
             */
            private String inventor_id;
            private String id;
            private String barcode;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public SupplierBean getSupplier() {
                return supplier;
            }

            public InventoriesBean getInventories() {
                return inventories;
            }

            public String getType() {
                return type;
            }

            public String getInventor_id() {
                return inventor_id;
            }

            public String getId() {
                return id;
            }

            public String getBarcode() {
                return barcode;
            }

            /**
             * Wraps only create_time. getInventories() returns null when the row has no such
             * object, so read it behind a guard.
             */
            public static class InventoriesBean {

                private String create_time;

                public String getCreate_time() {
                    return create_time;
                }
            }

            /**
             * Holds only cus_full_name, unlike the two-field supplier type in LeaveDetailsBean.
             * The two classes are unrelated despite the shared name.
             */
            public static class SupplierBean {

                private String cus_full_name;

                public String getCus_full_name() {
                    return cus_full_name;
                }
            }
        }
    }
}
