package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.model.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Vehicle use (YC) and the driver's trip (DR): the request is refused without a flow, a start and the
 * passenger count, then sent; the leader approves, the vehicle manager assigns a company car and its driver, and
 * the driver finds the trip in the to-do list and confirms it, after which it can be started.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void vehicleRequestGetsACarAndTheDriverConfirms() throws Exception {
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
        Forms.openTodo(s, "用车");
        Forms.pickFirst(s, "listInfo");
        assertEquals("YCDetailActivity", Forms.screen(s));
        Forms.type(s, "opinion", "同意");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());

        // the vehicle step: a company car needs its driver, the car and the fee
        s = Forms.signIn("admin");
        Forms.openTodo(s, "用车");
        Forms.pickFirst(s, "listInfo");
        assertEquals("YCDetailActivity", Forms.screen(s));
        Forms.tap(s, "makeSure");
        assertEquals("请选择车辆类型", Forms.toast());
        Forms.tap(s, "carType");
        Forms.pick(s, "公司车辆");
        Forms.tap(s, "makeSure");
        assertEquals("请选择驾驶员", Forms.toast());
        Forms.tap(s, "carDriver");
        Forms.pick(s, "专职司机");
        s.settle(1500);
        Forms.tapListed(s, "周八");
        Forms.tap(s, "carNum");
        s.settle(1500);
        Forms.tapListed(s, "沪A12345");
        Forms.type(s, "outFee", "120");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("确认成功", Forms.toast());

        // the driver's trip
        s = Forms.signIn("zhouba");
        Forms.openTodo(s, "出车");
        Forms.pickFirst(s, "listInfo");
        assertEquals("DRDetailActivity", Forms.screen(s));
        assertEquals("沪A12345", Forms.text(s, "tv_chepai"));
        assertEquals("确认", Forms.text(s, "state_button"));
        Forms.tap(s, "state_button");
        s.settle(2000);
        assertEquals("开始", Forms.text(s, "state_button"));
        Forms.tap(s, "state_button");
        assertEquals("请上传起点图片", Forms.toast());

        // start with the odometer photo and reading; the trace records the car's positions
        LBSTraceClient.setPosition(new LatLng(31.23, 121.47));
        Forms.tap(s, "takePhoto");
        Forms.takePhoto(s);
        Forms.tap(s, "state_button");
        assertEquals("请输入起点公里数", Forms.toast());
        Forms.type(s, "startKilo", "35210");
        Forms.tap(s, "state_button");
        s.settle(3000);
        assertEquals("结束", Forms.text(s, "state_button"));

        // end with the second photo and reading: the trip is closed with its track
        LBSTraceClient.setPosition(new LatLng(31.15, 121.80));
        Forms.tap(s, "takeEndPhoto");
        Forms.takePhoto(s);
        Forms.type(s, "endKilo", "35260");
        Forms.tap(s, "state_button");
        s.settle(3000);
        assertEquals("已结束", Forms.text(s, "state_start"));

        // the passenger rates the driver
        s = Forms.signIn("wangwu");
        Forms.openTodo(s, "司机评价");
        Forms.pickFirst(s, "listInfo");
        assertEquals("DriverAssessActivity", Forms.screen(s));
        assertEquals("沪A12345", Forms.text(s, "carnumber"));
        Forms.tap(s, "star5");
        Forms.tap(s, "fw_star4");
        Forms.tap(s, "ss_star5");
        Forms.tap(s, "dt_star4");
        Forms.type(s, "et5", "准时");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        assertEquals("评价成功", Forms.toast());
    }
}
