/*
 * Holds one salary detail record in a nested DataBean under a single data field, with plain
 * getters and setters and no other logic. Every value in the record is kept as a String, money
 * amounts and times included. Nothing here parses, checks or totals anything, so a caller doing
 * arithmetic must convert the values first. Something fills the object through the setters or by
 * field name, and readers then pull values out through getData().
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

public class SalaryDetailResponse {

    /**
     * Stays null until setData is called or the field is filled by name, so getData() can return
     * null and readers should check before calling into the record.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through it
     * show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record at once; passing null clears it, and no field of the old record is
     * merged into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an outer SalaryDetailResponse
     * instance; each field is a String and starts out null.
     */
    public static class DataBean {

        /**
         * The field names keep their mixed forms exactly as they stand, such as center_id beside
         * salaryid; any binder that matches input keys to field names would stop filling a field
         * whose name is changed here.
         */
        private String adminmoney;
        private String usertruepic;
        private String salaryid;
        private String center;
        private String center_id;
        private String u_dept;
        private String position;
        private String name;
        private String u_name;
        /**
         * The pay amounts from here down are separate strings, and none is computed from the
         * others; a value like "3500.00" comes back exactly as set, and adding two without parsing
         * joins text, so "3500.00" + "200" gives "3500.00200".
         */
        private String basicsalary;
        private String levelsalary;
        private String allowance;
        private String achievementsalary;
        private String ywpoint;
        private String crmpoint;
        private String achievementpoint;
        private String achievement;
        private String workyearsalary;
        /**
         * basic_total is stored, not derived: nothing in this class adds basicsalary, levelsalary
         * and the rest, so it can disagree with them if the source does.
         */
        private String basic_total;
        private String fullwork;
        private String food;
        private String tel;
        private String traffic;
        private String house;
        private String tcallowance;
        private String otherallowance;
        private String socialsecurity;
        private String publicaccumulation;
        /**
         * Likewise allowance_total and shouldsalary are kept as given, so checking them against
         * their parts needs each string parsed into a number first.
         */
        private String allowance_total;
        private String shouldsalary;
        private String socialdebit;
        private String socialcompany;
        private String socialcompany_id;
        /**
         * The deduction amounts from here to debit_total follow the same rule: text only, with
         * null for any value never set.
         */
        private String publicdebit;
        private String outdebit;
        private String waterele;
        private String fooddebit;
        private String teldebit;
        private String trafficdebit;
        private String housedebit;
        private String gxdebit;
        private String otherdebit;
        /**
         * debit_total is not recomputed when a single deduction setter is called, so setting
         * fooddebit alone leaves debit_total unchanged.
         */
        private String debit_total;
        private String remark;
        /**
         * factsalary is also a stored string; no subtraction of debit_total from shouldsalary
         * happens here.
         */
        private String factsalary;
        /**
         * time is held as text, so any date check has to parse it; comparing two such strings only
         * orders them correctly when both use one fixed, zero-padded format.
         */
        private String time;
        /**
         * isPay is text rather than a boolean, so a test on it must compare strings, and null
         * means it was never set.
         */
        private String isPay;
        private String beizhu;
        private String otherpay;
        private String uid;
        private String u_etime;
        private String u_ptime;
        private String zw_name;

        /**
         * Each getter returns the stored reference directly, and each setter overwrites it without
         * validation, so null, an empty string or non-numeric text all pass through unchanged.
         */
        public String getAdminmoney() {
            return adminmoney;
        }

        public void setAdminmoney(String adminmoney) {
            this.adminmoney = adminmoney;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getSalaryid() {
            return salaryid;
        }

        public void setSalaryid(String salaryid) {
            this.salaryid = salaryid;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public String getCenter_id() {
            return center_id;
        }

        public void setCenter_id(String center_id) {
            this.center_id = center_id;
        }

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        /**
         * A caller parsing this value meets three cases: "3500" parses to 3500.0, an empty string
         * makes Double.parseDouble throw NumberFormatException, and null makes it throw
         * NullPointerException.
         */
        public String getBasicsalary() {
            return basicsalary;
        }

        public void setBasicsalary(String basicsalary) {
            this.basicsalary = basicsalary;
        }

        public String getLevelsalary() {
            return levelsalary;
        }

        public void setLevelsalary(String levelsalary) {
            this.levelsalary = levelsalary;
        }

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        public String getAchievementsalary() {
            return achievementsalary;
        }

        public void setAchievementsalary(String achievementsalary) {
            this.achievementsalary = achievementsalary;
        }

        public String getYwpoint() {
            return ywpoint;
        }

        public void setYwpoint(String ywpoint) {
            this.ywpoint = ywpoint;
        }

        public String getCrmpoint() {
            return crmpoint;
        }

        public void setCrmpoint(String crmpoint) {
            this.crmpoint = crmpoint;
        }

        public String getAchievementpoint() {
            return achievementpoint;
        }

        public void setAchievementpoint(String achievementpoint) {
            this.achievementpoint = achievementpoint;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getWorkyearsalary() {
            return workyearsalary;
        }

        public void setWorkyearsalary(String workyearsalary) {
            this.workyearsalary = workyearsalary;
        }

        public String getBasic_total() {
            return basic_total;
        }

        public void setBasic_total(String basic_total) {
            this.basic_total = basic_total;
        }

        public String getFullwork() {
            return fullwork;
        }

        public void setFullwork(String fullwork) {
            this.fullwork = fullwork;
        }

        public String getFood() {
            return food;
        }

        public void setFood(String food) {
            this.food = food;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTraffic() {
            return traffic;
        }

        public void setTraffic(String traffic) {
            this.traffic = traffic;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getTcallowance() {
            return tcallowance;
        }

        public void setTcallowance(String tcallowance) {
            this.tcallowance = tcallowance;
        }

        public String getOtherallowance() {
            return otherallowance;
        }

        public void setOtherallowance(String otherallowance) {
            this.otherallowance = otherallowance;
        }

        public String getSocialsecurity() {
            return socialsecurity;
        }

        public void setSocialsecurity(String socialsecurity) {
            this.socialsecurity = socialsecurity;
        }

        public String getPublicaccumulation() {
            return publicaccumulation;
        }

        public void setPublicaccumulation(String publicaccumulation) {
            this.publicaccumulation = publicaccumulation;
        }

        public String getAllowance_total() {
            return allowance_total;
        }

        public void setAllowance_total(String allowance_total) {
            this.allowance_total = allowance_total;
        }

        public String getShouldsalary() {
            return shouldsalary;
        }

        public void setShouldsalary(String shouldsalary) {
            this.shouldsalary = shouldsalary;
        }

        public String getSocialdebit() {
            return socialdebit;
        }

        public void setSocialdebit(String socialdebit) {
            this.socialdebit = socialdebit;
        }

        public String getSocialcompany() {
            return socialcompany;
        }

        public void setSocialcompany(String socialcompany) {
            this.socialcompany = socialcompany;
        }

        public String getSocialcompany_id() {
            return socialcompany_id;
        }

        public void setSocialcompany_id(String socialcompany_id) {
            this.socialcompany_id = socialcompany_id;
        }

        public String getPublicdebit() {
            return publicdebit;
        }

        public void setPublicdebit(String publicdebit) {
            this.publicdebit = publicdebit;
        }

        public String getOutdebit() {
            return outdebit;
        }

        public void setOutdebit(String outdebit) {
            this.outdebit = outdebit;
        }

        public String getWaterele() {
            return waterele;
        }

        public void setWaterele(String waterele) {
            this.waterele = waterele;
        }

        public String getFooddebit() {
            return fooddebit;
        }

        public void setFooddebit(String fooddebit) {
            this.fooddebit = fooddebit;
        }

        public String getTeldebit() {
            return teldebit;
        }

        public void setTeldebit(String teldebit) {
            this.teldebit = teldebit;
        }

        public String getTrafficdebit() {
            return trafficdebit;
        }

        public void setTrafficdebit(String trafficdebit) {
            this.trafficdebit = trafficdebit;
        }

        public String getHousedebit() {
            return housedebit;
        }

        public void setHousedebit(String housedebit) {
            this.housedebit = housedebit;
        }

        public String getGxdebit() {
            return gxdebit;
        }

        public void setGxdebit(String gxdebit) {
            this.gxdebit = gxdebit;
        }

        public String getOtherdebit() {
            return otherdebit;
        }

        public void setOtherdebit(String otherdebit) {
            this.otherdebit = otherdebit;
        }

        public String getDebit_total() {
            return debit_total;
        }

        public void setDebit_total(String debit_total) {
            this.debit_total = debit_total;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returned exactly as set, so formatting for display, such as rounding to two decimal
         * places, is left to the caller.
         */
        public String getFactsalary() {
            return factsalary;
        }

        public void setFactsalary(String factsalary) {
            this.factsalary = factsalary;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The getter follows the field name and is called getIsPay, not the isPay form used for
         * boolean properties, because the value is a String.
         */
        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getU_etime() {
            return u_etime;
        }

        public void setU_etime(String u_etime) {
            this.u_etime = u_etime;
        }

        public String getU_ptime() {
            return u_ptime;
        }

        public void setU_ptime(String u_ptime) {
            this.u_ptime = u_ptime;
        }

        public String getZw_name() {
            return zw_name;
        }

        public void setZw_name(String zw_name) {
            this.zw_name = zw_name;
        }
    }
}
