package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 29 to 36, the money forms: administrative (BX) and business (YW) reimbursement, loan (JK), expense
 * correction (FY), invoicing (BL), receipts (SK), funds transfer (WL) and daily project (YK). Each opens from the
 * module catalogue, loads its options from the server and refuses what its checks refuse, in their order.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void reimbursementAddsUpItsItemsAndIsSentToTheLeader() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "行政报销");
        assertEquals("BXNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        s.settle(1500);
        Forms.pick(s, "行政报销流程");
        Forms.tap(s, "new_commit");
        assertEquals("请添加明细信息", Forms.toast());

        Forms.tap(s, "addBx");
        Forms.type(s, "projectname", "打印纸");
        Forms.type(s, "projecttotal", "250");
        Forms.tap(s, "makeSure");
        Forms.tap(s, "addBx");
        Forms.type(s, "projectname", "墨盒");
        Forms.type(s, "projecttotal", "100");
        Forms.tap(s, "makeSure");
        assertEquals("350.0", Forms.text(s, "totalMoney"));

        Forms.tap(s, "new_commit");
        assertEquals("详细说明不能为空", Forms.toast());
        Forms.type(s, "detailReason", "办公用品");
        Forms.tap(s, "new_commit");
        assertEquals("币种不能为空", Forms.toast());
        Forms.tap(s, "ll3");
        Forms.pick(s, "人民币");
        Forms.tap(s, "new_commit");
        assertEquals("报销公司不能为空", Forms.toast());
        Forms.tap(s, "ll7");
        Forms.pick(s, "总部");
        Forms.tap(s, "new_commit");
        assertEquals("收款人不能为空", Forms.toast());

        // the payee comes from the payee picker
        Forms.tap(s, "ll6");
        s.settle(1500);
        assertEquals("SelectPayeeActivity", Forms.screen(s));
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        assertEquals("BXNewActivity", Forms.screen(s));
        assertEquals("示例供应商有限公司", Forms.text(s, "tv6"));
        Forms.tap(s, "new_commit");
        assertEquals("单据类型不能为空", Forms.toast());
        Forms.tap(s, "ll4");
        Forms.pick(s, "单据齐全");
        Forms.tap(s, "new_commit");
        assertEquals("请选择付款方式", Forms.toast());
        Forms.tap(s, "ll5");
        Forms.pick(s, "转账");
        assertEquals("6216600000000001", Forms.text(s, "et2"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        // my applications, then the leader's to-do list: the detail shows what was sent
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("BxDetailActivity", Forms.screen(s));
        assertEquals("办公用品", Forms.text(s, "ykInfo"));
        assertEquals("350.0", Forms.text(s, "totalMoney"));
        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("bx", "行政报销", "办公用品", s);
        assertEquals("BxDetailActivity", Forms.screen(s));
        assertEquals("350.0", Forms.text(s, "totalMoney"));
    }

    @Test
    public void businessReimbursementChecksTypeCurrencyAndBills() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "业务报销");
        assertEquals("YWNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "ll1");
        s.settle(1500);
        Forms.pick(s, "业务报销流程");
        Forms.tap(s, "new_commit");
        assertEquals("请选择币种", Forms.toast());
        Forms.tap(s, "ll3");
        Forms.pick(s, "美元");
        assertEquals("美元", Forms.text(s, "tv3"));
        Forms.tap(s, "new_commit");
        assertEquals("单据张数不能为空", Forms.toast());
        Forms.type(s, "et2", "3");
        Forms.tap(s, "new_commit");
        assertEquals("请选择报销公司", Forms.toast());
    }

    @Test
    public void loanNeedsBankDetailsOnlyForATransfer() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "借款");
        assertEquals("JKNewActivity", Forms.screen(s));
        s.settle(1000);
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "借款流程");
        Forms.tap(s, "new_commit");
        assertEquals("借款金额不能为空", Forms.toast());
        Forms.type(s, "et1", "2000");

        // a return date before today is refused by the picker
        String before = Forms.text(s, "et2");
        AttendanceFormsTest.pickTime(s, "et2", "ll6", "2020-01-01");
        assertEquals("还款日期不能小于申请日期", Forms.toast());
        Forms.pickInto(s, "et2", before);

        Forms.tap(s, "new_commit");
        assertEquals("借款原因不能为空", Forms.toast());
        Forms.type(s, "et6", "出差备用金");
        Forms.tap(s, "new_commit");
        assertEquals("身份证号不能为空", Forms.toast());
        Forms.type(s, "identification", "110101199001011234");
        Forms.tap(s, "new_commit");
        assertEquals("付款方式不能为空", Forms.toast());

        Forms.tap(s, "ll3");
        Forms.pick(s, "转账");
        Forms.tap(s, "new_commit");
        assertEquals("收款银行不能为空", Forms.toast());
        Forms.tap(s, "ll3");
        Forms.pick(s, "现金");
        Forms.tap(s, "new_commit");
        assertEquals("收款人不能为空", Forms.toast());
        Forms.type(s, "et3", "王五");
        Forms.tap(s, "new_commit");
        assertEquals("币种不能为空", Forms.toast());
        Forms.tap(s, "ll2");
        Forms.pick(s, "人民币");
        Forms.tap(s, "new_commit");
        assertEquals("必须选择身份证正面", Forms.toast());
    }

    @Test
    public void expenseCorrectionIsCreatedFromMyApplications() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "费用更正");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("FYNewActivity", Forms.screen(s));
        Forms.tap(s, "addBx");
        assertEquals("请先选择客户", Forms.toast());
        // the bill to correct is chosen in its own list
        Forms.tap(s, "ll7");
        s.settle(1500);
        assertEquals("SelectCusActivity", Forms.screen(s));
        s.steps("back");
        s.settle(800);
        assertEquals("FYNewActivity", Forms.screen(s));
    }

    @Test
    public void invoicingIsSentWithItsRowsAndOpensInItsDetail() throws Exception {
        String title = "东方贸易有限公司";
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "开票");
        assertEquals("KPNewActivity", Forms.screen(s));
        s.settle(1500);
        Forms.tap(s, "new_commit");
        assertEquals("请先选择开票公司", Forms.toast());
        Forms.tap(s, "ll7");
        Forms.pick(s, "示例总部有限公司");
        assertEquals("示例总部有限公司", Forms.text(s, "tv7"));
        Forms.tap(s, "new_commit");
        assertEquals("请至少新增一条开票详情", Forms.toast());

        Forms.tap(s, "addBx");
        Forms.tap(s, "makeSure");
        assertEquals("请先选择开票时间", Forms.toast());
        Forms.pickInto(s, "tv_kp_date", "2026-12-20");
        Forms.tap(s, "tv_kp_custumer");
        s.settle(1000);
        Forms.tapListed(s, title);
        Forms.tap(s, "tv_kp_billtype");
        Forms.pick(s, "增值税普通发票");
        Forms.tap(s, "tv_billdetail");
        Forms.pick(s, "运输服务费");
        Forms.tap(s, "makeSure");
        assertEquals("请先填写开票抬头", Forms.toast());
        Forms.type(s, "tv_kp_rise", title);
        Forms.type(s, "tv_kp_rmbmoney", "1000");
        Forms.type(s, "tv_kp_usdmoney", "150");
        Forms.tap(s, "makeSure");
        assertEquals("请选择填写人民币或美元", Forms.toast());
        Forms.type(s, "tv_kp_usdmoney", "");
        Forms.tap(s, "makeSure");
        Forms.type(s, "et_remark", "十二月运费");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertTrue(Forms.toast(), Forms.toast().contains("成功"));

        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("bl", "开票", "十二月运费", s);
        assertEquals("KPDetailActivity", Forms.screen(s));
        assertEquals("示例总部有限公司", Forms.text(s, "tv_custom"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void receiptAsksForThePayerFromItsPicker() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "收款");
        assertEquals("SKNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow_ll");
        s.settle(1500);
        Forms.pick(s, "收款流程");
        Forms.tap(s, "new_commit");
        assertEquals("请选择付款方", Forms.toast());

        Forms.tap(s, "tv_sk_payer");
        s.settle(2000);
        assertEquals("SKPlayerActivity", Forms.screen(s));
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        assertEquals("SKNewActivity", Forms.screen(s));
        assertEquals("示例供应商有限公司", Forms.text(s, "tv_sk_payer"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择收款帐号", Forms.toast());

        Forms.tap(s, "tv_sk_paycode");
        s.settle(2000);
        assertEquals("SKPaycodeActivity", Forms.screen(s));
    }

    @Test
    public void fundsTransferNeedsFlowThenCustomer() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "资金往来");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WLNewActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow_ll");
        s.settle(1500);
        Forms.pick(s, "资金往来流程");
        Forms.tap(s, "rl_right");
        assertEquals("请选择客户信息", Forms.toast());
    }

    @Test
    public void dailyProjectChecksNameCurrencyAndItems() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "admin", "日常项目");
        assertEquals("YKNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow");
        s.settle(1500);
        Forms.pick(s, "日常项目流程");
        Forms.tap(s, "new_commit");
        assertEquals("请填写项目名申请方式", Forms.toast());
        Forms.type(s, "et2", "年会");
        Forms.tap(s, "new_commit");
        assertEquals("请选择币种", Forms.toast());
        Forms.tap(s, "ll3");
        Forms.pick(s, "人民币");
        Forms.tap(s, "new_commit");
        assertEquals("您没有添加任何信息", Forms.toast());
    }
}
