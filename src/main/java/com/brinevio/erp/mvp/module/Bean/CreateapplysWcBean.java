package com.brinevio.erp.mvp.module.Bean;

public class CreateapplysWcBean {
    private String new_workflow;

    public String getNew_workflow() {
        return new_workflow;
    }

    public static class NewWorkflowBean {
        private String fname;
        private String fid;
        private String rulelist;

        public String getFname() {
            return fname;
        }

        public String getFid() {
            return fid;
        }

        public String getRulelist() {
            return rulelist;
        }

        public static class RulelistBeanX {
            private String truename;

            public String getTruename() {
                return truename;
            }
        }
    }
}
