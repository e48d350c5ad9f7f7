/*
 * Models a reply with checkperson groups and workflow choices. Unlike most of these replies, it
 * uses the shared Serializable NewWorkflowBean from the extras package, so its workflow list can
 * be put into a Bundle as it is. Each checkperson entry holds three groups that have the same
 * shape but separate classes.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

/**
 * The reply to GET createapplys/if (ERPAdminService.extrasIf), read by Gson: the field names are
 * the JSON keys.
 */
public class IFExtrasResponse {

    /**
     * Each element holds one dsh, personnel and zlh group, and any group is null when its key is
     * missing.
     */
    private List<CheckpersonBean> checkperson;
    private List<NewWorkflowBean> new_workflow;

    public List<CheckpersonBean> getCheckperson() {
        return checkperson;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public static class CheckpersonBean {

        private DshBean dsh;
        private PersonnelBean personnel;
        private ZlhBean zlh;

        public DshBean getDsh() {
            return dsh;
        }

        public PersonnelBean getPersonnel() {
            return personnel;
        }

        public ZlhBean getZlh() {
            return zlh;
        }

        /**
         * Nothing links name and uid except their position in the lists, so pairing them is done
         * by index and relies on both lists having the same length: name at index 1 goes with uid
         * at index 1.
         */
        public static class DshBean {

            private List<String> name;
            private List<String> uid;

            public List<String> getName() {
                return name;
            }

            public List<String> getUid() {
                return uid;
            }
        }

        public static class PersonnelBean {

            private List<String> name;
            private List<String> uid;

            public List<String> getName() {
                return name;
            }

            public List<String> getUid() {
                return uid;
            }
        }

        public static class ZlhBean {

            private List<String> name;
            private List<String> uid;

            public List<String> getName() {
                return name;
            }

            public List<String> getUid() {
                return uid;
            }
        }
    }
}
