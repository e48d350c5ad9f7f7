package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 42, business-card printing (MPSQ): contact checks, then sent with the chosen flow. */
@RunWith(RobolectricTestRunner.class)
public class CardPrintFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void cardRequestChecksContactsThenIsSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "名片申请");
        assertEquals("MpsqNewActivity", Forms.screen(s));
        Forms.type(s, "ed6", "010-12345678");
        Forms.type(s, "ed7", "1380000");
        Forms.tap(s, "new_commit");
        assertEquals("手机号格式不正确，请重新输入", Forms.toast());
        Forms.type(s, "ed7", "13800000000");
        Forms.type(s, "ed8", "12345");
        Forms.type(s, "ed9", "wang@example.com");
        Forms.type(s, "ed10", "新印一盒");
        Forms.tap(s, "new_commit");
        assertEquals("请填写工作流", Forms.toast());
        Forms.tap(s, "rl_tv1");
        Forms.pick(s, "名片申请流程");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("创建成功", Forms.toast());
    }
}
