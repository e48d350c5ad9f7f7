/*
 * Reports whether the device has a connected active network, asking the system connectivity
 * service; a null context or a missing service gives false.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether a network connection is there.
 */
public class NetUtil {

    public static boolean isNetworkAvalible(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network gives null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
