package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 52: the organisations to visit, and the visit log. */
@RunWith(RobolectricTestRunner.class)
public class VisitsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void myOrganisationsListTheSeedOrganisation() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "我的机构");
        assertEquals("MyOrganizationActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("organisations"));
        assertTrue(JobRun.shows(s, "市商务局"));
    }

    @Test
    public void visitLogOpens() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "客户", "客服工作", "拜访记录");
        JobRun.frames(s);
        System.out.print(s.show("visit log"));
        assertEquals("BfjlActivity", s.top().getClass().getSimpleName());
    }
}
