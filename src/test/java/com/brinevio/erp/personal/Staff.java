package com.brinevio.erp.personal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.brinevio.erp.Screens;

import org.robolectric.RuntimeEnvironment;

/**
 * What the personal-area tests share: a signed-in staff member on the main screen, the device's
 * permissions and location switched on, and the position the location stand-in reports.
 */
final class Staff {
    private Staff() {
    }

    /** The phone as a person uses it: location on, camera, location and phone permissions granted. */
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAddrStr("上海市黄浦区人民大道200号");
        here.setCity("上海市");
        LocationClient.setLocation(here);
    }

    /** Starts the app, signs in with the seed password and reads any must-read notice until the main screen shows. */
    static Screens signIn(String user) throws Exception {
        device();
        Screens s = Screens.launch();
        logIn(s, user, "123456");
        return s;
    }

    /** On the sign-in screen: types the name and password, accepts the terms when the screen asks, signs in. */
    static void logIn(Screens s, String user, String password) throws Exception {
        boolean accepted = !s.top().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("PASSWORD", "").isEmpty();
        s.steps("type:userName=" + user + ";type:passWord=" + password);
        if (!accepted) {
            s.steps("tap:iv1");
        }
        s.steps("tap:logIn;wait:2000");
        for (int i = 0; i < 5 && screen(s).equals("QZNoticeDetailActivity"); i++) {
            s.steps("tap:next;wait:1500");
        }
        if (!screen(s).equals("MainActivity")) {
            throw new AssertionError("not on the main screen after signing in:\n" + s.show("sign in"));
        }
    }

    static String screen(Screens s) {
        return s.top().getClass().getSimpleName();
    }
}
