// Stand-in for XCL-Charts' org.xclcharts.renderer.XEnum (not served by a registry): chart option values.
package org.xclcharts.renderer;

public class XEnum {
    /** Whether category labels sit between tick marks (LABELS) or under them (TICKMARKS). */
    public enum BarCenterStyle {
        LABELS, TICKMARKS
    }
}
