package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The month's attendance (today's phone clock-in) and its summary (a passed leave), from the personal centre. */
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
        // this morning 赵六 was out for two hours on leave, which her leader (张伟) let pass
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String leave = ErpCalls.send("POST", "createapplys/qj", ErpCalls.token("zhaoliu"), "fid", "900", "qj_categoryid", "1", "qj_category", "事假",
                "qj_startdate", today + " 09:00", "qj_enddate", today + " 11:00", "qj_days", "0", "qj_hours", "2",
                "qj_detail", "外出办事").get("id").getAsString();
        ErpCalls.send("POST", "details", ErpCalls.token("admin"), "id", leave, "op", "qj", "opinion", "同意");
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
        // the summary of the month the screen opens on (sent as yyyy-M from January to September): the leave counts
        String summary = s.show("summary");
        assertTrue(summary, summary.contains("tv_qj: 1次"));
    }
}
