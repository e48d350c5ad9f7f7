/*
 * Plain holder for one PieChart slice. PieChart treats a negative value as zero when sizing the
 * ring, and it passes color straight to Paint.setColor as a packed ARGB int.
 */
package com.brinevio.erp.widget.chart;

/**
 * One slice of a PieChart: its name, value and colour.
 */
public class PieData {

    private String name;
    private float value;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
