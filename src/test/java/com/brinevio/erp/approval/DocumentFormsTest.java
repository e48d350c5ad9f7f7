/*
 * Drives the document forms through the app's screens, and each test stands alone. Most sign in as
 * the applicant, open a form from the admin section and send it while fields are missing, so that
 * each refusal toast is checked in turn. They then sign in as the leader, who finds the request in
 * the to-do list and approves or rejects it. One test creates an overdue loan by server calls,
 * acts on it as two other users, and then checks what the applicant's detail screen offers. Picks
 * made in popups go through Forms, which searches the topmost window.
 */
package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Documents: the incoming-document form (IF) refuses a missing title first; file borrowing (LF) offers
 * the archive's files but refuses a file that is lent out or reserved by someone else, and the return date must
 * come after the borrowing date. An external document (DE) and a file project (WJ) are refused without their
 * required fields, sent, found by the leader with their values and approved or rejected; a notice (NT) is approved.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentFormsTest {

    /**
     * Runs once, before the tests; every sign-in and server call below depends on it.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void internalDocumentNeedsATitle() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "内部文件");
        assertEquals("IFNewActivity", Forms.screen(s));
        // An empty form is refused first for its title, before any other field is checked.
        Forms.tap(s, "new_commit");
        assertEquals("来文标题不能为空", Forms.toast());
    }

    @Test
    public void reviewersPickedBeforeASearchStayPicked() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "内部文件");
        Forms.tap(s, "doc_work_flow_ll");
        Forms.pick(s, "内部文件流程");
        Forms.tap(s, "doc_review_ll");
        s.settle(1500);
        // The reviewer picker's rows are a recycler list, so they are tapped with tapListed; the
        // search typed in between reloads that list.
        Forms.tapListed(s, "张伟");
        Forms.type(s, "ed_search", "李");
        s.settle(1500);
        Forms.tapListed(s, "李四");
        Forms.tap(s, "rl_makeSure");
        // The field lists the picked names in pick order, joined by a comma, so the name picked
        // before the search must still be there.
        assertEquals("张伟,李四", Forms.text(s, "doc_review"));
    }

    @Test
    public void borrowingRefusesLentOrReservedFiles() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "文件借阅");
        assertEquals("LFNewActivity", Forms.screen(s));
        // Adding files is refused until a flow is chosen.
        Forms.tap(s, "addlf");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow");
        Forms.pick(s, "文件借阅流程");
        Forms.tap(s, "addlf");
        s.settle(1000);
        // The first two files are refused, each with a toast naming who holds or reserved it; only
        // the third file is taken before confirming.
        Forms.pick(s, "2025年度合同");
        assertEquals("已被李四借用", Forms.toast());
        Forms.pick(s, "财务凭证");
        assertEquals("已被孙七申请预定", Forms.toast());
        Forms.pick(s, "人事制度汇编");
        Forms.tap(s, "makesure");

        Forms.tap(s, "new_commit");
        // With no return date picked the send is refused; 2099-01-31 lies after any day the form
        // is filled in, so the next send gets past this check.
        assertEquals("归还日期必须大于申请日期", Forms.toast());
        Forms.pickInto(s, "ghtime_tv", "2099-01-31");
        Forms.tap(s, "new_commit");
        assertEquals("请填写用途", Forms.toast());
        Forms.type(s, "lf_reason", "审计查阅");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("文件借用申请成功,等待审核", Forms.toast());
    }

    @Test
    public void aLoanPastItsReturnDateIsNotOfferedAnExtension() throws Exception {
        // The detail text is unique to this run, so the loan's history row can be picked by that
        // text.
        String detail = "旧账查阅" + System.nanoTime();
        String id = ErpCalls.send("POST", "createapplys/lf", ErpCalls.token("wangwu"), "fid", "923", "lf_loandatestate",
                "2020-01-01", "lf_loandateend", "2020-01-31", "lf_detail", detail, "arr", "[]").get("id").getAsString();
        ErpCalls.send("POST", "details", ErpCalls.token("lisi"), "op", "lf", "id", id);
        ErpCalls.send("POST", "details", ErpCalls.token("admin"), "op", "lf", "id", id);
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "文件借阅");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        Forms.pick(s, detail);
        s.settle(2000);
        assertEquals("LFDetailActivity", Forms.screen(s));
        assertEquals("2020-01-31", Forms.text(s, "lf_loandateend"));
        // For a loan whose end date has passed, the detail's right title button must not offer an
        // extension.
        assertNotEquals("延期", Forms.text(s, "right_icon"));
    }

    @Test
    public void externalDocumentIsSentAndApproved() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "外部文件");
        // External documents open on the applications list, and new_build opens the empty form
        // from there.
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("DeNewActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        // The refusals come in order: first the type of application, then the office. The title
        // and the number are set as a picker would set them.
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "work_flow_ll");
        s.settle(1000);
        Forms.pick(s, "外部文件流程");
        Forms.pickInto(s, "de_ex_title", "海关查验通知");
        Forms.tap(s, "rl_right");
        assertEquals("请选择机关", Forms.toast());
        Forms.tap(s, "de_ex_office");
        Forms.pick(s, "宁波海关");
        Forms.pickInto(s, "de_ex_no", "NB-2026-12");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("申请成功", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "外部文件");
        Forms.pickFirst(s, "listInfo");
        assertEquals("DEDetailActivity", Forms.screen(s));
        assertEquals("海关查验通知", Forms.text(s, "title"));
        assertEquals("宁波海关", Forms.text(s, "organ"));
        assertEquals("NB-2026-12", Forms.text(s, "num"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void fileProjectIsSentWithAPictureAndRejected() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "文件立项");
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WJNewActivity", Forms.screen(s));
        Forms.tap(s, "work_flow_ll");
        s.settle(1000);
        Forms.pick(s, "文件立项流程");
        Forms.pickInto(s, "title", "采购合同立项");
        // The type is picked in two steps, a category and then a sub-type from a recycler list;
        // the detail shows them as the category with the sub-type in parentheses.
        Forms.tap(s, "type_ll");
        Forms.pick(s, "合同");
        Forms.tapListed(s, "采购");
        Forms.tap(s, "wj_urgent_ll");
        Forms.pick(s, "紧急");
        // Choosing to seal makes the seal name required, and a picture is required after that.
        Forms.tap(s, "wj_seal_ll");
        Forms.pick(s, "盖章");
        Forms.tap(s, "rl_right");
        assertEquals("请输入印章名称", Forms.toast());
        Forms.type(s, "wj_seal_name", "合同章");
        Forms.tap(s, "rl_right");
        assertEquals("请选择图片", Forms.toast());
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "rl_right");
        s.settle(3000);
        assertEquals("申请成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "文件立项");
        Forms.pickFirst(s, "listInfo");
        assertEquals("WJDetailActivity", Forms.screen(s));
        assertEquals("采购合同立项", Forms.text(s, "title"));
        assertEquals("合同(采购)", Forms.text(s, "type"));
        Forms.type(s, "opinion", "金额不明");
        // With an opinion typed and the applicant picked as the target, the rejection goes through
        // at the first tap.
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());
    }

    @Test
    public void noticeIsApproved() throws Exception {
        // The notice is expected to be waiting already in admin's to-do list; no test in this file
        // creates it.
        Screens s = Forms.signIn("admin");
        Forms.openTodo(s, "通知公告");
        Forms.pickFirst(s, "listInfo");
        assertEquals("NTDetailActivity", Forms.screen(s));
        assertEquals("元旦放假通知", Forms.text(s, "title"));
        assertEquals("行政通知", Forms.text(s, "type"));
        // Rejecting without an opinion is refused, but approving needs none, so makeSure goes
        // through with the opinion still empty.
        Forms.tap(s, "turnDown");
        assertEquals("请填写意见", Forms.toast());
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }
}
