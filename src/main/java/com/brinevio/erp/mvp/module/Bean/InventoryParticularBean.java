/*
 * Holds a summary of four Strings (init, ent, out, last) plus a DetailBean. The DetailBean's list
 * gives per-item rows with their own init and last and with enter_total and outer_total. Access
 * runs data, then detail, then the data list: three nullable steps.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class InventoryParticularBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The summary values are Strings, and no arithmetic link among them is computed or checked
         * here.
         */
        private String init;
        private String ent;
        private String out;
        private String last;
        private DetailBean detail;

        public String getInit() {
            return init;
        }

        public String getEnt() {
            return ent;
        }

        public String getOut() {
            return out;
        }

        public String getLast() {
            return last;
        }

        public DetailBean getDetail() {
            return detail;
        }

        /**
         * An extra wrapper level between the summary and the rows. getDetail() can be null even
         * when the summary values are set.
         */
        public static class DetailBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Per-item row. cargo_no and id are both plain Strings, and no uniqueness is enforced
             * on either.
             */
            public static class DataBean {

                private String name;
                private String init;
                private String enter_total;
                private String last;
                private String outer_total;
                private String cargo_no;
                private String id;

                public String getName() {
                    return name;
                }

                public String getInit() {
                    return init;
                }

                public String getEnter_total() {
                    return enter_total;
                }

                public String getLast() {
                    return last;
                }

                public String getOuter_total() {
                    return outer_total;
                }

                public String getCargo_no() {
                    return cargo_no;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
