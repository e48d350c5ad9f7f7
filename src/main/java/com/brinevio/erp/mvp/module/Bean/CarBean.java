/*
 * Write-only pair of date_time and enter_car strings; with no getters, only reflection can read
 * them back.
 */
package com.brinevio.erp.mvp.module.Bean;

public class CarBean {

    private String date_time;
    private String enter_car;

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setEnter_car(String enter_car) {
        this.enter_car = enter_car;
    }
}
