/*
 * Drives the three benefit forms through the app's screens. Most tests sign in as the applicant,
 * open the form from the personal section and tap send while fields are still missing, so each
 * refusal is checked in turn. They then send the form and sign in again as an approver, who finds
 * the request in the to-do list and acts on it. The last test creates its request by a server
 * call, so only the take-back-and-save path goes through the screens, and then reads the stored
 * record back. Every sign-in starts a fresh session, so each test's steps only make sense in the
 * order written.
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
 * Benefits: housing fund (PU), social security (SS) and fuel subsidy (FC). Each refuses what it lacks in its
 * own order; sent, it shows in my applications and in the approver's to-do list with the values sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitFormsTest {

    /**
     * Runs once, before any test of the class; every sign-in and server call below depends on what
     * it starts.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void housingFundRequestIsSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "公积金");
        assertEquals("PUNewActivity", Forms.screen(s));
        // Sending the empty form shows the order of the checks: the reason is asked for before the
        // way of applying.
        Forms.tap(s, "new_commit");
        assertEquals("申请原因不能为空", Forms.toast());
        Forms.type(s, "et1", "调整缴存基数");
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        // Tapping this row picks the flow directly, with no popup, and the form then shows the
        // flow's name in tv3.
        Forms.tap(s, "ll3");
        assertEquals("公积金流程", Forms.text(s, "tv3"));
        Forms.tap(s, "new_commit");
        // The send goes to the server, so the screen is given time for the reply and its toast
        // before the toast is read.
        s.settle(2000);
        assertEquals("申请成功，待审核", Forms.toast());

        // the leader, then HR approve it; each sees the reason sent
        for (String approver : new String[]{"lisi", "zhaoliu"}) {
            s = Forms.signIn(approver);
            Forms.openTodo(s, "公积金");
            Forms.pickFirst(s, "listInfo");
            assertEquals("PUDetailActivity", Forms.screen(s));
            // tv6 on the detail screen shows the reason that was typed into et1 on the form.
            assertEquals("调整缴存基数", Forms.text(s, "tv6"));
            Forms.type(s, "opinion", "同意");
            Forms.tap(s, "makeSure");
            s.settle(2000);
            assertEquals("确认成功", Forms.toast());
        }
    }

    @Test
    public void socialSecurityIsSentFromMyApplicationsAndRejected() throws Exception {
        // A reason unique to this run, so the detail and to-do checks can only match the request
        // sent here, not one left by another test.
        String reason = "补缴社保" + System.nanoTime();
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "社保");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        // Social security opens on the applications list rather than the form; new_build opens the
        // form from there, and after sending the app returns to that list.
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("SSNewActivity", Forms.screen(s));
        // This form sends from the title bar's right button instead of new_commit.
        Forms.tap(s, "rl_right");
        assertEquals("申请原因不能为空", Forms.toast());
        Forms.type(s, "et1", reason);
        Forms.tap(s, "rl_right");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll3");
        assertEquals("社保流程", Forms.text(s, "tv3"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());
        // back in my applications, the new request opens with its reason
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        AttendanceFormsTest.pickIn(s, "detailList", "王五");
        assertEquals("SSDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "tv6"));

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "社保");
        Forms.pickFirst(s, "listInfo");
        assertEquals("SSDetailActivity", Forms.screen(s));
        assertEquals(reason, Forms.text(s, "tv6"));
        Forms.type(s, "opinion", "材料不全");
        // With only an opinion typed, the rejection is refused until a target is chosen; picking
        // the applicant in the backto list lets it through.
        Forms.tap(s, "turnDown");
        assertEquals("请选择驳回对象", Forms.toast());
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());
    }

    @Test
    public void fuelSubsidyNeedsBothLicencesAndIsApproved() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "油补");
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("FCNewActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        assertEquals("油补流程", Forms.text(s, "tv1"));
        Forms.tap(s, "rl_right");
        assertEquals("请填写车辆名称", Forms.toast());
        Forms.type(s, "et1", "私家车");
        Forms.type(s, "et2", "浙B12345");
        Forms.type(s, "et3", "外勤用车");
        Forms.tap(s, "rl_right");
        assertEquals("请上传驾驶证", Forms.toast());
        // drivertake and takePhoto each open the picture picker for one licence, and
        // Forms.takePhoto answers whichever picker is open.
        Forms.tap(s, "drivertake");
        Forms.takePhoto(s);
        Forms.tap(s, "rl_right");
        assertEquals("请上传行驶证", Forms.toast());
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "rl_right");
        s.settle(3000);
        assertEquals("申请成功，待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "油补");
        Forms.pickFirst(s, "listInfo");
        assertEquals("FCDetailActivity", Forms.screen(s));
        // The approver's detail shows the car name in tv6, the plate in tv7 and the applicant's
        // display name in name.
        assertEquals("私家车", Forms.text(s, "tv6"));
        assertEquals("浙B12345", Forms.text(s, "tv7"));
        assertEquals("王五", Forms.text(s, "name"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }

    @Test
    public void aFuelSubsidyTakenBackAndSavedAgainKeepsItsFileAmongTheLicencePictures() throws Exception {
        String token = ErpCalls.token("wangwu");
        // Creates the request by a server call, with one picture in picsx and two entries in pics
        // joined by a bar, the second a PDF; the returned id is kept so the record can be read
        // back.
        String id = ErpCalls.send("POST", "createapplys/fc", token, "fid", "936", "fc_carname", "商务车",
                "fc_carnumber", "浙B54321", "fc_reasons", "送货" + System.nanoTime(), "picsx", "uploads/checkup-map.png",
                "pics", "uploads/checkup-map.png|uploads/checkup-guide.pdf").get("id").getAsString();
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "油补");
        // The test expects the request it just created to be the first row of the history list.
        Forms.pickFirst(s, "detailList");
        assertEquals("FCDetailActivity", Forms.screen(s));
        // On the detail screen the title bar's right button takes the request back into the form;
        // the second tap saves it unchanged.
        Forms.tap(s, "rl_right");
        s.settle(3000);
        assertEquals("FCNewActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        s.settle(3000);
        assertEquals("编辑成功，待审核", Forms.toast());
        // pics is read as raw JSON text, so the check is a substring search; it passes only if the
        // PDF path survived the save made through the form.
        String pics = ErpCalls.get("details/fc/" + id, token).getAsJsonObject("data").get("pics").toString();
        assertTrue(pics, pics.contains("uploads/checkup-guide.pdf"));
    }
}
