/*
 * Carries nineteen integer counters split by prefix into three groups: seven cus_ fields, six sup_
 * fields and six ser_ fields, each with its own getter and setter. The values are primitives, so
 * an instance that was never filled reports 0 for every counter rather than a missing value. Each
 * setter stores its number on its own, and nothing here ties an _all field to its _ok or _no
 * partners, so code reading these must not assume they add up.
 */
package com.brinevio.erp.mvp.module.other;

public class ClientResponse {

    private int cus_all;
    private int cus_ok;
    private int cus_no;
    private int cus_yx;
    private int cus_gz;
    private int cus_month;
    /**
     * cus_visit is the only counter without a sup_ or ser_ counterpart, so code that walks the
     * three groups in parallel has to handle it separately.
     */
    private int cus_visit;
    private int sup_all;
    private int sup_ok;
    private int sup_no;
    private int sup_yx;
    private int sup_gz;
    private int sup_month;
    /**
     * The ser_ group mirrors the sup_ group field for field (all, ok, no, yx, gz, month), so the
     * two can be read with the same sequence of getters.
     */
    private int ser_all;
    private int ser_ok;
    private int ser_no;
    private int ser_yx;
    private int ser_gz;
    private int ser_month;



    public int getCus_all() {
        return cus_all;
    }

    public void setCus_all(int cus_all) {
        this.cus_all = cus_all;
    }

    public int getCus_ok() {
        return cus_ok;
    }

    public void setCus_ok(int cus_ok) {
        this.cus_ok = cus_ok;
    }

    public int getCus_no() {
        return cus_no;
    }

    public void setCus_no(int cus_no) {
        this.cus_no = cus_no;
    }

    public int getCus_yx() {
        return cus_yx;
    }

    public void setCus_yx(int cus_yx) {
        this.cus_yx = cus_yx;
    }

    public int getCus_gz() {
        return cus_gz;
    }

    public void setCus_gz(int cus_gz) {
        this.cus_gz = cus_gz;
    }

    public int getCus_month() {
        return cus_month;
    }

    public void setCus_month(int cus_month) {
        this.cus_month = cus_month;
    }

    public int getCus_visit() {
        return cus_visit;
    }

    public void setCus_visit(int cus_visit) {
        this.cus_visit = cus_visit;
    }

    public int getSup_all() {
        return sup_all;
    }

    public void setSup_all(int sup_all) {
        this.sup_all = sup_all;
    }

    public int getSup_ok() {
        return sup_ok;
    }

    public void setSup_ok(int sup_ok) {
        this.sup_ok = sup_ok;
    }

    public int getSup_no() {
        return sup_no;
    }

    public void setSup_no(int sup_no) {
        this.sup_no = sup_no;
    }

    public int getSup_yx() {
        return sup_yx;
    }

    public void setSup_yx(int sup_yx) {
        this.sup_yx = sup_yx;
    }

    public int getSup_gz() {
        return sup_gz;
    }

    public void setSup_gz(int sup_gz) {
        this.sup_gz = sup_gz;
    }

    public int getSup_month() {
        return sup_month;
    }

    public void setSup_month(int sup_month) {
        this.sup_month = sup_month;
    }

    public int getSer_all() {
        return ser_all;
    }

    public void setSer_all(int ser_all) {
        this.ser_all = ser_all;
    }

    public int getSer_ok() {
        return ser_ok;
    }

    public void setSer_ok(int ser_ok) {
        this.ser_ok = ser_ok;
    }

    public int getSer_no() {
        return ser_no;
    }

    public void setSer_no(int ser_no) {
        this.ser_no = ser_no;
    }

    public int getSer_yx() {
        return ser_yx;
    }

    public void setSer_yx(int ser_yx) {
        this.ser_yx = ser_yx;
    }

    public int getSer_gz() {
        return ser_gz;
    }

    public void setSer_gz(int ser_gz) {
        this.ser_gz = ser_gz;
    }

    public int getSer_month() {
        return ser_month;
    }

    public void setSer_month(int ser_month) {
        this.ser_month = ser_month;
    }

}
