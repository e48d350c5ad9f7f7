/*
 * Holds a detail response as plain mutable data: an integer code and a message wrap one DataBean.
 * The DataBean carries a record's header fields, linked customer, waiter, operator, depot and
 * currency objects, and a list of CargoBean rows, each with its own list of PositionArrBean
 * entries. Every accessor reads or writes one field directly, with no validation, conversion or
 * copying, so nulls and malformed values pass through unchanged. Apart from the code, every scalar
 * is a String, including quantities, prices, weights and dates, so callers must parse them and
 * handle null or empty values themselves.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * Top-level envelope; a fresh instance has code 0 and null msg and data until the setters fill
 * them.
 */
public class BondedWarhouseDetailBean {

    /**
     * Primitive int, so an unset value reads as 0 rather than null; nothing in this class says
     * which codes mean success.
     */
    private int code;
    /**
     * Stored and returned exactly as given, with no trimming or default text.
     */
    private String msg;
    /**
     * The payload may be null, so callers need a check before reaching into any of its fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this envelope's
     * payload.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an enclosing envelope; its id strings and nested
     * objects are set independently, and nothing keeps customer_id equal to the customer's cus_id.
     */
    public static class DataBean {

        private String id;
        /**
         * Identifiers are strings, so leading zeros such as "007" survive unchanged, which an int
         * field would drop.
         */
        private String bill_num;
        private String agent_number;
        /**
         * Kept apart from the customer object below; updating one through its setter leaves the
         * other as it was.
         */
        private String customer_id;
        private String waiter_id;
        private String operator_id;
        private String depot_id;
        private String contract_num;
        /**
         * Stored independently of operation_type_str; neither value is computed from the other in
         * this class.
         */
        private String operation_type;
        private String container_type;
        /**
         * A count held as text, such as "3"; callers must parse it, and a null or non-numeric
         * value makes Integer.parseInt throw NumberFormatException.
         */
        private String container_amount;
        private String describe;
        private String lading_number;
        private String container_num;
        private String car_num;
        /**
         * Dates and times here are plain strings with no format enforced, so comparing or sorting
         * them reliably needs parsing first.
         */
        private String expected_date;
        private String customs_num;
        private String customs_amount;
        /**
         * Separate from the currencies object below; setting one does not update the other.
         */
        private String currencies_id;
        private String created_name;
        private String create_time;
        private String origin_start_date;
        private String origin_end_date;
        /**
         * Not summed from the cargo rows; it holds whatever value was last set.
         */
        private String total_tray;
        /**
         * Paired with status_str the same way as operation_type: the two are set separately and
         * can disagree.
         */
        private String status;
        /**
         * Each nested object may be null regardless of whether its matching id string is filled.
         */
        private CustomerBean customer;
        /**
         * WaiterBean and OperatorBean have the same two fields but are unrelated types, so an
         * instance of one cannot be passed to the other's setter.
         */
        private WaiterBean waiter;
        private OperatorBean operator;
        private DepotBean depot;
        private CurrenciesBean currencies;
        private String operation_type_str;
        private String status_str;
        /**
         * Null until set; an empty list and null are different states, so loops over it need a
         * null check first.
         */
        private List<CargoBean> cargo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_num() {
            return bill_num;
        }

        public void setBill_num(String bill_num) {
            this.bill_num = bill_num;
        }

        public String getAgent_number() {
            return agent_number;
        }

        public void setAgent_number(String agent_number) {
            this.agent_number = agent_number;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getWaiter_id() {
            return waiter_id;
        }

        public void setWaiter_id(String waiter_id) {
            this.waiter_id = waiter_id;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getDepot_id() {
            return depot_id;
        }

        public void setDepot_id(String depot_id) {
            this.depot_id = depot_id;
        }

        public String getContract_num() {
            return contract_num;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        public String getOperation_type() {
            return operation_type;
        }

        public void setOperation_type(String operation_type) {
            this.operation_type = operation_type;
        }

        public String getContainer_type() {
            return container_type;
        }

        public void setContainer_type(String container_type) {
            this.container_type = container_type;
        }

        public String getContainer_amount() {
            return container_amount;
        }

        public void setContainer_amount(String container_amount) {
            this.container_amount = container_amount;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getLading_number() {
            return lading_number;
        }

        public void setLading_number(String lading_number) {
            this.lading_number = lading_number;
        }

        public String getContainer_num() {
            return container_num;
        }

        public void setContainer_num(String container_num) {
            this.container_num = container_num;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getExpected_date() {
            return expected_date;
        }

        public void setExpected_date(String expected_date) {
            this.expected_date = expected_date;
        }

        public String getCustoms_num() {
            return customs_num;
        }

        public void setCustoms_num(String customs_num) {
            this.customs_num = customs_num;
        }

        public String getCustoms_amount() {
            return customs_amount;
        }

        public void setCustoms_amount(String customs_amount) {
            this.customs_amount = customs_amount;
        }

        public String getCurrencies_id() {
            return currencies_id;
        }

        public void setCurrencies_id(String currencies_id) {
            this.currencies_id = currencies_id;
        }

        public String getCreated_name() {
            return created_name;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrigin_start_date() {
            return origin_start_date;
        }

        public void setOrigin_start_date(String origin_start_date) {
            this.origin_start_date = origin_start_date;
        }

        public String getOrigin_end_date() {
            return origin_end_date;
        }

        public void setOrigin_end_date(String origin_end_date) {
            this.origin_end_date = origin_end_date;
        }

        public String getTotal_tray() {
            return total_tray;
        }

        public void setTotal_tray(String total_tray) {
            this.total_tray = total_tray;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public WaiterBean getWaiter() {
            return waiter;
        }

        public void setWaiter(WaiterBean waiter) {
            this.waiter = waiter;
        }

        public OperatorBean getOperator() {
            return operator;
        }

        public void setOperator(OperatorBean operator) {
            this.operator = operator;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public void setDepot(DepotBean depot) {
            this.depot = depot;
        }

        public CurrenciesBean getCurrencies() {
            return currencies;
        }

        public void setCurrencies(CurrenciesBean currencies) {
            this.currencies = currencies;
        }

        public String getOperation_type_str() {
            return operation_type_str;
        }

        public void setOperation_type_str(String operation_type_str) {
            this.operation_type_str = operation_type_str;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        /**
         * Returns the held list without copying, so adding or removing rows through it changes
         * this bean.
         */
        public List<CargoBean> getCargo() {
            return cargo;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list also show
         * up here.
         */
        public void setCargo(List<CargoBean> cargo) {
            this.cargo = cargo;
        }

        /**
         * Holds only an id and a full name; both are strings and either may be null.
         */
        public static class CustomerBean {

            private String cus_id;
            private String cus_full_name;

            public String getCus_id() {
                return cus_id;
            }

            public void setCus_id(String cus_id) {
                this.cus_id = cus_id;
            }

            public String getCus_full_name() {
                return cus_full_name;
            }

            public void setCus_full_name(String cus_full_name) {
                this.cus_full_name = cus_full_name;
            }
        }

        /**
         * Matches OperatorBean field for field, yet no shared type links them, so code handling
         * both needs separate handling for each.
         */
        public static class WaiterBean {

            private String u_id;
            private String u_truename;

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
        }

        /**
         * Same two string fields as WaiterBean, kept as a distinct type.
         */
        public static class OperatorBean {

            private String u_id;
            private String u_truename;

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
        }

        /**
         * Its id sits beside DataBean's depot_id; no code here links or compares the two.
         */
        public static class DepotBean {

            private String id;
            private String depot_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDepot_name() {
                return depot_name;
            }

            public void setDepot_name(String depot_name) {
                this.depot_name = depot_name;
            }
        }

        /**
         * currency_name here and CargoBean's currencies_name are separate strings, so a row can
         * name a different currency from the header.
         */
        public static class CurrenciesBean {

            private String id;
            private String currency_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }
        }

        /**
         * One entry of the cargo list; quantities, weights and prices are all strings and none of
         * the totals is computed from the others.
         */
        public static class CargoBean {

            private String id;
            private String storehouse_id;
            private String stock_id;
            /**
             * actual_num, expect_num, total_num and transaction_num are independent text values;
             * nothing here checks that one stays within another.
             */
            private String actual_num;
            private String transaction_actual;
            /**
             * A single id stored apart from position_arr; nothing here requires it to match any
             * entry of that list.
             */
            private String position_id;
            private String cargo_num;
            private String name;
            private String unit;
            private String transaction_unit;
            private String specs;
            private String specs_unit;
            /**
             * total_gross_weight below is not derived from this value: with gross_weight "2.5" and
             * total_num "4", the bean returns whatever total was set, not "10".
             */
            private String gross_weight;
            private String total_gross_weight;
            /**
             * Likewise total_price is stored, not computed: price "1.20" with total_num "5" does
             * not yield "6.00" here; parsing with BigDecimal avoids binary rounding of such
             * amounts.
             */
            private String price;
            private String total_price;
            private String currencies_name;
            /**
             * Free text like the other dates; no format is checked, so an empty or malformed value
             * passes through unchanged.
             */
            private String product_date;
            private String month;
            private String total_num;
            private String expect_num;
            private String transaction_num;
            private String bz;
            /**
             * Kept separate from stock_id above; neither value is looked up or derived from the
             * other.
             */
            private String stock;
            /**
             * Nested list held by reference, as with cargo, and null when never set.
             */
            private List<PositionArrBean> position_arr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStorehouse_id() {
                return storehouse_id;
            }

            public void setStorehouse_id(String storehouse_id) {
                this.storehouse_id = storehouse_id;
            }

            public String getStock_id() {
                return stock_id;
            }

            public void setStock_id(String stock_id) {
                this.stock_id = stock_id;
            }

            public String getActual_num() {
                return actual_num;
            }

            public void setActual_num(String actual_num) {
                this.actual_num = actual_num;
            }

            public String getTransaction_actual() {
                return transaction_actual;
            }

            public void setTransaction_actual(String transaction_actual) {
                this.transaction_actual = transaction_actual;
            }

            public String getPosition_id() {
                return position_id;
            }

            public void setPosition_id(String position_id) {
                this.position_id = position_id;
            }

            public String getCargo_num() {
                return cargo_num;
            }

            public void setCargo_num(String cargo_num) {
                this.cargo_num = cargo_num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getTransaction_unit() {
                return transaction_unit;
            }

            public void setTransaction_unit(String transaction_unit) {
                this.transaction_unit = transaction_unit;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public String getSpecs_unit() {
                return specs_unit;
            }

            public void setSpecs_unit(String specs_unit) {
                this.specs_unit = specs_unit;
            }

            public String getGross_weight() {
                return gross_weight;
            }

            public void setGross_weight(String gross_weight) {
                this.gross_weight = gross_weight;
            }

            public String getTotal_gross_weight() {
                return total_gross_weight;
            }

            public void setTotal_gross_weight(String total_gross_weight) {
                this.total_gross_weight = total_gross_weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getCurrencies_name() {
                return currencies_name;
            }

            public void setCurrencies_name(String currencies_name) {
                this.currencies_name = currencies_name;
            }

            public String getProduct_date() {
                return product_date;
            }

            public void setProduct_date(String product_date) {
                this.product_date = product_date;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getExpect_num() {
                return expect_num;
            }

            public void setExpect_num(String expect_num) {
                this.expect_num = expect_num;
            }

            public String getTransaction_num() {
                return transaction_num;
            }

            public void setTransaction_num(String transaction_num) {
                this.transaction_num = transaction_num;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            /**
             * Returns the live list, so edits made through it reach this row directly.
             */
            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
            }

            /**
             * Stores the given list itself rather than a copy.
             */
            public void setPosition_arr(List<PositionArrBean> position_arr) {
                this.position_arr = position_arr;
            }

            /**
             * Pairs a position id with its name; both are plain strings and either may be null.
             */
            public static class PositionArrBean {

                private String id;
                private String position_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPosition_name() {
                    return position_name;
                }

                public void setPosition_name(String position_name) {
                    this.position_name = position_name;
                }
            }
        }
    }
}
