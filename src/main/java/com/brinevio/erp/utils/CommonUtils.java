/*
 * Converts dp and sp to pixels with the current display's density, and reads string arrays through
 * the application context.
 */
package com.brinevio.erp.utils;

import android.content.Context;

import com.brinevio.erp.ErpApp;

public class CommonUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.625 is 26.25, which
        // gives 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static String[] getStringArray(int resId) {
        return ErpApp.getContext().getResources().getStringArray(resId);
    }
}
