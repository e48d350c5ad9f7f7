/*
 * Holds three option lists: gwjt_salary, jx_salray and level_salary. Each entry pairs a value with
 * its _dj counterpart, both Strings. Nothing here ties an entry in one list to the same index in
 * another, so each list is read on its own.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET createapplys/hc (ERPAdminService.hcadditional), read by Gson: the field names
 * are the JSON keys.
 */
public class HcadditionalBean {

    private List<GwjtSalaryBean> gwjt_salary;
    /**
     * The key is spelled jx_salray. The field name must match that spelling exactly, or the list
     * stays null.
     */
    private List<JxSalrayBean> jx_salray;
    private List<LevelSalaryBean> level_salary;

    public List<GwjtSalaryBean> getGwjt_salary() {
        return gwjt_salary;
    }

    public List<JxSalrayBean> getJx_salray() {
        return jx_salray;
    }

    public List<LevelSalaryBean> getLevel_salary() {
        return level_salary;
    }

    public static class GwjtSalaryBean {

        private String zz_gwjt;
        private String zz_gwjt_dj;

        public String getZz_gwjt() {
            return zz_gwjt;
        }

        public String getZz_gwjt_dj() {
            return zz_gwjt_dj;
        }
    }

    public static class JxSalrayBean {

        private String zz_jx_salary;
        private String zz_jx_salary_dj;

        public String getZz_jx_salary() {
            return zz_jx_salary;
        }

        public String getZz_jx_salary_dj() {
            return zz_jx_salary_dj;
        }
    }

    public static class LevelSalaryBean {

        private String zz_level_salary;
        private String zz_level_salary_dj;

        public String getZz_level_salary() {
            return zz_level_salary;
        }

        public String getZz_level_salary_dj() {
            return zz_level_salary_dj;
        }
    }
}
