package com.brinevio.erp.jobs;

import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.NoticeActivity;
import com.brinevio.erp.mvp.view.activity.NoticeDetailActivity;
import com.brinevio.erp.mvp.view.activity.SharedActivity;
import com.brinevio.erp.mvp.view.activity.SystemDetailActivity;
import com.brinevio.erp.mvp.view.activity.login.ModuleActivity;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The home dashboard (favourite apps, notices, policies, attendance summary),
 * notices and policies with their detail, and the file sharing page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void theHomeTabShowsFavouritesNoticesPoliciesAndTheClockInSummary() throws Exception {
        Screens s = Job.signIn("admin");
        // Job.listed binds each row from the grid's adapter, so every favourite is found even if
        // the grid has not laid it out; the message names the missing app.
        for (String app : new String[]{"请假", "加班", "补卡", "招聘需求", "全部"}) {
            assertTrue("favourite " + app, Job.listed(s, "home_gv", app));
        }
        // Job.find needs an exact, visible text match inside that container, so a notice title
        // appearing elsewhere on the screen does not count.
        assertTrue(Job.find(s.byId("ll_notice"), "关于春节放假的通知") != null);
        assertTrue(Job.find(s.byId("ll_notice1"), "考勤管理制度") != null);
        assertTrue(Job.find(s.byId("clock_time"), "今日未打卡") != null);

        // Tapping the 全部 cell goes through performItemClick, the same path a finger takes, and it
        // must open the full app catalogue.
        Job.tapRow(s, "home_gv", "全部");
        assertTrue(s.top() instanceof ModuleActivity);
    }

    @Test
    public void aNoticeOpensFromTheListAndCountsAsRead() throws Exception {
        Screens s = Job.signIn("wangwu");
        s.steps("tap:more");
        assertTrue(s.top() instanceof NoticeActivity);
        assertTrue(Job.listed(s, "news", "年度体检安排"));
        // The wait gives the detail request time to answer before the body text is checked.
        s.steps("tap:text=年度体检安排;wait:800");
        assertTrue(s.top() instanceof NoticeDetailActivity);
        assertTrue(Job.shows(s, "请各部门按排期参加年度体检"));
        // The read is checked through ErpCalls on the server's side, not from the screen, so it
        // fails if opening the detail never reports the read.
        assertTrue(ErpCalls.readers("2").contains("3"));
    }

    @Test
    public void aPolicyOpensFromTheHomeTab() throws Exception {
        Screens s = Job.signIn("admin");
        s.steps("tap:text=报销管理制度;wait:800");
        assertTrue(s.top() instanceof SystemDetailActivity);
        assertTrue(Job.shows(s, "报销须附发票原件"));
    }

    @Test
    public void theFileSharingPageSignsInWithTheUsersName() throws Exception {
        Screens s = Job.signIn("admin");
        s.steps("tap:text=文件共享");
        assertTrue(s.top() instanceof SharedActivity);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which is read here
        // without any page actually loading.
        String url = Shadows.shadowOf((WebView) s.byId("wed_view")).getLastLoadedUrl();
        // Only the prefix is compared, so parameters after the name may vary; the name parameter
        // must carry the signed-in user's display name.
        assertTrue(url, url.startsWith("http://share.company.example/index.php?erpuser/loginSubmit&name=张伟"));
    }
}
