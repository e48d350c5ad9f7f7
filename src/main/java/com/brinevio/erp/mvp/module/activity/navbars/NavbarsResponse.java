/*
 * Wraps a list of FourBiggerResponse entries in one data field, read or replaced whole through its
 * getter and setter.
 */
package com.brinevio.erp.mvp.module.activity.navbars;

import java.util.List;

public class NavbarsResponse {
    private List<FourBiggerResponse> data;

    public List<FourBiggerResponse> getData() {
        return data;
    }

    public void setData(List<FourBiggerResponse> data) {
        this.data = data;
    }
}
