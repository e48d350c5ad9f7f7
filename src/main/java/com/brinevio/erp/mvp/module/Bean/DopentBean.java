/*
 * Mutable record of six strings: product_id, number, barcode and the customer, supplier and
 * inventor ids. The setters do no checks, so null or non-numeric values pass straight through.
 */
package com.brinevio.erp.mvp.module.Bean;

public class DopentBean {

    private String product_id;
    private String number;
    private String barcode;
    private String customer_id;
    private String supplier_id;
    private String inventor_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * number is text, so any numeric use must parse it and handle a failed parse.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getInventor_id() {
        return inventor_id;
    }

    public void setInventor_id(String inventor_id) {
        this.inventor_id = inventor_id;
    }
}
