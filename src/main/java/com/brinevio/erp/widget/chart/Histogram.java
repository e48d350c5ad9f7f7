/*
 * Column chart drawn entirely in onDraw: a centred title, then grid lines with their values from 0
 * to max at every step, then one slot per label or value holding a column, its value above it and
 * its label below. The setters only copy data into the fields and lists, and nothing is redrawn
 * until refresh invalidates the view. textPaint is shared by all text, so onDraw switches its
 * alignment and restores it.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Column chart with a title: one column per label below the axis (e.g. joined / confirmed / left
 * this month), the y axis from 0 to max with a tick every step. Set the labels and the values,
 * then call refresh.
 */
public class Histogram extends View {

    private String title = "";
    private final List<String> tabs = new ArrayList<>();
    /**
     * Values are kept as Number so that both int and double lists fit; a null entry leaves its
     * slot empty.
     */
    private final List<Number> values = new ArrayList<>();
    private int max;
    private int step;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Histogram(Context context) {
        this(context, null);
    }

    public Histogram(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Histogram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.parseColor("#57CAA1"));
        axisPaint.setColor(Color.parseColor("#C6C6C6"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(String title) {
        this.title = title == null ? "" : title;
    }

    public void setTabBelow(List<String> tabs) {
        this.tabs.clear();
        if (tabs != null) {
            this.tabs.addAll(tabs);
        }
    }

    public void setMaxAndDatas(int max, int step, List<? extends Number> datas) {
        this.max = max;
        this.step = step;
        this.values.clear();
        if (datas != null) {
            this.values.addAll(datas);
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (textPaint.getFontSpacing() * 14), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = textPaint.getFontSpacing();
        float pad = line;
        // The title is drawn while the paint is still centre-aligned, before the tick labels
        // switch it.
        canvas.drawText(title, getWidth() / 2f, pad + textPaint.getTextSize(), textPaint);
        float left = pad * 3;
        float right = getWidth() - pad;
        float top = pad + line * 2;
        float bottom = getHeight() - pad - line;
        // A max of 0 or below becomes 1, so there is no division by zero, and a step of 0 or below
        // draws only the 0 and max lines.
        int axisMax = max > 0 ? max : 1;
        int tick = step > 0 ? step : axisMax;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // With max 100 and step 25, lines are drawn at 0, 25, 50, 75 and 100; with step 30 they
        // stop at 90, so the top edge gets no line.
        for (int v = 0; v <= axisMax; v += tick) {
            float y = bottom - (bottom - top) * v / axisMax;
            canvas.drawLine(left, y, right, y, axisPaint);
            canvas.drawText(String.valueOf(v), left - line / 3, y + textPaint.getTextSize() / 3, textPaint);
        }
        // Alignment is restored before the early return, so the next title is centred again.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Slots follow the longer list, so labels without values and values without labels still
        // get a place.
        int n = Math.max(tabs.size(), values.size());
        if (n == 0) {
            return;
        }
        float slot = (right - left) / n;
        for (int i = 0; i < n; i++) {
            float cx = left + slot * i + slot / 2;
            if (i < values.size() && values.get(i) != null) {
                double v = values.get(i).doubleValue();
                // Values above axisMax are capped, so a column never rises above top.
                float y = (float) (bottom - (bottom - top) * Math.min(v, axisMax) / axisMax);
                canvas.drawRect(cx - slot / 4, y, cx + slot / 4, bottom, barPaint);
                canvas.drawText(format(v), cx, y - line / 4, textPaint);
            }
            if (i < tabs.size()) {
                canvas.drawText(tabs.get(i), cx, bottom + line, textPaint);
            }
        }
    }

    private static String format(double v) {
        // Whole numbers print without a fraction: 12.0 gives "12", while 12.5 stays "12.5".
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
