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
 * Asset forms: a purchase request (SG) from the module grid, refused until it has a flow, an item and a
 * reason, then sent; it shows in the applicant's list and detail, and the leader approves it from the to-do list.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void purchaseRequestIsSentListedAndApproved() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "申购");
        assertEquals("SGNewActivity", Forms.screen(s));

        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "申购流程");
        assertEquals("申购流程", Forms.text(s, "tv1"));
        Forms.tap(s, "new_commit");
        assertEquals("请填写申报明细", Forms.toast());

        Forms.tap(s, "addlf");
        Forms.type(s, "et1", "笔记本电脑");
        Forms.tap(s, "makeSure");
        assertEquals("请输入规格", Forms.toast());
        Forms.type(s, "et2", "14寸");
        Forms.type(s, "et3", "2");
        Forms.type(s, "et4", "行政部");
        Forms.type(s, "et5", "5000");
        Forms.tap(s, "makeSure");
        Forms.tap(s, "new_commit");
        assertEquals("请填写购置理由", Forms.toast());
        Forms.type(s, "et6", "新员工入职");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("新建申购成功", Forms.toast());
        assertEquals("ModuleActivity", Forms.screen(s));

        // my applications: the form's history list, and the detail with the values sent
        Forms.openModule(s, "admin", "申购");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.pickFirst(s, "detailList");
        assertEquals("SGDetailActivity", Forms.screen(s));
        assertEquals("新员工入职", Forms.text(s, "sg_reason"));

        // the leader's to-do list
        s = Forms.signIn("lisi");
        Forms.openTodo(s, "申购");
        Forms.pickFirst(s, "listInfo");
        assertEquals("SGDetailActivity", Forms.screen(s));
        assertEquals("新员工入职", Forms.text(s, "sg_reason"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }
}
