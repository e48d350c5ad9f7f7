package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring chart of the personal attendance summary (late, early leave, leave, overtime, missed
 * punch); drawn like PieChart.
 */
public class PieChart1 extends PieChart {

    public PieChart1(Context context) {
        super(context);
    }

    public PieChart1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
