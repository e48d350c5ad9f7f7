/*
 * Container list nested as data inside data, where each entry is a read-only container_name with a
 * string id.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ContainerBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reached through getData().getData(); either level can be null because nothing here
         * assigns them.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String container_name;
            private String id;

            public String getContainer_name() {
                return container_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
