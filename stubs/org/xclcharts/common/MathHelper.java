// Stand-in for XCL-Charts' org.xclcharts.common.MathHelper (not served by a registry): arithmetic for
// chart values.
package org.xclcharts.common;

public class MathHelper {
    private static final MathHelper INSTANCE = new MathHelper();

    private MathHelper() {
    }

    public static MathHelper getInstance() {
        return INSTANCE;
    }

    /** v1 / v2; 0 when v2 is 0, since a chart share of nothing is nothing. */
    public float div(double v1, double v2) {
        if (v2 == 0) {
            return 0f;
        }
        return (float) (v1 / v2);
    }
}
