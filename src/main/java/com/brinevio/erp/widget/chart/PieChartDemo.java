/*
 * A pie-chart view that supplies two sets of default chart paddings in pixels and leaves sizing to
 * ChartView. Its padding values are identical to PieChartCircle's.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * 圆饼图
 * 
 */
public class PieChartDemo extends ChartView {
	
	public PieChartDemo(Context context) {
		super(context);
	}

	public PieChartDemo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PieChartDemo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns bar/line padding of 40, 60, 20 and 40 dp, ordered left, top, right, bottom, each
	 * converted to pixels. For example, at a density of 2.0, 40 dp becomes about 80 px. A new
	 * array is built on each call.
	 */
	protected int[] getBarLnDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 40);//左边距
		ret[1] = DensityUtil.dip2px(getContext(), 60);//上边距
		ret[2] = DensityUtil.dip2px(getContext(), 20);//右边距
		ret[3] = DensityUtil.dip2px(getContext(), 40);//下边距
		return ret;
	}
	
	/**
	 * Gives the same left, top, right, bottom order with a larger top margin of 65 dp, for pie
	 * charts.
	 */
	protected int[] getPieDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 20);//左边距
		ret[1] = DensityUtil.dip2px(getContext(), 65);//上边距
		ret[2] = DensityUtil.dip2px(getContext(), 20);//右边距
		ret[3] = DensityUtil.dip2px(getContext(), 20);//下边距
		
		return ret;
	}
	
	
	/**
	 * Adds nothing beyond the ChartView resize handling.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
