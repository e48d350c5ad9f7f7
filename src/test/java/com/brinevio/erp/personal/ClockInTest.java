/*
 * Robolectric tests of the clock-in screen opened from the home screen's right title button: the
 * required fields, the confirm dialog with the position, the clocked-in list, the attendance
 * detail and picking a place on the map. The map tests give the POI search a fixed list through
 * PoiSearch.setPlaces and put null back in finally, so no places are left over for later tests.
 * Every test starts from signInScreen(), which asserts the screen before handing it back.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Clocking in from the home screen, with the position and a temperature. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    /**
     * Signs in and opens the clock-in screen; the screen name is checked only after the wait, once
     * the screen is up.
     */
    private static Screens signInScreen() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:rl_right;wait:1500");
        assertEquals("SignInActivity", Staff.screen(s));
        return s;
    }

    @Test
    public void clocksInWithPositionAndTemperature() throws Exception {
        Screens s = signInScreen();
        // tiwen takes the temperature and sign_info the note; tapping sign first brings up a
        // confirm dialog with the position, and the clock-in is sent only on its confirm button.
        s.steps("type:tiwen=36.6;type:sign_info=正常到岗;tap:sign;wait:500");
        String dialog = s.show("confirm");
        assertTrue(dialog, dialog.contains("上海市黄浦区人民大道200号"));
        s.steps("tap:text=确定;wait:2000");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        String list = s.show("signed");
        assertTrue(list, list.contains("上班"));
        assertTrue(list, list.contains("体温：36.6"));
    }

    @Test
    public void temperatureIsRequired() throws Exception {
        Screens s = signInScreen();
        // Without a temperature only a toast appears and no confirm dialog is showing; the latest
        // dialog may also be null or of another kind, which the check accepts.
        s.steps("type:sign_info=正常到岗;tap:sign;wait:500");
        assertEquals("请填写体温", ShadowToast.getTextOfLatestToast());
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d instanceof AlertDialog && d.isShowing());
    }

    @Test
    public void noteIsRequiredForOnDutyButNotForTemperatureCheck() throws Exception {
        Screens s = signInScreen();
        // The default type demands a note, so the same input is refused; after rb5 is tapped the
        // temperature alone is enough and the entry is listed as a temperature check.
        s.steps("type:tiwen=36.5;tap:sign;wait:500");
        assertEquals("请填写签到说明", ShadowToast.getTextOfLatestToast());
        s.steps("tap:rb5;type:tiwen=36.5;tap:sign;wait:500;tap:text=确定;wait:2000");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(s.show("measured").contains("测温"));
    }

    @Test
    public void clockingDetailCountsPhoneClockIns() throws Exception {
        Screens s = signInScreen();
        // Goes back to the home screen after clocking in so its clocking-detail entry can be
        // opened.
        s.steps("type:tiwen=36.6;type:sign_info=到岗;tap:sign;wait:500;tap:text=确定;wait:2000;back;wait:1000");
        assertEquals("MainActivity", Staff.screen(s));
        s.steps("tap:ll_clocking_detail;wait:2500");
        assertEquals("ClockingDetailActivity", Staff.screen(s));
        String detail = s.show("detail");
        assertTrue(detail, detail.contains("位置信息"));
    }

    @Test
    public void picksANearbyPlaceOnTheMap() throws Exception {
        PoiInfo office = new PoiInfo();
        office.name = "示例集团大厦";
        office.address = "上海市黄浦区人民大道201号";
        office.location = new LatLng(31.2305, 121.4738);
        PoiInfo far = new PoiInfo();
        far.name = "远处的仓库";
        far.address = "上海市宝山区";
        far.location = new LatLng(31.40, 121.48);
        // The far place is listed first, so it is the screen's filtering of the search result, not
        // the order, that leaves it out of the nearby list.
        PoiSearch.setPlaces(Arrays.asList(far, office));
        try {
            Screens s = signInScreen();
            s.steps("tap:gotoSelectPosition;wait:2000");
            assertEquals("SelectPositionMapActivity", Staff.screen(s));
            String places = s.show("nearby");
            assertTrue(places, places.contains("示例集团大厦"));
            assertFalse(places, places.contains("远处的仓库"));
            Staff.tapRow(s, "lv_location_nearby", "示例集团大厦");
            assertEquals("SignInActivity", Staff.screen(s));
            assertTrue(s.show("picked").contains("address: 示例集团大厦"));
        } finally {
            // Runs even when an assert fails, so the fixed places never reach another test.
            PoiSearch.setPlaces(null);
        }
    }

    @Test
    public void clocksInAtThePlacePickedOnTheMap() throws Exception {
        PoiInfo office = new PoiInfo();
        office.name = "示例集团大厦";
        office.address = "上海市黄浦区人民大道201号";
        office.location = new LatLng(31.2305, 121.4738);
        PoiSearch.setPlaces(Arrays.asList(office));
        try {
            Screens s = signInScreen();
            s.steps("tap:gotoSelectPosition;wait:2000");
            Staff.tapRow(s, "lv_location_nearby", "示例集团大厦");
            // the screen's 5-second position update runs, then the person signs
            s.steps("wait:6000;type:tiwen=36.6;type:sign_info=外勤;tap:sign;wait:500");
            String dialog = s.show("confirm");
            // The confirm dialog now names the picked place rather than the address found for the
            // position.
            assertTrue(dialog, dialog.contains("location: 示例集团大厦"));
            s.steps("tap:text=确定;wait:2000");
            assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
            String list = s.show("signed");
            // The clocked-in list keeps the picked place as the clock-in location.
            assertTrue(list, list.contains("dakalocation: 示例集团大厦"));
        } finally {
            PoiSearch.setPlaces(null);
        }
    }
}
