// Stand-in for XCL-Charts' org.xclcharts.chart.BarChart (not served by a registry): draws grouped
// vertical bars, one group per category and one bar per series, inside the chart range less the
// padding, with the title, the series keys, the value axis ticks (every axis step from min to max,
// labelled through the label formatter) and, when visible, each bar's value label.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.renderer.bar.Bar;
import org.xclcharts.renderer.axis.DataAxis;
import org.xclcharts.renderer.plot.PlotTitle;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class BarChart {
    private final DataAxis dataAxis = new DataAxis();
    private final Bar bar = new Bar();
    private final PlotTitle plotTitle = new PlotTitle();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint categoryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String title;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;
    private List<BarData> dataSource = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private XEnum.BarCenterStyle barCenterStyle = XEnum.BarCenterStyle.LABELS;
    private IFormatterDoubleCallBack itemLabelFormatter;
    private boolean listenItemClick = true;
    private final RectF range = new RectF();

    public BarChart() {
        categoryPaint.setColor(Color.BLACK);
        categoryPaint.setTextSize(18f);
        categoryPaint.setTextAlign(Paint.Align.CENTER);
    }

    public DataAxis getDataAxis() {
        return dataAxis;
    }

    public Bar getBar() {
        return bar;
    }

    public PlotTitle getPlotTitle() {
        return plotTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setDataSource(List<BarData> dataSource) {
        this.dataSource = dataSource != null ? dataSource : new ArrayList<BarData>();
    }

    public void setCategories(List<String> categories) {
        this.categories = categories != null ? categories : new ArrayList<String>();
    }

    public void setBarCenterStyle(XEnum.BarCenterStyle style) {
        barCenterStyle = style;
    }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
        itemLabelFormatter = formatter;
    }

    /** Stops the chart from reacting to taps on bars. */
    public void DeactiveListenItemClick() {
        // Nothing in this stub reads the flag, so taps are never handled either way. The library's
        // chart uses it to decide whether bar positions are recorded for looking up a tapped bar.
        listenItemClick = false;
    }

    /** Where the chart is drawn: its left and top edge, width and height, in pixels. */
    public void setChartRange(float startX, float startY, float width, float height) {
        range.set(startX, startY, startX + width, startY + height);
    }

    public void render(Canvas canvas) {
        RectF plot = new RectF(range.left + paddingLeft, range.top + paddingTop,
                range.right - paddingRight, range.bottom - paddingBottom);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (title != null && !title.isEmpty()) {
            Paint titlePaint = plotTitle.getTitlePaint();
            titlePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, range.centerX(), range.top + titlePaint.getTextSize(), titlePaint);
        }
        drawKeys(canvas, plot);

        double min = dataAxis.getAxisMin();
        double max = dataAxis.getAxisMax();
        if (max <= min) {
            max = min + 1;
        }
        // value axis: a grid line and a label at every step
        Paint tickPaint = dataAxis.getTickLabelPaint();
        tickPaint.setTextAlign(Paint.Align.RIGHT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        double step = dataAxis.getAxisSteps() > 0 ? dataAxis.getAxisSteps() : (max - min);
        for (double value = min; value <= max + step / 1e6; value += step) {
            float y = y(value, min, max, plot);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            canvas.drawText(dataAxis.formatLabel(value), plot.left - 6f, y + tickPaint.getTextSize() / 3f, tickPaint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);

        int groups = categories.size();
        for (BarData data : dataSource) {
            if (data.getDataSet() != null) {
                groups = Math.max(groups, data.getDataSet().size());
            }
        }
        if (groups == 0) {
            return;
        }
        float slot = plot.width() / groups;
        int series = Math.max(1, dataSource.size());
        float barWidth = slot * 0.8f / series;
        float baseline = y(Math.max(min, Math.min(max, dataAxis.getBaseline())), min, max, plot);
        Paint labelPaint = bar.getItemLabelPaint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int g = 0; g < groups; g++) {
            float slotLeft = plot.left + g * slot;
            float centre = slotLeft + slot / 2f;
            if (barCenterStyle == XEnum.BarCenterStyle.TICKMARKS) {
                paint.setColor(Color.DKGRAY);
                canvas.drawLine(centre, plot.bottom, centre, plot.bottom + 6f, paint);
            }
            if (g < categories.size() && categories.get(g) != null) {
                canvas.drawText(categories.get(g), centre, plot.bottom + 8f + categoryPaint.getTextSize(), categoryPaint);
            }
            float left = slotLeft + slot * 0.1f;
            for (int s = 0; s < dataSource.size(); s++) {
                BarData data = dataSource.get(s);
                if (data.getDataSet() == null || g >= data.getDataSet().size() || data.getDataSet().get(g) == null) {
                    continue;
                }
                double value = data.getDataSet().get(g);
                float top = y(Math.max(min, Math.min(max, value)), min, max, plot);
                float barLeft = left + s * barWidth;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(data.getColor());
                canvas.drawRect(barLeft, Math.min(top, baseline), barLeft + barWidth, Math.max(top, baseline), paint);
                paint.setStyle(Paint.Style.STROKE);
                if (bar.isItemLabelVisible()) {
                    String label = itemLabelFormatter != null ? itemLabelFormatter.doubleFormatter(value) : Double.toString(value);
                    canvas.drawText(label, barLeft + barWidth / 2f, Math.min(top, baseline) - 4f, labelPaint);
                }
            }
        }
    }

    /** The series keys with their colours, right-aligned above the plot. */
    private void drawKeys(Canvas canvas, RectF plot) {
        float x = plot.right;
        float y = plot.top - categoryPaint.getTextSize() / 2f;
        categoryPaint.setTextAlign(Paint.Align.RIGHT);
        for (int s = dataSource.size() - 1; s >= 0; s--) {
            BarData data = dataSource.get(s);
            String key = data.getKey() == null ? "" : data.getKey();
            canvas.drawText(key, x, y + categoryPaint.getTextSize() / 3f, categoryPaint);
            x -= categoryPaint.measureText(key) + 4f;
            float box = categoryPaint.getTextSize() * 0.7f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(data.getColor());
            canvas.drawRect(x - box, y - box / 2f, x, y + box / 2f, paint);
            x -= box + 16f;
        }
        categoryPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static float y(double value, double min, double max, RectF plot) {
        return (float) (plot.bottom - (value - min) / (max - min) * plot.height());
    }
}
