package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44, probation review (SY): refused without a flow, then without the probation pay. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void probationReviewNeedsFlowAndPay() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "试用");
        assertEquals("SYNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "试用流程");
        Forms.tap(s, "new_commit");
        assertEquals("实习薪资不能为空", Forms.toast());
    }
}
