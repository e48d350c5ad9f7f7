/*
 * Checks what the home screen's scan entry does with a scanned text, which is typed into
 * et_scan_result in place of a camera read. A URL with a qrcode parameter leads to a confirmation
 * screen, whose tap signs in the PC and returns to the main screen. A second confirmation of the
 * same code is refused. A JSON code with code "mt" opens the meeting check-in, and anything else
 * shows the 无法识别 toast and stays on the main screen.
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
import org.robolectric.shadows.ShadowToast;

/** Scanning a PC sign-in code and a meeting code from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void pcSignInCodeIsConfirmed() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:left_sao;wait:1000");
        assertEquals("CommonScanActivity", Staff.screen(s));
        // The code travels in the qrcode query parameter of the typed URL, here PC7781 after
        // scan=1.
        s.steps("type:et_scan_result=http://erp.example/index.php?scan=1&qrcode=PC7781;tap:btn_scan_ok;wait:2000");
        assertEquals("MakeSureLoginActivity", Staff.screen(s));
        s.steps("tap:makesure;wait:2000");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity", Staff.screen(s));
    }

    @Test
    public void aConfirmedCodeCannotBeConfirmedAgain() throws Exception {
        Screens s = Staff.signIn("admin");
        // PC9001 is scanned and confirmed once here, then scanned a second time with the same
        // steps.
        s.steps("tap:left_sao;wait:1000;type:et_scan_result=http://erp.example/?qrcode=PC9001;tap:btn_scan_ok;wait:2000");
        s.steps("tap:makesure;wait:2000");
        s.steps("tap:left_sao;wait:1000;type:et_scan_result=http://erp.example/?qrcode=PC9001;tap:btn_scan_ok;wait:2000");
        // the server refuses a used code, so no confirmation screen opens
        assertEquals("MainActivity", Staff.screen(s));
    }

    @Test
    public void meetingCodeOpensTheMeetingCheckIn() throws Exception {
        Screens s = Staff.signIn("admin");
        // The JSON's code field picks the action and data.id picks the meeting; mt with id 1 opens
        // that meeting.
        s.steps("tap:left_sao;wait:1000;type:et_scan_result={\"code\":\"mt\",\"data\":{\"id\":\"1\"}};tap:btn_scan_ok;wait:2000");
        assertEquals("MeetingActivity", Staff.screen(s));
        String meeting = s.show("meeting");
        assertTrue(meeting, meeting.contains("月度经营会"));
        s.steps("tap:sign;wait:2000");
        assertEquals("MainActivity", Staff.screen(s));
    }

    @Test
    public void unknownCodeIsNotRecognised() throws Exception {
        Screens s = Staff.signIn("admin");
        // Same shape as the meeting code, but xx is not a code the app knows.
        s.steps("tap:left_sao;wait:1000;type:et_scan_result={\"code\":\"xx\",\"data\":{\"id\":\"1\"}};tap:btn_scan_ok;wait:1500");
        assertEquals("无法识别", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity", Staff.screen(s));
    }

    @Test
    public void plainTextCodeIsNotRecognised() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:left_sao;wait:1000;type:et_scan_result=会议室A;tap:btn_scan_ok;wait:1500");
        assertEquals("无法识别", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity", Staff.screen(s));
    }
}
