package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Split from MoneyFormsTest for its run time: loan (JK), receipts (SK), funds transfer
 * (WL) and daily project (YK). Each is refused in the order of its checks, then sent with its attachments, found in
 * 王五's applications and in his leader 李四's to-do list, opened with the values sent, and approved or rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormsFlowTest {

    @BeforeClass
    public static void servers() {
        // Runs once before the class's tests; every helper call below needs these servers.
        StandIns.start();
    }

    /** My applications of a form kind: its form from the catalogue again, then its history button. */
    private static void openMine(Screens s, String entry, String historyButton) throws Exception {
        // A successful submit is expected to leave the catalogue screen showing, so a form still
        // open fails here rather than at a later tap.
        assertEquals("ModuleActivity", Forms.screen(s));
        Forms.tapRow(s, entry);
        s.settle(2000);
        // The history button's id differs per form: the loan passes rl_right and the receipt
        // passes right_icon.
        Forms.tap(s, historyButton);
        s.settle(2000);
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        // Opens the top row of the history list, which the callers expect to be the record they
        // just sent.
        Forms.pickFirst(s, "detailList");
    }

    @Test
    public void aLoanAmountBegunWithAPointIsTyped() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "借款");
        // A lone decimal point cannot be read as a number. The form must still be open afterwards,
        // and its amount-in-words field must show zero.
        Forms.type(s, "et1", ".");
        assertEquals("JKNewActivity", Forms.screen(s));
        assertEquals("零元", Forms.text(s, "tv2"));
    }

    @Test
    public void loanNeedsBankDetailsOnlyForATransfer() throws Exception {
        // The nanoTime suffix makes the reason unique, so openTodoRow below matches this run's
        // loan and no earlier one.
        String reason = "出差备用金" + System.nanoTime();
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
        // Picks the date through the field and its row container; an earlier date brings the
        // refusal toast.
        AttendanceFormsTest.pickTime(s, "et2", "ll6", "2020-01-01");
        assertEquals("还款日期不能小于申请日期", Forms.toast());
        // Puts back the default date saved above, so the later checks run against a valid return
        // date.
        Forms.pickInto(s, "et2", before);

        Forms.tap(s, "new_commit");
        assertEquals("借款原因不能为空", Forms.toast());
        Forms.type(s, "et6", reason);
        Forms.tap(s, "new_commit");
        assertEquals("身份证号不能为空", Forms.toast());
        Forms.type(s, "identification", "110101199001011234");
        Forms.tap(s, "new_commit");
        assertEquals("付款方式不能为空", Forms.toast());

        // With transfer chosen, the bank becomes required. Switching to cash drops that check, and
        // the next refusal is about the payee.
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

        // both sides of the ID card, then the loan's own pictures
        Forms.tap(s, "takePhoto1");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        assertEquals("必须选择身份证背面", Forms.toast());
        Forms.tap(s, "takePhoto2");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        assertEquals("必须选择图片", Forms.toast());
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        s.settle(3000);
        assertEquals("借款申请成功", Forms.toast());

        openMine(s, "借款", "rl_right");
        assertEquals("JKDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "jk_detail"));
        assertEquals("110101199001011234", Forms.text(s, "identification"));

        s = AttendanceFormsTest.signIn("lisi");
        // The arguments are the form's short code, its to-do label and the unique reason that
        // picks out the row.
        AttendanceFormsTest.openTodoRow("jk", "借款", reason, s);
        assertEquals("JKDetailActivity", Forms.screen(s));
        assertEquals("2000", Forms.text(s, "jk_applymoney"));
        // The loan detail shows the payee in a view whose id starts with yk_.
        assertEquals("王五", Forms.text(s, "yk_payee"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void receiptAsksForThePayerFromItsPicker() throws Exception {
        String remark = "十二月货款" + System.nanoTime();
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

        // The payer is chosen on a separate picker screen, which closes back to the form and fills
        // in the chosen name.
        Forms.tap(s, "tv_sk_payer");
        s.settle(2000);
        assertEquals("SKPlayerActivity", Forms.screen(s));
        Forms.pick(s, "示例供应商有限公司");
        s.settle(1000);
        assertEquals("SKNewActivity", Forms.screen(s));
        assertEquals("示例供应商有限公司", Forms.text(s, "tv_sk_payer"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择收款帐号", Forms.toast());

        // the account picked brings its currency
        Forms.tap(s, "tv_sk_paycode");
        s.settle(2000);
        assertEquals("SKPaycodeActivity", Forms.screen(s));
        Forms.pick(s, "总部基本户");
        s.settle(1000);
        assertEquals("SKNewActivity", Forms.screen(s));
        // Picking the account fills in its number as well as its currency.
        assertEquals("6222000011112222", Forms.text(s, "tv_sk_paycode"));
        assertEquals("人民币", Forms.text(s, "tv_sk_currency"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择收款时间", Forms.toast());
        Forms.pickInto(s, "tv_sk_time", "2026-12-15");
        Forms.tap(s, "new_commit");
        assertEquals("请填写收款金额", Forms.toast());
        Forms.type(s, "tv_sk_receive", "5000");
        Forms.type(s, "tv_sk_remark", remark);
        Forms.tap(s, "new_commit");
        assertEquals("请选择业务类型", Forms.toast());
        Forms.tap(s, "tv_yw");
        s.settle(1500);
        Forms.pick(s, "货运业务");
        Forms.tap(s, "new_commit");
        assertEquals("请上传水单", Forms.toast());
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        s.settle(3000);
        assertEquals("申请成功，等待审核", Forms.toast());

        openMine(s, "收款", "right_icon");
        assertEquals("SKDetailActivity", Forms.screen(s));
        assertEquals(remark, Forms.text(s, "tv_sk_remark"));
        assertEquals("示例供应商有限公司", Forms.text(s, "tv_sk_payer"));

        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("sk", "收款", remark, s);
        assertEquals("SKDetailActivity", Forms.screen(s));
        assertEquals("5000", Forms.text(s, "tv_sk_receive"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        // the receipt's confirmation closes the detail without waiting; the flow's next step, finance, has it now
        assertNotEquals("SKDetailActivity", Forms.screen(s));
        // The third sign-in, as the finance user, confirms that the approval moved the same
        // receipt, found by its remark, to the next step.
        s = AttendanceFormsTest.signIn("sunqi");
        AttendanceFormsTest.openTodoRow("sk", "收款", remark, s);
        assertEquals("SKDetailActivity", Forms.screen(s));
        assertEquals(remark, Forms.text(s, "tv_sk_remark"));
    }

    @Test
    public void thePayerPickerFindsTheNameTypedInItsSearch() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "收款");
        Forms.tap(s, "tv_sk_payer");
        s.settle(2000);
        // The step script is split on ";". It taps a tab by its text, opens the search, types a
        // name into the search field and runs the search.
        s.steps("tap:text=报关行;tap:iv_grabble;type:et_salesman=示例客户;tap:iv_salesman");
        s.settle(2000);
        // The names are joined by line breaks, so this equality proves the search left exactly one
        // payer.
        assertEquals("示例客户贸易公司", payers(s));
        // The second search runs under another tab and with another name, and again exactly one
        // payer is expected.
        s.steps("tap:text=成单;type:et_salesman=陈一;tap:iv_salesman");
        s.settle(2000);
        assertEquals("示例供应商有限公司", payers(s));
    }

    /** The payers the picker's list shows, one a line. */
    private static String payers(Screens s) throws Exception {
        ListView list = (ListView) Forms.find(s, "lv_sk");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView is passed no recycled view, so each row is built and filled from the adapter
            // even if the list was never laid out.
            View row = list.getAdapter().getView(i, null, list);
            // A line break goes before every name except the first, so rows A and B give "A\nB",
            // and an empty list gives "".
            names.append(i > 0 ? "\n" : "").append(((TextView) row.findViewById(Forms.id("workFlow"))).getText());
        }
        return names.toString();
    }

    @Test
    public void fundsTransferNeedsFlowThenCustomer() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "资金往来");
        // This entry opens the history list first; a new record starts from its new button.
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

        // the customer, payer and payee each from the kind chosen first, then the list of that kind
        Forms.tap(s, "wl_customer_ll");
        Forms.pick(s, "员工");
        // the last of the list too is shown below the header row
        Forms.tapListed(s, "赵六");
        // The customer picker writes the chosen name into the form.
        assertEquals("赵六", Forms.text(s, "wl_customer"));
        Forms.tap(s, "rl_right");
        assertEquals("请输入付款金额", Forms.toast());
        Forms.type(s, "wl_money", "1200");
        Forms.tap(s, "rl_right");
        assertEquals("请选择付款方信息", Forms.toast());
        Forms.tap(s, "wl_outname_ll");
        Forms.pick(s, "公司");
        Forms.tapListed(s, "总部基本户");
        // Picking the company account fills in its account number.
        assertEquals("6222000011112222", Forms.text(s, "wl_outcode"));
        Forms.tap(s, "rl_right");
        assertEquals("请选择收款方信息", Forms.toast());
        Forms.tap(s, "wl_inname_ll");
        Forms.pick(s, "员工");
        Forms.tapListed(s, "孙七");
        // The amount is typed again as 1000 after the payee is picked. The sum field shows it as a
        // double, "1000.0", and the detail below expects "1000", the last amount typed rather than
        // the earlier 1200.
        Forms.type(s, "wl_money", "1000");
        assertEquals("1000.0", Forms.text(s, "wl_currency"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        // back in my applications, the newest first
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("WLDetailActivity", Forms.screen(s));
        assertEquals("赵六", Forms.text(s, "customer"));
        assertEquals("孙七", Forms.text(s, "inName"));

        s = AttendanceFormsTest.signIn("lisi");
        // This form's to-do row is matched by its title text, not by a unique reason.
        AttendanceFormsTest.openTodoRow("wl", "资金往来", "王五的资金往来", s);
        assertEquals("WLDetailActivity", Forms.screen(s));
        assertEquals("1000", Forms.text(s, "money"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void fundsTransferAmountTypedFirstShowsTheSum() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "finance", "资金往来");
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WLNewActivity", Forms.screen(s));
        // the amount before any picker: no rate list loaded yet
        Forms.type(s, "wl_money", "250");
        // With no rates loaded yet, the sum still echoes the typed amount as a double: "250"
        // becomes "250.0".
        assertEquals("250.0", Forms.text(s, "wl_currency"));
        assertEquals("WLNewActivity", Forms.screen(s));
    }

    @Test
    public void dailyProjectChecksNameCurrencyAndItems() throws Exception {
        String reason = "年会筹备" + System.nanoTime();
        String changed = "年会场地" + System.nanoTime();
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

        // each item's amount is its count times its price; the total adds them up
        Forms.tap(s, "addlx");
        Forms.type(s, "projectname", "场地");
        Forms.type(s, "projectnum", "2");
        Forms.type(s, "projectmoney", "1500");
        // Each item's total is its count times its price: 2 × 1500 = 3000.0.
        assertEquals("3000.0", Forms.text(s, "projecttotal"));
        Forms.tap(s, "makeSure");
        Forms.tap(s, "addlx");
        Forms.type(s, "projectname", "餐饮");
        Forms.type(s, "projectnum", "10");
        Forms.type(s, "projectmoney", "120.5");
        Forms.tap(s, "makeSure");
        // The grand total adds both items: 3000 + 10 × 120.5 = 3000 + 1205 = 4205.0.
        assertEquals("4205.0", Forms.text(s, "totalMoney"));
        Forms.tap(s, "new_commit");
        assertEquals("立项说明不能为空", Forms.toast());
        Forms.type(s, "yk_reason", reason);
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，待审核", Forms.toast());

        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("YKDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "ykInfo"));
        assertEquals("年会", Forms.text(s, "yk_projecmsg"));
        assertEquals("4205.0", Forms.text(s, "totalMoney"));
        // Both items were sent and come back as two rows in the detail's item list.
        assertEquals(2, ((RecyclerView) Forms.find(s, "lxrc")).getAdapter().getItemCount());

        // the leader sends it back to the applicant
        s = AttendanceFormsTest.signIn("lisi");
        AttendanceFormsTest.openTodoRow("yk", "日常项目", reason, s);
        assertEquals("YKDetailActivity", Forms.screen(s));
        assertEquals("4205.0", Forms.text(s, "totalMoney"));
        Forms.type(s, "opinion", "预算过高");
        // Choosing the applicant as the return target and then rejecting sends the project back
        // for editing.
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());

        // back with the applicant: his applications offer it for editing, and it is sent again with its items
        s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "admin", "日常项目");
        // rl_right opens the applicant's history, where the rejected project is the top row.
        Forms.tap(s, "rl_right");
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals("YKDetailActivity", Forms.screen(s));
        // Confirming the dialog on the rejected detail reopens the form, filled with the sent
        // name, reason and total.
        s.steps("tap:text=确定");
        s.settle(2000);
        assertEquals("YKNewActivity", Forms.screen(s));
        assertEquals("年会", Forms.text(s, "et2"));
        assertEquals(reason, Forms.text(s, "yk_reason"));
        assertEquals("4205.0", Forms.text(s, "totalMoney"));
        Forms.type(s, "yk_reason", changed);
        Forms.tap(s, "new_commit");
        s.settle(2000);
        // Resending an edited record gives its own edit toast and ends on the history list, where
        // the top row is checked again.
        assertEquals("编辑成功，待审核", Forms.toast());
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals(changed, Forms.text(s, "ykInfo"));
        // The edit changed only the reason; both items are still attached.
        assertEquals(2, ((RecyclerView) Forms.find(s, "lxrc")).getAdapter().getItemCount());
    }

    @Test
    public void dailyProjectItemsOfTenthsAddUpToTheExactTotal() throws Exception {
        Screens s = AttendanceFormsTest.signIn("wangwu");
        AttendanceFormsTest.openForm(s, "admin", "日常项目");
        Forms.tap(s, "work_flow");
        s.settle(1500);
        Forms.pick(s, "日常项目流程");
        Forms.tap(s, "addlx");
        Forms.type(s, "projectname", "胶带");
        Forms.type(s, "projectnum", "1");
        Forms.type(s, "projectmoney", "0.1");
        Forms.tap(s, "makeSure");
        Forms.tap(s, "addlx");
        Forms.type(s, "projectname", "绳子");
        Forms.type(s, "projectnum", "1");
        Forms.type(s, "projectmoney", "0.2");
        Forms.tap(s, "makeSure");
        // A plain double sum of 0.1 and 0.2 prints as 0.30000000000000004. The exact "0.3"
        // therefore holds only if the total is computed without that binary rounding showing.
        assertEquals("0.3", Forms.text(s, "totalMoney"));
    }
}
