/*
 * Robolectric tests of the leave-request flow on the work tab. In each test an applicant hands in
 * a leave request through the backend, then a user is signed in and walks the UI to that request's
 * detail screen to act on it. Each outcome is checked twice: on screen (toast, top activity, list
 * rows) and through the backend's to-do query for every user involved. Every reason ends in
 * System.nanoTime(), so a test matches only its own request even though requests from earlier
 * tests stay on the server.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.QJDetailActivity;
import com.brinevio.erp.mvp.view.activity.work.DoingWorkListActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The work tab's lists open the detail screen of a form by its code, and the
 * decisions taken there (approve, reject, forward, take back for editing) show in the lists that
 * follow. 王五 hands in
 * the leave requests; his leader 李四 decides on them; 赵六 (HR) is the next step of the flow.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    /**
     * Runs once for the class, before the first test, since every test below signs in and calls
     * the backend.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    /** Opens 李四's to-do leave request with the given reason from the work tab. */
    private static Screens openToDo(String reason) throws Exception {
        Screens s = Job.signIn("lisi");
        s.steps("tap:text=工作");
        // First the work tab's leave-request entry, then the row carrying this reason, which picks
        // the one request out of the to-do list.
        Job.tapRow(s, "prepareWork", "请假");
        // An assert after each tap pins the screen, so a wrong navigation fails at that step
        // rather than at a later, unrelated one.
        assertTrue(s.top() instanceof PrepareWorkListActivity);
        Job.tapRow(s, "listInfo", reason);
        assertTrue(s.top() instanceof QJDetailActivity);
        assertTrue(Job.shows(s, reason));
        return s;
    }

    /**
     * True while a leave-request to-do (prefix qj) of this user has the reason somewhere in the
     * backend's answer; the match is plain contains() on the whole response text, which is why
     * every reason is made unique.
     */
    private static boolean waitsFor(String user, String reason) throws Exception {
        return ErpCalls.get("waittodos", ErpCalls.token(user), "prefix", "qj").toString().contains(reason);
    }

    @Test
    public void approvingMovesTheRequestOnToTheNextApprover() throws Exception {
        // The nanosecond suffix turns a short reason into the reason plus a long run of digits, so
        // the contains() checks below cannot hit a request from an earlier run.
        String reason = "看病" + System.nanoTime();
        ErpCalls.handInLeave("wangwu", reason);
        Screens s = openToDo(reason);

        s.steps("type:opinion=同意;tap:makeSure;wait:1500");
        assertEquals("确认成功", Job.toast());
        // Approving closes the detail screen; the list is checked only when the to-do list is what
        // comes back on top.
        assertFalse(s.top() instanceof QJDetailActivity);
        if (s.top() instanceof PrepareWorkListActivity) {
            assertFalse(Job.listed(s, "listInfo", reason));
        }
        // The request leaves the leader's to-dos and turns up in HR's, the next step of the flow.
        assertFalse(waitsFor("lisi", reason));
        assertTrue(waitsFor("zhaoliu", reason));
    }

    @Test
    public void aRejectNeedsAnOpinionAndATarget() throws Exception {
        String reason = "搬家" + System.nanoTime();
        ErpCalls.handInLeave("wangwu", reason);
        Screens s = openToDo(reason);

        // With no opinion the reject is refused at once; with an opinion but no chosen target it
        // is refused again, and the request stays with the leader.
        s.steps("tap:turnDown");
        assertEquals("请填写意见", Job.toast());
        s.steps("type:opinion=材料不全;tap:turnDown");
        assertEquals("请选择驳回对象", Job.toast());
        assertTrue(s.top() instanceof QJDetailActivity);
        assertTrue(waitsFor("lisi", reason));
    }

    @Test
    public void aRejectedRequestGoesBackToTheApplicantWithANotification() throws Exception {
        String reason = "回老家" + System.nanoTime();
        ErpCalls.handInLeave("wangwu", reason);
        Screens s = openToDo(reason);

        s.steps("type:opinion=材料不全;tap:backto");
        // The backto button opens a popup list of possible targets; tapping the applicant's row
        // picks where the rejected request goes before turnDown sends it.
        Job.tapRow(s, (ListView) Job.popup().findViewById(com.brinevio.erp.R.id.pop), "王五");
        s.steps("tap:turnDown;wait:1500");
        assertEquals("驳回成功", Job.toast());
        assertFalse(s.top() instanceof QJDetailActivity);
        assertFalse(waitsFor("lisi", reason));
        assertTrue(waitsFor("wangwu", reason));
        // The applicant's task info must carry the rejection notice naming the leader.
        assertTrue(ErpCalls.get("taskinfo", ErpCalls.token("wangwu")).toString().contains("您的请假申请被李四驳回"));
    }

    @Test
    public void forwardingAsksAColleaguesOpinionFirst() throws Exception {
        String reason = "培训" + System.nanoTime();
        ErpCalls.handInLeave("wangwu", reason);
        Screens s = openToDo(reason);

        s.steps("tap:zhuanyue");
        // In the forwarding popup a colleague is ticked by clicking the row's ll_1 view and the
        // choice is saved with tv_save; the detail screen shows the waiting note before the
        // server's success toast appears.
        ListView staff = (ListView) Job.popup().findViewById(com.brinevio.erp.R.id.pop);
        Job.row(staff, "赵六").findViewById(com.brinevio.erp.R.id.ll_1).performClick();
        Job.popup().findViewById(com.brinevio.erp.R.id.tv_save).performClick();
        assertTrue(Job.shows(s, "等待赵六审批意见"));
        s.settle(3000);
        assertEquals("转阅申请成功", Job.toast());
        // The forwarded request shows in the colleague's to-dos under prefix zs, not under the
        // leave prefix qj.
        assertTrue(ErpCalls.get("waittodos", ErpCalls.token("zhaoliu"), "prefix", "zs").toString().contains(reason));
    }

    @Test
    public void theApplicantTakesBackARequestFromTheInProgressList() throws Exception {
        String reason = "陪产" + System.nanoTime();
        ErpCalls.handInLeave("wangwu", reason);
        Screens s = Job.signIn("wangwu");
        s.steps("tap:text=工作;tap:todoing");
        Job.tapRow(s, "prepareWork", "请假");
        assertTrue(s.top() instanceof DoingWorkListActivity);
        Job.tapRow(s, "listInfo", reason);
        assertTrue(s.top() instanceof QJDetailActivity);
        // For the applicant the title bar's right button reads take-back; tapping its rl_right
        // container takes the request back and opens it in the new-leave form for editing.
        assertEquals("取回", ((android.widget.TextView) s.byId("right_icon")).getText().toString());

        s.steps("tap:rl_right;wait:1500");
        assertEquals("取回成功", Job.toast());
        assertTrue(s.top() instanceof QjNewActivity);
        assertFalse(waitsFor("lisi", reason));
        assertTrue(waitsFor("wangwu", reason));
    }

    @Test
    public void aRequestApprovedMeanwhileLeavesTheInProgressList() throws Exception {
        String reason = "调休" + System.nanoTime();
        // handInLeave returns the request's id, which the backend approvals below need.
        String id = ErpCalls.handInLeave("wujiu", reason);
        Screens s = Job.signIn("wujiu");
        s.steps("tap:text=工作;tap:todoing");
        Job.tapRow(s, "prepareWork", "请假");
        Job.tapRow(s, "listInfo", reason);
        assertTrue(s.top() instanceof QJDetailActivity);

        // meanwhile 赵六, 吴九's leader and HR, approves it to the end
        for (int i = 0; i < 2; i++) {
            // One POST per step of the flow; the detail screen stays open meanwhile, so going back
            // must reload the in-progress list for the request to disappear.
            ErpCalls.send("POST", "details", ErpCalls.token("zhaoliu"), "id", id, "op", "qj", "opinion", "同意", "extra", "{}");
        }
        s.steps("back;wait:1500");
        assertTrue(s.top() instanceof DoingWorkListActivity);
        assertFalse(Job.listed(s, "listInfo", reason));
    }
}
