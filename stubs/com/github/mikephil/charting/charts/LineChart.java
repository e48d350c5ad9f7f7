// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.LineChart (not served by a
// registry): draws the line series of its LineData over the x labels, with a left (and optionally right)
// value axis, grid, filled area, circles and values as the data sets ask; a tap selects the nearest
// entry, which is highlighted and shown in the MarkerView.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final int Y_LABELS = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.##");
    /** Where the x indices were drawn last time, for picking the tapped entry. */
    private RectF lastContent;
    private float lastXStep;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Only stored: this stub's chart never pans or zooms and its touch handling only picks an
     * entry on release, unlike MPAndroidChart, whose line chart drags and scales its content when
     * these flags are on.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    protected boolean hasData() {
        if (mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!((LineDataSet) set).getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet line = (LineDataSet) set;
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                colors.add(line.getColor(0));
                labels.add(line.getLabel());
            }
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        List<String> xVals = mData.getXVals();
        float min = 0f;
        float max = 0f;
        int count = xVals.size();
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getEntries()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
                count = Math.max(count, e.getXIndex() + 1);
            }
        }
        if (max == min) {
            max = min + 1f;
        }
        max += (max - min) * 0.1f;

        axisText.setTextSize(dp(10f));
        axisText.setColor(Color.BLACK);
        float labelWidth = axisText.measureText(format.format(max)) + dp(4);
        RectF content = new RectF(area);
        if (axisLeft.isEnabled()) {
            content.left += labelWidth;
        }
        if (axisRight.isEnabled()) {
            content.right -= labelWidth;
        }
        float textHeight = axisText.getTextSize() + dp(4);
        if (xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textHeight;
            } else {
                content.top += textHeight;
            }
        }
        content.top += dp(4);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float xStep = count > 1 ? content.width() / (count - 1) : 0f;
        lastContent = content;
        lastXStep = xStep;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // value axes and horizontal grid lines
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.GRAY);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = min + (max - min) * i / (Y_LABELS - 1);
            float y = y(value, min, max, content);
            canvas.drawLine(content.left, y, content.right, y, paint);
            String label = format.format(value);
            if (axisLeft.isEnabled()) {
                axisText.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - dp(2), y + axisText.getTextSize() / 3, axisText);
            }
            if (axisRight.isEnabled()) {
                axisText.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, content.right + dp(2), y + axisText.getTextSize() / 3, axisText);
            }
        }
        // x labels, every n-th one where they would overlap, and vertical grid lines
        axisText.setTextAlign(Paint.Align.CENTER);
        float widest = 0f;
        for (String label : xVals) {
            widest = Math.max(widest, axisText.measureText(label == null ? "" : label));
        }
        int every = xStep > 0 ? Math.max(1, (int) Math.ceil((widest + dp(4)) / xStep)) : 1;
        for (int i = 0; i < count; i += every) {
            float x = count > 1 ? content.left + i * xStep : content.centerX();
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled() && i < xVals.size() && xVals.get(i) != null) {
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? content.bottom + axisText.getTextSize() + dp(2) : content.top - dp(4);
                canvas.drawText(xVals.get(i), x, y, axisText);
            }
        }
        if (drawBorders) {
            canvas.drawRect(content, paint);
        }

        // Every set is scaled to the single min..max range found over all entries, and the right
        // axis repeats the left axis labels, unlike MPAndroidChart, where sets that depend on the
        // right axis are scaled to that axis's own range.
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            drawSet(canvas, (LineDataSet) mData.getDataSets().get(s), s, content, xStep, count, min, max);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, int setIndex, RectF content, float xStep, int count,
                         float min, float max) {
        List<Entry> entries = set.getEntries();
        int visible = (int) Math.ceil(entries.size() * phaseX);
        if (visible == 0) {
            return;
        }
        float[] xs = new float[visible];
        float[] ys = new float[visible];
        for (int i = 0; i < visible; i++) {
            Entry e = entries.get(i);
            xs[i] = count > 1 ? content.left + e.getXIndex() * xStep : content.centerX();
            ys[i] = y(e.getVal() * phaseY, min, max, content);
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < visible; i++) {
            if (set.isDrawCubicEnabled()) {
                int prev = Math.max(0, i - 2);
                int next = Math.min(visible - 1, i + 1);
                float k = set.getCubicIntensity();
                line.cubicTo(xs[i - 1] + (xs[i] - xs[prev]) * k, ys[i - 1] + (ys[i] - ys[prev]) * k,
                        xs[i] - (xs[next] - xs[i - 1]) * k, ys[i] - (ys[next] - ys[i - 1]) * k, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[visible - 1], content.bottom);
            fill.lineTo(xs[0], content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleSize());
        for (int i = 0; i < visible; i++) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getColor(i));
                canvas.drawText(format.format(entries.get(i).getVal()), xs[i], ys[i] - radius - dp(3), textPaint);
            }
        }

        if (highlight != null && highlight.getDataSetIndex() == setIndex && set.isHighlightEnabled()) {
            for (int i = 0; i < visible; i++) {
                if (entries.get(i).getXIndex() == highlight.getXIndex()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(1f));
                    paint.setColor(set.getHighLightColor());
                    canvas.drawLine(xs[i], content.top, xs[i], content.bottom, paint);
                    canvas.drawLine(content.left, ys[i], content.right, ys[i], paint);
                    if (markerView != null) {
                        markerView.draw(canvas, entries.get(i), highlight, xs[i], ys[i]);
                    }
                    break;
                }
            }
        }
    }

    private static float y(float value, float min, float max, RectF content) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData() || lastContent == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = lastXStep > 0 ? Math.round((event.getX() - lastContent.left) / lastXStep) : 0;
            Highlight picked = null;
            for (int s = 0; s < mData.getDataSets().size() && picked == null; s++) {
                for (Entry e : ((LineDataSet) mData.getDataSets().get(s)).getEntries()) {
                    if (e.getXIndex() == index) {
                        picked = new Highlight(index, s);
                        break;
                    }
                }
            }
            boolean same = picked != null && highlight != null && highlight.getXIndex() == picked.getXIndex()
                    && highlight.getDataSetIndex() == picked.getDataSetIndex();
            highlight = same ? null : picked;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
