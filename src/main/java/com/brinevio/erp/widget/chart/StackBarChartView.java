/*
 * The setters only store labels, the date, the series and the axis top; nothing redraws until
 * refreshChart calls invalidate. onDraw writes the date, draws horizontal grid lines with numbers,
 * and then builds each column from the series in list order, stacking positive entries upward. The
 * top of the axis is the caller's max, not a value worked out from the data. Every stack is
 * clipped to that max.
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
 * Stacked column chart with a date heading: one column per label below the axis, each column
 * built from the series in the order given (series i's value for column j is datas.get(i).get(j)),
 * the y axis from 0 to max. Set labels, date and data, then call refreshChart.
 */
public class StackBarChartView extends View {

    /**
     * Series i uses COLORS[i % 6], so a seventh series repeats the first colour.
     */
    private static final int[] COLORS = {Color.parseColor("#57CAA1"), Color.parseColor("#FBC700"),
            Color.parseColor("#FF6600"), Color.parseColor("#3F8CFF"), Color.parseColor("#EE1169"),
            Color.parseColor("#808080")};

    private String date = "";
    private final List<String> tabs = new ArrayList<>();
    private final List<List<Double>> series = new ArrayList<>();
    /**
     * The y-axis top. A value of 0 or less is drawn as if it were 1.
     */
    private int max;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StackBarChartView(Context context) {
        this(context, null);
    }

    public StackBarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(Color.parseColor("#C6C6C6"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDate(String date) {
        this.date = date == null ? "" : date;
    }

    public void setTabBelow(List<String> tabs) {
        this.tabs.clear();
        if (tabs != null) {
            this.tabs.addAll(tabs);
        }
    }

    /**
     * Only the outer list is copied. The inner lists are the caller's own objects, so changes to
     * them appear on the next draw.
     */
    public void setDatas(List<List<Double>> datas, int max) {
        this.series.clear();
        if (datas != null) {
            this.series.addAll(datas);
        }
        this.max = max;
    }

    public void refreshChart() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to fourteen text lines unless the parent's spec is exact or smaller.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (textPaint.getFontSpacing() * 14), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = textPaint.getFontSpacing();
        float pad = line;
        canvas.drawText(date, getWidth() / 2f, pad + textPaint.getTextSize(), textPaint);
        float left = pad * 3;
        float right = getWidth() - pad;
        float top = pad + line * 2;
        float bottom = getHeight() - pad - line;
        int axisMax = max > 0 ? max : 1;
        // Aims for about five steps. For example, max 23 gives a tick of 5, so lines at 0 to 20
        // are drawn and none at 25. In that case the top line sits below the plot top. Max 3 gives
        // a tick of 1.
        int tick = Math.max(1, (int) Math.ceil(axisMax / 5.0));
        // Axis numbers are right-aligned to end just left of the axis; the alignment is reset to
        // CENTER for the column texts.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int v = 0; v <= axisMax; v += tick) {
            float y = bottom - (bottom - top) * v / axisMax;
            canvas.drawLine(left, y, right, y, axisPaint);
            canvas.drawText(String.valueOf(v), left - line / 3, y + textPaint.getTextSize() / 3, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The column count is the larger of the label count and the longest series; columns past
        // the labels get no label.
        int columns = tabs.size();
        for (List<Double> s : series) {
            if (s != null) {
                columns = Math.max(columns, s.size());
            }
        }
        if (columns == 0) {
            return;
        }
        float slot = (right - left) / columns;
        for (int j = 0; j < columns; j++) {
            float cx = left + slot * j + slot / 2;
            double stacked = 0;
            for (int i = 0; i < series.size(); i++) {
                List<Double> s = series.get(i);
                // A null, missing, zero or negative entry draws nothing and adds nothing to the
                // stack.
                if (s == null || j >= s.size() || s.get(j) == null || s.get(j) <= 0) {
                    continue;
                }
                // Clamping to axisMax cuts an overflowing stack at the top. With max 10 and
                // entries 6 and 7, the second segment spans 6 to 10.
                float yTop = (float) (bottom - (bottom - top) * Math.min(stacked + s.get(j), axisMax) / axisMax);
                float yBottom = (float) (bottom - (bottom - top) * Math.min(stacked, axisMax) / axisMax);
                barPaint.setColor(COLORS[i % COLORS.length]);
                // Each bar is half the slot wide and centred in it.
                canvas.drawRect(cx - slot / 4, yTop, cx + slot / 4, yBottom, barPaint);
                stacked += s.get(j);
            }
            if (stacked > 0) {
                float y = (float) (bottom - (bottom - top) * Math.min(stacked, axisMax) / axisMax);
                // Whole totals drop the ".0", so 12.0 prints "12" but 12.5 prints "12.5". The text
                // sits just above the clamped stack top.
                String total = stacked == Math.rint(stacked) ? String.valueOf((long) stacked) : String.valueOf(stacked);
                canvas.drawText(total, cx, y - line / 4, textPaint);
            }
            if (j < tabs.size()) {
                canvas.drawText(tabs.get(j), cx, bottom + line, textPaint);
            }
        }
    }
}
