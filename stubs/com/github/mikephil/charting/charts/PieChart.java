// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.PieChart (not served by a
// registry): draws the slices of its PieData from the rotation angle, each value (or its percentage)
// written on its slice, with an optional hole, translucent ring and centre text; a drag turns the pie
// when rotation is enabled and a tap moves the tapped slice out by the selection shift.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.#");
    private float lastCentreX;
    private float lastCentreY;
    private float lastRadius;
    private float touchStartAngle;
    private float touchDownX;
    private float touchDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        // The remainder keeps the sign, so a negative angle stays negative here, unlike
        // MPAndroidChart, which brings the rotation angle into 0..360.
        rotationAngle = angle % 360f;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    @Override
    protected boolean hasData() {
        return mData != null && mData.getDataSet() != null && !mData.getDataSet().getEntries().isEmpty();
    }

    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        List<String> xVals = mData.getXVals();
        List<Entry> entries = mData.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            int x = entries.get(i).getXIndex();
            colors.add(mData.getDataSet().getColor(i));
            labels.add(x >= 0 && x < xVals.size() ? xVals.get(x) : "");
        }
    }

    private float total() {
        float total = 0f;
        for (Entry e : mData.getDataSet().getEntries()) {
            total += Math.abs(e.getVal());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        List<Entry> entries = set.getEntries();
        float shift = set.getSelectionShift();
        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        lastCentreX = cx;
        lastCentreY = cy;
        lastRadius = radius;
        float total = total();
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;

        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0 ? Math.abs(entries.get(i).getVal()) / total * 360f * phaseY : 0f;
            float middle = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f;
            float dy = 0f;
            if (highlight != null && highlight.getXIndex() == entries.get(i).getXIndex()) {
                dx = (float) Math.cos(middle) * shift;
                dy = (float) Math.sin(middle) * shift;
            }
            float space = Math.min(set.getSliceSpace(), sweep);
            paint.setColor(set.getColor(i));
            RectF oval = new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            canvas.drawArc(oval, angle + space / 2f, sweep - space, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(Color.WHITE);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }

        // values on the slices, half way between the hole and the rim
        if (set.isDrawValuesEnabled() && total > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(Color.WHITE);
            float labelRadius = holeRadius + (radius - holeRadius) / 2f;
            angle = rotationAngle;
            for (Entry e : entries) {
                float sweep = Math.abs(e.getVal()) / total * 360f * phaseY;
                double middle = Math.toRadians(angle + sweep / 2f);
                String text = usePercentValues ? format.format(Math.abs(e.getVal()) / total * 100f) + " %"
                        : format.format(e.getVal());
                canvas.drawText(text, cx + (float) Math.cos(middle) * labelRadius,
                        cy + (float) Math.sin(middle) * labelRadius + textPaint.getTextSize() / 3f, textPaint);
                angle += sweep;
            }
        }

        if (drawHole && drawCenterText && centerText.length() > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(12f));
            textPaint.setColor(Color.BLACK);
            canvas.drawText(centerText.toString(), cx, cy + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private float angleOf(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - lastCentreY, x - lastCentreX));
        return (float) ((degrees + 360.0) % 360.0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData() || lastRadius <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                touchStartAngle = angleOf(event.getX(), event.getY()) - rotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    setRotationAngle(angleOf(event.getX(), event.getY()) - touchStartAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - touchDownX, event.getY() - touchDownY) < dp(8)) {
                    selectAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectAt(float x, float y) {
        if (Math.hypot(x - lastCentreX, y - lastCentreY) > lastRadius) {
            highlight = null;
            invalidate();
            return;
        }
        float touched = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float total = total();
        float start = 0f;
        List<Entry> entries = mData.getDataSet().getEntries();
        for (Entry e : entries) {
            float sweep = total > 0 ? Math.abs(e.getVal()) / total * 360f : 0f;
            if (touched >= start && touched < start + sweep) {
                boolean same = highlight != null && highlight.getXIndex() == e.getXIndex();
                highlight = same ? null : new Highlight(e.getXIndex(), 0);
                break;
            }
            start += sweep;
        }
        invalidate();
    }
}
