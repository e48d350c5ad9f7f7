/*
 * Checks visits through the UI: admin's 我的机构 list, and wangwu recording a visit to his first
 * customer. The visit is first refused without a contact, then saved, and must then show on the
 * customer's visit tab and in the 拜访记录 log, with the organisation and the contact.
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

/** The organisations to visit, and the visit log. */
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
    public void aVisitNeedsAContactAndIsOnTheCustomerAndInTheVisitLog() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        assertEquals("CustomerDetailActivity", s.top().getClass().getSimpleName());
        // iv_list_mune opens the detail's menu, and ll_banks in it starts a new visit for this
        // customer.
        s.steps("tap:iv_list_mune;tap:ll_banks;wait:1000");
        assertEquals("VisitCustomerNewActivity", s.top().getClass().getSimpleName());

        s.steps("type:cvisit_content=洽谈明年的订单;tap:rl_right");
        assertEquals("请填写联系人", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // tv_search opens a popup list with the id pop; the contact is picked by the name its row
        // shows, after which saving succeeds and returns to MyCustomerActivity.
        s.steps("tap:tv_search;wait:1000");
        JobRun.tapRow(s, "pop", "陈经理");
        s.steps("tap:rl_right;wait:1500");
        assertEquals("拜访成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("MyCustomerActivity", s.top().getClass().getSimpleName());
        // the customer, visited, shows the visit on its visit tab
        JobRun.tapRow(s, "rv_trade", 0);
        assertEquals("CustomerDetailActivity", s.top().getClass().getSimpleName());
        // rb_visit switches the customer detail to its visit tab.
        s.steps("tap:rb_visit;wait:1500");
        JobRun.frames(s);
        System.out.print(s.show("visit tab"));
        assertTrue(JobRun.shows(s, "洽谈明年的订单"));

        // and the visit log lists it, whom and whom with, and opens it
        JobRun.home(s);
        JobRun.openEntry(s, "客户", "客服工作", "拜访记录");
        assertEquals("BfjlActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("visit log"));
        // The log and the detail spell the label with different spacing (two spaces after the
        // colon in the list, one in the detail), so each check uses its own screen's text.
        assertTrue(JobRun.shows(s, "拜访对象 :  东方贸易有限公司"));
        s.steps("tap:ll_v1;wait:1500");
        JobRun.frames(s);
        System.out.print(s.show("visit"));
        assertEquals("BfjlDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "拜访对象 : 东方贸易有限公司"));
        assertTrue(JobRun.shows(s, "陈经理"));
    }
}
