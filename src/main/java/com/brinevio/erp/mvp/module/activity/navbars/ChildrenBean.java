/*
 * Holds one leaf entry of a nested menu tree: name, id, path and icon URL, read only through
 * getters, with null for any field never set.
 */
package com.brinevio.erp.mvp.module.activity.navbars;

public class ChildrenBean {

    private String name;
    private String id;
    private String path;
    private String appiconurl;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getAppiconurl() {
        return appiconurl;
    }
}
