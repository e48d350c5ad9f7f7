package com.brinevio.erp.mvp.module.activity;

/**
 * The JSON text of a scanned QR code, read with Gson: code tells what was scanned ("zc", "mt")
 * and data.id which record.
 */
public class ScanResponse {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
