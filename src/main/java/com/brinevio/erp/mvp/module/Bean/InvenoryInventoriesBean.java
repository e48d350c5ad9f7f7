/*
 * Describes one item. The top level holds image, name, cargo_no and two count Strings, then an
 * EnterBean with customer and supplier names and a list of EnterCargoBean rows. Each row has a
 * date, type, number and its own current_num. Reads go data, then enter, then enter_cargo, with a
 * null check at each level.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class InvenoryInventoriesBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String name;
        private String cargo_no;
        /**
         * enter_num and current_num are Strings. Compare them only after parsing, because as text
         * "9" sorts after "10".
         */
        private String enter_num;
        private String current_num;
        private EnterBean enter;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getCargo_no() {
            return cargo_no;
        }

        public String getEnter_num() {
            return enter_num;
        }

        public String getCurrent_num() {
            return current_num;
        }

        public EnterBean getEnter() {
            return enter;
        }

        public static class EnterBean {

            private String customer_name;
            private String supplier_name;
            private List<EnterCargoBean> enter_cargo;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public List<EnterCargoBean> getEnter_cargo() {
                return enter_cargo;
            }

            public static class EnterCargoBean {

                private String date;
                private String type;
                private String number;
                /**
                 * This row-level current_num is a separate field from the current_num in DataBean,
                 * and the code does not tie the two together.
                 */
                private String current_num;

                public String getDate() {
                    return date;
                }

                public String getType() {
                    return type;
                }

                public String getNumber() {
                    return number;
                }

                public String getCurrent_num() {
                    return current_num;
                }
            }
        }
    }
}
