/*
 * Holds one response record with an int code, the Strings u_id and u_integral, and two int
 * counters, and only stores and returns them. Unset ints read as 0, so a zero count looks the same
 * as a missing one.
 */
package com.brinevio.erp.mvp.module;

public class OneselfBean {

    private int code;
    private String u_id;
    /**
     * u_integral is a String, so numeric use needs parsing by the caller.
     */
    private String u_integral;
    private int undoto_count;
    private int taskinfo_count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_integral() {
        return u_integral;
    }

    public void setU_integral(String u_integral) {
        this.u_integral = u_integral;
    }

    public int getUndoto_count() {
        return undoto_count;
    }

    public void setUndoto_count(int undoto_count) {
        this.undoto_count = undoto_count;
    }

    public int getTaskinfo_count() {
        return taskinfo_count;
    }

    public void setTaskinfo_count(int taskinfo_count) {
        this.taskinfo_count = taskinfo_count;
    }
}
