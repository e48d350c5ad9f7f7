/*
 * A marker drawn over a touched chart point: it writes the entry's value plus a unit into txt_tips
 * and offsets itself to sit centred just above the point.
 */
package com.brinevio.erp.utils.SurfaceUtils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.brinevio.erp.R;

class CustomMarkerView extends MarkerView {
    private String unitName;

    /**
     * Field initializers run after the MarkerView constructor returns, so the inflated layout
     * already holds txt_tips when this lookup runs.
     */
    private TextView tvContent = (TextView) findViewById(R.id.txt_tips);

    public CustomMarkerView(Context context, int layoutResource, String unitName) {
        super(context, layoutResource);
        this.unitName = unitName;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The float is concatenated directly, e.g. 12.5f with unit "kg" shows "12.5kg".
        tvContent.setText(e.getVal() + unitName);
    }

    /**
     * Worked example: a marker 120 px wide gets an x offset of -60.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }
}
