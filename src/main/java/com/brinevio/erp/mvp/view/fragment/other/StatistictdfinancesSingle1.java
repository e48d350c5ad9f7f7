package com.brinevio.erp.mvp.view.fragment.other;

import com.brinevio.erp.mvp.module.other.SupportListResponse1;

/**
 * Process-wide holder for the last SupportListResponse1 (the payables reply) the balance screen
 * received.
 */
public class StatistictdfinancesSingle1 {

    private static final StatistictdfinancesSingle1 ourInstance = new StatistictdfinancesSingle1();

    SupportListResponse1 response;

    public static StatistictdfinancesSingle1 getInstance() {
        return ourInstance;
    }

    private StatistictdfinancesSingle1() {

    }
    public void save(SupportListResponse1 response){
        this.response = response;
    }
}
