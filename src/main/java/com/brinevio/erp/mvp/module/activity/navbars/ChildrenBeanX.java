/*
 * Middle level of the menu tree: FourBiggerResponse lists these, and each groups ChildrenBean
 * leaves under a name and icon URL.
 */
package com.brinevio.erp.mvp.module.activity.navbars;

import java.util.List;

public class ChildrenBeanX {

    private List<ChildrenBean> children;
    private String name;
    private String appiconurl;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public String getAppiconurl() {
        return appiconurl;
    }
}
