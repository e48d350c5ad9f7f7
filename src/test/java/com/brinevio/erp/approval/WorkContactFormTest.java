package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47, work contact sheet (WC): from its list's "new", refused until the other department's head, the kind
 * and the description are given, then sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkContactFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void workContactSheetIsCheckedThenSent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "工作联系单");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WcNewActivity", Forms.screen(s));
        Forms.tap(s, "tv_sub");
        assertEquals("请选择配合部门负责人", Forms.toast());
        Forms.tap(s, "tv_ph");
        Forms.tapListed(s, "赵六");
        assertEquals("赵六", Forms.text(s, "tv_ph"));
        Forms.tap(s, "tv_sub");
        assertEquals("请选择申请类型", Forms.toast());
        Forms.tap(s, "tv_gzl");
        Forms.pick(s, "工作联系单流程");
        Forms.tap(s, "tv_sub");
        assertEquals("请输入配合工作描述", Forms.toast());
        Forms.type(s, "et_ph", "请人事部协助安排新人入职培训");
        Forms.tap(s, "tv_sub");
        s.settle(2000);
        assertEquals("申请成功", Forms.toast());
    }
}
