package com.veldador.chatapp.utils;

import android.content.res.Resources;

/**
 * dp to px with the screen density.
 */
public class ScreenUtil {

    public static int getPxByDp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return getPxByDp(dp);
    }
}
