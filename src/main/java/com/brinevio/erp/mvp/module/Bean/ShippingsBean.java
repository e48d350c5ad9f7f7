/*
 * Holds a top-level list of entries, each with a short name and a ship_id string, reached with a
 * single getData() call.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ShippingsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ship_shortname;
        private String ship_id;

        public String getShip_shortname() {
            return ship_shortname;
        }

        public String getShip_id() {
            return ship_id;
        }
    }
}
