package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 43, headcount demand (HR): refused until a flow is chosen (the first one offered), then until a reason is chosen. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void headcountDemandNeedsFlowAndReason() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "招聘需求");
        assertEquals("HrNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "rl_tv1");
        assertEquals("招聘需求流程", Forms.text(s, "tv1"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请原因", Forms.toast());
    }
}
