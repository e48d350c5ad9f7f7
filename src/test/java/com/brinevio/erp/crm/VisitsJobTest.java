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

    @Test
    public void aVisitStartedFromTheCustomerMenuNeedsAContact() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        assertEquals("CustomerDetailActivity", s.top().getClass().getSimpleName());
        s.steps("tap:iv_list_mune;tap:ll_banks;wait:1000");
        assertEquals("VisitCustomerNewActivity", s.top().getClass().getSimpleName());

        s.steps("type:cvisit_content=洽谈明年的订单;tap:rl_right");
        assertEquals("请填写联系人", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        s.steps("tap:tv_search;wait:1000");
        JobRun.tapRow(s, "pop", "陈经理");
        s.steps("tap:rl_right;wait:1500");
        assertEquals("拜访成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("MyCustomerActivity", s.top().getClass().getSimpleName());
        // the customer, visited, still opens (its visit comes back with the customer's detail)
        JobRun.tapRow(s, "rv_trade", 0);
        assertEquals("CustomerDetailActivity", s.top().getClass().getSimpleName());
    }
}
