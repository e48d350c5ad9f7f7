/*
 * Process-wide single instance that holds one EmployeeResponse: save overwrites it, and get
 * returns the last value saved, or null if none was saved.
 */
package com.brinevio.erp.mvp.view.fragment.other;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

public class EmployeeSingle {


    private static final EmployeeSingle ourInstance = new EmployeeSingle();
    EmployeeResponse response;
    public static EmployeeSingle getInstance() {
        return ourInstance;
    }

    private EmployeeSingle() {
    }
    public void save(EmployeeResponse response){
        this.response = response;
    }
    public EmployeeResponse get(){
        return response;
    }
}
