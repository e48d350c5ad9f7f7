/*
 * Holds one mutable bean of ZZ form data: the scalar fields u_subord and zz_entrydate, the shared
 * NewWorkflowBean list, and four lists of two-string records (company name and id, and three
 * salary kinds, each with a value and a _dj companion). Getters hand back the stored references
 * unchanged. Lists are never copied, sorted or checked, and all of them start null.
 */
package com.brinevio.erp.mvp.module.extras.person;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class ZZExtrasResponse {

    private String u_subord;
    /**
     * A primitive int, so an entry date that was never set reads as 0 rather than null.
     */
    private int zz_entrydate;
    private List<NewWorkflowBean> new_workflow;
    /**
     * Each ZzCompanyIdBean pairs company_name with company_id as plain strings; duplicates and
     * mismatched pairs are kept as given.
     */
    private List<ZzCompanyIdBean> zz_company_id;
    private List<LevelSalaryBean> level_salary;
    private List<GwjtSalaryBean> gwjt_salary;
    /**
     * The type and field keep the spelling JxSalray while the inner field is zz_jx_salary; any
     * code that matches by name must use these exact spellings.
     */
    private List<JxSalrayBean> jx_salray;

    public int getZz_entrydate() {
        return zz_entrydate;
    }

    public void setZz_entrydate(int zz_entrydate) {
        this.zz_entrydate = zz_entrydate;
    }

    public String getU_subord() {
        return u_subord;
    }

    public void setU_subord(String u_subord) {
        this.u_subord = u_subord;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<ZzCompanyIdBean> getZz_company_id() {
        return zz_company_id;
    }

    public void setZz_company_id(List<ZzCompanyIdBean> zz_company_id) {
        this.zz_company_id = zz_company_id;
    }

    public List<LevelSalaryBean> getLevel_salary() {
        return level_salary;
    }

    public void setLevel_salary(List<LevelSalaryBean> level_salary) {
        this.level_salary = level_salary;
    }

    public List<GwjtSalaryBean> getGwjt_salary() {
        return gwjt_salary;
    }

    public void setGwjt_salary(List<GwjtSalaryBean> gwjt_salary) {
        this.gwjt_salary = gwjt_salary;
    }

    public List<JxSalrayBean> getJx_salray() {
        return jx_salray;
    }

    public void setJx_salray(List<JxSalrayBean> jx_salray) {
        this.jx_salray = jx_salray;
    }

    public static class ZzCompanyIdBean {
        private String company_name;
        private String company_id;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }
    }

    /**
     * Each salary bean pairs a value string with a _dj string. Neither is parsed, so a value like
     * "3000" stays text until a caller converts it.
     */
    public static class LevelSalaryBean {
        private String zz_level_salary;
        private String zz_level_salary_dj;

        public String getZz_level_salary_dj() {
            return zz_level_salary_dj;
        }

        public void setZz_level_salary_dj(String zz_level_salary_dj) {
            this.zz_level_salary_dj = zz_level_salary_dj;
        }

        public String getZz_level_salary() {
            return zz_level_salary;
        }

        public void setZz_level_salary(String zz_level_salary) {
            this.zz_level_salary = zz_level_salary;
        }
    }

    /**
     * Same two-string shape as LevelSalaryBean, with the zz_gwjt prefix in place of
     * zz_level_salary.
     */
    public static class GwjtSalaryBean {
        private String zz_gwjt;
        private String zz_gwjt_dj;

        public String getZz_gwjt_dj() {
            return zz_gwjt_dj;
        }

        public void setZz_gwjt_dj(String zz_gwjt_dj) {
            this.zz_gwjt_dj = zz_gwjt_dj;
        }

        public String getZz_gwjt() {
            return zz_gwjt;
        }

        public void setZz_gwjt(String zz_gwjt) {
            this.zz_gwjt = zz_gwjt;
        }
    }

    /**
     * Same two-string shape again, using zz_jx_salary and zz_jx_salary_dj.
     */
    public static class JxSalrayBean {
        private String zz_jx_salary;
        private String zz_jx_salary_dj;

        public String getZz_jx_salary_dj() {
            return zz_jx_salary_dj;
        }

        public void setZz_jx_salary_dj(String zz_jx_salary_dj) {
            this.zz_jx_salary_dj = zz_jx_salary_dj;
        }

        public String getZz_jx_salary() {
            return zz_jx_salary;
        }

        public void setZz_jx_salary(String zz_jx_salary) {
            this.zz_jx_salary = zz_jx_salary;
        }
    }
}
