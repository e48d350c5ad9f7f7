// Stand-in for the Baidu location SDK client com.baidu.location.LocationClient (not served by a
// registry; the positioning service is not rebuilt). Each start() reports one fix, on the main thread,
// to every registered listener. The fix comes from a test's setLocation(...), else from the system
// properties baidu.location.lat / .lng / .addr / .city / .district / .radius (plain default: 0, 0, "").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static BDLocation sLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private BDLocation lastKnown;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            lastKnown = fix;
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    /** Sets the position every client reports from now on (null: back to the system properties). */
    public static void setLocation(BDLocation location) {
        sLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public BDLocation getLastKnownLocation() {
        return lastKnown;
    }

    private static BDLocation currentFix() {
        BDLocation fix = new BDLocation();
        BDLocation set = sLocation;
        if (set != null) {
            fix.setLatitude(set.getLatitude());
            fix.setLongitude(set.getLongitude());
            fix.setAddrStr(set.getAddrStr());
            fix.setCity(set.getCity());
            fix.setDistrict(set.getDistrict());
            fix.setRadius(set.getRadius());
            fix.setLocType(set.getLocType());
        } else {
            fix.setLatitude(Double.parseDouble(System.getProperty("baidu.location.lat", "0")));
            fix.setLongitude(Double.parseDouble(System.getProperty("baidu.location.lng", "0")));
            fix.setAddrStr(System.getProperty("baidu.location.addr", ""));
            fix.setCity(System.getProperty("baidu.location.city", ""));
            fix.setDistrict(System.getProperty("baidu.location.district", ""));
            fix.setRadius(Float.parseFloat(System.getProperty("baidu.location.radius", "0")));
        }
        fix.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return fix;
    }
}
