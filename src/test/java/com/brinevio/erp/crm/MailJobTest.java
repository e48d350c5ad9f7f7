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

    @Test
    public void aReplyNeedsASubjectAndIsSent() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        JobRun.frames(s);
        s.steps("tap:text=十二月行政采购清单;wait:1500;tap:right_icon;wait:1000");
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());

        s.steps("tap:rl_right");
        assertEquals("请填写主题", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());

        s.steps("type:zhuti=回复：采购清单;type:reason=清单已阅，同意采购。;tap:rl_right;wait:1500");
        assertEquals("发送成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("ReceiptDetailActivity", s.top().getClass().getSimpleName());
    }
}
