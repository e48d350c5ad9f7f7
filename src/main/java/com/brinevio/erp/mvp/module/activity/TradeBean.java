/*
 * Holds a result that wraps a paged list in ResBean alongside a center string and a list of
 * TypeBean entries. The three top-level parts are independent: ResBean carries its own paging
 * counters and DataBean rows, while TypeBean pairs an int cid with a name. Every accessor only
 * stores or returns a field, with no lookup, copy or validation. Readers reach rows through
 * getRes().getData() and must null-check each step, since res, its data list and type all start as
 * null.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class TradeBean {

    /**
     * Plain string, not read by any other member here.
     */
    private String center;
    /**
     * When null, getRes().getData() throws NullPointerException, so check res before reaching into
     * it.
     */
    private ResBean res;
    /**
     * Nothing here links TypeBean cid values to cus_class or any other DataBean string; any
     * mapping is left to the reader.
     */
    private List<TypeBean> type;

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    /**
     * Carries the same paging fields as SupplierBean but nested inside TradeBean; nothing here
     * checks the counters against the list size.
     */
    public static class ResBean {

        private int total;
        private int per_page;
        private int current_page;
        private boolean hasmore;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public void setHasmore(boolean hasmore) {
            this.hasmore = hasmore;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of ids, names, times and a picture reference, all held as Strings and returned
         * unchanged.
         */
        public static class DataBean {

            /**
             * Separate from ucenterid below; the two are set independently.
             */
            private String cus_centerid;
            private String ucenterid;
            /**
             * charger_did, charger_uid and charger are three independent fields, so updating the
             * name leaves both ids as they were.
             */
            private String charger_did;
            private String charger_uid;
            private String charger;
            private String cus_source;
            private String workflow;
            private String cus_class;
            /**
             * Spelled cooperate_time here and cus_cooprate_time in SKPayeeBean and SupplierBean;
             * they are distinct fields that do not map onto each other.
             */
            private String cooperate_time;
            private String cus_coop_type;
            private String create_time;
            private String cus_status;
            private String cus_full_name;
            private String cus_order_id;
            /**
             * Only a string; nothing here loads or checks what it refers to.
             */
            private String cus_head_pic;
            private String cus_short_name;
            private String cus_id;
            private String cus_tel;

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getCus_short_name() {
                return cus_short_name;
            }

            public void setCus_short_name(String cus_short_name) {
                this.cus_short_name = cus_short_name;
            }

            public String getCus_head_pic() {
                return cus_head_pic;
            }

            public void setCus_head_pic(String cus_head_pic) {
                this.cus_head_pic = cus_head_pic;
            }

            public String getCus_order_id() {
                return cus_order_id;
            }

            public void setCus_order_id(String cus_order_id) {
                this.cus_order_id = cus_order_id;
            }

            public String getCus_full_name() {
                return cus_full_name;
            }

            public void setCus_full_name(String cus_full_name) {
                this.cus_full_name = cus_full_name;
            }

            public String getCus_status() {
                return cus_status;
            }

            public void setCus_status(String cus_status) {
                this.cus_status = cus_status;
            }

            public String getCooperate_time() {
                return cooperate_time;
            }

            public void setCooperate_time(String cooperate_time) {
                this.cooperate_time = cooperate_time;
            }

            public String getCus_coop_type() {
                return cus_coop_type;
            }

            public void setCus_coop_type(String cus_coop_type) {
                this.cus_coop_type = cus_coop_type;
            }

            public String getCus_class() {
                return cus_class;
            }

            public void setCus_class(String cus_class) {
                this.cus_class = cus_class;
            }

            public String getCus_source() {
                return cus_source;
            }

            public void setCus_source(String cus_source) {
                this.cus_source = cus_source;
            }

            public String getWorkflow() {
                return workflow;
            }

            public void setWorkflow(String workflow) {
                this.workflow = workflow;
            }

            public String getCharger() {
                return charger;
            }

            public void setCharger(String charger) {
                this.charger = charger;
            }

            public String getCharger_uid() {
                return charger_uid;
            }

            public void setCharger_uid(String charger_uid) {
                this.charger_uid = charger_uid;
            }

            public String getCharger_did() {
                return charger_did;
            }

            public void setCharger_did(String charger_did) {
                this.charger_did = charger_did;
            }

            public String getCus_centerid() {
                return cus_centerid;
            }

            public void setCus_centerid(String cus_centerid) {
                this.cus_centerid = cus_centerid;
            }

            public String getUcenterid() {
                return ucenterid;
            }

            public void setUcenterid(String ucenterid) {
                this.ucenterid = ucenterid;
            }

            public String getCus_tel() {
                return cus_tel;
            }

            public void setCus_tel(String cus_tel) {
                this.cus_tel = cus_tel;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }

    /**
     * An int id paired with a name; unset, cid reads 0 and cname reads null, so 0 cannot be told
     * apart from a missing value.
     */
    public static class TypeBean {

        /**
         * An int, whereas Uintegral.DataBean keeps score_cid as a String, so comparing them needs
         * a conversion such as Integer.parseInt("5") == 5.
         */
        private int cid;
        private String cname;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
