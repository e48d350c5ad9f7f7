package com.brinevio.erp.personal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.brinevio.erp.Screens;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** Puts back what device() changed outside the app: the position the location stand-in reports. */
    static void leave() {
        LocationClient.setLocation(null);
    }

    /** Starts the app, signs in with the seed password and reads any must-read notice until the main screen shows. */
    static Screens signIn(String user) throws Exception {
        device();
        // the main tabs are kept in static fields; a new run of the app starts without them
        FragmentFactory.homeFragment = null;
        FragmentFactory.messageFragment = null;
        FragmentFactory.addressListFragment = null;
        FragmentFactory.wordFragment = null;
        FragmentFactory.personInfoFragment = null;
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
        // the home screen asks for a WeChat id when the profile has none: not now
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && s.show("home").contains("暂无微信号")) {
            s.steps("tap:text=取消");
        }
    }

    /** Taps the entry of a grid or list (an AdapterView, or a RecyclerView's clickable row part) that shows the text. */
    static void tapEntry(Screens s, String text) throws Exception {
        View v = find(s.top().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        View shown = v;
        while (v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (!(v.getParent() instanceof AdapterView)) {
            // e.g. the to-do kinds, which show as a grid (RecyclerView) from ten kinds on
            while (!shown.isClickable() && shown.getParent() instanceof View) {
                shown = (View) shown.getParent();
            }
            shown.performClick();
            s.settle(1500);
            return;
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        s.settle(1500);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list (ListView) that shows the text. */
    static void tapRow(Screens s, String listId, String text) throws Exception {
        ListView list = (ListView) s.byId(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                s.settle(1500);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Scrolls a RecyclerView row by row until a row shows the text, and taps it. */
    static void tapListed(Screens s, String listId, String text) throws Exception {
        RecyclerView list = (RecyclerView) s.byId(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            s.settle(200);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (shows(row, text)) {
                    View v = row;
                    if (!v.isClickable() && v instanceof ViewGroup) {
                        v = clickable((ViewGroup) v);
                    }
                    v.performClick();
                    s.settle(1500);
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View clickable(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.isClickable()) {
                return c;
            }
            if (c instanceof ViewGroup) {
                View found = clickable((ViewGroup) c);
                if (found != g) {
                    return found;
                }
            }
        }
        return g;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String screen(Screens s) {
        return s.top().getClass().getSimpleName();
    }
}
