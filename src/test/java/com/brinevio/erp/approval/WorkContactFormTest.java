/*
 * Drives the work contact sheet through the app's screens under Robolectric. The first test
 * submits the new sheet again and again, reading the toast after each refusal, so the order of the
 * checks is pinned: department head, then kind, then description. The other two tests create a
 * sheet over the HTTP call as wangwu, then sign in as lisi, find it in the to-do list and try to
 * forward it. The nanoTime suffix on each detail makes the row found belong to this run.
 */
package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Work contact sheet (WC): from its list's "new", refused until the other department's head, the kind
 * and the description are given, then sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkContactFormTest {

    @BeforeClass
    public static void servers() {
        // Started once for the class, before any test, because every test here signs in first.
        StandIns.start();
    }

    @Test
    public void workContactSheetIsCheckedThenSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "工作联系单");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        // The new sheet is reached from the module's list screen rather than opened directly, and
        // the wait lets it come up before its id is checked.
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WcNewActivity", Forms.screen(s));
        Forms.tap(s, "tv_sub");
        assertEquals("请选择配合部门负责人", Forms.toast());
        Forms.tap(s, "tv_ph");
        Forms.tapListed(s, "赵六");
        assertEquals("赵六", Forms.text(s, "tv_ph"));
        Forms.tap(s, "tv_sub");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "tv_gzl");
        Forms.pick(s, "工作联系单流程");
        Forms.tap(s, "tv_sub");
        assertEquals("请输入配合工作描述", Forms.toast());
        Forms.type(s, "et_ph", "请人事部协助安排新人入职培训");
        Forms.tap(s, "tv_sub");
        s.settle(2000);
        assertEquals("申请成功", Forms.toast());
    }

    @Test
    public void forwardingAContactSheetAsksWhoToForwardTo() throws Exception {
        String detail = "协助盘点" + System.nanoTime();
        ErpCalls.send("POST", "createapplys/wc", ErpCalls.token("wangwu"), "fid", "938", "wc_coodeptname", "赵六",
                "wc_coodeptnameid", "4", "wc_coodept", "人事部", "wc_coodeptid", "", "wc_detail", detail,
                "wc_coodetail", detail, "wc_pics", "", "wc_coodepcompany", "");
        Screens s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("wc", "工作联系单", detail, s);
        assertEquals("WcDetailActivity", Forms.screen(s));
        Forms.tap(s, "zhuanyue");
        s.settle(1000);
        Forms.tap(s, "tv_save");
        assertEquals("请选择转阅人", Forms.toast());
        // After the refused forward, the forward status text must not start with 等待, so nothing
        // was set to waiting.
        assertFalse(Forms.text(s, "tv_zhuanyue").startsWith("等待"));
    }

    @Test
    public void aForwardedContactSheetIsTakenBackFromTheRightButton() throws Exception {
        String detail = "协助搬迁" + System.nanoTime();
        ErpCalls.send("POST", "createapplys/wc", ErpCalls.token("wangwu"), "fid", "938", "wc_coodeptname", "赵六",
                "wc_coodeptnameid", "4", "wc_coodept", "人事部", "wc_coodeptid", "", "wc_detail", detail,
                "wc_coodetail", detail, "wc_pics", "", "wc_coodepcompany", "");
        Screens s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("wc", "工作联系单", detail, s);
        Forms.tap(s, "zhuanyue");
        s.settle(1000);
        // Taps ll_1 inside 赵六's row to pick him, saves with tv_save, then waits for the reply.
        s.steps("tapin:赵六/ll_1;tap:tv_save;wait:2000");
        assertEquals("转阅申请成功", Forms.toast());

        // Signing in again and reopening the row loads the sheet as it stands after the forward,
        // and there the right button reads 取回.
        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("wc", "工作联系单", detail, s);
        assertEquals("取回", Forms.text(s, "right_icon"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("取回成功", Forms.toast());
    }
}
