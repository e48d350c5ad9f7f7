/*
 * Maps a detail reply of the nt_ kind. Unlike the other detail responses here, it declares no
 * arrUsers_jpush or jpushed field, so Gson skips those keys if they appear. The nested DataBean
 * keeps its attachments in picarr rather than pics, and every scalar except takeback stays a
 * String.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailNt), read by Gson: the field names are the
 * JSON keys.
 */
public class NtResponse {

    private List<ArrUsersBean> arrUsers;
    private DataBean data;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public static class DataBean {

        /**
         * content and nt_detail are separate keys held side by side, and nothing here merges them.
         */
        private String content;
        private String fname;
        private String nt_applyuname;
        private String nt_dept;
        private String nt_detail;
        private String nt_id;
        private String nt_number;
        private String nt_recvuid;
        private String nt_state;
        /**
         * picarr must keep this exact name to bind. A list of three strings becomes an ArrayList
         * of size three, and a missing key leaves null rather than an empty list.
         */
        private ArrayList<String> picarr;
        /**
         * A missing takeback and a false one read the same, since the primitive stays false.
         */
        private boolean takeback;
        private String typename;
        private String usertruepic;

        public String getContent() {
            return content;
        }

        public String getFname() {
            return fname;
        }

        public String getNt_applyuname() {
            return nt_applyuname;
        }

        public String getNt_dept() {
            return nt_dept;
        }

        public String getNt_detail() {
            return nt_detail;
        }

        public String getNt_id() {
            return nt_id;
        }

        public String getNt_number() {
            return nt_number;
        }

        public String getNt_recvuid() {
            return nt_recvuid;
        }

        public String getNt_state() {
            return nt_state;
        }

        public ArrayList<String> getPicarr() {
            return picarr;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getTypename() {
            return typename;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
