/*
 * Maps a detail reply of the yw_ kind, with the largest record in these files. DataBean mixes yw_
 * keys with unprefixed ones such as amount and cus_id, and it has three lists: lx of nested LxBean
 * items, payment_list of YwCollectionUnitBean items and pics of strings. Gson binds each field by
 * its exact name, so each key must match in spelling and case. The outer fields are the same as in
 * JkResponse and YkResponse, including is_op, and scalars other than takeback stay text.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.YwCollectionUnitBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailYw), read by Gson: the field names are the
 * JSON keys.
 */
public class YwResponse_test {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * is_op is declared separately in this class, JkResponse and YkResponse, so changing its type
     * in one does not affect the others.
     */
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

        /**
         * amount, total_limit, this_limit and residue_limit are four separate strings with no
         * arithmetic applied. For example, a JSON 5000 and 3000 for total_limit and this_limit
         * reach callers as "5000" and "3000", and nothing checks that the limits fit together.
         */
        private String amount;
        private String apply_company;
        private String apply_companyid;
        private String applytype;
        private String bank_account;
        private String bank_name;
        private String contract_num;
        /**
         * cus_id and cus_name, like apply_companyid and apply_company, arrive as separate keys
         * with no link enforced between them.
         */
        private String cus_id;
        private String cus_name;
        private String dj_count;
        private String fid;
        private String financing;
        private String fname;
        /**
         * lx items are parsed into LxBean, a nested type of this class, while payment_list uses
         * YwCollectionUnitBean from another package. The fields of each element type decide what
         * survives parsing.
         */
        private List<LxBean> lx;
        private String money_type;
        /**
         * This is declared as an ArrayList, so Gson creates an ArrayList directly, and a missing
         * key leaves null rather than an empty list.
         */
        private ArrayList<YwCollectionUnitBean> payment_list;
        private ArrayList<String> pics;
        private String pooltotal;
        private String rec_comp_name;
        private String remark;
        private String residue_limit;
        private String salesman;
        /**
         * Because this is a primitive, a missing, null or false key all read as false.
         */
        private boolean takeback;
        private String this_limit;
        private String tostorage_time;
        private String total_limit;
        private String ucenterid;
        private String usertruepic;
        private String yw_applydate;
        private String yw_applyuid;
        private String yw_applyuname;
        /**
         * yw_billpics is one string while pics is an array. The class does not split the string,
         * so any list inside it is left for the caller to parse.
         */
        private String yw_billpics;
        private String yw_bills;
        private String yw_credentials;
        private String yw_dept;
        private String yw_detail;
        private String yw_id;
        private String yw_number;
        /**
         * yw_public is text, so a JSON true arrives as "true" and a JSON 1 as "1". Compare it
         * against the form the server actually sends.
         */
        private String yw_public;
        private String yw_recvuid;
        private String yw_site;
        private String yw_sitename;
        private String yw_state;

        public String getAmount() {
            return amount;
        }

        public String getApply_company() {
            return apply_company;
        }

        public String getApply_companyid() {
            return apply_companyid;
        }

        public String getApplytype() {
            return applytype;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getContract_num() {
            return contract_num;
        }

        public String getCus_id() {
            return cus_id;
        }

        public String getCus_name() {
            return cus_name;
        }

        public String getDj_count() {
            return dj_count;
        }

        public String getFid() {
            return fid;
        }

        public String getFinancing() {
            return financing;
        }

        public String getFname() {
            return fname;
        }

        public List<LxBean> getLx() {
            return lx;
        }

        public String getMoney_type() {
            return money_type;
        }

        public ArrayList<YwCollectionUnitBean> getPayment_list() {
            return payment_list;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public String getPooltotal() {
            return pooltotal;
        }

        public String getRec_comp_name() {
            return rec_comp_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getResidue_limit() {
            return residue_limit;
        }

        public String getSalesman() {
            return salesman;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getThis_limit() {
            return this_limit;
        }

        public String getTostorage_time() {
            return tostorage_time;
        }

        public String getTotal_limit() {
            return total_limit;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getYw_applydate() {
            return yw_applydate;
        }

        public String getYw_applyuid() {
            return yw_applyuid;
        }

        public String getYw_applyuname() {
            return yw_applyuname;
        }

        public String getYw_billpics() {
            return yw_billpics;
        }

        public String getYw_bills() {
            return yw_bills;
        }

        public String getYw_credentials() {
            return yw_credentials;
        }

        public String getYw_dept() {
            return yw_dept;
        }

        public String getYw_detail() {
            return yw_detail;
        }

        public String getYw_id() {
            return yw_id;
        }

        public String getYw_number() {
            return yw_number;
        }

        public String getYw_public() {
            return yw_public;
        }

        public String getYw_recvuid() {
            return yw_recvuid;
        }

        public String getYw_site() {
            return yw_site;
        }

        public String getYw_sitename() {
            return yw_sitename;
        }

        public String getYw_state() {
            return yw_state;
        }

        /**
         * LxBean uses the same four key names as yk_currency, yk_detail, yk_number and yk_total in
         * YkResponse.DataBean, but it is its own class. It must stay static so Gson can create it
         * without a DataBean instance.
         */
        public static class LxBean {

            private String yk_currency;
            private String yk_detail;
            private String yk_number;
            private String yk_total;

            public String getYk_currency() {
                return yk_currency;
            }

            public String getYk_detail() {
                return yk_detail;
            }

            public String getYk_number() {
                return yk_number;
            }

            public String getYk_total() {
                // yk_total is text in each item, so summing the lx list needs each value parsed
                // and nulls skipped. For example, "100" and "250.5" give 350.5.
                return yk_total;
            }
        }
    }
}
