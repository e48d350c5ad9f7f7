/*
 * Shows a message in a Snackbar anchored to the given view, with either short or long duration.
 */
package com.brinevio.erp.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {
    public static void showShort(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
    public static void showLong(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
