package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 40, internal documents (IF): the incoming-document form refuses a missing title first. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void internalDocumentNeedsATitle() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "内部文件");
        assertEquals("IFNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("来文标题不能为空", Forms.toast());
    }
}
