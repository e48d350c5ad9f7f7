/*
 * Holds one response with an int code and a data block made of a startDate-to-endDate range, a
 * single summary record and a list of item records. Summary and items share several field names,
 * such as container_count, container_volume, container_weight, container_amount and
 * container_profit. Nothing here derives the summary from the items or checks that they agree. All
 * figures are Strings, so callers must parse them before any arithmetic; an unset code reads as 0
 * and every unset object, list or String as null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class OuterBean {

    private DataBean data;
    /**
     * There is no msg field here, unlike OffersDetailBean; only the numeric code travels with the
     * data.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * Both ends of the range are text, stored as given; nothing checks their format or that
         * startDate is not after endDate.
         */
        private String startDate;
        private String endDate;
        private SummaryBean summary;
        /**
         * Stored and returned by reference, so changes made through getItems alter this bean. A
         * null list and an empty one are different states, and callers must handle both.
         */
        private List<ItemsBean> items;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public SummaryBean getSummary() {
            return summary;
        }

        public void setSummary(SummaryBean summary) {
            this.summary = summary;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One record per response, with income, expenditure and profit held separately.
         * container_profit is not computed from the other two. A caller wanting income minus
         * expenditure must parse both and subtract: for example, "500" and "320" give 180.
         */
        public static class SummaryBean {

            private String container_count;
            private String container_volume;
            private String container_weight;
            private String container_amount;
            private String container_income;
            private String container_expenditure;
            private String container_profit;

            public String getContainer_count() {
                return container_count;
            }

            public void setContainer_count(String container_count) {
                this.container_count = container_count;
            }

            public String getContainer_volume() {
                return container_volume;
            }

            public void setContainer_volume(String container_volume) {
                this.container_volume = container_volume;
            }

            public String getContainer_weight() {
                return container_weight;
            }

            public void setContainer_weight(String container_weight) {
                this.container_weight = container_weight;
            }

            public String getContainer_amount() {
                return container_amount;
            }

            public void setContainer_amount(String container_amount) {
                this.container_amount = container_amount;
            }

            public String getContainer_income() {
                return container_income;
            }

            public void setContainer_income(String container_income) {
                this.container_income = container_income;
            }

            public String getContainer_expenditure() {
                return container_expenditure;
            }

            public void setContainer_expenditure(String container_expenditure) {
                this.container_expenditure = container_expenditure;
            }

            public String getContainer_profit() {
                return container_profit;
            }

            public void setContainer_profit(String container_profit) {
                this.container_profit = container_profit;
            }
        }

        /**
         * Each entry carries a label plus figures. It has container_num and container_count as
         * separate fields and lacks the summary's income and expenditure.
         */
        public static class ItemsBean {

            private String label;
            private String container_num;
            private String container_weight;
            private String container_volume;
            /**
             * Summing this field over the items needs parsing. For counts "3" and "4",
             * Integer.parseInt on each gives 7, while joining the Strings gives "34". A null or
             * non-numeric entry makes parseInt throw.
             */
            private String container_count;
            private String container_amount;
            private String container_profit;

            /**
             * The accessors are declared in a different order from the fields, but each one still
             * reads and writes only its own field.
             */
            public String getContainer_count() {
                return container_count;
            }

            public void setContainer_count(String container_count) {
                this.container_count = container_count;
            }

            public String getContainer_num() {
                return container_num;
            }

            public void setContainer_num(String container_num) {
                this.container_num = container_num;
            }

            public String getContainer_weight() {
                return container_weight;
            }

            public void setContainer_weight(String container_weight) {
                this.container_weight = container_weight;
            }

            public String getContainer_volume() {
                return container_volume;
            }

            public void setContainer_volume(String container_volume) {
                this.container_volume = container_volume;
            }

            public String getContainer_amount() {
                return container_amount;
            }

            public void setContainer_amount(String container_amount) {
                this.container_amount = container_amount;
            }

            public String getContainer_profit() {
                return container_profit;
            }

            public void setContainer_profit(String container_profit) {
                this.container_profit = container_profit;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
