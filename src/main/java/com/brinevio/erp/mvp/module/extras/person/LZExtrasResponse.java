/*
 * Holds the option data for the lz form. Two option lists share the LzReasonBean type, alongside a
 * single explanation string, workflows built on the shared extras NewWorkflowBean, and a list of
 * transfer people. Once Gson fills these, nothing changes except each option's select flag.
 */
package com.brinevio.erp.mvp.module.extras.person;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

/**
 * The reply to GET createapplys/lz (ERPPersonService.extrasLz) and GET rests/lz
 * (ERPPersonService.extrasLz_v1), read by Gson: the field names are the JSON keys.
 */
public class LZExtrasResponse {

    private List<LzReasonBean> lz_advise;
    /**
     * Declared as a plain String, so Gson throws instead of filling it if this key holds a JSON
     * object or array.
     */
    private String lz_explain;
    private List<LzReasonBean> lz_reason;
    private List<NewWorkflowBean> new_workflow;
    private List<TransferBean> transfer;

    public List<LzReasonBean> getLz_advise() {
        return lz_advise;
    }

    public String getLz_explain() {
        return lz_explain;
    }

    public List<LzReasonBean> getLz_reason() {
        return lz_reason;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<TransferBean> getTransfer() {
        return transfer;
    }

    public static class LzReasonBean {

        private String name;
        /**
         * Gson sets this from a select key when one is present and otherwise leaves it false.
         * setSelect marks choices afterwards, and because Gson builds a separate object for each
         * array element, marking an item in lz_reason never touches one in lz_advise.
         */
        private boolean select;
        private String val;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getVal() {
            return val;
        }
    }

    public static class TransferBean {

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
