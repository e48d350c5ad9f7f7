/*
 * Holds a list of DataBean groups, each holding only a list of ChildrenBeanXX entries with name,
 * path and id. Reading an entry takes two nested loops, with a null check on each list.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class MyCenterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildrenBeanXX> children;

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public static class ChildrenBeanXX {

            private String name;
            private String path;
            private String id;

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public String getId() {
                return id;
            }
        }
    }
}
