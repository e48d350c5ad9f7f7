/*
 * Holds one flat record of five Strings prefixed sgdetail_, with plain getters and setters. Count
 * and price are text, so a total such as count times price must be computed by the caller after
 * parsing. For "3" and "2.5", Double.parseDouble gives 7.5, while null or non-numeric text makes
 * it throw.
 */
package com.brinevio.erp.mvp.module.Bean;

public class SGBean {

    private String sgdetail_name;
    private String sgdetail_guige;
    private String sgdetail_count;
    private String sgdetail_useplace;
    private String sgdetail_price;

    public String getSgdetail_name() {
        return sgdetail_name;
    }

    public void setSgdetail_name(String sgdetail_name) {
        this.sgdetail_name = sgdetail_name;
    }

    public String getSgdetail_guige() {
        return sgdetail_guige;
    }

    public void setSgdetail_guige(String sgdetail_guige) {
        this.sgdetail_guige = sgdetail_guige;
    }

    public String getSgdetail_count() {
        return sgdetail_count;
    }

    public void setSgdetail_count(String sgdetail_count) {
        this.sgdetail_count = sgdetail_count;
    }

    public String getSgdetail_useplace() {
        return sgdetail_useplace;
    }

    public void setSgdetail_useplace(String sgdetail_useplace) {
        this.sgdetail_useplace = sgdetail_useplace;
    }

    public String getSgdetail_price() {
        return sgdetail_price;
    }

    public void setSgdetail_price(String sgdetail_price) {
        this.sgdetail_price = sgdetail_price;
    }
}
