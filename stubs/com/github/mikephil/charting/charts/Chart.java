// Stand-in for MPAndroidChart 2.x's chart base com.github.mikephil.charting.charts.Chart (not served by
// a registry): a View holding the data, the description, the legend, the selected entry and the
// animation phase; subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class Chart<T> extends View {
    protected T mData;
    protected final Legend legend = new Legend();
    protected MarkerView markerView;
    protected Highlight highlight;
    protected boolean touchEnabled = true;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    private String description = "Description";
    private String noDataText = "No chart data available.";
    private String noDataTextDescription;
    protected final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        descPaint.setTextAlign(Paint.Align.RIGHT);
        descPaint.setTextSize(dp(9f));
        descPaint.setColor(Color.BLACK);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextSize(dp(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /** In dp, kept within 6..16. */
    public void setDescriptionTextSize(float size) {
        descPaint.setTextSize(dp(Math.max(6f, Math.min(16f, size))));
    }

    public void setDescriptionColor(int color) {
        descPaint.setColor(color);
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Draws the data in from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        animate(durationMillis, true, false);
    }

    /** Grows the data in both directions over the given milliseconds. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // One animator runs both phases for the longer of the two durations; the library animates
        // X and Y separately, each over its own duration.
        animate(Math.max(durationMillisX, durationMillisY), true, true);
    }

    private void animate(int durationMillis, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) {
                    phaseX = phase;
                }
                if (y) {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        if (x) {
            phaseX = 0f;
        }
        if (y) {
            phaseY = 0f;
        }
        animator.start();
    }

    /** Wrapped or unbounded, a chart takes 250dp of height (and the width it is offered, or 250dp). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The library's fallback size is 50dp, so a wrapped chart measures larger in this stub
        // than with the library.
        int size = (int) dp(250f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    protected abstract boolean hasData();

    /** Draws the data into the given content area. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** The colours and labels the legend shows. */
    protected abstract void legendEntries(List<Integer> colors, List<String> labels);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = getHeight() / 2f;
            canvas.drawText(noDataText, getWidth() / 2f, y, textPaint);
            if (noDataTextDescription != null && !noDataTextDescription.isEmpty()) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f, y + textPaint.getTextSize() * 1.5f, textPaint);
            }
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(5), getPaddingTop() + dp(5),
                getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5));
        if (legend.isEnabled()) {
            float legendHeight = drawLegend(canvas, content);
            // Every position other than ABOVE_CHART_LEFT is drawn below the data, starting from
            // the left. The library also places the legend to the right or left of the chart, or
            // in a pie chart's centre, and honours right and centre alignment.
            if (legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT) {
                content.top += legendHeight;
            } else {
                content.bottom -= legendHeight;
            }
        }
        drawData(canvas, content);
        if (description != null && !description.isEmpty()) {
            canvas.drawText(description, content.right, content.bottom - dp(2), descPaint);
        }
    }

    /** Draws the legend row(s) at the top or bottom of the area and answers the height it took. */
    private float drawLegend(Canvas canvas, RectF area) {
        List<Integer> colors = new java.util.ArrayList<>();
        List<String> labels = new java.util.ArrayList<>();
        legendEntries(colors, labels);
        if (labels.isEmpty()) {
            return 0f;
        }
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(dp(legend.getTextSize()));
        labelPaint.setColor(legend.getTextColor());
        float form = dp(legend.getFormSize());
        float lineHeight = Math.max(form, labelPaint.getTextSize()) + dp(legend.getYEntrySpace()) + dp(2);
        float xSpace = dp(legend.getXEntrySpace());
        // lay the entries out in rows first, to know the height
        float x = area.left;
        int rows = 1;
        for (String label : labels) {
            float w = form + dp(3) + labelPaint.measureText(label == null ? "" : label);
            if (x + w > area.right && x > area.left) {
                rows++;
                x = area.left;
            }
            x += w + xSpace;
        }
        float height = rows * lineHeight;
        float top = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT ? area.top : area.bottom - height;
        x = area.left;
        float rowTop = top;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            float w = form + dp(3) + labelPaint.measureText(label);
            if (x + w > area.right && x > area.left) {
                rowTop += lineHeight;
                x = area.left;
            }
            float centreY = rowTop + lineHeight / 2f;
            formPaint.setColor(colors.get(i));
            switch (legend.getForm()) {
                case CIRCLE:
                    formPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + form / 2f, centreY, form / 2f, formPaint);
                    break;
                case LINE:
                    formPaint.setStrokeWidth(dp(2));
                    canvas.drawLine(x, centreY, x + form, centreY, formPaint);
                    break;
                default:
                    formPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centreY - form / 2f, x + form, centreY + form / 2f, formPaint);
                    break;
            }
            canvas.drawText(label, x + form + dp(3), centreY - (labelPaint.descent() + labelPaint.ascent()) / 2f, labelPaint);
            x += w + xSpace;
        }
        return height + dp(4);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
