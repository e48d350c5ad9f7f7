/*
 * Splits the reply into totals and rows: data.count holds three sums, and data.list.data holds the
 * product rows, reached through getData().getList().getData(). No hasmore field is declared here,
 * so any hasmore key in the reply is dropped.
 */
package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/accept_product_index (ERPAdminService.accept_product_index), read by
 * Gson: the field names are the JSON keys.
 */
public class ErptradeAcceptProductIndex {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private CountBean count;
        private ListBean list;

        public CountBean getCount() {
            return count;
        }

        public ListBean getList() {
            return list;
        }

        public static class CountBean {

            /**
             * The sums arrive as text; a sum_weight of 12.5 becomes "12.5". Double.parseDouble is
             * needed before any arithmetic, and non-numeric text would throw
             * NumberFormatException.
             */
            private String sum_quantity;
            private String sum_volume;
            private String sum_weight;

            public String getSum_quantity() {
                return sum_quantity;
            }

            public String getSum_volume() {
                return sum_volume;
            }

            public String getSum_weight() {
                return sum_weight;
            }
        }

        public static class ListBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private String buyer;
                private String id;
                private String img;
                /**
                 * Declared as an int, so the JSON must hold a number or a numeric string here. A
                 * missing key gives 0, and text such as "yes" makes Gson throw
                 * JsonSyntaxException, which fails the whole parse.
                 */
                private int is_accept;
                /**
                 * Kept separately from is_accept: setIschecked changes only this flag, on this one
                 * row.
                 */
                private boolean ischecked;
                private String name;
                private String pro_number;
                private String purchase_code;
                private String supplier;

                public String getBuyer() {
                    return buyer;
                }

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public int getIs_accept() {
                    return is_accept;
                }

                public boolean isIschecked() {
                    return ischecked;
                }

                public void setIschecked(boolean ischecked) {
                    this.ischecked = ischecked;
                }

                public String getName() {
                    return name;
                }

                public String getPro_number() {
                    return pro_number;
                }

                public String getPurchase_code() {
                    return purchase_code;
                }

                public String getSupplier() {
                    return supplier;
                }
            }
        }
    }
}
