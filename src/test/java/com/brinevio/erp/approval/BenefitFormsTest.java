package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45, housing fund (PU): the reason is checked before the flow, which takes the first flow offered; with both it is sent, and the leader and then HR approve it. */
@RunWith(RobolectricTestRunner.class)
public class BenefitFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void housingFundRequestIsSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "公积金");
        assertEquals("PUNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("申请原因不能为空", Forms.toast());
        Forms.type(s, "et1", "调整缴存基数");
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll3");
        assertEquals("公积金流程", Forms.text(s, "tv3"));
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，待审核", Forms.toast());

        // the leader, then HR approve it; each sees the reason sent
        for (String approver : new String[]{"lisi", "zhaoliu"}) {
            s = Forms.signIn(approver);
            Forms.openTodo(s, "公积金");
            Forms.pickFirst(s, "listInfo");
            assertEquals("PUDetailActivity", Forms.screen(s));
            assertEquals("调整缴存基数", Forms.text(s, "tv6"));
            Forms.type(s, "opinion", "同意");
            Forms.tap(s, "makeSure");
            s.settle(2000);
            assertEquals("确认成功", Forms.toast());
        }
    }
}
