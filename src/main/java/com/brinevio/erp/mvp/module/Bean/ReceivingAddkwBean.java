/*
 * Mutable holder for pieces, name and position_id strings, each set by the caller; pieces is text,
 * so a count must be parsed and may be empty or null.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ReceivingAddkwBean {

    private String pieces;
    private String name;
    private String position_id;

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }
}
