// Stand-in for XCL-Charts' org.xclcharts.chart.SplineData (not served by a registry). The app only
// declares lists of it and never fills them, so it holds nothing here.
package org.xclcharts.chart;

public class SplineData {
}
