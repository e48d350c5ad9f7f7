// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.PieDataSet (not served by a
// registry): the slices of a pie and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    private float sliceSpaceDegrees;
    private float selectionShiftPx = 18f;

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in degrees (0..20). */
    public void setSliceSpace(float degrees) {
        sliceSpaceDegrees = Math.max(0f, Math.min(20f, degrees));
    }

    public float getSliceSpace() {
        return sliceSpaceDegrees;
    }

    /** How far a selected slice moves out, in pixels. */
    public void setSelectionShift(float shift) {
        selectionShiftPx = shift;
    }

    public float getSelectionShift() {
        return selectionShiftPx;
    }
}
