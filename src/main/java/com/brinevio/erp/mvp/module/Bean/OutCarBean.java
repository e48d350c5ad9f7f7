/*
 * Holds one flat record of three Strings, date_time, enter_car and container_no, with plain
 * getters and setters. Nothing is parsed or checked, so date_time stays text and any unset field
 * reads as null.
 */
package com.brinevio.erp.mvp.module.Bean;

public class OutCarBean {

    private String date_time;
    private String enter_car;
    private String container_no;

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getEnter_car() {
        return enter_car;
    }

    public void setEnter_car(String enter_car) {
        this.enter_car = enter_car;
    }

    public String getContainer_no() {
        return container_no;
    }

    public void setContainer_no(String container_no) {
        this.container_no = container_no;
    }
}
