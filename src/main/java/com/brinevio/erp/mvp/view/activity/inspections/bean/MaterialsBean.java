/*
 * Holds one material entry as plain strings: a name, five status values and a picture reference,
 * each read and written through its own getter and setter with no checks or conversion.
 */
package com.brinevio.erp.mvp.view.activity.inspections.bean;

public class MaterialsBean {
    /**
     * name : 扁铝线
     * iskc : √
     * issc : √
     * isgl : √
     * isrk : √
     * ispf : √
     */

    private String name;
    /**
     * The sample above gives each status as a check-mark string, so these are text and not
     * booleans; comparisons must use equals.
     */
    private String iskc;
    private String issc;
    private String isgl;
    private String isrk;
    private String ispf;
    /**
     * pic is not in the sample above, so it stays null unless its setter is called.
     */
    private String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIskc() {
        return iskc;
    }

    public void setIskc(String iskc) {
        this.iskc = iskc;
    }

    public String getIssc() {
        return issc;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }

    public String getIsgl() {
        return isgl;
    }

    public void setIsgl(String isgl) {
        this.isgl = isgl;
    }

    public String getIsrk() {
        return isrk;
    }

    public void setIsrk(String isrk) {
        this.isrk = isrk;
    }

    public String getIspf() {
        return ispf;
    }

    public void setIspf(String ispf) {
        this.ispf = ispf;
    }
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
