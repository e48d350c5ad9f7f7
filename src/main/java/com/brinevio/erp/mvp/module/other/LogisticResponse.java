/*
 * Models a two-level tree under one data object. data has a list of groups, each with a name, an
 * appiconurl and its own list of entries, and each entry adds a path to its name and icon URL.
 * Walking it takes getData().getChildren(), then each group's getChildren(), and a list at any
 * level is null when unset.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class LogisticResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildrenBeanX> children;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {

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

            public static class ChildrenBean {

                private String name;
                private String appiconurl;
                private String path;

                public String getName() {
                    return name;
                }

                public String getAppiconurl() {
                    return appiconurl;
                }

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
