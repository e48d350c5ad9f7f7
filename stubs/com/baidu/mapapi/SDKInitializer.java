// Stand-in for the Baidu map SDK start-up call com.baidu.mapapi.SDKInitializer (not served by a
// registry; the map service is not rebuilt): remembers the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
