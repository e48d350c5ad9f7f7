/*
 * Holds a list of visit records. Each record has a name, a picture field, the visit's time,
 * content, way, link and address, and a list of picture strings. The fields are private with
 * getters only, so they are filled by reflection and read as given.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SupplierVisitBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String true_pic;
        private String true_name;
        private String visit_time;
        private String visit_content;
        private String visit_way;
        private String visit_link;
        private String visit_address;
        /**
         * pics is returned as the list the bean holds, so editing it changes the bean's own list.
         */
        private List<String> pics;

        public String getTrue_pic() {
            return true_pic;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getVisit_time() {
            return visit_time;
        }

        public String getVisit_content() {
            return visit_content;
        }

        public String getVisit_way() {
            return visit_way;
        }

        public String getVisit_link() {
            return visit_link;
        }

        public String getVisit_address() {
            return visit_address;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
