/*
 * Process-wide single instance that holds one SupportListResponse: save overwrites it, get returns
 * the last value saved or null, and clear drops it.
 */
package com.brinevio.erp.mvp.view.fragment.other;

import com.brinevio.erp.mvp.module.other.SupportListResponse;

public class StatistictdfinancesSingle {

    private static final StatistictdfinancesSingle ourInstance = new StatistictdfinancesSingle();

    SupportListResponse response;

    public static StatistictdfinancesSingle getInstance() {
        return ourInstance;
    }

    private StatistictdfinancesSingle() {

    }
    public void save(SupportListResponse response){
        this.response = response;
    }
    public SupportListResponse get(){
        return response;
    }
    /**
     * Always leaves response null; the check changes nothing when it already is null.
     */
    public void clear(){
        if(response!=null){
            response = null;
        }
    }
}
