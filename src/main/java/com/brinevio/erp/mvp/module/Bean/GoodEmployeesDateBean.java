/*
 * Holds one list of month Strings, which is null when unfilled.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class GoodEmployeesDateBean {

    private List<String> month;

    public List<String> getMonth() {
        return month;
    }
}
