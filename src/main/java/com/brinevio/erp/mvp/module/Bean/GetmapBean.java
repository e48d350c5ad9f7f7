/*
 * Carries four int counters and a list of latitude/longitude String pairs.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class GetmapBean {

    /**
     * As ints, these read 0, never null, when unfilled, so a missing counter cannot be told apart
     * from a real zero.
     */
    private int not;
    private int out;
    private int in;
    private int total;
    private List<MapBean> map;

    public int getNot() {
        return not;
    }

    public int getOut() {
        return out;
    }

    public int getIn() {
        return in;
    }

    public int getTotal() {
        return total;
    }

    public List<MapBean> getMap() {
        return map;
    }

    public static class MapBean {

        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
