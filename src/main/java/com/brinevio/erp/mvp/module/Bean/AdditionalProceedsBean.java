/*
 * Holds two lists, sk_soe and sk_tos, of read-only name/val string pairs.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class AdditionalProceedsBean {

    private List<SkSoeBean> sk_soe;
    private List<SkTosBean> sk_tos;

    public List<SkSoeBean> getSk_soe() {
        return sk_soe;
    }

    public List<SkTosBean> getSk_tos() {
        return sk_tos;
    }

    /**
     * SkSoeBean and SkTosBean have identical fields but are separate types, so a list of one
     * cannot be assigned to the other's field.
     */
    public static class SkSoeBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class SkTosBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
