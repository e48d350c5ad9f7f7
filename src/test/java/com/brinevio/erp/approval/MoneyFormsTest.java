/*
 * Drives each money form through the Screens and Forms helpers the way a user would. Every tap on
 * a commit control is followed by a toast assertion, so the run of expected toasts fixes both the
 * set of checks and the order in which a form applies them. Calls to settle give option lists and
 * screen changes time to finish before the next pick or assertion. After a successful send, the
 * test reads the applicant's detail, then signs in again as the leader and opens the same record
 * from the to-do list. The last test binds the payee adapter directly, with no screen around it.
 */
package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.YwInfoAdapter1;
import com.brinevio.erp.mvp.module.YwCollectionUnitBean;
import java.util.ArrayList;
import java.util.Arrays;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Money forms: administrative (BX) and business (YW) reimbursement, expense correction (FY)
 * and invoicing (BL); loan, receipts, funds transfer and daily project are in MoneyFormsFlowTest. Each opens from the
 * module catalogue, loads its options from the server, refuses what its checks refuse, in their order, is sent and
 * opens in its detail for the applicant and his leader, who approves or rejects it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormsTest {

    /**
     * Starts the servers once for the whole class rather than per test, so every test here runs
     * against one started instance.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Two item rows of 250 and 100 must add up to 350, and that same total must reappear in the
     * applicant's detail and in the leader's.
     */
    @Test
    public void reimbursementAddsUpItsItemsAndIsSentToTheLeader() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "行政报销");
        assertEquals("BXNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        // With nothing filled, the first refusal is the application type; each later commit fails
        // on the next unfilled field, in the form's own order.
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        // Lets the flow options load from the server before one is picked.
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
        // 250 + 100 = 350, held as a floating value, so the total reads 350.0 rather than 350.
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
        // The payee row opens a separate picker screen; picking a row returns to the form with
        // that name in tv6.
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
        // Picking transfer as the payment method alone fills the account field et2, which this
        // assertion checks.
        assertEquals("6216600000000001", Forms.text(s, "et2"));
        Forms.tap(s, "new_commit");
        // Waits for the send to finish before reading its success toast; after it the app is on
        // the applicant's own applications list.
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        // my applications, then the leader's to-do list: the detail shows what was sent
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        // The first row of the applications list must be the one just sent, since its detail has
        // to show this reason and total.
        Forms.pickFirst(s, "detailList");
        assertEquals("BxDetailActivity", Forms.screen(s));
        assertEquals("办公用品", Forms.text(s, "ykInfo"));
        assertEquals("350.0", Forms.text(s, "totalMoney"));
        // Signing in as the leader account replaces the Screens instance; the record is found in
        // the leader's to-do list by category and reason text.
        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("bx", "行政报销", "办公用品", s);
        assertEquals("BxDetailActivity", Forms.screen(s));
        assertEquals("350.0", Forms.text(s, "totalMoney"));
    }

    /**
     * Type, currency, bill count, company, use and customer are checked in that order, before any
     * payee is looked at.
     */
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

        // the company list's first row is the applicant himself, with the finance staff of his own
        Forms.tap(s, "ll4");
        s.settle(1500);
        Forms.pick(s, "个人");
        assertEquals("个人", Forms.text(s, "tv4"));
        Forms.tap(s, "new_commit");
        assertEquals("用途不能为空", Forms.toast());
        Forms.type(s, "et8", "展会布展");
        Forms.tap(s, "new_commit");
        assertEquals("客户不能为空", Forms.toast());
        Forms.tap(s, "clientName");
        s.settle(2000);
        assertEquals("SelectPayeeActivity", Forms.screen(s));
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        assertEquals("YWNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        // A customer alone is not enough: at least one payee row must exist before the form sends.
        assertEquals("至少填写一条收款人信息", Forms.toast());

        // two payees, each from the payee picker; the second keeps the first one's business type
        Forms.tap(s, "addBx");
        Forms.tap(s, "name_sk_l");
        s.settle(2000);
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        Forms.type(s, "collection_money", "800");
        Forms.tap(s, "makeSure");
        // A payee row is refused without a business type, even with its name and amount set.
        assertEquals("请填写业务类型", Forms.toast());
        Forms.tap(s, "yw_type_l");
        Forms.pick(s, "货运业务");
        Forms.tap(s, "makeSure");
        Forms.tap(s, "addBx");
        // A second row opens with the previous row's business type already filled, so only the
        // name and amount are entered.
        assertEquals("货运业务", Forms.text(s, "yw_type"));
        Forms.tap(s, "name_sk_l");
        s.settle(2000);
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        Forms.type(s, "collection_money", "200.5");
        Forms.tap(s, "makeSure");
        // 800 + 200.5 = 1000.5, shown with three decimals as 1000.500; the detail and the leader's
        // view must show the same formatted amount.
        assertEquals("1000.500", Forms.text(s, "payMoney"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("提交成功，等待审核", Forms.toast());

        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("YWDetailActivity", Forms.screen(s));
        assertEquals("示例供应商有限公司", Forms.text(s, "cus_name"));
        assertEquals("1000.500", Forms.text(s, "amount"));

        // the leader sends it back
        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("yw", "业务报销", "展会布展", s);
        assertEquals("YWDetailActivity", Forms.screen(s));
        assertEquals("1000.500", Forms.text(s, "amount"));
        Forms.type(s, "opinion", "缺少合同");
        // A reject needs an opinion and a target: backto opens the people it can go back to, and
        // the applicant is picked before turnDown.
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());
    }

    /**
     * The correction starts from its category's applications list through new_build, not from a
     * blank form.
     */
    @Test
    public void expenseCorrectionIsCreatedFromMyApplications() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "费用更正");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("FYNewActivity", Forms.screen(s));
        Forms.tap(s, "addBx");
        // Adding a fee row is refused until the bill, with its customer, is chosen through ll7.
        assertEquals("请先选择客户", Forms.toast());
        // the bill to correct is chosen in its own list
        Forms.tap(s, "ll7");
        s.settle(1500);
        assertEquals("SelectCusActivity", Forms.screen(s));
        Forms.pick(s, "BN202612001");
        s.settle(1000);
        assertEquals("FYNewActivity", Forms.screen(s));
        // Only the prefix is checked: the field starts with the customer of the chosen bill.
        assertTrue(Forms.text(s, "tv7").startsWith("东方贸易有限公司"));

        // a changed fee: project, type, unit (of that type) and currency each from its list, in that order
        Forms.tap(s, "addBx");
        Forms.tap(s, "makeSure");
        // In a fee row, confirming first needs a project, and the unit list will not open until a
        // type is chosen.
        assertEquals("请先选择项目", Forms.toast());
        Forms.tap(s, "tv_unit1");
        assertEquals("请先选择类型", Forms.toast());
        Forms.tap(s, "tv_project1");
        s.settle(1000);
        Forms.pick(s, "海运费");
        Forms.tap(s, "tv_type1");
        s.settle(1000);
        Forms.pick(s, "应收");
        Forms.tap(s, "tv_unit1");
        s.settle(1000);
        Forms.pick(s, "东方贸易有限公司");
        Forms.tap(s, "tv_currency1");
        s.settle(1000);
        Forms.pick(s, "人民币");
        Forms.type(s, "tv_money1", "300");
        Forms.tap(s, "makeSure");
        // With every list filled and an amount of 300, the row is still refused until a reason is
        // typed.
        assertEquals("请先填写更改原因", Forms.toast());
        Forms.type(s, "tv_reason", "运费少计");
        Forms.tap(s, "makeSure");
        // This form is sent through rl_right, not through new_commit as the other forms are.
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("FYDetailActivity", Forms.screen(s));
        // The detail joins the customer name and bill number with four spaces; the leader's detail
        // must show the same string.
        assertEquals("东方贸易有限公司    BN202612001", Forms.text(s, "tv_custom"));

        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("fy", "费用更正", "王五的费用更正", s);
        assertEquals("FYDetailActivity", Forms.screen(s));
        assertEquals("东方贸易有限公司    BN202612001", Forms.text(s, "tv_custom"));
        Forms.type(s, "opinion", "同意");
        // Here the leader agrees: an opinion is typed, and makeSure confirms it with the confirm
        // toast.
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void invoicingIsSentWithItsRowsAndOpensInItsDetail() throws Exception {
        String title = "东方贸易有限公司";
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "开票");
        assertEquals("KPNewActivity", Forms.screen(s));
        // Waits for the screen's options to load before the first commit is tried.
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
        // The customer is chosen by tapping the listed row with that text.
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
        // A row may carry an RMB or a USD amount, but not both: with 1000 and 150 it is refused,
        // and clearing the USD field lets the same row through.
        assertEquals("请选择填写人民币或美元", Forms.toast());
        Forms.type(s, "tv_kp_usdmoney", "");
        Forms.tap(s, "makeSure");
        Forms.type(s, "et_remark", "十二月运费");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        // Only checks that the toast contains the success word, and passes the toast as the
        // failure message.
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
    public void aSpecialVatInvoiceRowNeedsOneAmount() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "开票");
        s.settle(1500);
        Forms.tap(s, "ll7");
        Forms.pick(s, "示例总部有限公司");
        Forms.tap(s, "addBx");
        Forms.pickInto(s, "tv_kp_date", "2026-12-20");
        Forms.tap(s, "tv_kp_custumer");
        s.settle(1000);
        Forms.tapListed(s, "东方贸易有限公司");
        Forms.tap(s, "tv_kp_billtype");
        Forms.pick(s, "增值税专用发票");
        Forms.tap(s, "tv_billdetail");
        Forms.pick(s, "运输服务费");
        Forms.type(s, "tv_kp_rise", "东方贸易有限公司");
        Forms.type(s, "tv_kp_number", "91310000123456789X");
        Forms.type(s, "tv_kp_addrss", "上海市浦东新区1号");
        Forms.type(s, "tv_kp_tel", "021-12345678");
        Forms.type(s, "tv_kp_openbank", "工商银行");
        Forms.type(s, "tv_kp_bank", "6222020000000000");
        Forms.tap(s, "makeSure");
        assertEquals("请先填写金额", Forms.toast());
        Forms.type(s, "tv_kp_rmbmoney", "1000");
        Forms.type(s, "tv_kp_usdmoney", "150");
        Forms.tap(s, "makeSure");
        assertEquals("请选择填写人民币或美元", Forms.toast());
    }

    @Test
    public void anEditedInvoiceRowReplacesThatRowOnly() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "开票");
        s.settle(1500);
        // Adds two rows that differ only in date, each through its own add screen confirmed with
        // rl_right.
        for (String day : new String[]{"2026-12-20", "2026-12-21"}) {
            Forms.tap(s, "add_kp");
            s.settle(1500);
            Forms.pickInto(s, "tv_kp_date", day);
            // Runs a step script, with steps separated by semicolons: tap the customer field,
            // wait, tap the row showing that text, then wait.
            s.steps("tap:tv_kp_custumer;wait:1500;tap:text=陈一;wait:500");
            Forms.tap(s, "tv_kp_billtype");
            Forms.pick(s, "增值税普通发票");
            Forms.tap(s, "tv_billdetail");
            Forms.pick(s, "运输服务费");
            Forms.type(s, "tv_kp_rise", "示例供应商有限公司");
            Forms.type(s, "tv_kp_rmbmoney", "100");
            Forms.tap(s, "rl_right");
            s.settle(1000);
        }
        // Opens the editor of the row with the second date; editing it must replace that row in
        // place.
        s.steps("tapin:2026-12-21/to;wait:1500");
        assertEquals("AddKPDetailActivity", Forms.screen(s));
        Forms.pickInto(s, "tv_kp_date", "2026-12-22");
        Forms.tap(s, "rl_right");
        s.settle(1000);
        String rows = s.show("rows");
        // After the edit, the rows show the first date and the new one but no longer the old
        // second date, so the edit neither added a row nor touched the other one.
        assertTrue(rows, rows.contains("2026-12-20") && rows.contains("2026-12-22") && !rows.contains("2026-12-21"));
    }

    /**
     * Binds one payee row directly through the adapter, with no activity around it; the payee has
     * a name, an amount and a business-type code, but no pictures.
     */
    @Test
    public void aPayeeWithoutStatementPicturesIsShown() {
        YwCollectionUnitBean payee = new YwCollectionUnitBean();
        payee.setName("张三");
        payee.setAmount("500");
        payee.setTos("2");
        YwInfoAdapter1 adapter = new YwInfoAdapter1(new ArrayList<>(Arrays.asList(payee)), 1, false, "1", "1054");
        YwInfoAdapter1.YxHolder row = adapter.createViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        // Code 2 must still be shown as its business-type label, though nothing about pictures was
        // set on the payee.
        assertEquals("进口业务", ((TextView) row.itemView.findViewById(R.id.tos)).getText().toString());
    }
}
