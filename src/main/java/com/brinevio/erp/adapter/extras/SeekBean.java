package com.brinevio.erp.adapter.extras;

/**
 * One search-history row of the warehouse search screen, kept in the local database by
 * SeekBeanDao. The table has no key column.
 */
public class SeekBean {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
