package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.QZNoticeDetailActivity;
import com.brinevio.erp.mvp.view.activity.login.LoginActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A mandatory notice the user has not read is shown right after sign-in, before the main
 * screen; once read it is not shown again. Also signing out from the drawer. (zhouba is signed in
 * by this test only.)
 */
@RunWith(RobolectricTestRunner.class)
public class MandatoryNoticeTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void anUnreadMandatoryNoticeComesFirstAndIsShownOnce() throws Exception {
        Screens s = Job.signInForm("zhouba", ErpCalls.PASSWORD);
        assertTrue(s.top() instanceof QZNoticeDetailActivity);
        assertTrue(Job.shows(s, "关于春节放假的通知"));
        assertTrue(Job.shows(s, "春节放假安排如下"));
        assertEquals("下一页", ((android.widget.Button) s.byId("next")).getText().toString());

        s.perform("tap:next");
        s.settle(1000);
        assertEquals("结束", ((android.widget.Button) s.byId("next")).getText().toString());
        s.perform("tap:next");
        s.settle(500);
        assertTrue(s.top() instanceof MainActivity);
        assertTrue(ErpCalls.readers("1").contains("6"));

        // signed out from the drawer and in again (the form keeps name and password): no notice now
        Job.closePrompt(s);
        s.steps("drawer;tap:left_out;tap:text=确定");
        assertTrue(s.top() instanceof LoginActivity);
        s.steps("tap:logIn;wait:1500");
        assertTrue(s.top() instanceof MainActivity);
    }
}
