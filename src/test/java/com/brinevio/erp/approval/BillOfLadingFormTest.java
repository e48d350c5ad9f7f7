package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 46, bill of lading (BG): refused without a flow, then without the customer number. */
@RunWith(RobolectricTestRunner.class)
public class BillOfLadingFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void billOfLadingNeedsFlowAndCustomer() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "customer", "提单");
        assertEquals("BGNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow");
        Forms.pick(s, "提单流程");
        Forms.tap(s, "new_commit");
        assertEquals("客户编号不能为空", Forms.toast());
    }
}
