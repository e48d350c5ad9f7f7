package com.brinevio.erp.mvp.module;

public class HelpSelectBean {
    public String isChecked;
    public boolean newOld;
    public String uname;
    public String uemail;
    private boolean checked;
    private String cid;

    public void setNewOld(boolean newOld) {
        this.newOld = newOld;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUemail() {
        return uemail;
    }

    public void setUemail(String uemail) {
        this.uemail = uemail;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
