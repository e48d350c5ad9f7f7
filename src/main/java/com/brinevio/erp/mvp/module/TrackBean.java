/*
 * One point held as two doubles, lot and lat, each settable and 0.0 until set.
 */
package com.brinevio.erp.mvp.module;

public class TrackBean {

    private double lot;
    private double lat;

    public double getLot() {
        return lot;
    }

    public void setLot(double lot) {
        this.lot = lot;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
