// Stand-in for XCL-Charts' org.xclcharts.chart.PieData (not served by a registry): one pie slice, its
// key, label, share in percent and colour, and the angle its label is turned by.
package org.xclcharts.chart;

public class PieData {
    private final String key;
    private final String label;
    private final double percentage;
    private final int sliceColor;
    private float itemLabelRotateAngle;

    public PieData(String key, String label, double percentage, int sliceColor) {
        this.key = key;
        this.label = label;
        this.percentage = percentage;
        this.sliceColor = sliceColor;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getSliceColor() {
        return sliceColor;
    }

    public void setItemLabelRotateAngle(float angle) {
        itemLabelRotateAngle = angle;
    }

    public float getItemLabelRotateAngle() {
        return itemLabelRotateAngle;
    }
}
