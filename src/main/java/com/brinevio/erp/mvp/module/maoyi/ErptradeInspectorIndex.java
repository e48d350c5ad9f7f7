package com.brinevio.erp.mvp.module.maoyi;

import java.util.List;

/**
 * The reply to GET erptrade/inspector_index (ERPAdminService.inspector_index), read by Gson: the
 * field names are the JSON keys.
 */
public class ErptradeInspectorIndex {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String u_id;
            private String u_truename;

            public String getU_id() {
                return u_id;
            }

            public String getU_truename() {
                return u_truename;
            }
        }
    }
}
