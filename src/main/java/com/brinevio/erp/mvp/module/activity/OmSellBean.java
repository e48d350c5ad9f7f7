/*
 * Deserializes one JSON response into a tree of plain Java objects through Gson, with no logic
 * beyond storing and returning values. The root holds a data record, a history array, a flat
 * workflow array, two user arrays and two extra objects. The data record nests an order with its
 * line items and records, a store list, and a workflow object whose steps sit under keys 1 to 7.
 * Each getter returns its field as stored and each setter replaces it, so lists and nested objects
 * are shared by reference between whoever sets them and whoever reads them. Keys absent from the
 * JSON leave their fields null, 0 or false.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * No constructor is declared and no field has an initializer, so a fresh instance, whether made by
 * Gson or by new, starts with every reference null until a key or a setter fills it.
 */
public class OmSellBean {

    /**
     * Single record object under the key data; when the key is missing or null this stays null, so
     * reaching getOmorder or getWorkflow needs a null check on getData first.
     */
    private DataBean data;
    /**
     * Its type has no fields, so Gson reads a JSON object here and discards every key inside it; a
     * JSON array or plain string under jpushed cannot map to a class and makes the whole parse
     * throw.
     */
    private JpushedBean jpushed;
    /**
     * Filled from a JSON array in the same element order; an empty array gives an empty list,
     * whereas a missing key gives null, so callers must handle both cases.
     */
    private List<HistoryBean> history;
    /**
     * Shares the key name workflow with DataBean.workflow but needs a different JSON shape: here
     * an array of flat rows read as WorkflowBeanX, there an object keyed by step numbers read as
     * WorkflowBean.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Elements carry only val and name as text; the parallel arrUsers_jpush list uses its own
     * class with an extra checked flag, so elements of the two lists are not interchangeable.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * The underscore stays in the field name because Gson's default naming uses the field name
     * verbatim as the key, so renaming this field to camel case would stop it from being filled.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;
    /**
     * Read through ZsexistBean's own mapping; null when the response has no zsexist key or sends
     * it as null.
     */
    private ZsexistBean zsexist;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    /**
     * Non-null only when the response held jpushed as an object, even an empty one, since the bean
     * itself keeps no data; a null result means the key was missing or null.
     */
    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the record as stored, or null when the response lacked it; no default object is
     * created on demand.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself rather than a copy, so sorting or removing entries through it
     * changes what every other holder of this bean sees.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getHistory; passing null makes getHistory return null.
     */
    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Returns the flat array form of the workflow; the step-numbered form is reached through
     * getData().getWorkflow() instead.
     */
    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    /**
     * Returns the live list or null; callers that add entries must first check for null, since no
     * empty list is created here.
     */
    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Accessor names keep the underscore of the field, so bean tools that derive a property name
     * from the setter see it as arrUsers_jpush too.
     */
    public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Holds no fields, so an instance only shows that jpushed arrived as an object: {} and an
     * object full of keys both yield an empty instance, while a missing or null key yields null.
     */
    public static class JpushedBean {

    }

    /**
     * Record under data; its scalar fields except length and takeback are text, and three members
     * nest further: omorder for the order, storelist for store rows and workflow for the numbered
     * steps.
     */
    public static class DataBean {

        /**
         * Identifiers such as om_id and om_applyuid are kept as text, so a JSON number like 1024
         * arrives as "1024" and comparisons must use equals rather than ==.
         */
        private String om_id;
        private String om_applyuid;
        private String om_directuid;
        private String om_directstep;
        private String om_number;
        private String om_detail;
        /**
         * Text field, so each state check is a string comparison; with a missing key the value is
         * null and state.equals(...) throws, whereas putting the literal first does not.
         */
        private String om_state;
        private String fname;
        private String om_applydate;
        private String om_refused;
        private String om_opinion;
        private String om_recvuid;
        private String om_applyuname;
        private String fid;
        private String worktype;
        /**
         * Nested order object; null when data has no omorder key, and every order-level field and
         * list below is reached only through it.
         */
        private OmorderBean omorder;
        private String usertruepic;
        private String om_dept;
        /**
         * Object form of the workflow with keys "1" to "7"; the root workflow array, read into
         * WorkflowBeanX, is a separate member that happens to use the same key name.
         */
        private WorkflowBean workflow;
        private String om_ord_id;
        /**
         * Primitive int, so a missing key and an explicit 0 both read as 0; Gson also accepts
         * quoted digits such as "3" as 3, while non-numeric text makes the whole parse throw.
         */
        private int length;
        /**
         * Primitive boolean, so a missing key reads the same as false; the getter follows the
         * boolean naming form isTakeback.
         */
        private boolean takeback;
        /**
         * Text rather than boolean, so a JSON true or 1 arrives as "true" or "1" and callers must
         * compare strings in the form the server sends.
         */
        private String isdel;
        /**
         * A JSON array of strings; the order's pics field in OmorderBean is a single String, so
         * the same key name must carry an array here and a scalar there.
         */
        private List<String> pics;
        /**
         * Rows typed as OmSellBean.StorelistBean, which is declared at the root level even though,
         * within this class, only this field uses it.
         */
        private List<StorelistBean> storelist;

        public String getOm_id() {
            return om_id;
        }

        public void setOm_id(String om_id) {
            this.om_id = om_id;
        }

        public String getOm_applyuid() {
            return om_applyuid;
        }

        public void setOm_applyuid(String om_applyuid) {
            this.om_applyuid = om_applyuid;
        }

        public String getOm_number() {
            return om_number;
        }

        public void setOm_number(String om_number) {
            this.om_number = om_number;
        }

        /**
         * Returns the nested order by reference, so setters called on the result change this
         * record's order directly.
         */
        public OmorderBean getOmorder() {
            return omorder;
        }

        public void setOmorder(OmorderBean omorder) {
            this.omorder = omorder;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Null when storelist is absent and empty when it is []; the list returned is the stored
         * instance, not a copy.
         */
        public List<StorelistBean> getStorelist() {
            return storelist;
        }

        public void setStorelist(List<StorelistBean> storelist) {
            this.storelist = storelist;
        }

        public String getOm_applyuname() {
            return om_applyuname;
        }

        public void setOm_applyuname(String om_applyuname) {
            this.om_applyuname = om_applyuname;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getOm_state() {
            return om_state;
        }

        public void setOm_state(String om_state) {
            this.om_state = om_state;
        }

        public String getOm_recvuid() {
            return om_recvuid;
        }

        public void setOm_recvuid(String om_recvuid) {
            this.om_recvuid = om_recvuid;
        }

        public String getOm_refused() {
            return om_refused;
        }

        public void setOm_refused(String om_refused) {
            this.om_refused = om_refused;
        }

        public String getOm_opinion() {
            return om_opinion;
        }

        public void setOm_opinion(String om_opinion) {
            this.om_opinion = om_opinion;
        }

        public String getOm_applydate() {
            return om_applydate;
        }

        public void setOm_applydate(String om_applydate) {
            this.om_applydate = om_applydate;
        }


        public String getOm_directuid() {
            return om_directuid;
        }

        public void setOm_directuid(String om_directuid) {
            this.om_directuid = om_directuid;
        }

        public String getOm_directstep() {
            return om_directstep;
        }

        public void setOm_directstep(String om_directstep) {
            this.om_directstep = om_directstep;
        }

        public String getOm_detail() {
            return om_detail;
        }

        public void setOm_detail(String om_detail) {
            this.om_detail = om_detail;
        }

        public String getOm_ord_id() {
            return om_ord_id;
        }

        public void setOm_ord_id(String om_ord_id) {
            this.om_ord_id = om_ord_id;
        }


        /**
         * Returns the numbered-step object; each step inside still needs its own null check
         * because any key from "1" to "7" may be absent.
         */
        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }


        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getOm_dept() {
            return om_dept;
        }

        public void setOm_dept(String om_dept) {
            this.om_dept = om_dept;
        }

        /**
         * Elements may be null when the JSON array contains null entries, so code iterating this
         * list should check each item as well as the list.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * Order under data.omorder. Every scalar field here is a String, so sums, quantities and
         * dates arrive as raw text; any arithmetic must parse them first and decide what to do
         * with null or empty values.
         */
        public static class OmorderBean {
            private String store_name;
            private String store_uid;
            private String order_type;
            /**
             * Kept as text, so a JSON value 1200.50 arrives as "1200.50" unchanged; converting it
             * with new BigDecimal keeps that exact form, while Double.parseDouble may not
             * represent it exactly.
             */
            private String om_total;
            private String business_type;
            private String ord_id;
            private String om_con_num;
            private String om_conrelated;
            private String om_ord_num;
            private String om_salesman;
            private String om_salesman_id;
            private String om_ord_date;
            private String om_cus_name;
            private String om_cus_id;
            private String om_cusl_name;
            private String om_cusl_tel;
            private String om_cusl_id;
            private String om_delivery_addr;
            private String storage_if;
            private String om_total_bottle;
            private String om_apply_id;
            private String workflow_state;
            /**
             * Flag-like fields such as issettle, storage_if, isbilling and adjust_if are text;
             * their allowed values are not fixed by this class, so each check is a string
             * comparison.
             */
            private String issettle;
            private String settle_date;
            private String final_payment;
            private String uncleared;
            private String checkout_date;
            private String delivery_date;
            private String isbilling;
            private String remark;
            private String payment_method;
            private String isLogistics_cost;
            private String earnest;
            /**
             * Held as text; code needing a number must parse it and handle null when the key is
             * absent or empty text when the server sends "".
             */
            private String payoffdays;
            private String payment_remark;
            private String payment_date;
            private String payment_record;
            /**
             * Single String, unlike DataBean.pics which is a list; a JSON array under this key
             * cannot be read as a String and makes the parse throw.
             */
            private String pics;
            private String adjust_if;
            private String adjust_date;
            /**
             * Line items of the order, one OrderlistBean per array element, kept in array order.
             */
            private List<OrderlistBean> orderlist;
            /**
             * Camel-case key orderRecord, unlike the snake-case keys around it; the field must
             * keep this exact spelling for Gson to fill it.
             */
            private List<OrderRecordBean> orderRecord;

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getOrd_id() {
                return ord_id;
            }

            public void setOrd_id(String ord_id) {
                this.ord_id = ord_id;
            }

            public String getOm_con_num() {
                return om_con_num;
            }

            public void setOm_con_num(String om_con_num) {
                this.om_con_num = om_con_num;
            }

            public String getOm_conrelated() {
                return om_conrelated;
            }

            public void setOm_conrelated(String om_conrelated) {
                this.om_conrelated = om_conrelated;
            }

            public String getOm_ord_num() {
                return om_ord_num;
            }

            public void setOm_ord_num(String om_ord_num) {
                this.om_ord_num = om_ord_num;
            }

            public String getOm_salesman_id() {
                return om_salesman_id;
            }

            public void setOm_salesman_id(String om_salesman_id) {
                this.om_salesman_id = om_salesman_id;
            }

            public String getOm_salesman() {
                return om_salesman;
            }

            public void setOm_salesman(String om_salesman) {
                this.om_salesman = om_salesman;
            }

            public String getOm_ord_date() {
                return om_ord_date;
            }

            public void setOm_ord_date(String om_ord_date) {
                this.om_ord_date = om_ord_date;
            }

            public String getStorage_if() {
                return storage_if;
            }

            public void setStorage_if(String storage_if) {
                this.storage_if = storage_if;
            }

            public String getOm_cus_name() {
                return om_cus_name;
            }

            public void setOm_cus_name(String om_cus_name) {
                this.om_cus_name = om_cus_name;
            }

            public String getOm_cus_id() {
                return om_cus_id;
            }

            public void setOm_cus_id(String om_cus_id) {
                this.om_cus_id = om_cus_id;
            }

            public String getOm_cusl_name() {
                return om_cusl_name;
            }

            public void setOm_cusl_name(String om_cusl_name) {
                this.om_cusl_name = om_cusl_name;
            }

            public String getOm_cusl_tel() {
                return om_cusl_tel;
            }

            public void setOm_cusl_tel(String om_cusl_tel) {
                this.om_cusl_tel = om_cusl_tel;
            }

            public String getOm_cusl_id() {
                return om_cusl_id;
            }

            public void setOm_cusl_id(String om_cusl_id) {
                this.om_cusl_id = om_cusl_id;
            }

            public String getOm_delivery_addr() {
                return om_delivery_addr;
            }

            public void setOm_delivery_addr(String om_delivery_addr) {
                this.om_delivery_addr = om_delivery_addr;
            }

            public String getOm_total() {
                return om_total;
            }

            public void setOm_total(String om_total) {
                this.om_total = om_total;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_uid() {
                return store_uid;
            }

            public void setStore_uid(String store_uid) {
                this.store_uid = store_uid;
            }

            public String getOm_total_bottle() {
                return om_total_bottle;
            }

            public void setOm_total_bottle(String om_total_bottle) {
                this.om_total_bottle = om_total_bottle;
            }

            public String getWorkflow_state() {
                return workflow_state;
            }

            public void setWorkflow_state(String workflow_state) {
                this.workflow_state = workflow_state;
            }

            public String getOm_apply_id() {
                return om_apply_id;
            }

            public void setOm_apply_id(String om_apply_id) {
                this.om_apply_id = om_apply_id;
            }

            public String getIssettle() {
                return issettle;
            }

            public void setIssettle(String issettle) {
                this.issettle = issettle;
            }

            public String getSettle_date() {
                return settle_date;
            }

            public void setSettle_date(String settle_date) {
                this.settle_date = settle_date;
            }

            public String getFinal_payment() {
                return final_payment;
            }

            public void setFinal_payment(String final_payment) {
                this.final_payment = final_payment;
            }

            public String getUncleared() {
                return uncleared;
            }

            public void setUncleared(String uncleared) {
                this.uncleared = uncleared;
            }

            public String getCheckout_date() {
                return checkout_date;
            }

            public void setCheckout_date(String checkout_date) {
                this.checkout_date = checkout_date;
            }

            public String getDelivery_date() {
                return delivery_date;
            }

            public void setDelivery_date(String delivery_date) {
                this.delivery_date = delivery_date;
            }

            public String getIsbilling() {
                return isbilling;
            }

            public void setIsbilling(String isbilling) {
                this.isbilling = isbilling;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public void setPayment_method(String payment_method) {
                this.payment_method = payment_method;
            }

            public String getIsLogistics_cost() {
                return isLogistics_cost;
            }

            public void setIsLogistics_cost(String isLogistics_cost) {
                this.isLogistics_cost = isLogistics_cost;
            }

            public String getEarnest() {
                return earnest;
            }

            public void setEarnest(String earnest) {
                this.earnest = earnest;
            }

            public String getPayoffdays() {
                return payoffdays;
            }

            public void setPayoffdays(String payoffdays) {
                this.payoffdays = payoffdays;
            }

            public String getPayment_remark() {
                return payment_remark;
            }

            public void setPayment_remark(String payment_remark) {
                this.payment_remark = payment_remark;
            }

            public String getPayment_date() {
                return payment_date;
            }

            public void setPayment_date(String payment_date) {
                this.payment_date = payment_date;
            }

            public String getPayment_record() {
                return payment_record;
            }

            public void setPayment_record(String payment_record) {
                this.payment_record = payment_record;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getAdjust_if() {
                return adjust_if;
            }

            public void setAdjust_if(String adjust_if) {
                this.adjust_if = adjust_if;
            }

            public String getAdjust_date() {
                return adjust_date;
            }

            public void setAdjust_date(String adjust_date) {
                this.adjust_date = adjust_date;
            }

            /**
             * Returns the live list, or null when orderlist was absent, so iterate only after a
             * null check.
             */
            public List<OrderlistBean> getOrderlist() {
                return orderlist;
            }

            public void setOrderlist(List<OrderlistBean> orderlist) {
                this.orderlist = orderlist;
            }

            public List<OrderRecordBean> getOrderRecord() {
                return orderRecord;
            }

            public void setOrderRecord(List<OrderRecordBean> orderRecord) {
                this.orderRecord = orderRecord;
            }

            /**
             * One line item; every value including quantities and prices is text, and no method
             * here multiplies or totals them, so list_total_prices holds whatever the JSON sent
             * rather than a value derived from list_unit_price and list_num.
             */
            public static class OrderlistBean {
                private String id;
                private String list_pro_id;
                private String list_ord_id;
                private String list_serial_no;
                private String list_name;
                private String list_num;
                private String list_standard;
                private String list_box;
                private String list_box_standard;
                /**
                 * As with the other numeric-looking fields, a JSON number 24 becomes "24" and a
                 * missing key leaves null, so summing these over orderlist needs a parse and a
                 * null check per item.
                 */
                private String list_total_bottle;
                private String list_unit_price;
                private String list_total_prices;
                private String list_remark;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getList_pro_id() {
                    return list_pro_id;
                }

                public void setList_pro_id(String list_pro_id) {
                    this.list_pro_id = list_pro_id;
                }

                public String getList_ord_id() {
                    return list_ord_id;
                }

                public void setList_ord_id(String list_ord_id) {
                    this.list_ord_id = list_ord_id;
                }

                public String getList_serial_no() {
                    return list_serial_no;
                }

                public void setList_serial_no(String list_serial_no) {
                    this.list_serial_no = list_serial_no;
                }

                public String getList_name() {
                    return list_name;
                }

                public void setList_name(String list_name) {
                    this.list_name = list_name;
                }

                public String getList_num() {
                    return list_num;
                }

                public void setList_num(String list_num) {
                    this.list_num = list_num;
                }

                public String getList_standard() {
                    return list_standard;
                }

                public void setList_standard(String list_standard) {
                    this.list_standard = list_standard;
                }

                public String getList_box() {
                    return list_box;
                }

                public void setList_box(String list_box) {
                    this.list_box = list_box;
                }

                public String getList_box_standard() {
                    return list_box_standard;
                }

                public void setList_box_standard(String list_box_standard) {
                    this.list_box_standard = list_box_standard;
                }

                public String getList_total_bottle() {
                    return list_total_bottle;
                }

                public void setList_total_bottle(String list_total_bottle) {
                    this.list_total_bottle = list_total_bottle;
                }

                public String getList_unit_price() {
                    return list_unit_price;
                }

                public void setList_unit_price(String list_unit_price) {
                    this.list_unit_price = list_unit_price;
                }

                public String getList_total_prices() {
                    return list_total_prices;
                }

                public void setList_total_prices(String list_total_prices) {
                    this.list_total_prices = list_total_prices;
                }

                public String getList_remark() {
                    return list_remark;
                }

                public void setList_remark(String list_remark) {
                    this.list_remark = list_remark;
                }
            }

            /**
             * One entry of orderRecord; amount and receipt_date are text, so summing amounts
             * across entries requires parsing each one and skipping or rejecting nulls.
             */
            public static class OrderRecordBean {
                private String id;
                private String ord_id;
                private String receipt_date;
                private String due_bank;
                private String amount;
                /**
                 * Text whose set of values is not defined here; comparisons must use the exact
                 * strings the server sends.
                 */
                private String type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrd_id() {
                    return ord_id;
                }

                public void setOrd_id(String ord_id) {
                    this.ord_id = ord_id;
                }

                public String getReceipt_date() {
                    return receipt_date;
                }

                public void setReceipt_date(String receipt_date) {
                    this.receipt_date = receipt_date;
                }

                public String getDue_bank() {
                    return due_bank;
                }

                public void setDue_bank(String due_bank) {
                    this.due_bank = due_bank;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Steps come only from keys "1" to "7"; any other key is skipped by Gson and a missing key
         * leaves that step null. For {"1":{...},"3":{...}} step1 and step3 are filled while step2
         * and steps 4 to 7 stay null.
         */
        public static class WorkflowBean {
            // Workflow steps, keyed by their number in the response
            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;
            @SerializedName("4")
            private Step4Bean step4;
            @SerializedName("5")
            private Step5Bean step5;
            @SerializedName("6")
            private Step6Bean step6;
            @SerializedName("7")
            private Step7Bean step7;

            /**
             * No method returns the steps as a collection, so code that walks them calls getStep1
             * through getStep7 in turn and skips nulls; each returns a distinct type, so they
             * share no common variable type beyond Object.
             */
            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            public Step2Bean getStep2() {
                return step2;
            }

            public void setStep2(Step2Bean step2) {
                this.step2 = step2;
            }

            public Step3Bean getStep3() {
                return step3;
            }

            public void setStep3(Step3Bean step3) {
                this.step3 = step3;
            }

            public Step4Bean getStep4() {
                return step4;
            }

            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            public Step5Bean getStep5() {
                return step5;
            }

            public void setStep5(Step5Bean step5) {
                this.step5 = step5;
            }

            public Step6Bean getStep6() {
                return step6;
            }

            public void setStep6(Step6Bean step6) {
                this.step6 = step6;
            }

            public Step7Bean getStep7() {
                return step7;
            }

            public void setStep7(Step7Bean step7) {
                this.step7 = step7;
            }

            /**
             * Step under key "6". Its fields match the other step classes, except that its
             * UserInfoBean holds uid as an int rather than a String.
             */
            public static class Step6Bean {
                /**
                 * Key "0" inside the step object maps here, alongside named keys such as content
                 * and name in the same object; setpInfo stays null when "0" is absent.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                /**
                 * None of these text fields is validated or converted, so empty strings and nulls
                 * both reach callers unchanged.
                 */
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                /**
                 * Flag-like values kept as text, so a JSON true arrives as "true" and a 1 as "1";
                 * callers must test for the exact form the server uses.
                 */
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                /**
                 * Key "1" maps to the step's user info; it is read independently of "0", so either
                 * nested object can be present without the other.
                 */
                @SerializedName("1")
                private UserInfoBean userInfo;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }


                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Read from key "0". Each step class declares its own copy of this type, so
                 * Step6Bean.SetpInfoBean cannot be passed where another step's SetpInfoBean is
                 * expected even though the fields are the same.
                 */
                public static class SetpInfoBean {
                    private String uid;
                    /**
                     * Primitive int: absent reads as 0, quoted digits such as "2" parse as 2, and
                     * non-numeric text makes the parse throw.
                     */
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * Only this step's user info reads uid as an int: a uid of "15" becomes 15, a
                 * missing uid becomes 0, and text such as "abc" aborts the whole response parse.
                 * The other steps keep uid as text.
                 */
                public static class UserInfoBean {
                    private int uid;
                    private String name;

                    /**
                     * Returns 0 when uid was absent, so that case cannot be told apart from a real
                     * zero; comparing with the String uid of other steps needs String.valueOf or
                     * Integer.parseInt.
                     */
                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "5"; same shape as Step6Bean except that its user info keeps uid as
             * text.
             */
            public static class Step5Bean {
                /**
                 * Filled from the nested key "0", whose full path from the root is data, workflow,
                 * "5", "0".
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                /**
                 * Filled from the nested key "1", whose full path from the root is data, workflow,
                 * "5", "1".
                 */
                @SerializedName("1")
                private UserInfoBean userInfo;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }


                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * A separate class from the other steps' SetpInfoBean, so a helper that reads setp
                 * from any step must accept each step's type separately.
                 */
                public static class SetpInfoBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * uid stays text here, so "15" and "015" are different values under equals even
                 * though they parse to the same number.
                 */
                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "4"; identical field set to Step5Bean but a distinct type, so values
             * move between them only field by field.
             */
            public static class Step4Bean {
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                @SerializedName("1")
                private UserInfoBean userInfo;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }


                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Its setp defaults to 0 when the "0" object lacks setp; when the "0" object
                 * itself is absent, getSetpInfo returns null, so reading getSetp needs that check
                 * first.
                 */
                public static class SetpInfoBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "3"; like the other steps, every nested object and text field may be
             * null when the JSON omits it.
             */
            public static class Step3Bean {

                /**
                 * Paired with key "1" below; both nested objects are optional in the JSON and are
                 * filled independently.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                @SerializedName("1")
                private UserInfoBean userInfo;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }


                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Holds the "0" object of step 3; setp is an int here while WorkflowBeanX.setp is
                 * text.
                 */
                public static class SetpInfoBean {

                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                public static class UserInfoBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "2"; its accessors are declared in a different order from the other
             * steps, which has no effect because Gson fills fields directly, not through methods.
             */
            public static class Step2Bean {
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                @SerializedName("1")
                private UserInfoBean userInfo;

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "1"; it is declared after steps 6 to 2, and the declaration order has
             * no effect because WorkflowBean's annotations alone decide which key fills which
             * step.
             */
            public static class Step1Bean {
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                @SerializedName("1")
                private UserInfoBean userInfo;

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public static class SetpInfoBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                /**
                 * uid is text as in steps 2 to 5 and 7; only step 6 reads it as an int.
                 */
                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Step under key "7", the highest key WorkflowBean maps; its shape matches steps 1 to
             * 5.
             */
            public static class Step7Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;
                private String content;
                private String name;
                private String ruletype;
                private String uid;
                private String id;
                private String multiplayer;
                private String filtration;
                private String isallaudit;
                @SerializedName("1")
                private UserInfoBean userInfo;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }


                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Holds the "0" object of step 7; absent setp reads as 0.
                 */
                public static class SetpInfoBean {
                    private String uid;
                    private int setp;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }
                }

                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

        }
    }

    /**
     * Row of DataBean.storelist; all values are text, including create_time and update_time, which
     * arrive as the server formatted them and need parsing for any date logic.
     */
    public static class StorelistBean {
        private String id;
        private String store_id;
        private String store_name;
        /**
         * u_id and u_truename keep their underscores because each must equal its JSON key under
         * default naming.
         */
        private String u_id;
        private String u_truename;
        private String create_time;
        private String update_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * One element of the root history array; all fields are text except zsAssessor.
     */
    public static class HistoryBean {
        private String as_id;
        private String as_formid;
        private String as_roleid;
        private String as_role;
        private String as_op;
        /**
         * Text flag, so a JSON 1 or true arrives as "1" or "true" and checks must match that exact
         * string.
         */
        private String as_isphone;
        private String as_number;
        /**
         * This and the time fields after it are text, so sorting entries by them as strings orders
         * correctly only when all values share one fixed-width format, such as "09:05" before
         * "10:00" but "9:05" after "10:00".
         */
        private String as_intervaltime;
        private String as_assessortime;
        private String as_accepttime;
        private String as_state;
        /**
         * Primitive int, so an absent zsAssessor reads as 0 and cannot be told apart from a sent
         * 0.
         */
        private int zsAssessor;
        private String phone;

        public String getAs_role() {
            return as_role;
        }

        public void setAs_role(String as_role) {
            this.as_role = as_role;
        }

        public int getZsAssessor() {
            return zsAssessor;
        }

        public void setZsAssessor(int zsAssessor) {
            this.zsAssessor = zsAssessor;
        }

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getAs_formid() {
            return as_formid;
        }

        public void setAs_formid(String as_formid) {
            this.as_formid = as_formid;
        }

        public String getAs_roleid() {
            return as_roleid;
        }

        public void setAs_roleid(String as_roleid) {
            this.as_roleid = as_roleid;
        }

        public String getAs_accepttime() {
            return as_accepttime;
        }

        public void setAs_accepttime(String as_accepttime) {
            this.as_accepttime = as_accepttime;
        }

        public String getAs_assessortime() {
            return as_assessortime;
        }

        public void setAs_assessortime(String as_assessortime) {
            this.as_assessortime = as_assessortime;
        }

        public String getAs_state() {
            return as_state;
        }

        public void setAs_state(String as_state) {
            this.as_state = as_state;
        }

        public String getAs_number() {
            return as_number;
        }

        public void setAs_number(String as_number) {
            this.as_number = as_number;
        }


        public String getAs_op() {
            return as_op;
        }

        public void setAs_op(String as_op) {
            this.as_op = as_op;
        }

        public String getAs_intervaltime() {
            return as_intervaltime;
        }

        public void setAs_intervaltime(String as_intervaltime) {
            this.as_intervaltime = as_intervaltime;
        }

        public String getAs_isphone() {
            return as_isphone;
        }

        public void setAs_isphone(String as_isphone) {
            this.as_isphone = as_isphone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Element of the root workflow array: one flat row per entry, carrying setp as text, unlike
     * the int setp inside the numbered step objects.
     */
    public static class WorkflowBeanX {
        /**
         * Read through TelsBean; null when a row has no tels key and empty when it is [].
         */
        private List<TelsBean> tels;
        private String name;
        private String ruletype;
        private String content;
        private String uid;
        private String id;
        private String filtration;
        private String phone;
        /**
         * Text, unlike the int setp in the step info beans: comparing the two needs
         * Integer.parseInt("3") == 3 or String.valueOf(3).equals("3"), and the parse throws on
         * null or empty text.
         */
        private String setp;
        private String truename;
        private String username;
        private String wfname;

        public List<TelsBean> getTels() {
            return tels;
        }

        public void setTels(List<TelsBean> tels) {
            this.tels = tels;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRuletype() {
            return ruletype;
        }

        public void setRuletype(String ruletype) {
            this.ruletype = ruletype;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFiltration() {
            return filtration;
        }

        public void setFiltration(String filtration) {
            this.filtration = filtration;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSetp() {
            return setp;
        }

        public void setSetp(String setp) {
            this.setp = setp;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWfname() {
            return wfname;
        }

        public void setWfname(String wfname) {
            this.wfname = wfname;
        }
    }

    /**
     * Plain val and name pair from the root arrUsers array; both values are text and either may be
     * null.
     */
    public static class ArrUsersBean {
        private String val;
        private String name;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same val and name pair as ArrUsersBean plus a checked flag that the JSON can send or code
     * can set later.
     */
    public static class ArrUsersJpushBean {
        /**
         * Gson's default naming maps the JSON key isCheck to this field; absent reads false.
         */
        private boolean isCheck;
        private String val;
        private String name;

        /**
         * Boolean getter named after the field; returns false for any element whose JSON did not
         * set isCheck to true.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void getCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Writes the flag in place on the shared element, so the change is visible through every
         * list holding this instance.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
