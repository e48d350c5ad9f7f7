/*
 * Holds two independent parts of one reply. alltype is a list of types, each with an id, a name
 * and two int codes. list is one page of bank and customer rows with a hasmore flag. Nothing here
 * links a type to a row. Rows are reached by getList().getData(), and either part is null when its
 * key is missing.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

/**
 * The reply to GET bxskren (ERPAdminService.bxskren) and GET ywskren (ERPAdminService.ywskren),
 * read by Gson: the field names are the JSON keys.
 */
public class BxskrenBean {

    private List<AlltypeBean> alltype;
    private ListBean list;

    public List<AlltypeBean> getAlltype() {
        return alltype;
    }

    public ListBean getList() {
        return list;
    }

    public static class AlltypeBean {

        private String id;
        private String name;
        /**
         * type and ucenter_type are primitive ints, so a missing key reads as 0, not null, and
         * cannot be told apart from a real zero.
         */
        private int type;
        private int ucenter_type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        /**
         * This int and the String ucenterid in the rows have the same types that
         * YWNewPresent.saveYW takes for its ucenter_type and ucenterid parameters.
         */
        public int getUcenter_type() {
            return ucenter_type;
        }
    }

    public static class ListBean {

        private List<DataBean> data;
        /**
         * A primitive boolean, so it is false when absent.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        /**
         * Every row field is a String, ids such as cus_id and ea_qyid included, so they compare as
         * text, not as numbers.
         */
        public static class DataBean {

            private String bank_account;
            private String bank_deposit;
            private String bank_number;
            private String cus_bank;
            private String cus_boss;
            private String cus_full_name;
            private String cus_id;
            private String ea_qyid;
            private String ucenterid;

            public String getBank_account() {
                return bank_account;
            }

            public String getBank_deposit() {
                return bank_deposit;
            }

            public String getBank_number() {
                return bank_number;
            }

            public String getCus_bank() {
                return cus_bank;
            }

            public String getCus_boss() {
                return cus_boss;
            }

            public String getCus_full_name() {
                return cus_full_name;
            }

            public String getCus_id() {
                return cus_id;
            }

            public String getEa_qyid() {
                return ea_qyid;
            }

            public String getUcenterid() {
                return ucenterid;
            }
        }
    }
}
