/*
 * Holds a name and an id, both Strings, read only through getters.
 */
package com.brinevio.erp.mvp.module;

public class WeatherRequest {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
