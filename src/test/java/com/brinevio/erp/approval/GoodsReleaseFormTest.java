package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Release of goods (FD): the release list's "new" opens the form, which needs a flow and a bill of
 * lading picked from the bills awaiting release; sent, it shows in the release list by its name and opens with its
 * bill, and the leader finds it in the to-do list with the bill and approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsReleaseFormTest {

    @BeforeClass
    public static void servers() {
        // Every test here expects these servers to be up, so they start before the first test
        // runs.
        StandIns.start();
    }

    @Test
    public void releaseIsCheckedSentAndListed() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "customer", "放单");
        assertEquals("BreakbulkApplyActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("AddBreakbulkApplyActivity", Forms.screen(s));
        // Submitting an empty form checks the required fields one at a time, so each refusal toast
        // is asserted before its field is filled.
        Forms.tap(s, "rl_right");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "ly_work_flow");
        Forms.pick(s, "放单流程");
        Forms.tap(s, "rl_right");
        assertEquals("请选择提单项目", Forms.toast());

        Forms.tap(s, "add_project");
        s.settle(1500);
        assertEquals("ClienteleSelectActivity", Forms.screen(s));
        Forms.tapListed(s, "COSU6201234560");
        s.settle(1000);
        assertEquals("AddBreakbulkApplyActivity", Forms.screen(s));
        Forms.type(s, "et_remake", "客户已付清");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("BreakbulkApplyActivity", Forms.screen(s));

        Forms.tapListed(s, "王五的放单：客户已付清");
        s.settle(2000);
        assertEquals("BreakbulkDetailsActivity", Forms.screen(s));
        // Advances the main looper by 100 ms so that work the detail screen posted with a delay
        // runs before its bill number is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Forms.shows(s.root(), "COSU6201234560"));

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "放单");
        Forms.pickFirst(s, "listInfo");
        assertEquals("FdReleaseActivity", Forms.screen(s));
        assertEquals("客户已付清", Forms.text(s, "shuoming"));
        // The bill is one of the recycler's rows rather than a plain text view, so the row-binding
        // check below is used.
        assertTrue(rowShows(s, "bxinfo", "COSU6201234560"));
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void documentDispatchTellsThePickedRecipient() throws Exception {
        Screens s = Forms.signIn("zhouba");
        Forms.openTodo(s, "单据寄送");
        Forms.pickFirst(s, "listInfo");
        assertEquals("WmSingleFireActivity", Forms.screen(s));
        Forms.type(s, "opinion", "正本已到");
        Forms.tap(s, "receiveMessage");
        Forms.pick(s, "王五");
        Forms.tap(s, "makesure");
        Forms.pickInto(s, "interview_time", "2026-12-18");
        Forms.type(s, "et_else", "已入库");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
        // Reads the applicant's task info with the applicant's own token and expects a message
        // naming the approver and the form kind.
        assertTrue(ErpCalls.get("taskinfo", ErpCalls.token("wangwu")).toString().contains("周八已审批王五的单据寄送"));
    }

    @Test
    public void crossBorderBookingTellsThePickedRecipient() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "跨境物流");
        Forms.pickFirst(s, "listInfo");
        assertEquals("CrossBorderLogisticDetailActivity", Forms.screen(s));
        Forms.type(s, "opinion", "运费已核");
        Forms.tap(s, "receiveMessage");
        Forms.pick(s, "王五");
        Forms.tap(s, "makesure");
        Forms.pickInto(s, "tv19", "2");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
        // This is a substring match, so only the start of the message is pinned; the form name
        // after it may vary.
        assertTrue(ErpCalls.get("taskinfo", ErpCalls.token("wangwu")).toString().contains("张伟已审批周八的"));
    }

    /** Whether a row of the recycler list shows the text, drawn as the list draws it (the list may have no room on screen). */
    private static boolean rowShows(Screens s, String listId, String text) throws Exception {
        RecyclerView list = (RecyclerView) Forms.find(s, listId);
        RecyclerView.Adapter a = list.getAdapter();
        // With no adapter the loop never runs and the result is false; otherwise each position
        // gets its own holder.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so a list of 3 rows binds 3
            // holders, whether or not any row was laid out.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (Forms.shows(h.itemView, text)) {
                return true;
            }
        }
        // Reached on an empty list, on a missing adapter, or when no row contains the text.
        return false;
    }
}
