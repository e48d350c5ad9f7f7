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

/** A step that makes the app throw shows the crash screen with its report. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void anOverLongGiftCountShowsTheCrashReport() throws Exception {
        Screens s = Staff.signIn("wangwu");
        s.steps("tap:text=我的;wait:1500;tap:text=我的积分;wait:2000;tap:text=兑换;wait:2000;tapin:保温杯/ck_chose");
        // the count is read as an int: eleven digits don't fit
        s.steps("typein:保温杯/tv_commodity_show_num=99999999999;wait:1000");
        assertEquals("MyDefaultErrorActivity", Staff.screen(s));
        String report = s.show("crash screen");
        assertTrue(report, report.contains("返回首页") && report.contains("NumberFormatException")
                && report.contains("JFDHNewActivity.doUpdataSum"));
    }
}
