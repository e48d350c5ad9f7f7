/*
 * Draws a ring chart and legend from a copied list of slices, set by setPieData, which calls
 * invalidate. onDraw first sums the values, counting negatives as zero. A zero total gives the
 * placeholder text. Otherwise it draws a stroked ring in the left part and one legend row per
 * slice to its right. The ring and the percentages use the clamped values, but the legend prints
 * each raw value.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of a few slices, with a legend on the right: colour, name, value and share of the
 * total ("成交客户 12 (40%)"). With no data or a zero total it shows "暂无数据".
 */
public class PieChart extends View {

    private final List<PieData> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("#.##");

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(sp(12));
    }

    public void setPieData(List<PieData> pieData) {
        data.clear();
        if (pieData != null) {
            data.addAll(pieData);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height defaults to 160dp unless the parent's spec is exact or smaller.
        setMeasuredDimension(width, resolveSize((int) dp(160), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieData d : data) {
            total += Math.max(d.getValue(), 0);
        }
        if (total <= 0) {
            // The placeholder is centred, then the alignment goes back to LEFT, which the legend
            // rows depend on.
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float pad = dp(12);
        // The ring may use at most the left half of the width, leaving room for the legend.
        float diameter = Math.min(getHeight() - 2 * pad, getWidth() / 2f - 2 * pad);
        // The ring thickness is a quarter of the diameter. The stroke is centred on the oval's
        // edge, so the oval is inset by half the stroke. For example, a diameter of 120 gives a
        // 30px stroke and an inset of 15, and the outer edge stays within the 120 square.
        float ring = diameter / 4;
        oval.set(pad + ring / 2, (getHeight() - diameter) / 2 + ring / 2,
                pad + diameter - ring / 2, (getHeight() + diameter) / 2 - ring / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        // The first slice starts at 12 o'clock, and slices follow clockwise in list order.
        float start = -90;
        for (PieData d : data) {
            // For example, values 12 and 18 give a total of 30 and sweeps of 144 and 216 degrees.
            float sweep = Math.max(d.getValue(), 0) / total * 360f;
            paint.setColor(d.getColor());
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }

        paint.setStyle(Paint.Style.FILL);
        float x = pad * 2 + diameter;
        float line = textPaint.getFontSpacing() * 1.4f;
        // Centres the block of rows vertically: with three rows, the first baseline is one row
        // spacing above the middle.
        float y = getHeight() / 2f - line * (data.size() - 1) / 2f;
        for (PieData d : data) {
            paint.setColor(d.getColor());
            // The dot is raised by a third of the text size so it lines up with the middle of the
            // text.
            canvas.drawCircle(x + dp(5), y - textPaint.getTextSize() / 3, dp(5), paint);
            // Each share is rounded on its own, so the shares need not sum to 100; three equal
            // slices each show 33%.
            int percent = Math.round(Math.max(d.getValue(), 0) / total * 100);
            String label = (d.getName() == null ? "" : d.getName()) + " " + valueFormat.format(d.getValue()) + " (" + percent + "%)";
            canvas.drawText(label, x + dp(14), y, textPaint);
            y += line;
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
