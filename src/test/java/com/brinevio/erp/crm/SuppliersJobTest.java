/*
 * Opens 我的供应商 under 客户 / 客服工作 as admin and checks that AdminTradefoActivity lists the seed
 * supplier 恒达包装.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My suppliers, from the application list to one supplier. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void mySuppliersListTheSeedSupplier() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "我的供应商");
        assertEquals("AdminTradefoActivity", s.top().getClass().getSimpleName());
        // frames runs the pending layout passes so the rows exist before shows searches the
        // visible views for the name.
        JobRun.frames(s);
        System.out.print(s.show("suppliers"));
        assertTrue(JobRun.shows(s, "恒达包装"));
    }
}
