/*
 * Robolectric tests of the personal centre: the profile, the password form and its checks, signing
 * out, binding a QQ account and clearing the cache. The password-change test changes a seeded
 * user's password and sets it back in the same test, so other tests signing that user in still
 * work. The QQ test sets a canned login answer on the Tencent class and clears it in finally.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import com.tencent.tauth.Tencent;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal centre: profile, password change and its checks, cache clear, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_info;wait:2000");
        assertEquals("LeftInfoActivity", Staff.screen(s));
        String info = s.show("info");
        assertTrue(info, info.contains("张伟"));
        assertTrue(info, info.contains("总经办"));
    }

    @Test
    public void passwordChangeIsCheckedBeforeItIsSent() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_pwd;wait:1000");
        assertEquals("LeftPwdActivity", Staff.screen(s));
        // Each tap on rl submits the form; the checks come in a fixed order, so each step fills
        // just enough to reach the next message: old password, new password, the repeat, then the
        // server's answer.
        s.steps("tap:rl");
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        s.steps("type:old_pwd=123456;type:new_pwd=abc321;tap:rl");
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        s.steps("type:new_pwd2=abc322;tap:rl");
        assertEquals("两次输入密码不相同", ShadowToast.getTextOfLatestToast());
        // With the new passwords matching, the wrong old password gets past the form checks and is
        // refused by the backend; the form stays open.
        s.steps("type:old_pwd=000000;type:new_pwd2=abc321;tap:rl;wait:1500");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LeftPwdActivity", Staff.screen(s));
    }

    @Test
    public void changedPasswordSignsInAgain() throws Exception {
        Screens s = Staff.signIn("zhouba");
        s.steps("tap:text=我的;wait:1500;tap:left_pwd;wait:1000");
        s.steps("type:old_pwd=123456;type:new_pwd=654321;type:new_pwd2=654321;tap:rl;wait:2000");
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // A successful change ends the session on the login screen, where only the new password is
        // tried.
        assertEquals("LoginActivity", Staff.screen(s));
        Staff.logIn(s, "zhouba", "654321");
        // put the seed password back for the other tests of this run
        s.steps("tap:text=我的;wait:1500;tap:left_pwd;wait:1000");
        s.steps("type:old_pwd=654321;type:new_pwd=123456;type:new_pwd2=123456;tap:rl;wait:2000");
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsOutToTheSignInScreen() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_out;wait:500;tap:text=确定;wait:1500");
        assertEquals("LoginActivity", Staff.screen(s));
    }

    @Test
    public void bindsTheQqAccount() throws Exception {
        Screens s = Staff.signIn("sunqi");
        JSONObject answer = new JSONObject();
        answer.put("openid", "QQ-OPENID-SUNQI");
        answer.put("access_token", "qq-token");
        answer.put("expires_in", "7776000");
        // The bind tap receives this answer as its login result instead of opening a real QQ
        // login.
        Tencent.setLoginResult(answer);
        try {
            s.steps("tap:text=我的;wait:1500;tap:bind_qq;wait:2000");
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        } finally {
            Tencent.setLoginResult(null);
        }
    }

    @Test
    public void clearsTheCache() throws Exception {
        Screens s = Staff.signIn("wangwu");
        // A file is put under picture_cache in the cache dir beforehand; clearing must delete it
        // while the app stays on the home screen.
        File cached = new File(s.top().getCacheDir(), "picture_cache/head.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        s.steps("tap:text=我的;wait:1500;tap:left_clear;wait:500");
        assertFalse(cached.exists());
        assertEquals("MainActivity", Staff.screen(s));
    }
}
