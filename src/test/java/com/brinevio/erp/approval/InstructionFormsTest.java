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
 * Requests for instructions (QS): flow, title, keyword, addressee, content and a picture are required in
 * that order; with a picture from the gallery it is uploaded and sent, and the leader finds it. A work summary (WR)
 * needs a type, title, content and a picture; sent, the leader finds it with its title and approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructionFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void requestForInstructionsIsCheckedAndSentWithAPicture() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "请示");
        assertEquals("QSNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "ll_tv1");
        Forms.pick(s, "请示流程");
        Forms.tap(s, "new_commit");
        assertEquals("请输入标题", Forms.toast());
        Forms.type(s, "ed2", "采购请示");
        Forms.tap(s, "new_commit");
        assertEquals("请输入关键字", Forms.toast());
        Forms.type(s, "ed3", "采购");
        Forms.tap(s, "new_commit");
        assertEquals("请选择请示对象", Forms.toast());
        Forms.tap(s, "ll_tv4");
        s.settle(1500);
        Forms.tapListed(s, "张伟");
        assertEquals("张伟", Forms.text(s, "tv4"));
        Forms.type(s, "ed5", "申请采购两台打印机");
        Forms.tap(s, "new_commit");
        assertEquals("请选择图片", Forms.toast());

        // the attachment: a picture from the gallery, uploaded before the form is sent
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        s.settle(3000);
        assertEquals("创建成功", Forms.toast());

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "请示");
        Forms.pickFirst(s, "listInfo");
        assertEquals("QSDetailActivity", Forms.screen(s));
    }

    @Test
    public void workSummaryIsSentAndApproved() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "工作总结");
        assertEquals("WRNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择汇报类型", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "工作总结流程");
        Forms.type(s, "et1", "十二月工作总结");
        Forms.type(s, "et3", "完成年度盘点");
        Forms.tap(s, "new_commit");
        assertEquals("请添加图片", Forms.toast());
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "new_commit");
        s.settle(3000);
        assertEquals("ModuleActivity", Forms.screen(s));

        s = Forms.signIn("lisi");
        Forms.openTodo(s, "工作总结");
        Forms.pickFirst(s, "listInfo");
        assertEquals("WRDetailActivity", Forms.screen(s));
        assertEquals("十二月工作总结", Forms.text(s, "wr_title"));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());
    }
}
