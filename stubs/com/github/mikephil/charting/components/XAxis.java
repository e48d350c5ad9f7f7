// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.XAxis (not served by a
// registry): where and whether the x labels and vertical grid lines are drawn.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private XAxisPosition position = XAxisPosition.TOP;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
