/*
 * A flat, mutable row with a color plus customer name, volume and surplus. Unlike SurpluBean's
 * rows it has setters, so a caller can build a row and add a color; every value is stored
 * unchecked.
 */
package com.brinevio.erp.mvp.module.Bean;

public class SurpluBean1 {

    /**
     * color is a plain String with no format check, so any text set here is kept as given.
     */
    private String color;
    private String customer_name;
    private String total_volume;
    private String total_surplus;
    private String customer_id;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(String total_volume) {
        this.total_volume = total_volume;
    }

    public String getTotal_surplus() {
        return total_surplus;
    }

    public void setTotal_surplus(String total_surplus) {
        this.total_surplus = total_surplus;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
