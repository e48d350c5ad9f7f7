/*
 * Holds one flat record of fourteen String fields, each with a getter and a setter, and no nested
 * types, lists, code or msg. Every value, including the rental and balance fields, is kept as
 * text. A caller that adds or compares amounts must parse them first and decide how to treat null
 * or malformed input.
 */
package com.brinevio.erp.mvp.module;

public class YWrestsBean {

    private String id;
    private String ucenterid;
    /**
     * curr and currname are separate fields; setting one never updates the other.
     */
    private String curr;
    /**
     * Four rental and balance pairs, for import, export, freight and agency, follow the same
     * pattern. Nothing here relates a balance to its rental, so a record with rental "100" and
     * balance "250" is stored exactly as given.
     */
    private String importrental;
    private String importbalance;
    private String exportrental;
    private String exportbalance;
    private String freightrental;
    private String freightbalance;
    private String agencyrental;
    private String agencybalance;
    private String name;
    /**
     * tid and id are independent Strings, and no link between them is enforced.
     */
    private String tid;
    private String currname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUcenterid() {
        return ucenterid;
    }

    public void setUcenterid(String ucenterid) {
        this.ucenterid = ucenterid;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public String getImportrental() {
        return importrental;
    }

    public void setImportrental(String importrental) {
        this.importrental = importrental;
    }

    public String getImportbalance() {
        return importbalance;
    }

    public void setImportbalance(String importbalance) {
        this.importbalance = importbalance;
    }

    public String getExportrental() {
        return exportrental;
    }

    public void setExportrental(String exportrental) {
        this.exportrental = exportrental;
    }

    public String getExportbalance() {
        return exportbalance;
    }

    public void setExportbalance(String exportbalance) {
        this.exportbalance = exportbalance;
    }

    public String getFreightrental() {
        return freightrental;
    }

    public void setFreightrental(String freightrental) {
        this.freightrental = freightrental;
    }

    public String getFreightbalance() {
        return freightbalance;
    }

    public void setFreightbalance(String freightbalance) {
        this.freightbalance = freightbalance;
    }

    public String getAgencyrental() {
        return agencyrental;
    }

    public void setAgencyrental(String agencyrental) {
        this.agencyrental = agencyrental;
    }

    public String getAgencybalance() {
        return agencybalance;
    }

    public void setAgencybalance(String agencybalance) {
        this.agencybalance = agencybalance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCurrname() {
        return currname;
    }

    public void setCurrname(String currname) {
        this.currname = currname;
    }
}
