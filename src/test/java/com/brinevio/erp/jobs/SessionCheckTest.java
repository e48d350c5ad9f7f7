/*
 * Tests how the main shell checks the stored session and caches data on sign-in. The first test
 * overwrites the stored token, so the next request the shell makes is refused, and expects it to
 * sign out and clear the stored session. The second test reads the staff list the shell keeps in
 * shared preferences for the address book.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.view.activity.login.LoginActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main shell checks the session; an expired one (410) signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void anExpiredSessionSignsOutToTheSignInScreen() throws Exception {
        Screens s = Job.signIn("admin");
        assertTrue(s.top() instanceof MainActivity);
        // Only the stored token changes; the screen stays on the main shell until a tab change
        // makes a request.
        SharedPreferenceUtils.setStringData("token", "expired");

        // Switching to 我的 triggers the session check, and the wait gives the refused response time
        // to arrive.
        s.steps("tap:text=我的");
        s.settle(1000);
        assertTrue(s.top() instanceof LoginActivity);
        assertEquals("登录失效，请重新登录！", Job.toast());
        // Both token and u_id must be cleared, or the next launch would skip the sign-in form.
        assertNull(SharedPreferenceUtils.getStringData("token", null));
        assertNull(SharedPreferenceUtils.getStringData("u_id", null));
    }

    @Test
    public void theMainShellCachesTheStaffListForTheAddressBook() throws Exception {
        Job.signIn("admin");
        String cached = SharedPreferenceUtils.getStringData("addressList", null);
        // Gson reads the cached text as a list of staff; a missing cache yields null, which the
        // check below also fails on.
        List<AddressBookResponse.DataBean> staff = new Gson().fromJson(cached,
                new TypeToken<List<AddressBookResponse.DataBean>>() {}.getType());
        assertTrue(staff != null && !staff.isEmpty());
    }
}
