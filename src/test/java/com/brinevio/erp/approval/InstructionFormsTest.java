package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 41, requests for instructions (QS): flow, title and keyword are required in that order. */
@RunWith(RobolectricTestRunner.class)
public class InstructionFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void requestForInstructionsChecksInOrder() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "请示");
        assertEquals("QSNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "ll_tv1");
        Forms.pick(s, "请示流程");
        Forms.tap(s, "new_commit");
        assertEquals("请输入标题", Forms.toast());
        Forms.type(s, "ed2", "采购请示");
        Forms.tap(s, "new_commit");
        assertEquals("请输入关键字", Forms.toast());
    }
}
