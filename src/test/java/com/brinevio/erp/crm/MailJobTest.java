package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 65: the inbox, from the application list to one mail. */
@RunWith(RobolectricTestRunner.class)
public class MailJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void inboxShowsTheUnreadMail() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        assertEquals("ReceiptActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("inbox"));
        assertTrue(JobRun.shows(s, "十二月行政采购清单"));
        s.steps("tap:text=十二月行政采购清单;wait:1500");
        System.out.print(s.show("mail"));
        assertEquals("ReceiptDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "附上十二月的行政采购清单"));
    }
}
