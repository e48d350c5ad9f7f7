// Stand-in for XCL-Charts' value axis part (not served by a registry): the value range, the step between
// ticks, the baseline bars grow from, and how tick labels look.
package org.xclcharts.renderer.axis;

import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.common.IFormatterTextCallBack;

public class DataAxis {
    private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double axisMax = 100d;
    private double axisMin;
    private double axisSteps = 10d;
    private boolean axisStdEnabled;
    private double axisStd;
    private IFormatterTextCallBack labelFormatter;

    public DataAxis() {
        tickLabelPaint.setColor(Color.BLACK);
        tickLabelPaint.setTextSize(18f);
        tickLabelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setAxisMax(double max) {
        axisMax = max;
    }

    public double getAxisMax() {
        return axisMax;
    }

    public void setAxisMin(double min) {
        axisMin = min;
    }

    public double getAxisMin() {
        return axisMin;
    }

    /** The value step between two ticks. */
    public void setAxisSteps(double steps) {
        axisSteps = steps;
    }

    public double getAxisSteps() {
        return axisSteps;
    }

    public void enabledAxisStd() {
        axisStdEnabled = true;
    }

    public void setAxisStd(float std) {
        axisStd = std;
    }

    /** The value bars grow from: the standard value when enabled, else the axis minimum. */
    public double getBaseline() {
        return axisStdEnabled ? axisStd : axisMin;
    }

    public void setLabelFormatter(IFormatterTextCallBack formatter) {
        labelFormatter = formatter;
    }

    public String formatLabel(double value) {
        String text = Double.toString(value);
        return labelFormatter != null ? labelFormatter.textFormatter(text) : text;
    }

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }
}
