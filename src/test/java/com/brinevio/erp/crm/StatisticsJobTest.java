/*
 * Signs in as admin, opens 信息统计 under 客户 / 统计汇总 and follows rl_yg to the staff statistics,
 * checking each screen by its activity class and the staff count by the text shown.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Information statistics, staff and customers. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void informationStatisticsOpensTheStaffStatistics() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "统计汇总", "信息统计");
        assertEquals("StatisticsActivity1", s.top().getClass().getSimpleName());
        // rl_yg leads from StatisticsActivity1 to EmployeeActivity; the wait and frames let the
        // figures load and lay out before they are searched.
        s.steps("tap:rl_yg;wait:2000");
        JobRun.frames(s);
        System.out.print(s.show("staff statistics"));
        assertEquals("EmployeeActivity", s.top().getClass().getSimpleName());
        // seven staff in the seed, all on the job
        assertTrue(JobRun.shows(s, "7"));
    }
}
