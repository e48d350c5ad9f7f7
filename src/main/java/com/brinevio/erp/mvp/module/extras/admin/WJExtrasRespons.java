/*
 * Holds a new_workflow list of the nested NewWorkflowBean, three plain string lists (wj_type,
 * wj_urgent and wj_seal) and a wj_mintype list. Each WjMintypeBean pairs a type string with a list
 * of ValBean entries, and each ValBean carries a name and a check flag, giving a two-level
 * grouping of names under a type. Object fields are null and the flags are false until set.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class WJExtrasRespons {

    private List<NewWorkflowBean> new_workflow;
    /**
     * Entries are bare strings with no paired flag, unlike the ValBean items inside wj_mintype.
     */
    private List<String> wj_type;
    private List<String> wj_urgent;
    private List<String> wj_seal;
    private List<WjMintypeBean> wj_mintype;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<String> getWj_type() {
        return wj_type;
    }

    public void setWj_type(List<String> wj_type) {
        this.wj_type = wj_type;
    }

    public List<String> getWj_urgent() {
        return wj_urgent;
    }

    public void setWj_urgent(List<String> wj_urgent) {
        this.wj_urgent = wj_urgent;
    }

    public List<String> getWj_seal() {
        return wj_seal;
    }

    public void setWj_seal(List<String> wj_seal) {
        this.wj_seal = wj_seal;
    }

    public List<WjMintypeBean> getWj_mintype() {
        return wj_mintype;
    }

    public void setWj_mintype(List<WjMintypeBean> wj_mintype) {
        this.wj_mintype = wj_mintype;
    }

    /**
     * A nested copy of the fid, fname and rulelist shape, and a distinct type from the
     * extras-package class.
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

    /**
     * Groups ValBean entries under one type string; val stays null until setVal runs, so iterating
     * it while unset throws a NullPointerException.
     */
    public static class WjMintypeBean {
        private String type;
        private List<ValBean> val;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValBean> getVal() {
            return val;
        }

        public void setVal(List<ValBean> val) {
            this.val = val;
        }

        public static class ValBean {

            private String name;
            /**
             * Primitive, so it starts false; the accessors isCheck() and setCheck() make the
             * JavaBeans property name check, not isCheck.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
