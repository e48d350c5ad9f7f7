/*
 * Mutable row with the same customer_name, profit and profitrate fields as
 * ProfitBean.DataBean.DetailBean plus a color string, each set by the caller through its setter.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ProfitBean1 {

    /**
     * color is free text; nothing here checks its form, and it is null until setColor runs.
     */
    private String color;
    private String customer_name;
    private String profit;
    private String profitrate;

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

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfitrate() {
        return profitrate;
    }

    public void setProfitrate(String profitrate) {
        this.profitrate = profitrate;
    }
}
