/*
 * Walks as admin from the personal tab's statistics to the payable differences screen and checks
 * the total it shows for the unpaid payables.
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

/** Logistics finance: from the personal tab's statistics to the payable differences. */
@RunWith(RobolectricTestRunner.class)
public class FinanceStatisticsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void payableDifferencesShowTheUnpaidTotal() throws Exception {
        Screens s = JobRun.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_statistic;wait:1500");
        assertEquals("StatisticsActivity", s.top().getClass().getSimpleName());
        // 物流 switches the statistics screen to its logistics tab before the list is read.
        s.steps("tap:text=物流;wait:1500");
        JobRun.frames(s);
        System.out.print(s.show("logistics statistics"));
        // Rows are picked by position, so reordering the list or the grid breaks this path.
        JobRun.tapRow(s, "adminList", 1);
        JobRun.tapRow(s, "adminGrid", 4);
        System.out.print(s.show("payable differences"));
        assertEquals("BalancePayableActivity", s.top().getClass().getSimpleName());
        // the seed's payables of September to November are unpaid: 2800 + 3000 + 3100
        assertTrue(JobRun.shows(s, "差额总计:8900"));
    }
}
