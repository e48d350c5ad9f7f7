/*
 * Plain data holder with one private field per goods attribute and a getter and setter for each.
 * It has no logic and no checks, so any value, null included, is accepted. Every attribute is text
 * except id1, a nullable Long, and type, a primitive int.
 */
package com.brinevio.erp.adapter.extras;

/**
 * One goods row being entered on the storage screens. It is kept in the local database by
 * StorageBeanDao (key id1) and sent as a JSON list by RetrofitAdminHelper.putIn, so the field
 * names are also the JSON keys.
 */
public class StorageBean {

    /**
     * The fields are declared in alphabetical order. The database column order is different and is
     * fixed by the ordinals in StorageBeanDao.Properties, not by this order.
     */
    private String car_no;
    private String cargo_no;
    private String ctn;
    private String describe;
    private String high;
    /**
     * Key of the local row, stored in the _id column. It stays null until the bean is inserted,
     * then StorageBeanDao writes the new row id here.
     */
    private Long id1;
    private String image;
    private String length;
    private String material;
    private String model;
    private String name;
    private String number;
    private String packing;
    private String position_id;
    /**
     * Prices, weights and dimensions are kept as text and are neither checked nor parsed here, so
     * code that computes with them must parse them itself.
     */
    private String price;
    private String remark;
    private String scal_weight;
    /**
     * Being primitive, this is never null and defaults to 0, which suits the NOT NULL TYPE column
     * it maps to.
     */
    private int type;
    private String uploading_image;
    private String volume;
    private String wide;

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getCargo_no() {
        return cargo_no;
    }

    public void setCargo_no(String cargo_no) {
        this.cargo_no = cargo_no;
    }

    public String getCtn() {
        return ctn;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * Null means the bean was never inserted and was not read back from the table, since a row
     * read from it always has an _id.
     */
    public Long getId1() {
        return id1;
    }

    /**
     * Called by StorageBeanDao both after an insert and when a row is read back.
     */
    public void setId1(Long id1) {
        this.id1 = id1;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScal_weight() {
        return scal_weight;
    }

    public void setScal_weight(String scal_weight) {
        this.scal_weight = scal_weight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUploading_image() {
        return uploading_image;
    }

    public void setUploading_image(String uploading_image) {
        this.uploading_image = uploading_image;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }
}
