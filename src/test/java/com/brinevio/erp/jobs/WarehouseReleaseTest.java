package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinevio.erp.R;
import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseCKDetailActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseDetailActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerReleaseActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.NewContainerActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.OutWarehouseActivity;
import com.brinevio.erp.mvp.view.activity.admin.AddCarDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.AddCarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.fragment.CarItem;
import com.brinevio.erp.mvp.view.fragment.CarThroughAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Releasing a supplier's car and a container, the out note's detail, and
 * counting goods into and out of the bonded warehouse. 周八 works in the warehouse; the seed's out
 * note takes 50 of the cartons received at 4 each for 东方贸易, whose outbound booking lists the
 * car 沪A12345; the bonded entry DL-001 awaits 100 cases of wine, the exit DL-002 holds 4 trays.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseReleaseTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    /** The objects of a JSON list. */
    private static final class Json {
        static java.util.List<JsonObject> objects(JsonElement e) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
            return out;
        }
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    @Test
    public void aCarReleaseIsListedWithItsBookingAndReleasedOnConfirm() throws Exception {
        String token = ErpCalls.token("zhouba");
        String id = ErpCalls.send("POST", "leave", token, "sub_id", "1", "leave_car", "沪B66666", "remark", "",
                "cargos", "[{\"name\":\"纸箱\",\"number\":\"20\"},{\"name\":\"纸箱\",\"number\":\"5\"}]",
                "supplier_id", "1", "depot_id", "1", "position_id", "1,2", "date_time", today()).get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "车辆放行");
        assertTrue(s.top() instanceof CarThroughActivity);
        assertTrue(Warehouse.rowWith(s, "rv_car", "沪B66666", "东方贸易有限公司"));

        Warehouse.tapInRow(s, "rv_car", "沪B66666", "ll_gone");
        Job.popup().findViewById(R.id.tv_yes).performClick();
        s.settle(1500);
        assertEquals("车辆放行成功", Job.toast());
        JsonObject leave = ErpCalls.get("leave/" + id, token).getAsJsonObject("data");
        assertEquals("已放行", leave.get("status_str").getAsString());
        // its lines: 20 and 5 pieces, on the positions
        assertEquals("25", leave.get("total_num").getAsString());
        assertEquals(2, leave.getAsJsonArray("position_arr").size());
    }

    @Test
    public void aCarReleaseDetailCountsItsLines() throws Exception {
        ErpCalls.send("POST", "leave", ErpCalls.token("zhouba"), "sub_id", "1", "leave_car", "沪B70001", "remark", "",
                "cargos", "[{\"name\":\"纸箱\",\"number\":\"8\"},{\"name\":\"木箱\",\"number\":\"5\"}]",
                "supplier_id", "1", "depot_id", "1", "position_id", "1", "date_time", today());
        Screens s = Warehouse.open("zhouba", "物流管理", "车辆放行");
        Warehouse.tapRow(s, "rv_car", "沪B70001");
        assertTrue(s.top() instanceof AddCarDetailsActivity);
        assertEquals("沪B70001", Warehouse.text(s, "tv_car_number"));
        assertEquals("一号仓", Warehouse.text(s, "tv_ck_name"));
        assertEquals("待放行", Warehouse.text(s, "tv_yes"));
        assertEquals("总件数 :13", Warehouse.text(s, "tv_total_num"));
    }

    @Test
    public void theCarListShowsTheRowsItIsRefreshedWith() {
        CarThroughAdapter adapter = new CarThroughAdapter(new java.util.ArrayList<MultiItemEntity>());
        java.util.List<MultiItemEntity> rows = new java.util.ArrayList<>();
        rows.add(new CarItem("东方贸易有限公司", "沪B70002", "待放行", "1", "周八", new java.util.ArrayList<>(), "", "1", today()));
        adapter.setDatas(rows);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void aCarReleaseWithoutAPlateIsRefused() throws Exception {
        String token = ErpCalls.token("zhouba");
        int before = ErpCalls.get("leave", token).getAsJsonObject("data").get("total").getAsInt();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        Warehouse.tapInRow(s, "rv_yuyue", "东方贸易有限公司", "rl_through");
        assertTrue(s.top() instanceof AddCarThroughActivity);
        s.steps("tap:rl_right;wait:500");
        assertEquals("请选择车牌", Job.toast());
        assertEquals(before, ErpCalls.get("leave", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void theOutNoteDetailValuesItsGoodsAtTheirReceiptPrice() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        Warehouse.tapRow(s, "rv_out", "MSKU1234565");
        assertTrue(s.top() instanceof OutWarehouseActivity);
        assertEquals("东方贸易有限公司", Warehouse.text(s, "bk_name"));
        // 50 cartons out of the lot received at 4 each
        assertEquals("50件", Warehouse.text(s, "tv_z_js"));
        assertEquals("￥200.00", Warehouse.text(s, "tv_money"));
        assertEquals("已出库", Warehouse.text(s, "tv_zt"));
    }

    @Test
    public void aContainerReleaseAddedToAnOutNoteTakesItsContainerAndCar() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        Warehouse.tapRow(s, "rv_out", "MSKU1234565");
        s.steps("tap:iv_list_mune;wait:300");
        Job.popup().findViewById(R.id.ll_add_jz).performClick();
        s.settle(1500);
        assertTrue(s.top() instanceof NewContainerActivity);
        assertEquals("MSKU1234565", Warehouse.text(s, "et_container_no"));
        assertEquals("沪A12345", Warehouse.text(s, "et_car_no"));
        s.steps("tap:rl_right;wait:1000");

        JsonObject saved = null;
        for (JsonObject l : Json.objects(ErpCalls.get("outleave", ErpCalls.token("zhouba")).getAsJsonObject("data").get("data"))) {
            if ("沪A12345".equals(l.get("leave_car").getAsString())) {
                saved = l;
            }
        }
        assertEquals("MSKU1234565", saved.get("container_no").getAsString());
        assertEquals("沪A12345", saved.get("leave_car").getAsString());
        assertEquals("CY20261105001", saved.getAsJsonObject("outsubscribe").get("reserve_id").getAsString());
        assertEquals("待放行", saved.get("status_str").getAsString());
    }

    @Test
    public void aNewContainerReleaseIsListedUnderItsBookingAndReleasedOnConfirm() throws Exception {
        String token = ErpCalls.token("zhouba");
        String id = ErpCalls.send("POST", "outleave", token, "stock_id", "1", "depot_id", "1", "leave_car", "沪C77777",
                "date_time", today(), "sub_id", "1", "container_no", "MSKU1234565", "remark", "").get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "柜子放行");
        assertTrue(s.top() instanceof ContainerReleaseActivity);
        assertTrue(Warehouse.rowWith(s, "rv_out", "沪C77777", "东方贸易有限公司"));

        Warehouse.tapInRow(s, "rv_out", "沪C77777", "ll_gone");
        s.steps("tap:text=确认;wait:1000");
        assertEquals("已放行", ErpCalls.get("outleave/" + id, token).getAsJsonObject("data").get("status_str").getAsString());
    }

    private static final String WINE = "[{\"id\":\"1\",\"cargo_num\":\"BS-09\",\"name\":\"红酒\",\"unit\":\"箱\","
            + "\"transaction_unit\":\"瓶\",\"expect_num\":\"100\",\"transaction_num\":\"600\",\"actual_num\":\"%s\","
            + "\"transaction_actual\":\"%s\",\"position_id\":\"%s\"}]";

    /** A bonded entry (enter) or exit of 东方贸易's wine under the agent number, with status and trays; its id. */
    private static String bonded(String table, String agent, String status, String trays, String pieces, String position) throws Exception {
        return ErpCalls.send("POST", table, ErpCalls.token("zhouba"), "status", status, "agent_number", agent,
                "bill_num", "BS" + agent, "customer_id", "1", "depot_id", "1", "created_name", "周八", "container_amount", "1",
                "container_num", "TGHU1111111", "total_tray", trays,
                "cargo", String.format(WINE, pieces, pieces.isEmpty() ? "" : "600", position)).get("id").getAsString();
    }

    private static Screens openBonded(String agent) throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "保税仓");
        Warehouse.tapRow(s, "recyclerView", agent);
        return s;
    }

    @Test
    public void aBondedEntryWithLinesNotCountedIsNotSubmitted() throws Exception {
        String id = bonded("bondedenter", "DL-101", "0", "", "", "");
        Screens s = openBonded("DL-101");
        assertTrue(s.top() instanceof BondedWarehouseDetailActivity);
        s.steps("tap:right_icon;wait:800");
        assertEquals("尚未填完！", Job.toast());
        assertEquals("待入库", ErpCalls.get("bondedenter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data")
                .get("status_str").getAsString());
    }

    @Test
    public void aBondedEntrySavedKeepsTheCountedPiecesAndStaysPending() throws Exception {
        String id = bonded("bondedenter", "DL-102", "0", "", "", "");
        Screens s = openBonded("DL-102");
        s.steps("typein:红酒/actual_num=98;typein:红酒/transaction_actual=588");
        s.steps("tap:baocun;wait:1000");
        JsonObject entry = ErpCalls.get("bondedenter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data");
        JsonObject line = entry.getAsJsonArray("cargo").get(0).getAsJsonObject();
        assertEquals("98", line.get("actual_num").getAsString());
        assertEquals("588", line.get("transaction_actual").getAsString());
        assertEquals("待入库", entry.get("status_str").getAsString());
    }

    @Test
    public void aBondedEntryCountedButNotPutOnAPositionIsNotSubmitted() throws Exception {
        String id = bonded("bondedenter", "DL-103", "0", "", "", "");
        Screens s = openBonded("DL-103");
        s.steps("typein:红酒/actual_num=100;typein:红酒/transaction_actual=600");
        s.steps("tap:right_icon;wait:800");
        assertEquals("尚未填完！", Job.toast());
        assertTrue(s.top() instanceof BondedWarehouseDetailActivity);
        assertEquals("待入库", ErpCalls.get("bondedenter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data")
                .get("status_str").getAsString());
    }

    @Test
    public void aBondedExitSubmittedWithItsTraysIsOut() throws Exception {
        String id = bonded("bondedouter", "DL-201", "2", "4", "20", "1");
        Screens s = Warehouse.open("zhouba", "物流管理", "保税仓");
        tabs(s.top().getWindow().getDecorView()).getTabAt(1).select();
        s.settle(1500);
        Warehouse.tapRow(s, "recyclerView", "DL-201");
        assertTrue(s.top() instanceof BondedWarehouseCKDetailActivity);
        assertTrue(Job.shows(s, "红酒"));
        ((EditText) s.byId("total_tray")).setText("3");
        s.steps("tap:right_icon;wait:1000");
        JsonObject exit = ErpCalls.get("bondedouter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data");
        assertEquals("已出库", exit.get("status_str").getAsString());
        assertEquals("3", exit.get("out_tray").getAsString());
    }

    @Test
    public void aBondedExitTakingMoreTraysThanItHoldsStaysOpen() throws Exception {
        String id = bonded("bondedouter", "DL-202", "2", "4", "20", "1");
        Screens s = Warehouse.open("zhouba", "物流管理", "保税仓");
        tabs(s.top().getWindow().getDecorView()).getTabAt(1).select();
        s.settle(1500);
        Warehouse.tapRow(s, "recyclerView", "DL-202");
        ((EditText) s.byId("total_tray")).setText("5");
        s.steps("tap:right_icon;wait:1000");
        assertEquals("出库托数不能大于总托数", Job.toast());
        assertTrue(s.top() instanceof BondedWarehouseCKDetailActivity);
        assertEquals("5", Warehouse.text(s, "total_tray"));
        assertEquals("待出库", ErpCalls.get("bondedouter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data")
                .get("status_str").getAsString());
    }

    private static TabLayout tabs(View v) {
        if (v instanceof TabLayout) {
            return (TabLayout) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout t = tabs(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
