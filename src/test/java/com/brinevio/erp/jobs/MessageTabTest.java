package com.brinevio.erp.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.login.MessageNewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message tab, its task notifications and the memos. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void aTaskNotificationShowsAsUnreadAndOpensInTheNoticeList() throws Exception {
        String reason = "体检" + System.nanoTime();
        // A leave request is handed in as wangwu, and its id is the pending item lisi then answers
        // with an opinion, which should give wangwu a notification.
        String id = ErpCalls.handInLeave("wangwu", reason);
        ErpCalls.send("PUT", "undotos/" + id, ErpCalls.token("lisi"), "op", "qj", "opinion", "请补充", "state", "0");

        Screens s = Job.signIn("wangwu");
        s.steps("tap:text=消息;wait:800");
        // Both checks are needed: 未读 alone would also match the 暂无未读 text of an empty tab.
        assertTrue(Job.shows(s, "未读"));
        assertFalse(Job.shows(s, "暂无未读"));
        s.steps("tap:card_message;wait:800");
        assertTrue(s.top() instanceof MessageNewActivity);
        // The notice list is a recycler or list, checked by binding every row from its adapter.
        assertTrue(Job.listed(s, "message", "您的请假申请被李四驳回"));
    }

    @Test
    public void theMemosListAndSearchTheUsersNotes() throws Exception {
        String note = "周五交周报" + System.nanoTime();
        // Two memos are stored, one with a reminder time and one with an empty one, so the list
        // must show both kinds.
        ErpCalls.send("POST", "ulogs", ErpCalls.token("sunqi"), "content", note, "reminder_time", "2026-12-25 09:00");
        ErpCalls.send("POST", "ulogs", ErpCalls.token("sunqi"), "content", "买打印纸", "reminder_time", "");

        Screens s = Job.signIn("sunqi");
        s.steps("tap:text=消息;tap:text=备忘录;wait:800");
        assertTrue(Job.listed(s, "rv_memo", note));
        assertTrue(Job.listed(s, "rv_memo", "买打印纸"));
        // Typing 周报 into the search field filters the list; only the memo whose content contains
        // it may remain.
        s.steps("type:addressbook=周报;wait:800");
        assertTrue(Job.listed(s, "rv_memo", note));
        assertFalse(Job.listed(s, "rv_memo", "买打印纸"));
    }

    @Test
    public void aMemoWithATitleIsListedUnderItsTitle() throws Exception {
        String title = "周会" + System.nanoTime();
        // The memo has a title as well as content, and the row must show the title.
        ErpCalls.send("POST", "ulogs", ErpCalls.token("sunqi"), "title", title, "content", "带上投影仪", "reminder_time", "");

        Screens s = Job.signIn("sunqi");
        s.steps("tap:text=消息;tap:text=备忘录;wait:800");
        assertTrue(Job.listed(s, "rv_memo", title));
    }
}
