// Stand-in for XCL-Charts' bar part (not served by a registry): whether and with which paint each bar's
// value label is drawn.
package org.xclcharts.renderer.bar;

import android.graphics.Color;
import android.graphics.Paint;

public class Bar {
    private final Paint itemLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean itemLabelVisible;

    public Bar() {
        itemLabelPaint.setColor(Color.BLACK);
        itemLabelPaint.setTextSize(18f);
        itemLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getItemLabelPaint() {
        return itemLabelPaint;
    }

    public void setItemLabelVisible(boolean visible) {
        itemLabelVisible = visible;
    }

    public boolean isItemLabelVisible() {
        return itemLabelVisible;
    }
}
