/*
 * Static logging helpers that write messages to the Android log under one fixed tag, at debug or
 * error level.
 */
package com.veldador.chatapp.view.weixinpulltofresh.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "zeng";

    public static void d(String msg) {

        Log.d(TAG, msg);

    }


    public static void i(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
