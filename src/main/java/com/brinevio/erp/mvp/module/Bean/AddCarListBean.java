package com.brinevio.erp.mvp.module.Bean;

public class AddCarListBean {
    private int type;
    private String name;
    private String number;
    private String id;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return id;
    }
}
