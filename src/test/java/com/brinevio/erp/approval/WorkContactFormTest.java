package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 47, work contact sheet (WC): from its list's "new", refused until a department head is chosen. */
@RunWith(RobolectricTestRunner.class)
public class WorkContactFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void workContactSheetNeedsADepartmentHead() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "工作联系单");
        assertEquals("AdminDetailInfoActivity", Forms.screen(s));
        Forms.tap(s, "new_build");
        s.settle(1500);
        assertEquals("WcNewActivity", Forms.screen(s));
        Forms.tap(s, "tv_sub");
        assertEquals("请选择配合部门负责人", Forms.toast());
    }
}
