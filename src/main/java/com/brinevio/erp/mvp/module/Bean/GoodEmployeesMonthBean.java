/*
 * Same shape as GoodEmployeesDateBean: a single nullable list of month Strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class GoodEmployeesMonthBean {

    private List<String> month;

    public List<String> getMonth() {
        return month;
    }
}
