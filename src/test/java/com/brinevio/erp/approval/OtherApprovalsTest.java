/*
 * Each test signs in, opens one to-do category, takes the first row, and checks which detail
 * screen opens and a few of its fields. Where the screen allows it, the test then drives an
 * approval or rejection and checks the toast. Tapping turnDown with no opinion is used to show
 * that an empty reject is refused. The settle waits cover the confirm and reject requests.
 */
package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.admin.detail.IssueActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Approvals the app only reads: the employee confirms the monthly attendance sheet HR sent (KQ), and the
 * manager opens a sales order (OM) from the to-do list with its customer and goods; export bookings (TD) are
 * approved with their fee lines (a failed confirm is told), cross-border bookings (KJTD) rejected back to the
 * applicant, receivable waivers (JM) and contracts (PT) approved after an empty reject is refused, and MC opens
 * its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherApprovalsTest {

    /**
     * Starts the servers once, before any test in the class runs.
     */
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

    @Test
    public void salesOrderCustomerIsPickedFromTheList() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "销售订单");
        Forms.pickFirst(s, "listInfo");
        Forms.tap(s, "tv_om_client");
        // Tapping the customer field opens a list; tapping a row by its text puts that name back
        // into the same field.
        Forms.tapListed(s, "西岭物流股份有限公司");
        assertEquals("西岭物流股份有限公司", Forms.text(s, "tv_om_client"));
    }

    @Test
    public void exportBookingIsApprovedWithItsFees() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "出口托单");
        Forms.pickFirst(s, "listInfo");
        assertEquals("IssueActivity", Forms.screen(s));
        assertEquals("EX20261215", Forms.text(s, "tv1"));
        assertEquals("客户甲", Forms.text(s, "tv2"));
        Forms.tap(s, "turnDown");
        // turnDown with an empty opinion is refused with a toast.
        assertEquals("请填写意见", Forms.toast());
        // a confirm whose request fails (no connection) is told, as the presenter reports it
        ((IssueActivity) s.top()).error(1, new java.net.ConnectException("failed to connect"));
        assertEquals("操作失败，请重试", Forms.toast());
        // Fills two fee amounts and the two fields beside them before confirming.
        Forms.pickInto(s, "et18", "300");
        Forms.pickInto(s, "tv19", "2");
        Forms.pickInto(s, "et23", "50");
        Forms.pickInto(s, "tv24", "1");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void crossBorderBookingIsRejectedToTheApplicant() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "跨境物流");
        Forms.pickFirst(s, "listInfo");
        assertEquals("CrossBorderLogisticDetailActivity", Forms.screen(s));
        assertEquals("KJ20261215", Forms.text(s, "tv1"));
        Forms.type(s, "opinion", "运费有误");
        Forms.tap(s, "turnDown");
        // An opinion alone is not enough for a reject: the target must first be chosen through
        // backto.
        assertEquals("请选择驳回对象", Forms.toast());
        Forms.tap(s, "backto");
        Forms.pick(s, "周八");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());
    }

    @Test
    public void receivableWaiverIsApproved() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "应收减免");
        Forms.pickFirst(s, "listInfo");
        assertEquals("JMDetailActivity", Forms.screen(s));
        assertEquals("客户甲", Forms.text(s, "clientName"));
        assertEquals("滞箱费", Forms.text(s, "feeProject"));
        // The empty reject is refused first; the same screen is then approved with an opinion.
        Forms.tap(s, "turnDown");
        assertEquals("请填写意见", Forms.toast());
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void contractIsApprovedWithItsPayments() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "合同审核");
        Forms.pickFirst(s, "listInfo");
        assertEquals("PTDetailActivity", Forms.screen(s));
        assertEquals("HT2026-071", Forms.text(s, "tv_yc_name"));
        // The contract total is shown as the plain integer text, with no decimals.
        assertEquals("120000", Forms.text(s, "tv_hc_allmoney"));
        Forms.tap(s, "turnDown");
        assertEquals("请填写意见", Forms.toast());
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void mcOpensFromTheToDoList() throws Exception {
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "MC申请");
        Forms.pickFirst(s, "listInfo");
        // Only checks that this category opens its detail screen; nothing is approved or rejected.
        assertEquals("MCDetailActivity", Forms.screen(s));
    }
}
