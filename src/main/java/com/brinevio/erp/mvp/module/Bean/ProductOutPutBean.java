/*
 * Carries one product line of number, image, name, volume, weight and money as strings, with a
 * setter for each, so calling code fills it field by field instead of reading it from a wrapped
 * response.
 */
package com.brinevio.erp.mvp.module.Bean;

public class ProductOutPutBean {

    /**
     * num and the measures stay text; totals built from several instances need each value parsed
     * first.
     */
    private String num;
    private String image;
    private String name;
    private String volume;
    private String weight;
    private String money;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
