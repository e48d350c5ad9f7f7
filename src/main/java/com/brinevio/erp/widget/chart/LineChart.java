/*
 * Draws the whole chart again on each onDraw from two lists that setDatas fills. setDatas copies
 * the caller's labels and values and calls invalidate. onDraw writes the title, draws both axes,
 * and then pairs labels and values by index. Each pair becomes a dot, a value text, a label under
 * the axis and one point of a single polyline, scaled against the largest value.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart with a title: one point per label (e.g. new customers per month), each value
 * written above its point. The y axis runs from 0 to the largest value.
 */
public class LineChart extends View {

    private String title = "";
    private final List<String> labels = new ArrayList<>();
    private final List<Double> values = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Writes at most two decimals and drops trailing zeros, so 12.50 becomes "12.5" and 3.0
     * becomes "3".
     */
    private final DecimalFormat format = new DecimalFormat("#.##");

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#57CAA1"));
        linePaint.setStrokeWidth(dp(2));
        linePaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.parseColor("#C6C6C6"));
        axisPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(dp(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The elements are copied into the view's own lists, so later changes to the caller's lists
     * are not seen until setDatas is called again.
     */
    public void setDatas(String title, List<String> labels, List<Double> data) {
        this.title = title == null ? "" : title;
        this.labels.clear();
        this.values.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        if (data != null) {
            this.values.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers. Height defaults to 220dp unless the parent's spec
        // is exact or caps it lower.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(220), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = dp(16);
        // The title gets one and a half text lines, and the plot top sits one more line below
        // that.
        float titleHeight = textPaint.getFontSpacing() * 1.5f;
        canvas.drawText(title, getWidth() / 2f, pad + textPaint.getTextSize(), textPaint);
        float left = pad * 2;
        float right = getWidth() - pad;
        float top = pad + titleHeight + textPaint.getFontSpacing();
        float bottom = getHeight() - pad - textPaint.getFontSpacing();
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawLine(left, top, left, bottom, axisPaint);
        // If the lists differ in length, the extra entries of the longer one are ignored.
        int n = Math.min(labels.size(), values.size());
        if (n == 0) {
            return;
        }
        // max starts at 0, so null and negative values never raise it. When every value is 0 or
        // less, max becomes 1 so the division below stays finite, and the points lie on the bottom
        // axis.
        double max = 0;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, values.get(i) == null ? 0 : values.get(i));
        }
        if (max <= 0) {
            max = 1;
        }
        // Example at density 1 with a 400px width: pad is 16, left 32, right 384. With five
        // points, step = (384 - 32 - 16) / 4 = 84, so x runs from 40 to 376, half a pad inside
        // each end. A single point is centred instead.
        float step = n == 1 ? 0 : (right - left - pad) / (n - 1);
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            double v = values.get(i) == null ? 0 : values.get(i);
            float x = n == 1 ? (left + right) / 2 : left + pad / 2 + step * i;
            // A value equal to max lands on top and half of max lands halfway. Because v is
            // divided by max, a negative value falls below the bottom axis.
            float y = (float) (bottom - (bottom - top) * v / max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dots use textPaint, so they take the text colour, not the line colour.
            canvas.drawCircle(x, y, dp(3), textPaint);
            canvas.drawText(format.format(v), x, y - dp(6), textPaint);
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x, bottom + textPaint.getFontSpacing(), textPaint);
        }
        // The path is drawn last, so the line lies over the dots and texts.
        canvas.drawPath(path, linePaint);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
