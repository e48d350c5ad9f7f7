package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

/**
 * The reply to GET fyselect (ERPAdminService.fyselecttype), read by Gson: the field names are the
 * JSON keys.
 */
public class FYListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String payitem_desc;
        private String payitem_type;
        private String type;

        public String getName() {
            return name;
        }

        public String getPayitem_desc() {
            return payitem_desc;
        }

        public String getPayitem_type() {
            return payitem_type;
        }

        public String getType() {
            return type;
        }
    }
}
