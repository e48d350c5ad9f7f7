package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44, probation review (SY): refused without a flow, the pay and the self-assessment; sent, the leader opens it. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void probationReviewIsCheckedSentAndOpened() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "试用");
        assertEquals("SYNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "试用流程");
        Forms.tap(s, "new_commit");
        assertEquals("实习薪资不能为空", Forms.toast());
        Forms.type(s, "et1", "5000");
        Forms.type(s, "et2", "熟悉了行政流程");
        Forms.tap(s, "new_commit");
        assertEquals("自我评价不能为空", Forms.toast());
        Forms.type(s, "et3", "认真负责");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("提交成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "试用");
        Forms.pickFirst(s, "listInfo");
        assertEquals("SYDetailActivity", Forms.screen(s));
        assertEquals("5000", Forms.text(s, "tv3"));
        assertEquals("认真负责", Forms.text(s, "tv5"));
    }
}
