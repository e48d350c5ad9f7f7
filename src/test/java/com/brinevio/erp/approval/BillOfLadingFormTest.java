package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 46, bill of lading (BG): refused without a flow, then without the customer number, and when sailing is not
 * before arrival; sent, the leader opens it with the customer number and bill number and approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class BillOfLadingFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void billOfLadingIsCheckedSentAndApproved() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "customer", "提单");
        assertEquals("BGNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow");
        Forms.pick(s, "提单流程");
        Forms.tap(s, "new_commit");
        assertEquals("客户编号不能为空", Forms.toast());
        Forms.type(s, "bg_number", "C1001");
        Forms.type(s, "bg_client_name", "客户甲");
        Forms.type(s, "bg_case_number", "TGHU1234567");
        Forms.type(s, "bg_bill_number", "COSU6209876540");
        Forms.type(s, "bg_container_number", "EX20261215");
        Forms.type(s, "bg_yet_container_number", "TGHU1234567");
        Forms.type(s, "bg_expire_AR", "5000");
        Forms.type(s, "bg_nexpire_AR", "2000");
        Forms.type(s, "bg_detail", "月底结清");
        Forms.pickInto(s, "bg_sail_time", "2027-01-10");
        Forms.pickInto(s, "bg_arrival_time", "2026-12-20");
        Forms.tap(s, "new_commit");
        assertEquals("开航时间不能大于到港时间", Forms.toast());
        Forms.pickInto(s, "bg_sail_time", "2026-12-20");
        Forms.pickInto(s, "bg_arrival_time", "2027-01-10");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "提单");
        Forms.pickFirst(s, "listInfo");
        assertEquals("BgDetailActivity", Forms.screen(s));
        assertEquals("C1001", Forms.text(s, "bg_number"));
        assertEquals("COSU6209876540", Forms.text(s, "bg_bill_number"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }
}
