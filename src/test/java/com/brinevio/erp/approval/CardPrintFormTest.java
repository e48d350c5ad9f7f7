package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Business-card printing (MPSQ): contact checks, then sent with the chosen flow; the leader rejects it
 * with an opinion, the applicant edits it from the form's history and sends it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPrintFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void cardRequestIsCheckedSentRejectedAndEdited() throws Exception {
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

        // the leader rejects it back to the applicant, with an opinion
        s = Forms.signIn("lisi");
        Forms.openTodo(s, "名片申请");
        Forms.pickFirst(s, "listInfo");
        assertEquals("MPSQDetailActivity", Forms.screen(s));
        assertEquals("010-12345678", Forms.text(s, "mpsq_tel"));
        Forms.tap(s, "turnDown");
        assertEquals("请填写意见", Forms.toast());
        Forms.type(s, "opinion", "固定电话有误");
        Forms.tap(s, "turnDown");
        assertEquals("请选择驳回对象", Forms.toast());
        Forms.tap(s, "backto");
        Forms.pick(s, "王五");
        Forms.tap(s, "turnDown");
        s.settle(2000);
        assertEquals("驳回成功", Forms.toast());

        // the applicant finds it in the form's history, edits it and sends it again
        s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "名片申请");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals("MPSQDetailActivity", Forms.screen(s));
        Forms.tap(s, "rl_right");
        s.settle(1500);
        assertEquals("MpsqNewActivity", Forms.screen(s));
        assertEquals("010-12345678", Forms.text(s, "ed6"));
        Forms.type(s, "ed6", "010-87654321");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("修改成功", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "名片申请");
        Forms.pickFirst(s, "listInfo");
        assertEquals("010-87654321", Forms.text(s, "mpsq_tel"));
    }
}
