// Stand-in for XCL-Charts' chart title part (not served by a registry): the paint the title is drawn with.
package org.xclcharts.renderer.plot;

import android.graphics.Color;
import android.graphics.Paint;

public class PlotTitle {
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlotTitle() {
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(24f);
        titlePaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getTitlePaint() {
        return titlePaint;
    }
}
