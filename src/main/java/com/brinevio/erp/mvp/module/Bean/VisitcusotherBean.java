/*
 * Holds a list under cvisit_category whose items each hold a single val string, read through
 * getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class VisitcusotherBean {

    private List<CvisitCategoryDTO> cvisit_category;

    public List<CvisitCategoryDTO> getCvisit_category() {
        return cvisit_category;
    }

    public static class CvisitCategoryDTO {

        private String val;

        public String getVal() {
            return val;
        }
    }
}
