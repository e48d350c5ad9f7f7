/*
 * Runs the CRM's customer screens, either by walking from the application list or by starting an
 * activity with the extras its caller would pass. Several tests then read the stored record back
 * over the HTTP call instead of from the screen, to check what was actually saved: the contract
 * field, the cards field, the task info.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddCustomerDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My customers, from the application list to one customer's details. */
@RunWith(RobolectricTestRunner.class)
public class CustomersJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void myCustomersOpenACustomersDetails() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        // Walks the application list down the path given: module, then section, then entry.
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        assertEquals("MyCustomerActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        assertTrue(JobRun.shows(s, "东方贸易有限公司"));
        // Index 0 opens the first customer row; the later tests assume it is the same customer
        // each time.
        JobRun.tapRow(s, "rv_trade", 0);
        assertEquals("CustomerDetailActivity", s.top().getClass().getSimpleName());
        // the contacts tab counts the customer's contacts the server holds (one in the seed)
        assertTrue(JobRun.shows(s, "联系人(1)"));
    }

    @Test
    public void editingKeepsALongNameWhole() throws Exception {
        String name = "东方贸易有限公司上海浦东新区外高桥分公司";
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        // Replaces the company name, sets settlement to 月结 and saves with the right icon; the
        // waits let each screen and the save reply finish.
        s.steps("tap:iv_list_mune;tap:text=编辑客户;wait:2000;type:et_qt_gs=" + name
                + ";tap:et_qt_qt_js;wait:1500;tap:text=月结;tap:right_icon;wait:2000");
        // Reopening the row and then its edit screen shows the name as it was stored, not as it
        // was typed.
        JobRun.tapRow(s, "rv_trade", 0);
        s.steps("tap:iv_list_mune;tap:text=编辑客户;wait:2000");
        // the edit field holds the whole stored name, so saving it again keeps it whole
        assertEquals(name, ((EditText) s.byId("et_qt_gs")).getText().toString());
        s.steps("tap:right_icon;wait:2000");
        JobRun.tapRow(s, "rv_trade", 0);
        assertTrue(JobRun.shows(s, name));
    }

    @Test
    public void aContactEditedWithoutANewPhotoKeepsItsPhoto() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        // Adds a contact with a photo but no position and reopens it from the contacts tab by its
        // name(position) label, which reads 李四海() while the position is empty. It then adds a
        // position, saves without touching the photo, and reopens the contact under its new label.
        s.steps("tap:iv_list_mune;tap:text=新增联系人;wait:1500;type:et_lx_lxr=李四海;type:et_lx_phone=13900000022;"
                + "tap:iv_photo;photo;wait:1500;tap:right_icon;wait:2000;tap:rb_lxr;wait:1500;tap:text=李四海();wait:2500;"
                + "type:et_lx_zw=采购主管;tap:right_icon;wait:2000;tap:text=李四海(采购主管);wait:2500");
        // A single photo in the grid shows the first photo survived the edit.
        assertEquals(1, ((GridView) s.byId("photos")).getAdapter().getCount());
    }

    @Test
    public void theCenter17ApplicationShowsTheStoredCooperationTime() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        // 申请成交 as the detail menu opens it for a user of center 17
        s.start(new Intent(s.top(), AddCustomerDetailActivity.class).putExtra("id", "17").putExtra("yx", "1")
                .putExtra("delete", "0").putExtra("bj", "1").putExtra("type", "0").putExtra("new", "0"));
        s.steps("wait:2000");
        assertEquals("2025-05-01", ((EditText) s.byId("et_wl_hz_time")).getText().toString());
    }

    @Test
    public void theCenter17ApplicationSendsNoContractWhenTheCustomerHasNone() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "客户", "客服工作", "我的客户");
        JobRun.tapRow(s, "rv_trade", 0);
        s.start(new Intent(s.top(), AddCustomerDetailActivity.class).putExtra("id", "17").putExtra("yx", "1")
                .putExtra("delete", "0").putExtra("bj", "1").putExtra("type", "0").putExtra("new", "0").putExtra("cus_id", "1"));
        // Picks the destination port and the settlement, then saves.
        s.steps("wait:2000;tap:et_wl_md;wait:1500;tap:text=CNSHA;wait:1500;tap:et_wl_js;wait:1500;tap:text=月结;tap:right_icon;wait:2000");
        // An empty cus_contract after the save shows no contract value was sent for a customer
        // without one.
        assertEquals("", ErpCalls.get("customers/1", ErpCalls.token("wangwu")).getAsJsonObject("data").get("cus_contract").getAsString());
    }

    @Test
    public void aDeletedCardOfAnEditedApplicationLeavesTheOtherCard() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        // Opens the edit screen of an application record directly; mid 639 is the id read back
        // below.
        s.start(new Intent(s.top(), CustomerDetailEditActivity.class).putExtra("fid", "942").putExtra("mid", "639").putExtra("op", "kh")
                .putExtra("id", "1").putExtra("yx", "0").putExtra("delete", "1").putExtra("bj", "0").putExtra("new", "1")
                .putExtra("type", "0"));
        // Deletes a card through ll_del, then saves.
        s.steps("wait:2000;tap:ll_del;wait:1000;tap:right_icon;wait:2000");
        // The stored cards field holds only the other card's path, with no separator or entry left
        // from the deleted one.
        assertEquals("uploads/card-back.png", ErpCalls.get("details", ErpCalls.token("wangwu"), "op", "kh", "id", "639")
                .getAsJsonObject("data").get("cus_cards").getAsString());
    }

    @Test
    public void aConfirmedDealApplicationTellsThePickedReceiver() throws Exception {
        Screens s = JobRun.signIn("lisi");
        s.steps("tap:work;wait:2000;tap:text=成交申请;wait:2000;tap:text=南洋进出口有限公司成交申请;wait:2500;"
                + "tap:backname;tap:text=王五;type:opinion=同意成交;tap:receiver;tap:text=王五;tap:makesure;tap:makeSure;wait:2500");
        // 王五's task info must carry the approval message, which shows the picked receiver was
        // told.
        assertTrue(ErpCalls.get("taskinfo", ErpCalls.token("wangwu")).toString().contains("李四已审批王五的"));
    }

    @Test
    public void aPicturesExtraFillsOnlyTheMainDocumentsGrid() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        java.util.ArrayList<String> pics = new java.util.ArrayList<>(java.util.Arrays.asList("uploads/invoice-sample.png"));
        // Only a pics list is given; rb_yh switches tab before the grids are read.
        s.start(new Intent(s.top(), CustomerDetailActivity.class).putExtra("cus_id", "1").putExtra("short_name", "东方贸易")
                .putExtra("mSize", "0").putExtra("mSizeLx", "1").putStringArrayListExtra("pics", pics));
        s.steps("tap:rb_yh;wait:2000");
        // The one picture goes to photos_zj and none goes to photos_ht.
        assertEquals(1, ((GridView) s.byId("photos_zj")).getAdapter().getCount());
        assertEquals(0, ((GridView) s.byId("photos_ht")).getAdapter().getCount());
    }

    @Test
    public void theEditedApplicationsPicturesStayInTheirOwnGrid() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        java.util.ArrayList<String> pics = new java.util.ArrayList<>(java.util.Arrays.asList("uploads/invoice-sample.png"));
        // The edit screen gets the same pics extra, and it must not fill photos_zj.
        s.start(new Intent(s.top(), CustomerDetailEditActivity.class).putExtra("fid", "1").putExtra("mid", "1").putExtra("op", "kh")
                .putExtra("id", "1").putExtra("yx", "0").putExtra("delete", "1").putExtra("bj", "0").putExtra("new", "1")
                .putExtra("type", "0").putStringArrayListExtra("pics", pics));
        s.steps("wait:2000");
        assertEquals(0, ((GridView) s.byId("photos_zj")).getAdapter().getCount());
    }
}
