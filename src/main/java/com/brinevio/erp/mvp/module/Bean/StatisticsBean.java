/*
 * Holds three totals, total_num, total_weight and total_volume, each as a String with plain
 * accessors. Nothing is summed or parsed here, so callers must convert the values and handle null,
 * which any unset total returns.
 */
package com.brinevio.erp.mvp.module.Bean;

public class StatisticsBean {

    private String total_num;
    private String total_weight;
    private String total_volume;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(String total_volume) {
        this.total_volume = total_volume;
    }
}
