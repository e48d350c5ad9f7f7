/*
 * Exercises the 通讯录 tab as admin: listing and filtering staff, opening a person's card and keeping
 * it through a rebuilt activity, and the 部门 view. Each test starts from Job.freshProcess() and
 * signs in through Job.signIn.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Deque;

/** The address book, its search, a person's card, and the departments. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchingTheStaffAndOpeningAPersonsCard() throws Exception {
        Screens s = Job.signIn("admin");
        s.steps("tap:text=通讯录;wait:800");
        assertTrue(Job.listed(s, "addressbooke", "李四"));
        assertTrue(Job.listed(s, "addressbooke", "王五"));

        // rl_right opens the search field; typing 王 must keep 王五 in the list and drop 李四.
        s.steps("tap:rl_right;type:addressbook=王");
        assertTrue(Job.listed(s, "addressbooke", "王五"));
        assertFalse(Job.listed(s, "addressbooke", "李四"));

        // Tapping 王五 opens the card, which must show 13800000003 and 6003.
        Job.tapRow(s, "addressbooke", "王五");
        assertTrue(Job.find(s.root(), "13800000003") != null);
        assertTrue(Job.find(s.root(), "6003") != null);

        // the phone turned while the card is open: the screen is rebuilt with the card still on it
        Field stack = Screens.class.getDeclaredField("stack");
        stack.setAccessible(true);
        ((Deque<ActivityController<?>>) stack.get(s)).peek().recreate();
        s.steps("wait:800");
        // The card is a DialogFragment tagged custom; after the rebuild the fragment manager must
        // have restored it, its dialog showing the same number.
        DialogFragment card = (DialogFragment) ((FragmentActivity) s.top()).getSupportFragmentManager()
                .findFragmentByTag("custom");
        assertTrue(card.getDialog().isShowing());
        assertTrue(Job.find(card.getView(), "13800000003") != null);
    }

    @Test
    public void theDepartmentsListTheCompanyAndItsStaff() throws Exception {
        Screens s = Job.signIn("admin");
        s.steps("tap:text=通讯录;tap:text=部门;wait:800");
        assertTrue(Job.shows(s, "总部"));
    }
}
