/*
 * Drives the app through signed-in sessions to check the salary list and one slip. wangwu's list
 * holds a slip that opens to its detail with its amounts, while admin's list holds no entry. Each
 * test signs in afresh through Staff, and the @After hook puts back the location that Staff.signIn
 * set.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The salary slips of the signed-in user, and one slip's detail. */
@RunWith(RobolectricTestRunner.class)
public class SalarySlipTest {

    @BeforeClass
    public static void servers() {
        // Runs once before every test of the class, so StandIns is up before the first sign-in.
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void listsTheSlipsAndOpensOne() throws Exception {
        Screens s = Staff.signIn("wangwu");
        // Steps are separated by semicolons: tap the 我的 tab, wait 1500 ms, tap left_salary, then
        // wait 2000 ms for the list.
        s.steps("tap:text=我的;wait:1500;tap:left_salary;wait:2000");
        assertEquals("SalaryListActivity", Staff.screen(s));
        Staff.tapRow(s, "lv_salary", "2026年11月工资");
        assertEquals("SalaryDetailActivity", Staff.screen(s));
        String slip = s.show("slip");
        assertTrue(slip, slip.contains("2026年11月工资"));
        assertTrue(slip, slip.contains("7205.00"));
        // the allowance total is summed on the phone: food 200 + tel 100 + traffic 100 + house 0 + other 0
        assertTrue(slip, slip.contains("allowance_total: 400.00"));
    }

    @Test
    public void anotherUserHasNoSlips() throws Exception {
        Screens s = Staff.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_salary;wait:2000");
        assertEquals("SalaryListActivity", Staff.screen(s));
        assertTrue(!s.show("none").contains("月工资"));
    }
}
