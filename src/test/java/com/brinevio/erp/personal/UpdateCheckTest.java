/*
 * Checks the update check in About against the version the app reports as installed. With the
 * seeded version, the check reports nothing to update and opens the version history, newest first.
 * With installed("0.9"), the main screen offers the newer version on start, and About offers it
 * again.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The update check in About (server's latest version against the installed one), and the version history. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    /**
     * Rewrites the versionName that Robolectric's package manager hands the app for its own
     * package. It must run before signIn, because the main screen runs its check on start.
     */
    private static void installed(String versionName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
    }

    @Test
    public void upToDateAppShowsTheVersionHistory() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_edition;wait:2000");
        assertEquals("AboutSXActivity", Staff.screen(s));
        s.steps("tap:rl_checkup;wait:2500");
        assertEquals("当前为最新版本不需要更新", ShadowToast.getTextOfLatestToast());
        assertEquals("VersionHistoryActivity", Staff.screen(s));
        String history = s.show("history");
        assertTrue(history, history.contains("首个正式版本"));
        assertTrue(history, history.contains("测试版本"));
        // Newest first: the 1.0 entry is found before the 0.9 one.
        assertTrue(history, history.indexOf("1.0") < history.indexOf("0.9"));
    }

    @Test
    public void olderAppIsOfferedTheNewVersion() throws Exception {
        installed("0.9");
        Screens s = Staff.signIn("admin");
        // Gives the main screen's start-up check time to fetch the version file and show its
        // dialog.
        s.settle(2500);
        // the main screen's own check (versions.xml of the update server) offers it first
        String main = s.show("main");
        assertTrue(main, main.contains("[dialog]"));
        assertTrue(main, main.contains("首个正式版本"));
        // the prompt for a WeChat id waits under the offer: not now
        s.steps("tap:no;wait:500;tap:text=取消;tap:text=我的;wait:1500;tap:left_edition;wait:2500");
        assertEquals("AboutSXActivity", Staff.screen(s));
        String offer = s.show("offer");
        assertTrue(offer, offer.contains("[dialog]"));
        assertTrue(offer, offer.contains("首个正式版本"));
    }
}
