// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.Legend (not served by a
// registry): the row of colour forms and labels a chart draws above or below its content.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    /**
     * Only two positions exist here, unlike MPAndroidChart's Legend, whose LegendPosition also
     * offers right-of-chart and centred placements among others.
     */
    public enum LegendPosition {
        ABOVE_CHART_LEFT, BELOW_CHART_LEFT
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private float xEntrySpaceDp = 6f;
    private float yEntrySpaceDp = 0f;
    private float formSizeDp = 8f;
    private int textColor = Color.BLACK;
    private float textSizeDp = 10f;
    private boolean enabled = true;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setXEntrySpace(float space) {
        xEntrySpaceDp = space;
    }

    public float getXEntrySpace() {
        return xEntrySpaceDp;
    }

    public void setYEntrySpace(float space) {
        yEntrySpaceDp = space;
    }

    public float getYEntrySpace() {
        return yEntrySpaceDp;
    }

    public void setFormSize(float size) {
        formSizeDp = size;
    }

    public float getFormSize() {
        return formSizeDp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** In dp, kept within 6..24. */
    public void setTextSize(float size) {
        textSizeDp = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return textSizeDp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
