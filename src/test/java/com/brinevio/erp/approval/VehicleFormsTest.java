package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 38, vehicle use (YC): refused without a flow and a start, then sent and shown in the leader's to-do list. */
@RunWith(RobolectricTestRunner.class)
public class VehicleFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void vehicleRequestIsCheckedThenSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "用车");
        assertEquals("YCNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "ll_tv1");
        Forms.pick(s, "用车流程");
        Forms.tap(s, "new_commit");
        assertEquals("出发地不能为空", Forms.toast());
        Forms.type(s, "start", "公司");
        Forms.type(s, "et_phone", "13800000000");
        Forms.type(s, "end", "机场");
        Forms.type(s, "reason", "接客户");
        Forms.tap(s, "new_commit");
        assertEquals("请填写乘车人数", Forms.toast());
        Forms.type(s, "person", "3");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "yc", "用车");
        Forms.pickFirst(s, "listInfo");
        assertEquals("YCDetailActivity", Forms.screen(s));
    }
}
