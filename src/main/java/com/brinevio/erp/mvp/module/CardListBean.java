package com.brinevio.erp.mvp.module;

public class CardListBean {

    private String pic;
    private String name;
    private String e_name;
    private String position;
    private String e_position;
    private String corporate_name;
    private String corporate_e_name;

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
}
