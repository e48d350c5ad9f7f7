/*
 * Mutable holder of nine string fields: name, number, operation, client, outward number, start and
 * arrival times, principal and bnote_id, each with a plain getter and setter.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ProjectBean {

    private String name;
    private String num;
    private String operation;
    private String client;
    private String outwardNum;
    /**
     * startTime and arrivalTime are plain strings, so ordering or comparing them needs parsing
     * with a known format; nothing here validates them.
     */
    private String startTime;
    private String arrivalTime;
    private String principal;
    /**
     * bnote_id keeps snake case while the other fields use camel case; any code that maps fields
     * by name must use each spelling exactly.
     */
    private String bnote_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getOutwardNum() {
        return outwardNum;
    }

    public void setOutwardNum(String outwardNum) {
        this.outwardNum = outwardNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getBnote_id() {
        return bnote_id;
    }

    public void setBnote_id(String bnote_id) {
        this.bnote_id = bnote_id;
    }
}
