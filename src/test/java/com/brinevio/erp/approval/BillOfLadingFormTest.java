/*
 * Walks the bill-of-lading form through the app's screens. The applicant sends it while still
 * incomplete to see the refusals in order: no flow, no customer number, then sailing after
 * arrival. The applicant then sends it complete, and the leader finds it in the to-do list and
 * approves it. The second test creates a request with one attached document by a server call,
 * edits and saves it unchanged through the form, and counts the documents the detail then shows.
 */
package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bill of lading (BG): refused without a flow, then without the customer number, and when sailing is not
 * before arrival; sent, the leader opens it with the customer number and bill number and approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class BillOfLadingFormTest {

    /**
     * Runs once, before the tests; both tests need it for signing in and for server calls.
     */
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
        // The flow is chosen from a popup list, which Forms.pick searches as the topmost window.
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
        // Sailing on 2027-01-10 is after arrival on 2026-12-20, so this send is refused; swapping
        // the two dates below lets it pass.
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

    @Test
    public void editingABillOfLadingKeepsItsDocuments() throws Exception {
        // A customer number unique to this run, checked on the detail screen to confirm that the
        // opened row is the request created below.
        String number = "C" + System.nanoTime();
        String token = ErpCalls.token("wangwu");
        // Created by a server call, so none of the form's checks run; the times go as the strings
        // shown and the single document goes in pics.
        ErpCalls.send("POST", "createapplys/bg", token, "fid", "937", "bg_number", number,
                "bg_client_name", "客户乙", "bg_case_number", "TGHU7654321", "bg_bill_number", "COSU6201234567",
                "bg_sail_time", "1797735600", "bg_arrival_time", "1799550000", "bg_container_number", "EX20261216",
                "bg_cutoff_time", "1797735600", "bg_yet_container_number", "TGHU7654321", "bg_expire_AR", "100",
                "bg_nexpire_AR", "50", "bg_detail", "按月结算", "pics", "uploads/contract.pdf");
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "customer", "提单");
        // From the form, the title bar's right button opens the history; the test takes its first
        // row as the request it just created.
        Forms.tap(s, "rl_right");
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals(number, Forms.text(s, "bg_number"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("BGNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("编辑成功，等待审核", Forms.toast());
        // After saving, the app returns to the applications list, where the first row is opened
        // again.
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        android.widget.Adapter documents = ((android.widget.GridView) Forms.find(s, "photo")).getAdapter();
        // The edited request must still show exactly one document in the photo grid, the one it
        // was created with.
        assertTrue(documents != null && documents.getCount() == 1);
    }
}
