/*
 * Robolectric tests for four personnel forms, each driven through the Forms helper. A test first
 * submits an incomplete form and asserts the toast for each missing field in turn, then fills the
 * form and sends it. It then signs in again as the leader and opens the first to-do entry of that
 * kind to compare the detail fields with what was typed. The last test builds its record through
 * ErpCalls requests instead of the form and finds it in the leader's done list.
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
 * The employee's lifecycle: probation review (SY), regularisation (ZZ, after its notice), resignation (LZ,
 * after its notice) and transfer (HC). Each is refused on what it lacks, sent, and opened by the leader with the
 * values sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void probationReviewIsCheckedSentAndOpened() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "试用");
        assertEquals("SYNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "试用流程");
        Forms.tap(s, "new_commit");
        assertEquals("实习薪资不能为空", Forms.toast());
        Forms.type(s, "et1", "5000");
        Forms.type(s, "et2", "熟悉了行政流程");
        Forms.tap(s, "new_commit");
        assertEquals("自我评价不能为空", Forms.toast());
        Forms.type(s, "et3", "认真负责");
        Forms.tap(s, "new_commit");
        // The submit is a server call, so the test waits before reading the success toast.
        s.settle(2000);
        assertEquals("提交成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "试用");
        Forms.pickFirst(s, "listInfo");
        assertEquals("SYDetailActivity", Forms.screen(s));
        // The detail screen uses its own view ids, so the same value appears under a different id
        // than on the new form.
        assertEquals("5000", Forms.text(s, "tv3"));
        assertEquals("认真负责", Forms.text(s, "tv5"));
    }

    @Test
    public void regularisationFollowsItsNoticeAndNeedsTheLeadersAssessment() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "转正");
        assertEquals("BecomeNoticeActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        s.settle(1500);
        assertEquals("ZZNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "转正流程");
        // the entry date comes from the employee's record
        assertEquals("2019-01-01", Forms.text(s, "tv2"));
        Forms.tap(s, "new_commit");
        assertEquals("试用期工资不能为空", Forms.toast());
        Forms.type(s, "et1", "4500");
        Forms.type(s, "et2", "熟悉了公司制度");
        Forms.type(s, "et3", "踏实肯干");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "转正");
        Forms.pickFirst(s, "listInfo");
        assertEquals("ZZDetailActivity", Forms.screen(s));
        assertEquals("4500", Forms.text(s, "tv3"));
        assertEquals("踏实肯干", Forms.text(s, "tv5"));
        // the leader agrees only with an assessment; without one the request goes back to the applicant
        Forms.type(s, "opinion", "请补充工作总结");
        Forms.tap(s, "makeSure");
        // The confirm button is refused because the opinion box is filled but the assessment this
        // step needs is still empty.
        assertEquals("工作完成信息为空，请重新输入", Forms.toast());
        // Rejection takes two steps: choose who the request returns to, then reject it.
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());
    }

    @Test
    public void resignationFollowsItsNoticeAndNamesTheHandover() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "离职");
        assertEquals("LZNoticeActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        s.settle(1500);
        assertEquals("LZNewActivity", Forms.screen(s));
        // the form loads its flow, reasons and colleagues at once
        assertEquals("离职流程", Forms.text(s, "tv1"));
        Forms.tap(s, "new_commit");
        assertEquals("离职原因不能为空", Forms.toast());
        Forms.type(s, "et4", "回老家发展");
        Forms.tap(s, "new_commit");
        assertEquals("联系电话不能为空", Forms.toast());
        Forms.type(s, "et1", "13900000003");
        Forms.tap(s, "new_commit");
        assertEquals("工作交接说明不能为空", Forms.toast());
        Forms.type(s, "et6", "资料移交李四");
        Forms.tap(s, "ll3");
        Forms.pick(s, "李四");
        // The handover picker writes the chosen colleague into its text view, which is checked
        // before the form is sent.
        assertEquals("李四", Forms.text(s, "tv3"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "离职");
        Forms.pickFirst(s, "listInfo");
        assertEquals("LZDetailActivity", Forms.screen(s));
        // On the detail screen the phone number, handover colleague and reason each sit under ids
        // that differ from the form's.
        assertEquals("13900000003", Forms.text(s, "tv3"));
        assertEquals("李四", Forms.text(s, "tv4"));
        assertEquals("回老家发展", Forms.text(s, "tv6"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void transferNeedsItsChoicesAndTheLeadersNewPay() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "调岗");
        assertEquals("DGNewActivity", Forms.screen(s));
        // The current department is shown before anything is picked.
        assertEquals("行政部", Forms.text(s, "tv_dg_center"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "work_flow_ll");
        Forms.pick(s, "调岗流程");
        Forms.tap(s, "new_commit");
        assertEquals("请选择新部门", Forms.toast());
        // The three pickers are used in this order: new department, then new post, then level.
        Forms.tap(s, "tv_dg_center1");
        Forms.pick(s, "人事部");
        Forms.tap(s, "tv_dg_dept1");
        Forms.pick(s, "人事专员");
        Forms.tap(s, "tv_dg_job1");
        Forms.pick(s, "主管");
        Forms.tap(s, "new_commit");
        assertEquals("请选择调岗时间", Forms.toast());
        Forms.pickInto(s, "tv_dg_time", "2027-01-01");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "调岗");
        Forms.pickFirst(s, "listInfo");
        assertEquals("HCTransferActivity", Forms.screen(s));
        assertEquals("行政部", Forms.text(s, "tv_hc_bm"));
        assertEquals("人事部", Forms.text(s, "tv_hc_xbm"));
        assertEquals("人事专员", Forms.text(s, "tv_hc_xgw"));
        // the leader's step asks for the pay after the transfer
        Forms.tap(s, "makeSure");
        assertEquals("请填写调岗后薪资", Forms.toast());
        Forms.type(s, "et_hc_hj", "6500");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void aRejectedTransferOpensFromTheLeadersDoneListWithWhatWasSent() throws Exception {
        // no pay after the transfer was saved: the record has no salary change
        String id = ErpCalls.send("POST", "createapplys/hc", ErpCalls.token("wangwu"), "hc_newdept_name", "人事部",
                "hc_position", "人事专员", "hc_dddate", "2027-01-01", "hc_remarks", "轮岗", "fid", "932").get("id").getAsString();
        // Acts on the request as the leader with state "0" and an opinion, which puts it in the
        // leader's done list as the rejection this test opens.
        ErpCalls.send("PUT", "undotos/" + id, ErpCalls.token("lisi"), "op", "hc", "opinion", "暂缓", "state", "0");

        Screens s = Forms.signIn("lisi");
        // Step script: open the work tab, then the done tab, waiting after each for the list to
        // load.
        s.steps("tap:work");
        s.settle(2000);
        s.steps("tap:todoed");
        s.settle(2000);
        // The category is tried as a picker entry first; if pick throws IllegalArgumentException,
        // it is tapped as a list row instead, so either layout of the done list works.
        try {
            Forms.pick(s, "调岗");
        } catch (IllegalArgumentException e) {
            Forms.tapListed(s, "调岗");
        }
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals("HCHaveAchieveActivity", Forms.screen(s));
        assertEquals("人事部", Forms.text(s, "tv_hc_xbm"));
        // The remark sent in the request comes back in the detail's remark field.
        assertEquals("轮岗", Forms.text(s, "et_hc_beizhu"));
    }
}
