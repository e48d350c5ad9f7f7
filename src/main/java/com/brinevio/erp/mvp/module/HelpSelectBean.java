package com.brinevio.erp.mvp.module;

/**
 * A contact picked as a mail recipient. The pick lists are kept as Gson text, so the field names
 * are the stored keys; the send screen reads the fields directly.
 */
public class HelpSelectBean {

    private String cid;
    public String uname;
    public String uemail;
    public boolean isChecked;
    public boolean newOld;

    public void setCid(String cid) {
        this.cid = cid;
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
        isChecked = checked;
    }

    public void setNewOld(boolean newOld) {
        this.newOld = newOld;
    }
}
