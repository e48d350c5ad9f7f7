package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 40, documents: the incoming-document form (IF) refuses a missing title first; file borrowing (LF) offers
 * the archive's files but refuses a file that is lent out or reserved by someone else, and the return date must
 * come after the borrowing date.
 */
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

    @Test
    public void borrowingRefusesLentOrReservedFiles() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "文件借阅");
        assertEquals("LFNewActivity", Forms.screen(s));
        Forms.tap(s, "addlf");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "work_flow");
        Forms.pick(s, "文件借阅流程");
        Forms.tap(s, "addlf");
        s.settle(1000);
        Forms.pick(s, "2025年度合同");
        assertEquals("已被李四借用", Forms.toast());
        Forms.pick(s, "财务凭证");
        assertEquals("已被孙七申请预定", Forms.toast());
        Forms.pick(s, "人事制度汇编");
        Forms.tap(s, "makesure");

        Forms.tap(s, "new_commit");
        assertEquals("归还日期必须大于申请日期", Forms.toast());
        Forms.pickInto(s, "ghtime_tv", "2099-01-31");
        Forms.tap(s, "new_commit");
        assertEquals("请填写用途", Forms.toast());
        Forms.type(s, "lf_reason", "审计查阅");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("文件借用申请成功,等待审核", Forms.toast());
    }
}
