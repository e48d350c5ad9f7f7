/*
 * Root of the menu tree: an id and name over a list of ChildrenBeanX groups, each listing
 * ChildrenBean leaves.
 */
package com.brinevio.erp.mvp.module.activity.navbars;

import java.util.List;

public class FourBiggerResponse {

    private String id;
    private List<ChildrenBeanX> children;
    private String name;

    public String getId() {
        return id;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }
}
