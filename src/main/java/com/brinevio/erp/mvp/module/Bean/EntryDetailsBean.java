/*
 * Holds one record under getData(): customer, creator, reservation, time-window, remark and status
 * Strings, plus nested types for a depot, a port, a country pair, a list of position entries and a
 * list of EnterCarBean rows. Every class here has only getters over private fields. Nothing in
 * these classes assigns a field, so each value stays null unless the fields are filled
 * reflectively. Callers go from data to the nested bean to a getter, and must null-check each
 * step, because a missing object or list leaves that reference null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class EntryDetailsBean {

    /**
     * Root reference. getData() returns null when nothing was filled, so every read below starts
     * with a null check here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String customer_name;
        private String telephone;
        private String create_name;
        private String reserve_id;
        /**
         * Start and end times are unparsed Strings, so any ordering or duration check must parse
         * them first.
         */
        private String start_time;
        private String end_time;
        /**
         * Unless filled, this list is null rather than empty, so any loop over it needs a null
         * guard.
         */
        private List<EnterCarBean> enter_car;
        private DepotBean depot;
        private List<PositionArrBean> position_arr;
        private CountriesBean countries;
        private PortBean port;
        private String remark;
        /**
         * status_str is the only status value in this type, and it is kept as text.
         */
        private String status_str;
        private String id;
        private String customer_id;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getReserve_id() {
            return reserve_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<EnterCarBean> getEnter_car() {
            return enter_car;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public List<PositionArrBean> getPosition_arr() {
            return position_arr;
        }

        public CountriesBean getCountries() {
            return countries;
        }

        public PortBean getPort() {
            return port;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getId() {
            return id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public static class CountriesBean {

            private String country_na;
            private String country_co;

            public String getCountry_na() {
                return country_na;
            }

            public String getCountry_co() {
                return country_co;
            }
        }

        public static class DepotBean {

            private String depot_name;
            private String id;

            public String getDepot_name() {
                return depot_name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * One row of the enter_car list. Each row holds an enter value next to its leave values,
         * so one element pairs the two.
         */
        public static class EnterCarBean {

            private String date_time;
            private String enter_car;
            private String leave_car;
            private String leave_date;
            private String leave_id;

            public String getDate_time() {
                return date_time;
            }

            public String getEnter_car() {
                return enter_car;
            }

            public String getLeave_car() {
                return leave_car;
            }

            public String getLeave_date() {
                return leave_date;
            }

            public String getLeave_id() {
                return leave_id;
            }
        }

        public static class PortBean {

            private String port_c_cod;
            private String port_code;

            public String getPort_c_cod() {
                return port_c_cod;
            }

            public String getPort_code() {
                return port_code;
            }
        }

        public static class PositionArrBean {

            private String position_name;
            private String id;

            public String getPosition_name() {
                return position_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
