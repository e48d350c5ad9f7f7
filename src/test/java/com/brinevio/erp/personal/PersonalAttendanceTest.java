package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the month's attendance (today's phone clock-in) and its summary, from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAttendanceTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void showsTodaysClockInAndTheMonthSummary() throws Exception {
        Screens s = Staff.signIn("zhaoliu");
        s.steps("tap:rl_right;wait:1500;type:tiwen=36.4;type:sign_info=到岗;tap:sign;wait:500;tap:text=确定;wait:2000;back;wait:1000");
        s.steps("tap:text=我的;wait:1500;tap:left_attendance;wait:2500");
        assertEquals("PersonalAttendanceActivity", Staff.screen(s));
        // today is the last day of the list: scroll down to it
        RecyclerView days = (RecyclerView) s.byId("rv_personal");
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        s.settle(500);
        String month = s.show("attendance");
        assertTrue(month, month.contains(new SimpleDateFormat("yyyy-MM").format(new Date())));
        assertTrue(month, month.contains("手机打卡"));
        s.steps("tap:text=个人汇总;wait:1500");
        assertEquals("PersonalAttendanceActivity", Staff.screen(s));
    }
}
