/*
 * Bundles a new_workflow list of the nested NewWorkflowBean with four ArrUsersBean lists:
 * moneytype, cartype, carnature and drivertype. The four lists share one element type, so the type
 * system does not stop a list from being set into the wrong field. Each field starts null, and
 * each setter stores the passed list reference.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class YCExtrasResponse {

    private List<NewWorkflowBean> new_workflow;
    /**
     * The setter and getter store and return the same reference, so edits made through either are
     * visible to both.
     */
    private List<ArrUsersBean> moneytype;
    private List<ArrUsersBean> cartype;
    private List<ArrUsersBean> carnature;
    private List<ArrUsersBean> drivertype;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<ArrUsersBean> getMoneytype() {
        return moneytype;
    }

    public void setMoneytype(List<ArrUsersBean> moneytype) {
        this.moneytype = moneytype;
    }

    public List<ArrUsersBean> getCartype() {
        return cartype;
    }

    public void setCartype(List<ArrUsersBean> cartype) {
        this.cartype = cartype;
    }

    public List<ArrUsersBean> getCarnature() {
        return carnature;
    }

    public void setCarnature(List<ArrUsersBean> carnature) {
        this.carnature = carnature;
    }

    public List<ArrUsersBean> getDrivertype() {
        return drivertype;
    }

    public void setDrivertype(List<ArrUsersBean> drivertype) {
        this.drivertype = drivertype;
    }


    /**
     * Holds fid, fname and a RulelistBeanX list; because it is declared here, it is a different
     * type from the same-named classes in the other responses.
     */
    public static class NewWorkflowBean {
        private String fid;
        private String fname;
        private List<RulelistBeanX> rulelist;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        public void setRulelist(List<RulelistBeanX> rulelist) {
            this.rulelist = rulelist;
        }
    }
}
