/*
 * Holds one card's fields as fifteen private strings. Name, position, company name and address
 * each come with an e_ variant, and the rest are contact fields and an id. Only getters exist, so
 * the values come in by reflection.
 */
package com.brinevio.erp.mvp.module;

public class CardListBean {

    /**
     * pic is a single string, not a list, so one card holds at most one picture value.
     */
    private String pic;
    private String name;
    private String e_name;
    private String position;
    private String e_position;
    private String corporate_name;
    private String corporate_e_name;
    /**
     * id is text, so compare it with equals.
     */
    private String id;
    private String tel;
    private String mob;
    private String e_mail;
    private String address;
    private String e_address;
    private String qq;
    private String wechat;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getE_name() {
        return e_name;
    }

    public String getPosition() {
        return position;
    }

    public String getE_position() {
        return e_position;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public String getCorporate_e_name() {
        return corporate_e_name;
    }

    public String getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public String getMob() {
        return mob;
    }

    public String getE_mail() {
        return e_mail;
    }

    public String getAddress() {
        return address;
    }

    public String getE_address() {
        return e_address;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }
}
