/*
 * Models an order detail reply. Its data object carries the om record, whose order object holds
 * customer, payment and delivery fields plus order_product lines and order_record entries. This
 * class defines its own ArrUsersBean, HistoryBean, WorkflowBeanX and ArrUsersJpushBean, and takes
 * only TelsBean and ZsexistBean from detail.admin.small. Its lists therefore cannot be handed to
 * code written for the shared types used by GzResponse and MtResponse. The only setter is
 * ArrUsersJpushBean.setCheck; everything else is read through getters.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.momsell), read by Gson: the field names are the JSON
 * keys.
 */
public class OmSellBean1 {

    /**
     * Resolves to the nested ArrUsersBean below, not the shared one GzResponse uses. Each entry is
     * a name and val pair.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Each entry adds a check flag to name and val. The flag is false until set, and setCheck lets
     * a screen mark entries after parsing.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;
    private DataBean data;
    /**
     * Resolves to the nested HistoryBean, whose fields carry an as_ prefix and whose zsAssessor is
     * a String, rather than the shared type GzResponse uses.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    /**
     * zsexist uses the same shared ZsexistBean as GzResponse and MtResponse.
     */
    private ZsexistBean zsexist;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public static class ArrUsersBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class ArrUsersJpushBean {

        private boolean check;
        private String name;
        private String val;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class DataBean {

        private String fname;
        private String om_applydate;
        private String om_applyuname;
        private String om_dept;
        private String om_id;
        private String om_number;
        private String om_recvuid;
        private String om_state;
        private OrderBean order;
        /**
         * An ArrayList of Strings. The getter returns the stored list itself, so adding to it
         * changes this bean.
         */
        private ArrayList<String> pics;
        /**
         * A primitive, so it reads false when the value is absent.
         */
        private boolean takeback;
        private String usertruepic;

        public String getFname() {
            return fname;
        }

        public String getOm_applydate() {
            return om_applydate;
        }

        public String getOm_applyuname() {
            return om_applyuname;
        }

        public String getOm_dept() {
            return om_dept;
        }

        public String getOm_id() {
            return om_id;
        }

        public String getOm_number() {
            return om_number;
        }

        public String getOm_recvuid() {
            return om_recvuid;
        }

        public String getOm_state() {
            return om_state;
        }

        public OrderBean getOrder() {
            return order;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        /**
         * Every money, count and date value in the order is a String. sum_amount, earnest,
         * final_payment and uncleared must be parsed before arithmetic, e.g. "100.00" as a
         * BigDecimal. Nothing here checks that sum_amount matches the order_product lines; a
         * caller wanting that must add them itself.
         */
        public static class OrderBean {

            private String business_type;
            private String checkout_date;
            private String customer_id;
            private String customer_link_name;
            private String customer_link_tel;
            private String customer_name;
            private String delivery_addr;
            private String earnest;
            private String final_payment;
            /**
             * isLogistics_cost and issettle are Strings, not booleans, so any test on them
             * compares text.
             */
            private String isLogistics_cost;
            private String issettle;
            private String order_date;
            private String order_no;
            /**
             * Null until set, so a loop over the product lines must check first.
             */
            private List<OrderProductBean> order_product;
            private List<OrderRecordBean> order_record;
            private String payment_date;
            private String payment_method;
            /**
             * payoffdays is text and needs Integer.parseInt before it can be used in date
             * arithmetic.
             */
            private String payoffdays;
            private String remark;
            private String salesman;
            private String sum_amount;
            private String sum_number;
            private String uncleared;

            public String getBusiness_type() {
                return business_type;
            }

            public String getCheckout_date() {
                return checkout_date;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_link_name() {
                return customer_link_name;
            }

            public String getCustomer_link_tel() {
                return customer_link_tel;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getDelivery_addr() {
                return delivery_addr;
            }

            public String getEarnest() {
                return earnest;
            }

            public String getFinal_payment() {
                return final_payment;
            }

            public String getIsLogistics_cost() {
                return isLogistics_cost;
            }

            public String getIssettle() {
                return issettle;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getOrder_no() {
                return order_no;
            }

            public List<OrderProductBean> getOrder_product() {
                return order_product;
            }

            public List<OrderRecordBean> getOrder_record() {
                return order_record;
            }

            public String getPayment_date() {
                return payment_date;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public String getPayoffdays() {
                return payoffdays;
            }

            public String getRemark() {
                return remark;
            }

            public String getSalesman() {
                return salesman;
            }

            public String getSum_amount() {
                return sum_amount;
            }

            public String getSum_number() {
                return sum_number;
            }

            public String getUncleared() {
                return uncleared;
            }

            /**
             * One product line whose price, number, pieces and total_price are all Strings and
             * must be parsed before any sum. For example, adding total_price "10.00" and "5.50"
             * gives 15.50 only after conversion, while joining the Strings gives "10.005.50".
             */
            public static class OrderProductBean {

                private String ctn;
                private String model;
                private String name;
                private String number;
                private String pieces;
                private String price;
                private String product_date;
                private String remark;
                private String total_price;

                public String getCtn() {
                    return ctn;
                }

                public String getModel() {
                    return model;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }

                public String getPieces() {
                    return pieces;
                }

                public String getPrice() {
                    return price;
                }

                public String getProduct_date() {
                    return product_date;
                }

                public String getRemark() {
                    return remark;
                }

                public String getTotal_price() {
                    return total_price;
                }
            }

            /**
             * One order_record entry with amount, due_bank and receipt_date, all Strings. Summing
             * amounts across entries means parsing each one first.
             */
            public static class OrderRecordBean {

                private String amount;
                private String due_bank;
                private String receipt_date;

                public String getAmount() {
                    return amount;
                }

                public String getDue_bank() {
                    return due_bank;
                }

                public String getReceipt_date() {
                    return receipt_date;
                }
            }
        }
    }

    /**
     * Nested history step whose fields carry an as_ prefix. Its zsAssessor is a String, unlike
     * FlowBean's int, so copying it into FlowBean.setZsAssessor needs Integer.parseInt, e.g. "1"
     * to 1. That call throws NumberFormatException on empty or non-numeric text.
     */
    public static class HistoryBean {

        private String as_assessortime;
        private String as_id;
        private String as_op;
        private String as_role;
        private String as_roleid;
        private String as_state;
        private String phone;
        private String zsAssessor;

        public String getAs_assessortime() {
            return as_assessortime;
        }

        public String getAs_id() {
            return as_id;
        }

        public String getAs_op() {
            return as_op;
        }

        public String getAs_role() {
            return as_role;
        }

        public String getAs_roleid() {
            return as_roleid;
        }

        public String getAs_state() {
            return as_state;
        }

        public String getPhone() {
            return phone;
        }

        public String getZsAssessor() {
            return zsAssessor;
        }
    }

    /**
     * Nested workflow entry. Besides id, uid, truename and tels it carries content, name and
     * phone, which MtResponse's WorkflowBeanX lacks. Its tels list uses the shared TelsBean, so it
     * fits FlowBean.setTels unchanged.
     */
    public static class WorkflowBeanX {

        private String content;
        private String id;
        private String name;
        private String phone;
        private List<TelsBean> tels;
        private String truename;
        private String uid;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public List<TelsBean> getTels() {
            return tels;
        }

        public String getTruename() {
            return truename;
        }

        public String getUid() {
            return uid;
        }
    }
}
