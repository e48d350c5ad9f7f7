package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 48, approvals the app only reads: the employee confirms the monthly attendance sheet HR sent (KQ), and the
 * manager opens a sales order (OM) from the to-do list with its customer and goods.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherApprovalsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void attendanceSheetIsShownAndConfirmed() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openTodo(s, "考勤确认");
        Forms.pickFirst(s, "listInfo");
        assertEquals("KQClockingActivity", Forms.screen(s));
        assertEquals("王五", Forms.text(s, "tv_name"));
        assertEquals("2026-11", Forms.text(s, "tv_month"));
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void salesOrderOpensWithItsCustomer() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "销售订单");
        Forms.pickFirst(s, "listInfo");
        assertEquals("OMSellActivity", Forms.screen(s));
        assertEquals("客户甲", Forms.text(s, "tv_om_client"));
    }
}
