/*
 * Groups three text fields, checks, an_pregnantstart and an_pregnantend, with four lists:
 * new_workflow, bailor, type and tiaoxiu, each typed by a class nested here. The nested
 * NewWorkflowBean is the one used, since this file imports only RulelistBeanX. TiaoxiuBean adds a
 * selection flag to its jb_ strings, and TypeBean mixes an int qj_type_enable, strings and an
 * untyped qj_flag. Every object field starts null, and each setter replaces its field whole.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class QjExtrasResponse {

    private String checks;
    /**
     * The start and end values are two independent strings; nothing here checks their order or
     * format.
     */
    private String an_pregnantstart;
    private String an_pregnantend;

    private List<NewWorkflowBean> new_workflow;
    private List<BailorBean> bailor;
    private List<TypeBean> type;
    private List<TiaoxiuBean> tiaoxiu;

    public String getChecks() {
        return checks;
    }

    public void setChecks(String checks) {
        this.checks = checks;
    }

    public String getAn_pregnantstart() {
        return an_pregnantstart;
    }

    public void setAn_pregnantstart(String an_pregnantstart) {
        this.an_pregnantstart = an_pregnantstart;
    }

    public String getAn_pregnantend() {
        return an_pregnantend;
    }

    public void setAn_pregnantend(String an_pregnantend) {
        this.an_pregnantend = an_pregnantend;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<BailorBean> getBailor() {
        return bailor;
    }

    public void setBailor(List<BailorBean> bailor) {
        this.bailor = bailor;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<TiaoxiuBean> getTiaoxiu() {
        return tiaoxiu;
    }

    public void setTiaoxiu(List<TiaoxiuBean> tiaoxiu) {
        this.tiaoxiu = tiaoxiu;
    }


    /**
     * Row type for tiaoxiu: four jb_ strings plus a boolean that starts false and is not tied to
     * any of them.
     */
    public static class TiaoxiuBean {

        private String jb_id;
        private String jb_hours;
        private String jb_detail;
        private String jb_number;
        /**
         * The accessors are isSelected() and setSelected(), so under JavaBeans naming the property
         * is selected while the field itself is isSelected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getJb_id() {
            return jb_id;
        }

        public void setJb_id(String jb_id) {
            this.jb_id = jb_id;
        }

        public String getJb_hours() {
            return jb_hours;
        }

        /**
         * The setters and getters for jb_detail and jb_hours are interleaved, but each one reads
         * or writes only its own field.
         */
        public void setJb_detail(String jb_detail) {
            this.jb_detail = jb_detail;
        }

        public String getJb_detail() {
            return jb_detail;
        }

        public void setJb_hours(String jb_hours) {
            this.jb_hours = jb_hours;
        }

        public String getJb_number() {
            return jb_number;
        }

        public void setJb_number(String jb_number) {
            this.jb_number = jb_number;
        }
    }

    /**
     * Entry in the type list; qj_type_enable is a primitive int, so an unset value reads 0, the
     * same as an explicit 0.
     */
    public static class TypeBean {

        private int qj_type_enable;
        private String qj_type;
        private String qj_type_name;
        /**
         * Declared as Object, so it can hold any value; callers must test its runtime type before
         * casting, or a ClassCastException follows.
         */
        private Object qj_flag;
        private String allows;

        public String getAllows() {
            return allows;
        }

        public void setAllows(String allows) {
            this.allows = allows;
        }

        public int getQj_type_enable() {
            return qj_type_enable;
        }

        public void setQj_type_enable(int qj_type_enable) {
            this.qj_type_enable = qj_type_enable;
        }

        public String getQj_type() {
            return qj_type;
        }

        public void setQj_type(String qj_type) {
            this.qj_type = qj_type;
        }

        public String getQj_type_name() {
            return qj_type_name;
        }

        public void setQj_type_name(String qj_type_name) {
            this.qj_type_name = qj_type_name;
        }

        public Object getQj_flag() {
            return qj_flag;
        }

        public void setQj_flag(Object qj_flag) {
            this.qj_flag = qj_flag;
        }
    }

    /**
     * Entry in the bailor list: u_id and u_truename strings, each null until set.
     */
    public static class BailorBean {

        private String u_id;
        private String u_truename;

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }
    }

    /**
     * Same shape as the nested workflow classes in other responses here (fid, fname and a
     * RulelistBeanX list), yet a distinct type, so its instances cannot be passed where another
     * response's NewWorkflowBean is expected.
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
