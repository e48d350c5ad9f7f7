package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The profit chart: this year against last year in grouped bars, drawn like ReceivableView
 * (setLabels, then setDatas), shown again with refreshChart.
 */
public class SpinnerBarChartView extends ReceivableView {

	public SpinnerBarChartView(Context context) {
		super(context);
	}

	public SpinnerBarChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpinnerBarChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void refreshChart() {
		invalidate();
	}
}
