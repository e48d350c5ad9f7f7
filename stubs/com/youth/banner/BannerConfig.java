// Stand-in for Banner 1.x: banner style and indicator position values.
package com.youth.banner;

public final class BannerConfig {
    /** Style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
