/*
 * Reports whether either location provider, satellite or network, is switched on; a missing
 * LocationManager counts as off.
 */
package com.brinevio.erp.widget;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * True when location is switched on: satellite or network positioning.
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Network positioning alone is enough for true, even with satellite positioning off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
