package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The attendance forms: leave (QJ), overtime (JB), missed clock-in (BK), outing sign-card (WQ),
 * business trip (CC) and return from leave (RF). 王五 hands them in from the module grid; his leader 李四 finds
 * them in his to-do list and opens the detail screen with the values sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFormsTest {

    @BeforeClass
    public static void servers() {
        // StandIns.start is synchronized and skips any server whose property is already set, so
        // every test class can call it and the servers are started once.
        StandIns.start();
    }

    /**
     * Signs in as Forms does; when the launcher kept the terms box ticked from an earlier sign-in (the password
     * is remembered), Forms' tap on it unticks it and the sign-in is refused: tick it again and sign in.
     */
    static Screens signIn(String user) throws Exception {
        Screens s = Forms.signIn(user);
        // Still being on LoginActivity after Forms.signIn means the sign-in was refused; the terms
        // box is tapped again and logIn retried.
        if (Forms.screen(s).equals("LoginActivity")) {
            s.steps("tap:iv1;tap:logIn");
            s.settle(3000);
            // At most ten notice screens are stepped through with next, so a notice screen that
            // never closes cannot loop forever.
            for (int i = 0; i < 10 && Forms.screen(s).equals("QZNoticeDetailActivity"); i++) {
                s.steps("tap:next");
                s.settle(1500);
            }
        }
        return s;
    }

    /** Puts a time into a picker row's text, opens the picker from the row and confirms it. */
    static void pickTime(Screens s, String textId, String rowId, String time) throws Exception {
        ((TextView) Forms.find(s, textId)).setText(time);
        // The text is set before the row is tapped, so the picker opens with the time already in
        // place; tap:text=确定 presses the view whose text is 确定, and callers read derived fields
        // such as the total hours right after this returns.
        Forms.tap(s, rowId);
        s.steps("tap:text=确定");
        s.settle(500);
    }

    /** The leader's to-do list of a form kind, then the row that shows the text. */
    static void openTodoRow(String prefix, String name, String text, Screens s) throws Exception {
        // The arguments are in a different order from the other helpers, with the screens last:
        // prefix and name go to Forms.openTodo, and the row is then matched in the to-do list
        // listInfo.
        Forms.openTodo(s, prefix, name);
        pickIn(s, "listInfo", text);
    }

    /** Opens a form from the module catalogue of a home section: the row of its list that shows the name. */
    static void openForm(Screens s, String section, String entry) throws Exception {
        // The section is tapped by its id through a step, and the form's entry is then found by
        // its shown text with Forms.tapRow.
        s.steps("tap:" + section);
        s.settle(2000);
        Forms.tapRow(s, entry);
        s.settle(2000);
    }

    /** Taps the row of the screen's own list (by id) that shows the text. */
    static void pickIn(Screens s, String listId, String text) throws Exception {
        AdapterView<?> list = (AdapterView<?>) s.top().findViewById(Forms.id(listId));
        Adapter a = list.getAdapter();
        StringBuilder seen = new StringBuilder();
        // A null adapter skips the loop and falls through to the error.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            // Each row is built fresh from the adapter with no view to reuse, so rows beyond those
            // laid out on screen are matched as well.
            View row = a.getView(i, null, list);
            if (Forms.shows(row, text)) {
                // performItemClick gets the row, its position and the adapter's item id, as a real
                // tap would, so the list's item-click listener handles it.
                list.performItemClick(row, i, a.getItemId(i));
                s.settle(2000);
                return;
            }
            seen.append(texts(row)).append(" | ");
        }
        // The message lists every row's texts, to show what was there; for example, rows whose
        // only texts are A and B give "A  | B  | (2 rows)", since texts() adds a space after each
        // text.
        throw new IllegalArgumentException("no row of " + listId + " on " + Forms.screen(s) + " shows " + text + ": " + seen
                + (a == null ? "(no adapter)" : "(" + a.getCount() + " rows)"));
    }

    private static String texts(View v) {
        // Any TextView subclass, such as a Button or an EditText, yields its text and a space, and
        // its children are not searched.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder b = new StringBuilder();
        // A ViewGroup joins its children's texts depth-first; any other view yields an empty
        // string.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    @Test
    public void leaveDaysMustFitTheChosenFlow() throws Exception {
        // The nanoTime suffix makes the reason unique, so the leader's to-do row for this very
        // request can be found by its text.
        String reason = "看病" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "请假");
        assertEquals("QjNewActivity", Forms.screen(s));
        Forms.tap(s, "qj_workFlow");
        s.settle(1500);
        Forms.pick(s, "请假时长为<=3天");
        Forms.tap(s, "qj_type");
        Forms.pick(s, "事假");

        // With the <=3 days flow, 3.5 is refused for length; 1.3 then fails the half-day check,
        // and 2 passes both, so the next refusal is the empty reason. This order shows the form
        // checks length against the flow first, then the 0.5 step, then the reason.
        Forms.type(s, "qj_total_day", "3.5");
        Forms.tap(s, "new_commit");
        assertEquals("请假时长大于3天，请重新填写", Forms.toast());
        Forms.type(s, "qj_total_day", "1.3");
        Forms.tap(s, "new_commit");
        assertEquals("请输入0.5的倍数", Forms.toast());
        Forms.type(s, "qj_total_day", "2");
        Forms.tap(s, "new_commit");
        assertEquals("请假原因不能为空", Forms.toast());

        Forms.type(s, "qj_reason", reason);
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("请假成功", Forms.toast());
        // the form's history (my applications) opens with the new request on it
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        // The newest request comes first in the history list, so the first row is the one just
        // sent.
        Forms.pickFirst(s, "detailList");
        assertEquals("QJDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "qj_why"));

        s = signIn("lisi");
        // The leader finds the row by the unique reason, approves it with an opinion, and the
        // confirm toast ends the flow.
        openTodoRow("qj", "请假", reason, s);
        assertEquals("QJDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "qj_why"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void aHalfDayLeaveTakenBackKeepsItsHalfDay() throws Exception {
        Screens s = signIn("wangwu");
        openForm(s, "admin", "请假");
        Forms.tap(s, "qj_workFlow");
        s.settle(1500);
        Forms.pick(s, "请假时长为<=3天");
        Forms.tap(s, "qj_type");
        Forms.pick(s, "事假");
        // 2.5 days is a valid half-day count for the <=3 days flow.
        Forms.type(s, "qj_total_day", "2.5");
        Forms.type(s, "qj_reason", "看病" + System.nanoTime());
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("请假成功", Forms.toast());
        Forms.pickFirst(s, "detailList");
        // In the detail, rl_right takes the request back, and the form reopens refilled; the
        // assertion on 2.5 checks the half day was not rounded away.
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("取回成功", Forms.toast());
        assertEquals("QjNewActivity", Forms.screen(s));
        assertEquals("2.5", Forms.text(s, "qj_total_day"));
    }

    @Test
    public void aLeaveOfThreeAndAHalfDaysFitsTheLongFlow() throws Exception {
        Screens s = signIn("wangwu");
        openForm(s, "admin", "请假");
        Forms.tap(s, "qj_workFlow");
        s.settle(1500);
        Forms.pick(s, "请假时长为>3天");
        Forms.tap(s, "qj_type");
        Forms.pick(s, "事假");
        // The same 3.5 that the short flow refused passes the length and half-day checks under the
        // >3 days flow, so the first refusal is the empty reason.
        Forms.type(s, "qj_total_day", "3.5");
        Forms.tap(s, "new_commit");
        assertEquals("请假原因不能为空", Forms.toast());
    }

    @Test
    public void overtimeNeedsFourHoursAndAReason() throws Exception {
        String reason = "上线" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "加班");
        assertEquals("JBNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "jb_work_flow");
        Forms.pick(s, "加班流程");

        // 18:00 to 21:00 is 3 hours, below the 4-hour minimum; moving the end to 23:00 gives 5
        // hours, so the next refusal is the missing reason.
        pickTime(s, "jb_startTime_tv", "jb_startTime", "2026-12-20 18:00");
        pickTime(s, "jb_end_time_tv", "jb_end_time", "2026-12-20 21:00");
        assertEquals("3小时", Forms.text(s, "jb_total_hours"));
        Forms.tap(s, "new_commit");
        assertEquals("加班时间必须大于等于4小时", Forms.toast());

        pickTime(s, "jb_end_time_tv", "jb_end_time", "2026-12-20 23:00");
        assertEquals("5小时", Forms.text(s, "jb_total_hours"));
        Forms.tap(s, "new_commit");
        assertEquals("请填写加班原因", Forms.toast());
        Forms.type(s, "jb_reason", reason);
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("加班申请成功，待审核", Forms.toast());

        s = signIn("lisi");
        openTodoRow("jb", "加班", reason, s);
        assertEquals("JBDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "jb_detail"));
    }

    @Test
    public void overtimeOverADayCountsItsDays() throws Exception {
        Screens s = signIn("wangwu");
        openForm(s, "admin", "加班");
        Forms.tap(s, "jb_work_flow");
        Forms.pick(s, "加班流程");
        pickTime(s, "jb_startTime_tv", "jb_startTime", "2026-12-20 18:00");
        // 18:00 on the 20th to 19:00 on the 21st is 25 hours, shown as one day, written as a
        // decimal, plus the remaining hour: 1.0天1小时.
        pickTime(s, "jb_end_time_tv", "jb_end_time", "2026-12-21 19:00");
        assertEquals("1.0天1小时", Forms.text(s, "jb_total_hours"));
        Forms.tap(s, "new_commit");
        assertEquals("请填写加班原因", Forms.toast());
    }

    @Test
    public void missedClockInIsSentWithItsPicture() throws Exception {
        String reason = "忘记打卡" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "补卡");
        assertEquals("BKNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        // The checks run in order: flow and type first, then the reason, then the picture, so each
        // toast appears only once the earlier fields are filled.
        assertEquals("请选择补卡类型", Forms.toast());
        Forms.tap(s, "work_flow");
        s.settle(1500);
        Forms.pick(s, "补卡流程");
        Forms.tap(s, "type");
        s.settle(1500);
        Forms.pick(s, "上班卡");
        assertEquals("上班卡", Forms.text(s, "typeTv"));
        Forms.tap(s, "new_commit");
        assertEquals("补卡事由不能为空", Forms.toast());
        Forms.type(s, "reason", reason);
        Forms.tap(s, "new_commit");
        assertEquals("请选择图片", Forms.toast());

        Forms.tap(s, "takePhoto");
        // After the photo is taken the form screen is on top again, and the send's toast is only
        // checked to contain 成功.
        Forms.takePhoto(s);
        assertEquals("BKNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        s.settle(3000);
        assertTrue(Forms.toast().contains("成功"));

        s = signIn("lisi");
        openTodoRow("bk", "补卡", reason, s);
        assertEquals("BKDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "bk_Why"));
    }

    @Test
    public void forwardingAMissedClockInAsksWhoToForwardTo() throws Exception {
        String reason = "忘记打卡" + System.nanoTime();
        // The application is created over HTTP as wangwu, with flow id 903 and no pictures, so the
        // test reaches the leader's detail screen without the camera steps.
        post("createapplys/bk", "wangwu", "fid", "903", "bk_type", "上班卡", "bk_detail", reason, "bk_date", "2026-12-20", "bk_pics", "");
        Screens s = signIn("lisi");
        openTodoRow("bk", "补卡", reason, s);
        Forms.tap(s, "zhuanyue");
        s.settle(1000);
        // Saving the forward with nobody chosen is refused, and the forward label must not have
        // switched to a text starting with 等待.
        Forms.tap(s, "tv_save");
        assertEquals("请选择转阅人", Forms.toast());
        assertFalse(Forms.text(s, "tv_zhuanyue").startsWith("等待"));
    }

    @Test
    public void outingSignCardMustStayUnderADay() throws Exception {
        String reason = "拜访客户" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "外勤");
        assertEquals("WQNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "wq_work_flow");
        s.settle(1500);
        Forms.pick(s, "外勤流程");
        Forms.type(s, "wq_reason", reason);

        // 09:00 on the 21st to 11:00 on the 22nd is 26 hours and is refused as not under a day;
        // the same-day 09:00 to 11:00 gives 2 hours and is accepted.
        pickTime(s, "wq_startTime_tv", "wq_startTime", "2026-12-21 09:00");
        pickTime(s, "wq_end_time_tv", "wq_end_time", "2026-12-22 11:00");
        Forms.tap(s, "new_commit");
        assertEquals("外出签卡时长应小于1天，请重新填写", Forms.toast());

        pickTime(s, "wq_end_time_tv", "wq_end_time", "2026-12-21 11:00");
        assertEquals("2小时", Forms.text(s, "wq_total_hours"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("签卡成功", Forms.toast());

        s = signIn("lisi");
        openTodoRow("wq", "外勤", reason, s);
        assertEquals("WQDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "wq_detail"));
        // startsWith allows the detail's total to carry more text after 2小时.
        assertTrue(Forms.text(s, "wq_totalhour").startsWith("2小时"));
    }

    @Test
    public void businessTripIsSentCountedAndApproved() throws Exception {
        String place = "深圳" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "出差");
        assertEquals("CCNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "cc_work_flow");
        s.settle(1500);
        Forms.pick(s, "出差流程");
        Forms.tap(s, "new_commit");
        assertEquals("请填写出差地点", Forms.toast());
        Forms.type(s, "cc_dourn", place);
        Forms.tap(s, "new_commit");
        assertEquals("请填写预计费用", Forms.toast());
        Forms.type(s, "cc_estimcost", "1500");

        pickTime(s, "cc_startTime_tv", "cc_startTime", "2026-12-22");
        // An end date before the start date is refused; 22 to 24 counts 3 days, both ends
        // included.
        pickTime(s, "cc_end_time_tv", "cc_end_time", "2026-12-21");
        Forms.tap(s, "new_commit");
        assertEquals("出差结束时间不能小于开始时间", Forms.toast());
        pickTime(s, "cc_end_time_tv", "cc_end_time", "2026-12-24");
        assertEquals("3天", Forms.text(s, "cc_totalDay"));
        Forms.tap(s, "new_commit");
        assertEquals("请填写出差事由", Forms.toast());
        Forms.type(s, "cc_reasons", "参加展会");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("提交成功", Forms.toast());

        s = signIn("lisi");
        // a trip's row reads its reason, the newest first
        openTodoRow("cc", "出差", "参加展会", s);
        assertEquals("CCDetailActivity", Forms.screen(s));
        // The reason 参加展会 is shared by every run, so the unique place checks that the newest
        // matching row is this test's trip.
        assertEquals(place, Forms.text(s, "cc_dourn"));
        assertEquals("3天", Forms.text(s, "cc_totalDay"));
        assertEquals("2026-12-22", Forms.text(s, "cc_startTime"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void aTripTakenBackIsEditedAndSentAgain() throws Exception {
        String place = "杭州" + System.nanoTime();
        String changed = "宁波" + System.nanoTime();
        Screens s = signIn("wangwu");
        openForm(s, "admin", "出差");
        Forms.tap(s, "cc_work_flow");
        s.settle(1500);
        Forms.pick(s, "出差流程");
        Forms.type(s, "cc_dourn", place);
        Forms.type(s, "cc_estimcost", "800");
        pickTime(s, "cc_startTime_tv", "cc_startTime", "2026-12-28");
        pickTime(s, "cc_end_time_tv", "cc_end_time", "2026-12-29");
        Forms.type(s, "cc_reasons", "客户回访");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("提交成功", Forms.toast());

        // my applications of the kind: the newest opens in its detail, where the applicant takes it back
        assertEquals("ModuleActivity", Forms.screen(s));
        Forms.tapRow(s, "出差");
        s.settle(2000);
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("CCDetailActivity", Forms.screen(s));
        assertEquals(place, Forms.text(s, "cc_dourn"));
        // In the applicant's own detail, the right-hand action reads 取回, and tapping it takes the
        // request back.
        assertEquals("取回", Forms.text(s, "right_icon"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("取回成功", Forms.toast());

        // taken back, it opens in the form again with the values sent
        assertEquals("CCNewActivity", Forms.screen(s));
        assertEquals(place, Forms.text(s, "cc_dourn"));
        // Refilled dates 28 to 29 count 2 days with both ends included, as in the trip count
        // above.
        assertEquals("2天", Forms.text(s, "cc_totalDay"));
        assertEquals("出差流程", Forms.text(s, "cc_workflow_tv"));
        Forms.type(s, "cc_dourn", changed);
        Forms.tap(s, "new_commit");
        s.settle(2000);
        // Sending a taken-back form is reported as a change, 修改成功, not a new request.
        assertEquals("修改成功", Forms.toast());

        s = signIn("lisi");
        openTodoRow("cc", "出差", "客户回访", s);
        assertEquals("CCDetailActivity", Forms.screen(s));
        // The leader's detail shows the changed place, so the edit replaced the values of the
        // request taken back.
        assertEquals(changed, Forms.text(s, "cc_dourn"));
    }

    @Test
    public void returnFromLeaveRefersToAPassedLeave() throws Exception {
        String reason = "陪护" + System.nanoTime();
        // An approved leave must exist before the return form can refer to it; it is made over
        // HTTP so the test does not drive both approvals through the UI.
        passedLeave("wangwu", reason);
        Screens s = signIn("wangwu");
        openForm(s, "admin", "销假");
        assertEquals("RFNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        s.settle(1500);
        Forms.pick(s, "销假流程");
        Forms.tap(s, "new_commit");
        assertEquals("销假理由不能为空", Forms.toast());
        Forms.type(s, "et1", "提前返岗");
        Forms.type(s, "day", "1");
        Forms.type(s, "hour", "0");
        Forms.tap(s, "new_commit");
        // With the flow, reason and duration filled but no leave chosen, the form refuses with
        // 无假条可销.
        assertEquals("无假条可销", Forms.toast());

        Forms.tap(s, "ll4");
        Forms.pick(s, "请假");
        Forms.tap(s, "ll5");
        Forms.pick(s, reason);
        // Once the passed leave is picked by its reason, tv6 shows an id starting with qj.
        assertTrue(Forms.text(s, "tv6").startsWith("qj"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("提交成功，等待审核", Forms.toast());

        s = signIn("lisi");
        openTodoRow("rf", "销假", "提前返岗", s);
        assertEquals("RFDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "rf_qj_Why"));
    }

    // ------------------------------------------------------------------ helpers

    /** What a colleague does meanwhile: posts the form fields k, v, ... to the server as user. */
    private static JsonObject post(String path, String user, String... kv) throws Exception {
        // kv holds field names and values, alternating; the request is sent with the token
        // ErpCalls.token returns for user.
        return ErpCalls.send("POST", path, ErpCalls.token(user), kv);
    }

    /** A leave request of the user that his leader and HR have both approved (its flow: 李四, then 赵六). */
    static void passedLeave(String user, String reason) throws Exception {
        // The reply's id field names the new request, and both details posts use it with op qj.
        String id = post("createapplys/qj", user, "fid", "901", "qj_categoryid", "1", "qj_category", "事假",
                "qj_startdate", "1797829200", "qj_enddate", "1797861600", "qj_days", "1", "qj_hours", "0",
                "qj_detail", reason).get("id").getAsString();
        // The approvals go in the flow's order, leader first, so by the time the return form looks
        // for the leave, it has passed both steps.
        post("details", "lisi", "id", id, "op", "qj", "opinion", "同意", "extra", "{}");
        post("details", "zhaoliu", "id", id, "op", "qj", "opinion", "同意", "extra", "{}");
    }
}
