package com.brinevio.erp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the web addresses entered on the customer form, shown at full height inside the form.
 */
public class AddUrlListView extends ListView {

    public AddUrlListView(Context context) {
        super(context);
    }

    public AddUrlListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddUrlListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measured with all its rows, so it can sit inside a ScrollView.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
