/*
 * Robolectric tests of two asset screens: the list reached from the personal centre, and an
 * asset's information opened from a scanned QR payload. Each test signs in a seeded user, drives
 * the UI through step strings and reads screen text with show().
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's assets, and an asset's information from its QR code. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void listsMyAssets() throws Exception {
        Screens s = Staff.signIn("wangwu");
        s.steps("tap:text=我的;wait:1500");
        Staff.tapListed(s, "person", "个人资产");
        assertEquals("PersonalAssetsActivity", Staff.screen(s));
        assertTrue(s.show("info").contains("行政专员"));
        // fold the basic information to see the list
        s.steps("tap:base_l");
        // The list is read only after base_l is tapped; the asset name and number are checked as
        // label-and-value text.
        String assets = s.show("assets");
        assertTrue(assets, assets.contains("资产名称:笔记本电脑"));
        assertTrue(assets, assets.contains("资产编号:ZC0001"));
    }

    @Test
    public void assetQrCodeShowsItsInformation() throws Exception {
        Screens s = Staff.signIn("admin");
        // The scanned text is typed into the scan result field instead of coming from a camera;
        // the JSON's code zc and the asset id decide which screen opens and which asset it shows.
        s.steps("tap:left_sao;wait:1000;type:et_scan_result={\"code\":\"zc\",\"data\":{\"id\":\"1\"}};tap:btn_scan_ok;wait:2500");
        assertEquals("EquipmentInformationActivity", Staff.screen(s));
        String info = s.show("asset");
        assertTrue(info, info.contains("ZC0001"));
        assertTrue(info, info.contains("笔记本电脑"));
        assertTrue(info, info.contains("王五"));
        assertTrue(info, info.contains("已确认"));
    }
}
