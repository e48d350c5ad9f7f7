package com.brinevio.erp.mvp.module.maoyi;

/**
 * The reply to GET erptrade/export_contract_product_statistic/{id}
 * (ERPAdminService.export_contract_product_statistic_id), read by Gson: the field names are the
 * JSON keys.
 */
public class ExportContractProductStatisticBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sum_price;
        private String sum_quantity;
        private String sum_volume;
        private String sum_weight;

        public String getSum_price() {
            return sum_price;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public String getSum_volume() {
            return sum_volume;
        }

        public String getSum_weight() {
            return sum_weight;
        }
    }
}
