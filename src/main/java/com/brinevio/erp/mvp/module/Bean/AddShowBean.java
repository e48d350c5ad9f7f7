/*
 * Mutable pair of a name and a num, both kept as text, so any numeric use of num must parse it.
 */
package com.brinevio.erp.mvp.module.Bean;

public class AddShowBean {

    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
