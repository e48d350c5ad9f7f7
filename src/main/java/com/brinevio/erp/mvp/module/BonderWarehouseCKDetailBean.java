/*
 * Holds the parsed reply for one detail record. An outer envelope carries a numeric code, a
 * message and a single DataBean. That DataBean nests customer, waiter, operator, depot and
 * currency summaries and a list of CargoBean lines, each with its own stock figures and list of
 * positions. Every class is a plain mutable holder with an implicit public no-argument constructor
 * and one-field getters and setters, with no validation, defaults or derived values. Almost every
 * value is a String, including counts, prices, weights and dates, so callers must parse them
 * before any arithmetic. Field names are snake_case, and if a name-matching mapper such as Gson
 * fills them, those names are the keys read, so renaming a field changes what gets filled.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * Nothing here checks code before data is read. A caller that needs to tell success from failure
 * must test code itself, and data may still be null when the envelope was built without one.
 */
public class BonderWarehouseCKDetailBean {

    /**
     * As a primitive int, code starts at 0 and stays 0 if never set, so an unset code and an
     * explicit 0 look the same to a caller.
     */
    private int code;
    private String msg;
    /**
     * A single object rather than a list, unlike the list-shaped data in the module's other
     * envelopes; it stays null until setData is called.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the header of one record plus its cargo lines. The *_id String fields and the nested
     * summary objects are stored separately, so pairs such as customer_id and
     * customer.getCus_id(), or depot_id and depot.getId(), are never synchronised by this class
     * and can disagree or be null independently.
     */
    public static class DataBean {

        private String id;
        private String bill_num;
        private String agent_number;
        private String customer_id;
        private String waiter_id;
        private String operator_id;
        private String depot_id;
        private String contract_num;
        /**
         * operation_type, status and status_str are free-form Strings with no allowed set enforced
         * here. status and status_str are separate fields, so updating one leaves the other as it
         * was.
         */
        private String operation_type;
        private String container_type;
        /**
         * container_amount and the customs and tray counts below are Strings, so reading one as a
         * number needs parsing. For example, Integer.parseInt("3") gives 3, while null or "" makes
         * parseInt throw NumberFormatException.
         */
        private String container_amount;
        private String describe;
        private String lading_number;
        private String container_num;
        private String car_num;
        /**
         * Date fields are raw Strings with no format enforced. Comparing two of them with
         * compareTo orders them character by character, which matches date order only if both
         * share the same zero-padded layout.
         */
        private String expected_date;
        private String customs_num;
        private String customs_amount;
        private String currencies_id;
        private String created_name;
        private String create_time;
        private String origin_start_date;
        private String origin_end_date;
        private String out_tray;
        private String status;
        private CustomerBean customer;
        private WaiterBean waiter;
        private OperatorBean operator;
        private DepotBean depot;
        private CurrenciesBean currencies;
        /**
         * total_tray and already_tray are independent Strings. Nothing here computes one from the
         * other or from out_tray, so any remaining count must be derived by the caller after
         * parsing each.
         */
        private String total_tray;
        private String already_tray;
        private String status_str;
        /**
         * May be null when no cargo was set. getCargo returns this same list object, so adding to
         * or removing from the returned list changes the bean.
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

        public String getOut_tray() {
            return out_tray;
        }

        public void setOut_tray(String out_tray) {
            this.out_tray = out_tray;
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

        public String getTotal_tray() {
            return total_tray;
        }

        public void setTotal_tray(String total_tray) {
            this.total_tray = total_tray;
        }

        public String getAlready_tray() {
            return already_tray;
        }

        public void setAlready_tray(String already_tray) {
            this.already_tray = already_tray;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public List<CargoBean> getCargo() {
            return cargo;
        }

        public void setCargo(List<CargoBean> cargo) {
            this.cargo = cargo;
        }

        /**
         * Minimal customer summary with an id and full name. It is a distinct type from WaiterBean
         * and OperatorBean, so values cannot be passed between them without copying field by
         * field.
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
         * WaiterBean and OperatorBean have identical u_id and u_truename fields but are separate
         * types. Code written for one does not accept the other, and a change to one shape does
         * not carry over to the other.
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
         * DepotBean and CurrenciesBean each pair an id with a name, both Strings. They are filled
         * independently of the depot_id and currencies_id Strings on the enclosing DataBean.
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
         * One cargo line of the record. It holds two quantity-and-unit pairs, unit and total
         * figures for price and gross weight, a currency name, a stock snapshot and position data.
         * None of these is computed from another inside this class.
         */
        public static class CargoBean {

            private String id;
            private String storehouse_id;
            private String stock_id;
            private String cargo_num;
            private String name;
            private String alias_name;
            /**
             * actual_num and transaction_actual are stored side by side, each with its own unit,
             * and no conversion between them happens here. Code that needs one expressed in terms
             * of the other must supply the ratio itself.
             */
            private String actual_num;
            private String unit;
            private String transaction_actual;
            private String transaction_unit;
            private String price;
            /**
             * total_price is kept as given, not computed. If a caller recomputes it, for example
             * parsing price "2.50" and actual_num "4" to get 10.0, it should compare numerically,
             * since "10.0" and "10.00" differ as Strings.
             */
            private String total_price;
            /**
             * A per-line currency name that is not linked to the enclosing DataBean's currencies
             * object, so the two can differ.
             */
            private String currencies_name;
            private String gross_weight;
            /**
             * total_gross_weight, like total_price, is stored rather than derived from
             * gross_weight. Both are Strings that must be parsed before summing across lines.
             */
            private String total_gross_weight;
            private String specs;
            private String specs_unit;
            private String product_date;
            private String month;
            /**
             * position_id holds one String while position_arr holds a list of PositionArrBean. The
             * class keeps both and never checks that position_id matches any id in the list.
             */
            private String position_id;
            private String bz;
            private StockBean stock;
            private List<PositionArrBean> position_arr;
            /**
             * A primitive boolean, so it starts false and cannot be null. isIsopen and setIsopen
             * follow the JavaBeans boolean pattern, giving a property named isopen.
             */
            private boolean isopen;

            public boolean isIsopen() {
                return isopen;
            }

            public void setIsopen(boolean isopen) {
                this.isopen = isopen;
            }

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

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getActual_num() {
                return actual_num;
            }

            public void setActual_num(String actual_num) {
                this.actual_num = actual_num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getTransaction_actual() {
                return transaction_actual;
            }

            public void setTransaction_actual(String transaction_actual) {
                this.transaction_actual = transaction_actual;
            }

            public String getTransaction_unit() {
                return transaction_unit;
            }

            public void setTransaction_unit(String transaction_unit) {
                this.transaction_unit = transaction_unit;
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

            public String getPosition_id() {
                return position_id;
            }

            public void setPosition_id(String position_id) {
                this.position_id = position_id;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public StockBean getStock() {
                return stock;
            }

            public void setStock(StockBean stock) {
                this.stock = stock;
            }

            /**
             * Returns the same list reference that was set, or null. Callers iterating it should
             * check for null, and any edits they make to the list are visible through this bean.
             */
            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
            }

            public void setPosition_arr(List<PositionArrBean> position_arr) {
                this.position_arr = position_arr;
            }

            /**
             * Stock figures for the cargo line, all Strings. enter_num, current_num, frozen_num,
             * all_num and outer_num are independent here, so this class keeps no total or balance
             * consistent, and any such check belongs in callers after parsing.
             */
            public static class StockBean {

                private String id;
                private String enter_num;
                private String current_num;
                private String frozen_num;
                private String all_num;
                private String outer_num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getEnter_num() {
                    return enter_num;
                }

                public void setEnter_num(String enter_num) {
                    this.enter_num = enter_num;
                }

                public String getCurrent_num() {
                    return current_num;
                }

                public void setCurrent_num(String current_num) {
                    this.current_num = current_num;
                }

                public String getFrozen_num() {
                    return frozen_num;
                }

                public void setFrozen_num(String frozen_num) {
                    this.frozen_num = frozen_num;
                }

                public String getAll_num() {
                    return all_num;
                }

                public void setAll_num(String all_num) {
                    this.all_num = all_num;
                }

                public String getOuter_num() {
                    return outer_num;
                }

                public void setOuter_num(String outer_num) {
                    this.outer_num = outer_num;
                }
            }

            /**
             * One position entry with an id and a name. Instances sit in CargoBean's position_arr
             * list in whatever order that list was set.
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
