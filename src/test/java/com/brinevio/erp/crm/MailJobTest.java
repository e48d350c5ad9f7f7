/*
 * Drives the inbox through the UI in Robolectric: each test signs in through JobRun, opens 收件箱
 * under 客户 / 客服工作, and checks the screens and toasts it reaches. Mail sent by other users
 * meanwhile, and read flags, go straight to the server through ErpCalls, so the tests share server
 * state. A mail opened in one test can sit on the 已读 page in another, and the swipe-menu test
 * marks its own mails read again afterwards. Sent mail and replies are checked from the receiver's
 * side by signing out and back in as that user.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;
import com.brinevio.erp.mvp.view.activity.admin.detail.ReceiptDetailActivity;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The inbox, from the application list to one mail; a reply in the other user's inbox; writing and the mailbox. */
@RunWith(RobolectricTestRunner.class)
public class MailJobTest {

    /**
     * Runs once before the tests of the class; StandIns.start() sets erp.base.url, the base that
     * ErpCalls resolves its paths against.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void inboxShowsTheUnreadMail() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        assertEquals("ReceiptActivity", s.top().getClass().getSimpleName());
        // frames lets the list lay out its rows first, since shows only searches views that exist
        // and are visible.
        JobRun.frames(s);
        System.out.print(s.show("inbox"));
        assertTrue(JobRun.shows(s, "十二月行政采购清单"));
        // Tapping the subject opens the mail in ReceiptDetailActivity, where the start of its body
        // must show.
        s.steps("tap:text=十二月行政采购清单;wait:1500");
        System.out.print(s.show("mail"));
        assertEquals("ReceiptDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "附上十二月的行政采购清单"));
    }

    @Test
    public void theEarlierHeaderHasNoSwipeMenuWhenScrolledTo() throws Exception {
        String admin = ErpCalls.token("admin");
        ErpCalls.send("POST", "mailset", admin, "id", "1", "data[read]", "0"); // the mail of 12-10 unread, as seeded
        // Eight mails from lisi dated today, so the list holds eight mails, the 更早 header and the
        // older seed mail; scrolling rv_no to position 9 brings the header and the older mail
        // among the laid-out children.
        for (int i = 0; i < 8; i++) {
            ErpCalls.send("POST", "mailsend", ErpCalls.token("lisi"), "to", "admin@erp.example", "subject", "日报" + i, "text", "见附件。");
        }
        // The finally marks the 日报 mails read again even when an assertion fails, so they don't
        // stay in admin's unread list for the other tests.
        try {
            Screens s = JobRun.signIn("admin");
            JobRun.openEntry(s, "客户", "客服工作", "收件箱");
            JobRun.frames(s);
            s.steps("scroll:rv_no=9");
            JobRun.frames(s);
            // today's eight mails, the 更早 header, the mail of 12-10: only the mails have 标已读 and 删除
            ViewGroup list = (ViewGroup) s.byId("rv_no");
            int headers = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row counts as a header when its cardView is not visible; a header must have no
                // swipe buttons, a mail row exactly two.
                boolean header = row.findViewById(com.brinevio.erp.R.id.cardView).getVisibility() != View.VISIBLE;
                ViewGroup menu = row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
                assertEquals(header ? 0 : 2, menu.getChildCount());
                headers += header ? 1 : 0;
            }
            assertEquals(1, headers);
        } finally {
            // maillist with data[read]=0 returns admin's unread mails; only those whose subject
            // starts with 日报 are flagged read, so the seed mail stays unread as set at the start.
            for (JsonElement m : ErpCalls.send("POST", "maillist", admin, "data[read]", "0").getAsJsonArray("data")) {
                if (m.getAsJsonObject().get("subject").getAsString().startsWith("日报")) {
                    ErpCalls.send("POST", "mailset", admin, "id", m.getAsJsonObject().get("id").getAsString(), "data[read]", "1");
                }
            }
        }
    }

    @Test
    public void anEmptyInboxPulledAgainShowsTheMailThatCameMeanwhile() throws Exception {
        // sunqi's inbox is pulled once empty, then lisi sends a mail and a second pull must show
        // it. The System.nanoTime() suffix makes the subject unique, so a mail left by an earlier
        // run can't satisfy the check.
        Screens s = JobRun.signIn("sunqi");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        JobRun.frames(s);
        s.steps("pull:refresh;wait:2000");
        String subject = "月度盘点" + System.nanoTime();
        ErpCalls.send("POST", "mailsend", ErpCalls.token("lisi"), "to", "sunqi@erp.example", "subject", subject,
                "text", "请周五前完成。");
        s.steps("pull:refresh;wait:2000");
        System.out.print(s.show("inbox pulled again"));
        assertTrue(JobRun.shows(s, subject));
    }

    @Test
    public void writingNeedsABoundMailboxAndARecipient() throws Exception {
        Screens s = JobRun.signIn("sunqi");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        // With no bound mailbox the write button only toasts and stays on ReceiptActivity.
        s.steps("tap:iv_wrire_mail;wait:1000");
        assertEquals("未绑定邮箱，请到PC端绑定！", ShadowToast.getTextOfLatestToast());
        assertEquals("ReceiptActivity", s.top().getClass().getSimpleName());

        // the mailbox is bound from the drawer's 内部邮箱
        JobRun.home(s);
        // drawer opens the side menu; left_mailbox leads to the mailbox list, and iv_grabble to
        // the form for a new mailbox.
        s.steps("drawer;tap:left_mailbox;wait:1500;tap:iv_grabble;wait:1000");
        assertEquals("MailboxNewActivity", s.top().getClass().getSimpleName());
        s.steps("type:mb_account=sunqi@erp.example;type:mb_pwd=mailpass;type:mb_server=imap.erp.example;type:mb_port=993;"
                + "type:mb_send_server=smtp.erp.example;type:mb_send_port=465;tap:rl_yx");
        // rl_yx opens a popup list with the id pop; the row showing imap is picked by its text.
        JobRun.tapRow(s, "pop", "imap");
        // rl_right saves the form; the 邮箱已绑定 toast and the address listed on MyMailboxActivity
        // confirm the binding.
        s.steps("tap:rl_right;wait:1500");
        assertEquals("邮箱已绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("MyMailboxActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        assertTrue(JobRun.shows(s, "sunqi@erp.example"));

        JobRun.home(s);
        s.steps("back"); // the drawer stays open behind the mailbox screens
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        s.steps("tap:iv_wrire_mail;wait:1000");
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());
        // Subject and body alone are refused: without a recipient the form toasts 请选择联系人 and stays
        // open.
        s.steps("type:zhuti=周例会;type:reason=周五下午三点开会。;tap:rl_right");
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());

        // the contact is ticked in the picker and comes back as the recipient
        s.steps("tap:addperson;wait:1500");
        assertEquals("SelectContactsActivity", s.top().getClass().getSimpleName());
        // lisi is picked by the address his row shows, so his position in the list doesn't matter;
        // right_icon1 carries the pick back to SendMailActivity.
        JobRun.tapRow(s, "addressbooke", "lisi@erp.example");
        s.steps("tap:right_icon1;wait:1000");
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());
        s.steps("tap:rl_right;wait:1500");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // signOut ends at the sign-in screen, and signIn starts a new launch as lisi, whose inbox
        // must hold 周例会.
        JobRun.signOut(s);
        s = JobRun.signIn("lisi");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        JobRun.frames(s);
        assertTrue(JobRun.shows(s, "周例会"));
    }

    @Test
    public void theMailboxTypeFieldOpensThePicker() throws Exception {
        Screens s = JobRun.signIn("sunqi");
        s.steps("drawer;tap:left_mailbox;wait:1500;tap:iv_grabble;wait:1000");
        assertEquals("MailboxNewActivity", s.top().getClass().getSimpleName());
        // mb_type opens the same pop list; picking pop3 must write the choice back into the field.
        s.steps("tap:mb_type");
        JobRun.tapRow(s, "pop", "pop3");
        assertEquals("pop3", ((android.widget.TextView) s.byId("mb_type")).getText().toString());
    }

    @Test
    public void aReplyNeedsASubjectAndReachesTheSendersInbox() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        JobRun.frames(s);
        // steps throws Screens.NotShown when the tapped text is not on screen; the catch covers
        // the mail having been opened before.
        try {
            s.steps("tap:text=十二月行政采购清单;wait:1500");
        } catch (Screens.NotShown readBefore) {
            // opened in an earlier test, the mail is on the 已读 page (the pager slides to it as the screen is drawn)
            s.steps("tap:text=已读;wait:1000");
            System.out.print(s.show("read"));
            s.steps("tap:text=十二月行政采购清单;wait:1500");
        }
        // right_icon on the mail opens SendMailActivity for the reply.
        s.steps("tap:right_icon;wait:1000");
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());

        // Sending with no subject is refused with 请填写主题 and the form stays open.
        s.steps("tap:rl_right");
        assertEquals("请填写主题", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("SendMailActivity", s.top().getClass().getSimpleName());

        // After a successful send the form closes, back to the mail it answers.
        s.steps("type:zhuti=回复：采购清单;type:reason=清单已阅，同意采购。;tap:rl_right;wait:1500");
        assertEquals("发送成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("ReceiptDetailActivity", s.top().getClass().getSimpleName());

        // 李四, who sent the list, finds the reply unread in his inbox
        JobRun.signOut(s);
        assertEquals("LoginActivity", s.top().getClass().getSimpleName());
        s = JobRun.signIn("lisi");
        JobRun.openEntry(s, "客户", "客服工作", "收件箱");
        JobRun.frames(s);
        System.out.print(s.show("receiver's inbox"));
        assertTrue(JobRun.shows(s, "回复：采购清单"));
        s.steps("tap:text=回复：采购清单;wait:1500");
        assertEquals("ReceiptDetailActivity", s.top().getClass().getSimpleName());
        // The opened reply must show 张伟 and the body typed above.
        assertTrue(JobRun.shows(s, "张伟"));
        assertTrue(JobRun.shows(s, "清单已阅，同意采购。"));
    }

    /**
     * Native graphics mode makes Robolectric decode images with real native code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMailPictureThatIsNoImageLeavesTheMailReadable() throws Exception {
        Screens s = JobRun.signIn("admin");
        // The mail with id 2 is opened directly by intent, not through the list.
        s.start(new Intent(s.top(), ReceiptDetailActivity.class).putExtra("id", "2"));
        s.steps("wait:1500");
        // imgGetter is a private field of ReceiptDetailActivity, read by reflection and passed to
        // Html.fromHtml so the activity fetches the img address as it would for a mail body; the
        // test passes when this returns without an exception.
        java.lang.reflect.Field getter = ReceiptDetailActivity.class.getDeclaredField("imgGetter");
        getter.setAccessible(true);
        // a body's picture whose address answers with a PDF
        Html.fromHtml("<img src=\"http://files.example/uploads/checkup-guide.pdf\">", (Html.ImageGetter) getter.get(s.top()), null);
    }
}
