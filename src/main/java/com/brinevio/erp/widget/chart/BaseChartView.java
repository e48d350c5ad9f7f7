package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * Base of the XCL chart views: the default plot paddings (left, top, right, bottom, in pixels)
 * for bar and line charts.
 */
public abstract class BaseChartView extends ChartView {

	public BaseChartView(Context context) {
		super(context);
	}

	public BaseChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	protected int[] getBarLnDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 40);
		ret[1] = DensityUtil.dip2px(getContext(), 60);
		ret[2] = DensityUtil.dip2px(getContext(), 20);
		ret[3] = DensityUtil.dip2px(getContext(), 40);
		return ret;
	}
}
