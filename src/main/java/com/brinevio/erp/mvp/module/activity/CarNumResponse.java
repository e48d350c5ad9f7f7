/*
 * Holds one vehicle record as a plain mutable bean: every property is a private String reached
 * through a matching getter and setter pair, so whatever fills the object and whatever reads it
 * share only these fields. No accessor validates, converts or trims its value, and none depends on
 * another, so calls may come in any order and a field left unset reads back as null. Numbers,
 * flags and timestamps all stay text here, and callers parse them.
 */
package com.brinevio.erp.mvp.module.activity;

/**
 * The class has only the implicit no-argument constructor, so an instance starts with every field
 * null and is filled one field at a time through the setters.
 */
public class CarNumResponse {

    /**
     * ***车辆***
     * car_id 车ID
     * car_license 车牌号
     * car_kilo 充值公里数
     * car_used 上次使用日期 时间戳
     * car_enterid 录入者ID
     * car_entername 录入者姓名
     * car_buyingtime 购买日期
     * car_name 车系
     * car_dept 使用部门
     * car_state 车辆状态
     * car_deptid 使用部门ID
     * car_driver 司机
     * car_driverid 司机id
     * car_type 车型
     * car_nature 车辆性质 0公车  1 私车
     * car_remark 备注
     * car_entertime 录入时间 时间戳
     * car_engine 发动机号
     * car_chassis 车架号
     * car_buyingmoney 购买金额
     * car_interval 购买年数
     * car_sinsurancetime 上次年检日期 时间戳
     * car_einsurancetime 下次年检日期 时间戳
     * car_insurancemoney 保险金额
     */

    private String car_id;
    /**
     * Every field, including identifiers, amounts, counts and timestamps, is a String. A caller
     * doing arithmetic or date handling must parse it and deal with null or non-numeric text
     * itself.
     */
    private String car_license;
    private String car_kilo;
    private String car_used;
    private String car_enterid;
    private String car_entername;
    private String car_buyingtime;
    private String car_name;
    private String car_dept;
    private String car_state;
    private String car_buyingmoney;
    /**
     * isuserable is the one field the Javadoc above does not describe. Its accessors follow the
     * same store-and-return pattern as the rest.
     */
    private String isuserable;

    /**
     * The second group of fields repeats the pattern. The declaration order here differs from the
     * getter order further down, and nothing in the class depends on either order.
     */
    private String car_deptid;
    private String car_driver;
    private String car_driverid;
    private String car_type;
    private String car_nature;
    private String car_remark;
    private String car_entertime;
    private String car_engine;
    private String car_chassis;
    private String car_interval;
    private String car_sinsurancetime;
    private String car_einsurancetime;
    private String car_insurancemoney;

    /**
     * Accessor names keep the underscore spelling of each field, for example getCar_id for car_id,
     * so renaming a field means renaming both of its accessors to keep the pair matched.
     */
    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCar_license() {
        return car_license;
    }

    public void setCar_license(String car_license) {
        this.car_license = car_license;
    }

    public String getCar_kilo() {
        return car_kilo;
    }

    public void setCar_kilo(String car_kilo) {
        this.car_kilo = car_kilo;
    }

    public String getCar_used() {
        return car_used;
    }

    public void setCar_used(String car_used) {
        this.car_used = car_used;
    }

    public String getCar_enterid() {
        return car_enterid;
    }

    public void setCar_enterid(String car_enterid) {
        this.car_enterid = car_enterid;
    }

    public String getCar_entername() {
        return car_entername;
    }

    public void setCar_entername(String car_entername) {
        this.car_entername = car_entername;
    }

    public String getCar_buyingtime() {
        return car_buyingtime;
    }

    public void setCar_buyingtime(String car_buyingtime) {
        this.car_buyingtime = car_buyingtime;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_dept() {
        return car_dept;
    }

    public void setCar_dept(String car_dept) {
        this.car_dept = car_dept;
    }

    public String getCar_state() {
        return car_state;
    }

    public void setCar_state(String car_state) {
        this.car_state = car_state;
    }

    public String getCar_buyingmoney() {
        return car_buyingmoney;
    }

    public void setCar_buyingmoney(String car_buyingmoney) {
        this.car_buyingmoney = car_buyingmoney;
    }

    /**
     * getIsuserable has no car_ prefix, unlike the other accessors, because it follows the field
     * name as written.
     */
    public String getIsuserable() {
        return isuserable;
    }

    public void setIsuserable(String isuserable) {
        this.isuserable = isuserable;
    }

    public String getCar_deptid() {
        return car_deptid;
    }

    public void setCar_deptid(String car_deptid) {
        this.car_deptid = car_deptid;
    }

    public String getCar_driver() {
        return car_driver;
    }

    public void setCar_driver(String car_driver) {
        this.car_driver = car_driver;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_remark() {
        return car_remark;
    }

    public void setCar_remark(String car_remark) {
        this.car_remark = car_remark;
    }

    public String getCar_entertime() {
        return car_entertime;
    }

    public void setCar_entertime(String car_entertime) {
        this.car_entertime = car_entertime;
    }

    public String getCar_nature() {
        return car_nature;
    }

    /**
     * car_nature is documented as 0 or 1, but the setter accepts any string, so a value outside
     * that range is stored unchanged.
     */
    public void setCar_nature(String car_nature) {
        this.car_nature = car_nature;
    }

    public String getCar_driverid() {
        return car_driverid;
    }

    public void setCar_driverid(String car_driverid) {
        this.car_driverid = car_driverid;
    }

    public String getCar_engine() {
        return car_engine;
    }

    public void setCar_engine(String car_engine) {
        this.car_engine = car_engine;
    }

    public String getCar_chassis() {
        return car_chassis;
    }

    public void setCar_chassis(String car_chassis) {
        this.car_chassis = car_chassis;
    }

    public String getCar_interval() {
        return car_interval;
    }

    public void setCar_interval(String car_interval) {
        this.car_interval = car_interval;
    }

    /**
     * The two inspection timestamps are independent fields, and nothing checks that
     * car_einsurancetime falls after car_sinsurancetime.
     */
    public String getCar_sinsurancetime() {
        return car_sinsurancetime;
    }

    public void setCar_sinsurancetime(String car_sinsurancetime) {
        this.car_sinsurancetime = car_sinsurancetime;
    }

    public String getCar_einsurancetime() {
        return car_einsurancetime;
    }

    public void setCar_einsurancetime(String car_einsurancetime) {
        this.car_einsurancetime = car_einsurancetime;
    }

    public String getCar_insurancemoney() {
        return car_insurancemoney;
    }

    /**
     * Like every setter here, this one overwrites the previous value, including with null.
     */
    public void setCar_insurancemoney(String car_insurancemoney) {
        this.car_insurancemoney = car_insurancemoney;
    }
}
