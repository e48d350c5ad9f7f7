package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.AdapterView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Seal use (GZ): the flow, the stamp type, the reason and the company are each required in turn; an
 * attachment is required too, unless an urgent reviewer is picked, which lets the request go without one.
 */
@RunWith(RobolectricTestRunner.class)
public class SealFormTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void sealRequestNeedsAttachmentUnlessUrgent() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "用章");
        assertEquals("GZNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请方式", Forms.toast());
        Forms.tap(s, "ll1");
        Forms.pick(s, "用章流程");
        Forms.tap(s, "new_commit");
        assertEquals("盖章类型不能为空", Forms.toast());
        Forms.tap(s, "ll2");
        Forms.pick(s, "公章");
        Forms.tap(s, "new_commit");
        assertEquals("盖章原因不能为空", Forms.toast());
        Forms.type(s, "et2", "合同盖章");
        Forms.tap(s, "new_commit");
        assertEquals("盖章公司不能为空", Forms.toast());
        Forms.tap(s, "et1");
        Forms.tapListed(s, "上海分公司");
        assertEquals("上海分公司", Forms.text(s, "et1"));
        Forms.tap(s, "new_commit");
        assertEquals("请上传附件", Forms.toast());

        // an urgent reviewer lifts the attachment requirement
        Forms.tap(s, "rl_celerity");
        Forms.pick(s, "张伟");
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("申请成功，等待审核", Forms.toast());
    }

    @Test
    public void anEditedSealRequestKeepsItsDocument() throws Exception {
        String reason = "文件盖章" + System.nanoTime();
        // sent with an urgent reviewer and a document as its only attachment
        ErpCalls.send("POST", "createapplys/gz", ErpCalls.token("wangwu"), "fid", "920", "gz_stamptype", "公章",
                "gz_detail", reason, "gz_picpath", "|upload/contract.pdf", "gz_remark", "上海分公司", "gz_remarkid", "1",
                "endTime", "1797829200", "urgentuid", "1", "isurgent", "2", "urgentuname", "张伟");
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "admin", "用章");
        Forms.tap(s, "rl_right");
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals(reason, Forms.text(s, "tv4"));
        Forms.tap(s, "rl_right");
        s.settle(2000);
        assertEquals("GZNewActivity", Forms.screen(s));

        // sent again with no new picture, the document stays attached
        Forms.tap(s, "new_commit");
        s.settle(2000);
        assertEquals("编辑成功,待审核", Forms.toast());
        Forms.pickFirst(s, "detailList");
        assertEquals(reason, Forms.text(s, "tv4"));
        AdapterView<?> files = (AdapterView<?>) Forms.find(s, "photo");
        assertNotNull("no attachment left", files.getAdapter());
        assertEquals(1, files.getAdapter().getCount());
    }
}
