/*
 * Draws a two-series bar chart that compares last year's values with this year's, one bar pair per
 * category label. Callers pass values, axis maximum, step count and title to setDatas, which
 * rebuilds the series list and then builds a new BarChart configured from those fields. render
 * then draws that chart into the view's bounds. Labels are held separately and reach the chart
 * only on the next rebuild.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.brinevio.erp.R;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarChart;
import org.xclcharts.chart.BarData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;

public class ReceivableView extends BaseChartView {
	
	private String TAG = "SpinnerBarChart01View";	
	private BarChart mChart = null;
	private List<String> chartLabels = new LinkedList<String>();
	private List<BarData> chartData = new LinkedList<BarData>();

	/**
	 * Last year's values (A) and this year's (B), index-aligned with chartLabels. Both lists are
	 * replaced, not reused, on each setDatas call.
	 */
	List<Double> dataSeriesA = new LinkedList<Double>();
	List<Double> dataSeriesB = new LinkedList<Double>();
	private String title;
	/**
	 * Data-axis maximum and step count. Both stay 0, and title stays null, for the build that the
	 * constructors run before any setDatas call.
	 */
	private int max;
	private int size;
	public ReceivableView(Context context) {
		super(context);
		initView();
	}

	public ReceivableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ReceivableView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * The data must be built before rendering because chartRender passes the current chartData and
	 * chartLabels lists to the new chart.
	 */
	private void initView()
	{
		chartDataSet();
		chartRender();			
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
	}

	/**
	 * Builds a new BarChart on every call and throws away the old one, so all styling below is
	 * applied again each time. Any exception is logged, and whatever chart object was already
	 * assigned stays in use.
	 */
	public void chartRender()
	{
		try 
		{
			//设置绘图区默认缩进px值,留置空间显示Axis,Axistitle....
			mChart = new BarChart();	
			mChart.getPlotTitle().getTitlePaint().setTextSize(30);
			mChart.setTitle(title);
			int[] chartinterval = getBarLnDefaultSpadding();
			// Uses a fixed 50 dp left margin in place of the first padding value; the top, right
			// and bottom values still come from the padding array.
			mChart.setPadding(DensityUtil.dip2px(getContext(), 50),chartinterval[1],chartinterval[2],chartinterval[3]);
			//轴数据源
			mChart.setDataSource(chartData);
			mChart.setCategories(chartLabels);
			//设置轴标签居中
			mChart.setBarCenterStyle(XEnum.BarCenterStyle.TICKMARKS);
			mChart.getDataAxis().enabledAxisStd();
			//设置Y轴从什么位置开始全图部分的标准比例线
			mChart.getDataAxis().setAxisStd(0.0f);
			//数据轴刻度文本大小
			mChart.getDataAxis().getTickLabelPaint().setTextSize(25);

			// The data axis runs from 0 to max and is divided into size steps. For example, max
			// 1000 with size 5 gives ticks every 200.
			mChart.getDataAxis().setAxisMax(max);
			mChart.getDataAxis().setAxisMin(0);
			mChart.getDataAxis().setAxisSteps(size);
			//设置数据轴显示格式
			mChart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack(){
				@Override
				public String textFormatter(String value) {
					Double tmp = Double.parseDouble(value);						
					DecimalFormat df = new DecimalFormat("#0");
					String label = df.format(tmp).toString();		
					return label;
				}		
			});
			mChart.getBar().setItemLabelVisible(true);
			mChart.getBar().getItemLabelPaint().setColor(Color.rgb(72, 61, 139));
			mChart.getBar().getItemLabelPaint().setFakeBoldText(true);
			


			// Bar value labels are rounded to whole numbers in the same "#0" way.
			mChart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
				@Override
				public String doubleFormatter(Double value) {
					DecimalFormat df = new DecimalFormat("#0");
					String newValue = df.format(value).toString();					
					return newValue;
				}
			});	
			mChart.getBar().getItemLabelPaint().setTextSize(18);
			mChart.DeactiveListenItemClick();
			
		} 
		catch (Exception e) 
		{
			Log.e(TAG, e.toString());
		}		
	}
	
	/**
	 * This-year's series is added before last year's, and that sets their order in chartData. The
	 * colours come from the sick and out colour resources.
	 */
	private void chartDataSet()
	{

		chartData.clear();
		BarData BarD=new BarData("去年", dataSeriesA, getResources().getColor(R.color.sick));
		BarData BarC=new BarData("今年", dataSeriesB, getResources().getColor(R.color.out));
		chartData.add(BarC);
		chartData.add(BarD);

	}

	@Override
	public void render(Canvas canvas) {
		try 
		{
			//使用图表
			mChart.setChartRange(0, 20,this.getWidth(),this.getHeight()-20);			
			mChart.render(canvas);				
		} 
		catch (Exception e)
		{
			Log.e(TAG, e.toString());
		}
	}
	
	/**
	 * Copies the series into new lists, then rebuilds the chart with the new max,
	 * step and title.
	 */
	public void setDatas(List<Double> labelA,List<Double> labelB,int max1,String ti,int size1){
		dataSeriesA.clear();
		dataSeriesB.clear();
		// The new series reach the chart only because initView rebuilds both the BarData objects
		// and the chart.
		dataSeriesA=new LinkedList<Double>(labelA);
		dataSeriesB=new LinkedList<Double>(labelB);
		max=max1;
		size=size1;
		title=ti;
		initView();
	}
	/**
	 * This does not call initView. Call it before setDatas so that chartRender passes the new list
	 * to setCategories.
	 */
	public void setLabels(List<String> labels){
		chartLabels.clear();
		chartLabels=new LinkedList<String>(labels);
	}

	/**
	 * Only requests a redraw; it does not rebuild the chart from changed data.
	 */
	public void refreshChart() {
		invalidate();
	}

}
