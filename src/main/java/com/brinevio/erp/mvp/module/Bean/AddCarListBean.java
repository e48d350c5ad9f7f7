package com.brinevio.erp.mvp.module.Bean;

/**
 * A car being added on the car-through screen, kept in the local database (AddCarListBeanDao)
 * until the whole list is sent.
 */
public class AddCarListBean {

    private Long id;
    private int type;
    private String name;
    private String number;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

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
}
