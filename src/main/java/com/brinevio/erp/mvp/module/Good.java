package com.brinevio.erp.mvp.module;

/**
 * One row of the vote list: a name and whether it is ticked.
 */
public class Good {

    private String name;
    private boolean bo;

    public Good(String name, boolean bo) {
        this.name = name;
        this.bo = bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
