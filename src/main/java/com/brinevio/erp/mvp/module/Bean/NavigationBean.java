/*
 * Builds a three-level tree. Each top-level DataBean has name, id and appiconurl plus a children
 * list of ChildrenBeanX groups. Each group holds only a further list of ChildrenBean leaves with
 * name, id, appiconurl and path. Reaching a leaf takes three nested loops, with a null check on
 * each list.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class NavigationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<ChildrenBeanX> children;
        private String id;
        private String appiconurl;

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getAppiconurl() {
            return appiconurl;
        }

        public static class ChildrenBeanX {

            /**
             * The middle level has no name or id of its own, so it groups leaves without labelling
             * them.
             */
            private List<ChildrenBean> children;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {

                private String name;
                private String id;
                private String appiconurl;
                private String path;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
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
