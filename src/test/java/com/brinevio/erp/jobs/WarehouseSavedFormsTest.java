package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.admin.AddCarDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.AddCarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddProductActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.GodownEntryDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewGodownEntryActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewStorageActivity;
import com.brinevio.erp.utils.StorageDao;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Warehouse work handed in through its forms: a supplier's car release with its goods, an inbound booking,
 * and a receipt note whose products are first kept on the phone by the add-product screen. 周八
 * works in the warehouse; the seed's booking of 东方贸易 is for 一号仓 (positions ), the
 * logistics supplier is 恒达包装材料有限公司.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseSavedFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    /** Ticks the rows of the multi-choice position picker that show the names, and confirms. */
    private static void pickPositions(Screens s, String... names) throws Exception {
        View picker = Job.popup();
        ListView list = (ListView) picker.findViewById(R.id.pop);
        for (String name : names) {
            Job.row(list, name).findViewById(R.id.layout).performClick();
        }
        picker.findViewById(R.id.tv_yes).performClick();
        s.settle(500);
    }

    @Test
    public void aCarReleaseWithTwoLinesOfGoodsIsSavedAndListed() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        Warehouse.tapInRow(s, "rv_yuyue", "东方贸易有限公司", "rl_through");
        assertTrue(s.top() instanceof AddCarThroughActivity);
        s.steps("type:et_car_plate=沪E52101");

        // the first line with 下一个 (the form stays open), the second with 确定
        s.steps("tap:tv_add_into;wait:300");
        View form = Job.popup();
        ((EditText) form.findViewById(R.id.et_name)).setText("纸箱");
        ((EditText) form.findViewById(R.id.et_num)).setText("12");
        form.findViewById(R.id.tv_next).performClick();
        ((EditText) form.findViewById(R.id.et_name)).setText("木箱");
        ((EditText) form.findViewById(R.id.et_num)).setText("3");
        form.findViewById(R.id.tv_yes).performClick();
        s.settle(500);
        assertEquals("总件数 :15.0", Warehouse.text(s, "tv_total_num"));

        s.steps("tap:rl_supplier;wait:500");
        Warehouse.tapRow(s, "recyclerView", "恒达包装材料有限公司");
        s.steps("tap:rl_ck;wait:300");
        Job.tapRow(s, "pop", "一号仓");
        s.steps("tap:rl_cw;wait:500");
        pickPositions(s, "A-01", "A-02");
        assertEquals("A-01,A-02", Warehouse.text(s, "tv_kuwei"));
        s.steps("tap:rl_right;wait:1500");
        assertEquals("添加成功", Job.toast());
        assertTrue(s.top() instanceof DepotOrderActivity);

        s.steps("back;wait:800");
        Warehouse.entry(s, "物流管理", "车辆放行");
        assertTrue(s.top() instanceof CarThroughActivity);
        assertTrue(Warehouse.rowWith(s, "rv_car", "沪E52101", "东方贸易有限公司"));
        Warehouse.tapRow(s, "rv_car", "沪E52101");
        assertTrue(s.top() instanceof AddCarDetailsActivity);
        assertEquals("恒达包装材料有限公司", Warehouse.text(s, "tv_depe_name"));
        assertEquals("一号仓", Warehouse.text(s, "tv_ck_name"));
        assertEquals("待放行", Warehouse.text(s, "tv_yes"));
        assertEquals("总件数 :15", Warehouse.text(s, "tv_total_num"));
    }

    @Test
    public void aBookingIsSavedAndListedWithItsWarehouse() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof NewGodownEntryActivity);
        s.steps("tap:rl_yw;wait:500");
        Warehouse.tapRow(s, "recyclerView", "西岭物流股份有限公司");
        s.steps("type:et_kehu_phone=028-55550002");
        // as the date pickers fill them
        ((TextView) s.byId("tv_ks_time")).setText("2027-01-12");
        ((TextView) s.byId("tv_js_time")).setText("2027-01-10");
        s.steps("tap:rl_right;wait:500");
        assertEquals("结束日期不能小于开始日期", Job.toast());

        ((TextView) s.byId("tv_js_time")).setText("2027-01-14");
        s.steps("tap:rl_warehouse;wait:300");
        Job.tapRow(s, "pop", "一号仓");
        s.steps("tap:rl_cangwei;wait:500");
        pickPositions(s, "A-01");
        // another warehouse takes away the positions of the first
        s.steps("tap:rl_warehouse;wait:300");
        Job.tapRow(s, "pop", "二号仓");
        s.steps("tap:rl_right;wait:500");
        assertEquals("请选择库位", Job.toast());
        s.steps("tap:rl_cangwei;wait:500");
        pickPositions(s, "B-01");
        s.steps("tap:rl_right;wait:1500");
        assertEquals("保存成功", Job.toast());
        assertTrue(s.top() instanceof DepotOrderActivity);
        assertTrue(Warehouse.rowWith(s, "rv_yuyue", "西岭物流股份有限公司", "2027-01-12", "二号仓"));
    }

    /** A booking of 东方贸易 for 一号仓, goods not yet in (as a colleague books it); its id. */
    private static String booking() throws Exception {
        return ErpCalls.send("POST", "subscribe", ErpCalls.token("zhouba"), "customer_id", "1", "telephone", "021-55550001",
                "start_time", "2027-02-01", "end_time", "2027-02-03", "depot_id", "1", "position_id", "1,2", "status", "1",
                "remark", "").get("id").getAsString();
    }

    /** On the new receipt note: adds a product through the add-product screen. */
    private static void addProduct(Screens s, String name, String pieces, String perCarton, String price,
                                   String length, String width, String height, String weight) throws Exception {
        s.steps("tap:iv_add_product;wait:1000");
        assertTrue(s.top() instanceof AddProductActivity);
        s.steps("type:et_cp=" + name + ";type:et_zx=" + perCarton + ";type:et_js=" + pieces + ";type:et_dj=" + price
                + ";type:et_length=" + length + ";type:et_broad=" + width + ";type:et_tall=" + height + ";type:et_weigh=" + weight);
        s.steps("tap:rl_add_kw;wait:300");
        pickPositions(s, "A-01");
        s.steps("tap:rl_right;wait:800");
        assertEquals("保存成功", Job.toast());
    }

    @Test
    public void aReceiptNoteWithTwoProductsIsHandedInWithTheirTotals() throws Exception {
        String booking = booking();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof NewStorageActivity);
        s.steps("tap:rl_numbers;wait:500");
        Warehouse.tapRow(s, "recyclerView", "YY" + booking);
        s.steps("tap:rl_supplier;wait:500");
        Warehouse.tapRow(s, "recyclerView", "恒达包装材料有限公司");
        s.steps("tap:rl_ck_warehouse;wait:300");
        Job.tapRow(s, "pop", "一号仓");
        // as the date picker fills it
        ((TextView) s.byId("tv_dj_time")).setText("2027-2-2");

        s.steps("tap:iv_add_product;wait:1000");
        s.steps("type:et_cp=纸箱;type:et_zx=12;type:et_js=10;type:et_dj=2.5;type:et_length=50;type:et_broad=40;"
                + "type:et_tall=50;type:et_weigh=12");
        // 50 x 40 x 50 cm a piece, 10 pieces; 10 cartons of 12 at 2.5
        assertEquals("0.100000", Warehouse.text(s, "tv_tj"));
        assertEquals("1.0", Warehouse.text(s, "tv_z_tj"));
        assertEquals("总重量 : 120.0KG", Warehouse.text(s, "tv_z_weigh"));
        assertEquals("300.0", Warehouse.text(s, "tv_z_money"));
        s.steps("tap:rl_add_kw;wait:300");
        pickPositions(s, "A-01");
        s.steps("tap:rl_right;wait:800");
        assertTrue(s.top() instanceof NewStorageActivity);
        addProduct(s, "木托盘", "5", "1", "30", "120", "100", "15", "20");
        assertTrue(Job.listed(s, "rv_repertoire", "纸箱"));
        assertTrue(Job.listed(s, "rv_repertoire", "木托盘"));
        assertEquals("15.0", Warehouse.text(s, "tv_z_js"));

        s.steps("tap:rl_right;wait:1500");
        assertEquals("提交成功", Job.toast());
        assertTrue(s.top() instanceof StorageActivity);
        assertEquals(0, StorageDao.queryLove().size());
        s.steps("wait:1000");
        assertTrue(Warehouse.rowWith(s, "rv_storage_list", "东方贸易有限公司", "15"));
    }

    @Test
    public void aKeptProductEditedOnThePhoneKeepsItsPosition() throws Exception {
        String booking = booking();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        s.steps("tap:rl_right;wait:1000");
        s.steps("tap:rl_numbers;wait:500");
        Warehouse.tapRow(s, "recyclerView", "YY" + booking);
        s.steps("tap:rl_supplier;wait:500");
        Warehouse.tapRow(s, "recyclerView", "恒达包装材料有限公司");
        s.steps("tap:rl_ck_warehouse;wait:300");
        Job.tapRow(s, "pop", "一号仓");
        addProduct(s, "纸箱", "10", "12", "2.5", "50", "40", "50", "12");
        String position = StorageDao.queryLove().get(0).getPosition_id();

        Warehouse.tapRow(s, "rv_repertoire", "纸箱");
        assertTrue(s.top() instanceof AddProductActivity);
        s.steps("type:et_js=8;tap:rl_right;wait:800");
        assertEquals("保存成功", Job.toast());
        assertEquals("8", StorageDao.queryLove().get(0).getNumber());
        assertEquals(position, StorageDao.queryLove().get(0).getPosition_id());
    }

    @Test
    public void aProductWithoutAPositionIsNotKept() throws Exception {
        String booking = booking();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        s.steps("tap:rl_right;wait:1000");
        s.steps("tap:rl_ck_warehouse;wait:300");
        assertEquals("请选择预约单号", Job.toast());
        s.steps("tap:rl_numbers;wait:500");
        Warehouse.tapRow(s, "recyclerView", "YY" + booking);
        s.steps("tap:iv_add_product;wait:1000");
        assertTrue(s.top() instanceof AddProductActivity);
        s.steps("type:et_cp=纸箱;type:et_zx=12;type:et_js=10;tap:rl_right;wait:500");
        assertEquals("请选择库位", Job.toast());
        assertTrue(s.top() instanceof AddProductActivity);
        assertEquals(0, StorageDao.queryLove().size());
    }

    @Test
    public void aBookingsLastCarIsTakenOffAfterThePlatePickerWasClosed() throws Exception {
        String token = ErpCalls.token("zhouba");
        String booking = ErpCalls.send("POST", "subscribe", token, "customer_id", "1", "telephone", "021-55550077",
                "start_time", "2027-02-05", "end_time", "2027-02-06", "depot_id", "1", "position_id", "1", "status", "1",
                "remark", "").get("id").getAsString();
        ErpCalls.send("POST", "entsub", token, "sub_id", booking,
                "enter_car", "[{\"date_time\":\"2027-02-05 09:00:00\",\"enter_car\":\"沪B40001\"}]");
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        Warehouse.tapRow(s, "rv_yuyue", "021-55550077");
        assertTrue(s.top() instanceof GodownEntryDetailsActivity);
        assertEquals("沪B40001", Warehouse.text(s, "tv_cp_model"));

        s.steps("tap:tv_enter_into;wait:500");
        Job.popup().findViewById(R.id.cancel).performClick();
        Job.row((ListView) s.byId("jinru"), "沪B40001").findViewById(R.id.delete).performClick();
        s.settle(1500);
        assertEquals("修改成功", Job.toast());
        s.steps("wait:1000");
        assertEquals("", Warehouse.text(s, "tv_cp_model"));
    }

    @Test
    public void aBookingOpenedForEditingOffersItsCountrysPorts() throws Exception {
        ErpCalls.send("POST", "subscribe", ErpCalls.token("zhouba"), "customer_id", "1", "telephone", "021-55550088",
                "start_time", "2027-02-05", "end_time", "2027-02-06", "port_count", "US", "port_code", "USLAX",
                "depot_id", "1", "position_id", "1", "status", "1", "remark", "");
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        Warehouse.tapRow(s, "rv_yuyue", "021-55550088");
        s.steps("tap:rl_right;wait:1500");
        assertTrue(s.top() instanceof NewGodownEntryActivity);
        s.steps("tap:rl_purpose;wait:300");
        Job.tapRow(s, "pop", "USLAX");
        assertEquals("USLAX", Warehouse.text(s, "tv_purpose"));
    }
}
