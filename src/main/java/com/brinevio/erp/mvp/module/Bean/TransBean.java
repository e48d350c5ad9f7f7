/*
 * Holds fourteen independent String slots, name and name_v1 through name_v13, each with a plain
 * getter and setter and no logic between them. Every slot starts null and keeps whatever was last
 * set; no slot is derived from another.
 */
package com.brinevio.erp.mvp.module.Bean;

public class TransBean {

    private String name;
    private String name_v1;
    private String name_v2;
    private String name_v3;
    private String name_v4;
    private String name_v5;
    private String name_v6;

    /**
     * These setters for v7 to v13 write fields declared further down. Java resolves fields
     * regardless of declaration order, so they behave the same as the v1 to v6 setters.
     */
    public void setName_v7(String name_v7) {
        this.name_v7 = name_v7;
    }

    public void setName_v8(String name_v8) {
        this.name_v8 = name_v8;
    }

    public void setName_v9(String name_v9) {
        this.name_v9 = name_v9;
    }

    public void setName_v10(String name_v10) {
        this.name_v10 = name_v10;
    }

    public void setName_v11(String name_v11) {
        this.name_v11 = name_v11;
    }

    public void setName_v12(String name_v12) {
        this.name_v12 = name_v12;
    }

    public void setName_v13(String name_v13) {
        this.name_v13 = name_v13;
    }

    public String getName_v7() {
        return name_v7;
    }

    public String getName_v8() {
        return name_v8;
    }

    public String getName_v9() {
        return name_v9;
    }

    public String getName_v10() {
        return name_v10;
    }

    public String getName_v11() {
        return name_v11;
    }

    public String getName_v12() {
        return name_v12;
    }

    public String getName_v13() {
        return name_v13;
    }

    /**
     * The v7 to v13 fields sit after their accessors but behave like the earlier ones. Adding a
     * new slot means adding a field, a getter and a setter with the same suffix.
     */
    private String name_v7;
    private String name_v8;
    private String name_v9;
    private String name_v10;
    private String name_v11;
    private String name_v12;
    private String name_v13;

    public void setName(String name) {
        this.name = name;
    }

    public void setName_v1(String name_v1) {
        this.name_v1 = name_v1;
    }

    public void setName_v2(String name_v2) {
        this.name_v2 = name_v2;
    }

    public void setName_v3(String name_v3) {
        this.name_v3 = name_v3;
    }

    public void setName_v4(String name_v4) {
        this.name_v4 = name_v4;
    }

    public void setName_v5(String name_v5) {
        this.name_v5 = name_v5;
    }

    public void setName_v6(String name_v6) {
        this.name_v6 = name_v6;
    }

    public String getName() {
        return name;
    }

    public String getName_v1() {
        return name_v1;
    }

    public String getName_v2() {
        return name_v2;
    }

    public String getName_v3() {
        return name_v3;
    }

    public String getName_v4() {
        return name_v4;
    }

    public String getName_v5() {
        return name_v5;
    }

    public String getName_v6() {
        return name_v6;
    }
}
