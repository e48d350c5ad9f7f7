/*
 * Configures an MPAndroidChart LineChart to show a single smoothed, filled line. showChart first
 * builds the data through setLineData, which pairs the x labels with the y entries as one data
 * set. It then attaches a marker that shows the touched value with a unit, and sets the
 * description, legend, axes, touch behaviour and an x-axis animation. Colours come from app
 * resources, read through the application context.
 */
package com.brinevio.erp.utils.SurfaceUtils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.brinevio.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 绘制图表的工具类
 */
public class ChartUtil {

    /**
     * 显示
     */
    public static void showChart(Context context, LineChart lineChart, List<String> LabelList, List<Entry> DataList, String description, String lable, String unitName) {
        // The data goes in before any styling. setLineData wraps LabelList as the x labels and
        // DataList as one data set named by lable, so each Entry is placed against LabelList by
        // its x index.
        lineChart.setData(setLineData(context,LabelList,DataList,lable));
        // When a point is touched, the marker shows that entry's value followed by unitName, using
        // the chart_marker_view layout.
        lineChart.setMarkerView(new CustomMarkerView(context, R.layout.chart_marker_view, unitName));
        lineChart.setDrawBorders(true);  //显示表格边框
        lineChart.setDescription(description);     //显示图表名称
        lineChart.setDescriptionTextSize(14f);
        lineChart.setDescriptionColor(context.getApplicationContext().getResources().getColor(R.color.scan_bg));
        lineChart.setNoDataTextDescription("暂无数据");  //当没有数据时在表格内的显示的文字
        lineChart.setDrawGridBackground(true);   //显示网格背影
        // This later call is the border setting that takes effect, so the chart is drawn without
        // borders.
        lineChart.setDrawBorders(false);    //不显示边框
        // Touch stays enabled so that a tap can highlight a point and bring up the marker, while
        // scaling and pinch zoom are turned off below.
        lineChart.setTouchEnabled(true); //启动触摸
        lineChart.setDragEnabled(true); //启动拖拽
        lineChart.setScaleEnabled(false);   //禁用缩放
        lineChart.setPinchZoom(false);       //设置轴启用或禁用缩放，如果关闭，x轴和y轴可以分别缩放
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(8f);
        legend.setTextColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));   //图例文字颜色
        legend.setTextSize(12f);
        legend.setEnabled(true);   //显示图例说明
        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left y axis is drawn; setLineData binds the data set to that axis.
        rightAxis.setEnabled(false);
        XAxis xl = lineChart.getXAxis();
        xl.setDrawLabels(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置位置为底部
        xl.setDrawGridLines(false);  //去掉x轴下面的一些线条
        // The line is revealed along the x axis over 2500 ms.
        lineChart.animateX(2500);   //设置动画
    }

    /**
     * 数据
     *
     */
    private static LineData setLineData(Context context, List<String> LabelList, List<Entry> DataList, String lable) {
        // Builds a LineData holding exactly one set from DataList, styled as a blue cubic line
        // with hollow circles and a translucent blue fill.
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        // y轴的数据
        LineDataSet lineDataSet = new LineDataSet(DataList, lable);
        // The bg_blue fill set further down replaces this red, so red is never drawn.
        lineDataSet.setFillColor(Color.RED);
        lineDataSet.setDrawValues(false);   //不绘制数据
        lineDataSet.setDrawCircles(true); // 显示数据点
        lineDataSet.setHighlightEnabled(true);  //是否禁用线高亮显示触摸，如果是这样，在点击时就不会有交叉的高亮线
        lineDataSet.setLineWidth(2f);   //设置线的宽度
        lineDataSet.setCircleSize(4f);   //设置节点的大小
        lineDataSet.setColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));   //数据线的颜色
        lineDataSet.setCircleColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue)); //画的圆的颜色
        lineDataSet.setHighLightColor(context.getApplicationContext().getResources().getColor(R.color.text_yellow)); // 高亮的线的颜色
        lineDataSet.setFillColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));     //填充的颜色

        lineDataSet.setDrawCircleHole(true); // 设置有空心
        // Fill alpha uses the 0–255 scale, so 65 gives about 25% opacity (65/255 ≈ 0.25).
        lineDataSet.setFillAlpha(65);    //设置线填充的透明度
        lineDataSet.setDrawFilled(true);     //设置线以下的空间是否着色
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);  //画进坐标轴的左边
        lineDataSet.setValueTextSize(14);  //数值文字大小
        // An intensity of 0.2 sets how far the Bezier curve bends between neighbouring points. It
        // only has an effect because setDrawCubic(true) follows.
        lineDataSet.setCubicIntensity(0.2f);  //给平滑线设置向量
        lineDataSet.setDrawCubic(true);  //利用贝塞尔画笔画出平滑线
        sets.add(lineDataSet);
        // LabelList supplies the x-axis labels for the single data set in sets.
        LineData lineData = new LineData(LabelList, sets);
        return lineData;
    }
}
