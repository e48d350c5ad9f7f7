/*
 * Maps a detail reply of the yk_ kind. The outer class holds the shared list fields plus is_op,
 * and DataBean holds the record with two lists of types from other packages: detail as YKBean
 * items and sg as ZcsgBean items. Gson builds each element with that type's own field mapping, so
 * the shape of those classes decides how the lists parse. Scalars other than takeback are Strings,
 * and no getter computes or defaults anything.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.YKBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailYk), read by Gson: the field names are the
 * JSON keys.
 */
public class YkResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    /**
     * data holds one object, not an array. Callers reach the record through getData(), which
     * returns null if the key is missing.
     */
    private DataBean data;
    private List<HistoryBean> history;
    private String is_op;
    private JpushedBean jpushed;
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public String getIs_op() {
        return is_op;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public static class DataBean {

        private String dept;
        /**
         * detail here is a JSON array of items, whereas in RfResponse the same key is a single
         * object. If the server sends an object here, Gson fails the whole parse.
         */
        private List<YKBean> detail;
        private String fid;
        private String fname;
        private ArrayList<String> pics;
        /**
         * An empty JSON array yields an empty list and a missing key yields null, so code that
         * loops over sg must handle both.
         */
        private List<ZcsgBean> sg;
        private boolean takeback;
        private String usertruepic;
        private String yk_applydate;
        private String yk_applyuname;
        private String yk_currency;
        private String yk_detail;
        private String yk_id;
        /**
         * yk_intouid with yk_intouname, yk_intodeptid with yk_intodeptname, and yk_intoalluid with
         * yk_intoalluname each arrive as separate keys, and nothing here checks that an id matches
         * its name.
         */
        private String yk_intoalluid;
        private String yk_intoalluname;
        private String yk_intodeptid;
        private String yk_intodeptname;
        private String yk_intouid;
        private String yk_intouname;
        private String yk_number;
        /**
         * The two project dates stay as text and are never compared here, so an end before the
         * start passes through unchanged.
         */
        private String yk_projecendate;
        private String yk_projecmsg;
        private String yk_projecstdate;
        private String yk_recvuid;
        private String yk_site;
        private String yk_sitename;
        private String yk_state;
        /**
         * yk_total stays a string, so a JSON 1200 arrives as "1200". It is not recomputed from the
         * detail list, so the two can differ.
         */
        private String yk_total;

        public String getDept() {
            return dept;
        }

        public List<YKBean> getDetail() {
            return detail;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public List<ZcsgBean> getSg() {
            return sg;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getYk_applydate() {
            return yk_applydate;
        }

        public String getYk_applyuname() {
            return yk_applyuname;
        }

        public String getYk_currency() {
            return yk_currency;
        }

        public String getYk_detail() {
            return yk_detail;
        }

        public String getYk_id() {
            return yk_id;
        }

        public String getYk_intoalluid() {
            return yk_intoalluid;
        }

        public String getYk_intoalluname() {
            return yk_intoalluname;
        }

        public String getYk_intodeptid() {
            return yk_intodeptid;
        }

        public String getYk_intodeptname() {
            return yk_intodeptname;
        }

        public String getYk_intouid() {
            return yk_intouid;
        }

        public String getYk_intouname() {
            return yk_intouname;
        }

        public String getYk_number() {
            return yk_number;
        }

        public String getYk_projecendate() {
            return yk_projecendate;
        }

        public String getYk_projecmsg() {
            return yk_projecmsg;
        }

        public String getYk_projecstdate() {
            return yk_projecstdate;
        }

        public String getYk_recvuid() {
            return yk_recvuid;
        }

        public String getYk_site() {
            return yk_site;
        }

        public String getYk_sitename() {
            return yk_sitename;
        }

        public String getYk_state() {
            return yk_state;
        }

        public String getYk_total() {
            return yk_total;
        }
    }
}
