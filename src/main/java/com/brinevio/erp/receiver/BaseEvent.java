/*
 * A mutable bean with a getter and a setter for each field and no other logic. Every field stays
 * null until it is set.
 */
package com.brinevio.erp.receiver;

/**
 * One picked port (loading, destination or customs), carried by BaseEventMsg. type tells which
 * field it fills: "1", "2" or "3".
 */
public class BaseEvent {
    private String name;
    private String id;
    /**
     * Held as a String, so a value outside "1" to "3" is not rejected here.
     */
    private String type;
    /**
     * The country name in its na and en forms, kept beside the port's own name.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
