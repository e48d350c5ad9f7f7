/*
 * Mutable record of a name, an id, country_na and country_en, where every field is a String, id
 * included.
 */
package com.brinevio.erp.mvp.module.Bean;

public class BasePortsBean {

    private String name;
    private String id;
    private String country_na;
    private String country_en;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * id is text, so comparing two ids needs equals, not ==.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCountry_na() {
        return country_na;
    }

    public void setCountry_na(String country_na) {
        this.country_na = country_na;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }
}
