/*
 * Holds an int type and three Strings as a plain mutable holder with one-field getters and
 * setters. type defaults to 0 when never set, so an unset type reads the same as an explicit 0.
 */
package com.brinevio.erp.mvp.module;

public class JPushData {
    private int type;

    private String applyuid;

    private String op;

    private String op_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApplyuid() {
        return applyuid;
    }

    public void setApplyuid(String applyuid) {
        this.applyuid = applyuid;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getOp_id() {
        return op_id;
    }

    public void setOp_id(String op_id) {
        this.op_id = op_id;
    }
}
