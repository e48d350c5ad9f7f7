// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.YAxis (not served by a
// registry): a value axis on the left or the right of a line chart.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
