// Stand-in for XCL-Charts' org.xclcharts.common.DensityUtil (not served by a registry): dp to pixels and
// the screen width.
package org.xclcharts.common;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
