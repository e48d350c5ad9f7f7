/*
 * Models a department tree exactly three levels deep: data lists DataBean nodes, each listing
 * ChildrenBeanX nodes, each listing ChildrenBean leaves. Each level is its own nested class, so a
 * fourth level in the JSON has no field to fill.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import java.util.List;

/**
 * The reply to GET depts (ERPAdminService.docDept), read by Gson: the field names are the JSON
 * keys.
 */
public class DeptResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The top level has a dept_name but no dept_id, unlike the two levels below it.
     */
    public static class DataBean {

        private List<ChildrenBeanX> children;
        private String dept_name;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getDept_name() {
            return dept_name;
        }

        public static class ChildrenBeanX {

            private List<ChildrenBean> children;
            private String dept_id;
            private String dept_name;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getDept_id() {
                return dept_id;
            }

            public String getDept_name() {
                return dept_name;
            }

            /**
             * Leaf level, with no children field, so the tree ends here; these nested classes are
             * separate from the navbars classes of the same names.
             */
            public static class ChildrenBean {

                private String dept_id;
                private String dept_name;

                public String getDept_id() {
                    return dept_id;
                }

                public String getDept_name() {
                    return dept_name;
                }
            }
        }
    }
}
