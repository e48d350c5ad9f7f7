package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49, release of goods (FD): the release list's "new" opens the form, which needs a flow and a bill. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReleaseFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void releaseNeedsFlowAndBill() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "customer", "放单");
        assertEquals("BreakbulkApplyActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("AddBreakbulkApplyActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "ly_work_flow");
        Forms.pick(s, "放单流程");
        Forms.tap(s, "rl_right");
        assertEquals("请选择提单项目", Forms.toast());
    }
}
