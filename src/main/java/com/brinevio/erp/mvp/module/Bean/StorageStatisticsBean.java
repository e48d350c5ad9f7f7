/*
 * Carries one statistics reply: a single summary record of four sums, plus a list of labelled
 * items with the same four sums. The summary and the items are separate objects with no link
 * between them in this code, so nothing here checks that the items add up to the summary.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class StorageStatisticsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * SummaryBean and ItemsBean share field names but not a type, so code that handles both
         * needs a separate path for each.
         */
        private SummaryBean summary;
        private List<ItemsBean> items;

        public SummaryBean getSummary() {
            return summary;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            /**
             * label is the only field that tells the items apart; the sums are strings the caller
             * must parse.
             */
            private String label;
            private String total_weight_sum;
            private String total_num_sum;
            private String total_volume_sum;
            private String total_amount_sum;

            public String getLabel() {
                return label;
            }

            public String getTotal_weight_sum() {
                return total_weight_sum;
            }

            public String getTotal_num_sum() {
                return total_num_sum;
            }

            public String getTotal_volume_sum() {
                return total_volume_sum;
            }

            public String getTotal_amount_sum() {
                return total_amount_sum;
            }
        }

        public static class SummaryBean {

            private String total_num_sum;
            private String total_volume_sum;
            private String total_weight_sum;
            private String total_amount_sum;

            public String getTotal_num_sum() {
                return total_num_sum;
            }

            public String getTotal_volume_sum() {
                return total_volume_sum;
            }

            public String getTotal_weight_sum() {
                return total_weight_sum;
            }

            public String getTotal_amount_sum() {
                return total_amount_sum;
            }
        }
    }
}
