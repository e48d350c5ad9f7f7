/*
 * Tests the sign-in screen and what a sign-in leaves behind. Successful sign-ins go through Job,
 * while refusals drive the form through Screens steps and expect a toast, with no token stored.
 * The last test signs in, clears the FragmentFactory statics as a new process would, and launches
 * again to show that a stored session skips the form.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Activity.FuwuTiaokuanActivity;
import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.login.LoginActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, sign in with name and password, and the checks of the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void signInReachesTheMainScreenWithItsFiveTabs() throws Exception {
        Screens s = Job.signIn("admin");
        assertTrue(s.top() instanceof MainActivity);
        for (String tab : new String[]{"首页", "工作", "消息", "通讯录", "我的"}) {
            // Each tab label must be found exactly and visibly inside the bottom bar.
            assertNotNull("tab " + tab, Job.find(s.byId("bottomBar"), tab));
        }
        // freshProcess cleared this static before the test, so a non-null, added fragment proves
        // the home tab was built by this sign-in.
        assertTrue(FragmentFactory.homeFragment.isAdded());
        // The user's id and display name are kept in shared preferences after sign-in.
        assertEquals("1", SharedPreferenceUtils.getStringData("u_id", null));
        assertEquals("张伟", SharedPreferenceUtils.getStringData("u_truename", null));
    }

    @Test
    public void aWrongPasswordShowsTheMessageAndStays() throws Exception {
        Screens s = Job.signInForm("admin", "wrong");
        assertTrue(s.top() instanceof LoginActivity);
        assertEquals("账号或密码错误，请重新输入", Job.toast());
        // The button must be clickable again after the refusal, so the user can retry.
        assertTrue(s.byId("logIn").isClickable());
        assertNull(SharedPreferenceUtils.getStringData("token", null));
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnyRequest() throws Exception {
        Screens s = Screens.launch();
        // No user name is typed; the form refuses before any request, and no token is ever stored.
        s.steps("type:passWord=123456;tap:iv1;tap:logIn");
        assertTrue(s.top() instanceof LoginActivity);
        assertEquals("用户名或者密码不能为空", Job.toast());
        assertNull(SharedPreferenceUtils.getStringData("token", null));
    }

    @Test
    public void theTermsMustBeAcceptedFirst() throws Exception {
        Screens s = Screens.launch();
        // iv1 is not tapped, so the terms stay unaccepted and the form refuses even with valid
        // credentials.
        s.steps("type:userName=admin;type:passWord=123456;tap:logIn");
        assertTrue(s.top() instanceof LoginActivity);
        assertEquals("请阅读服务协议，确认同意后可登录！", Job.toast());
        assertNull(SharedPreferenceUtils.getStringData("token", null));
    }

    @Test
    public void theServiceTermsOpenFromTheSignInScreen() throws Exception {
        Screens s = Screens.launch();
        // tv2 opens the service terms, whose page shows the agreement title.
        s.steps("tap:tv2");
        assertTrue(s.top() instanceof FuwuTiaokuanActivity);
        assertTrue(Job.shows(s, "示例应用软件许可及服务协议"));
    }

    @Test
    public void aStoredSessionGoesStraightToTheMainScreen() throws Exception {
        Job.signIn("admin");
        // The session stored by the sign-in is kept; only the fragment statics are reset, as in a
        // new process.
        Job.freshProcess();
        Screens again = Screens.launch();
        // The wait lets the launcher screen move on by itself, with no form input.
        again.settle(1500);
        assertTrue(again.top() instanceof MainActivity);
    }
}
