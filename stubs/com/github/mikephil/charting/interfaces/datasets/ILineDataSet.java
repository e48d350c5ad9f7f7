// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (not
// served by a registry): the type line data holds its series under.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
