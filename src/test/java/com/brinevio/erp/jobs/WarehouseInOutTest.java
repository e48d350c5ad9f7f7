/*
 * Drives the warehouse screens under 物流管理 as zhouba with Robolectric, then checks the activity on
 * top, texts in named views, toasts, or the server record read back by id through ErpCalls.
 * Several tests first create a record directly with ErpCalls.send and keep the returned id, then
 * find its row by text in a named RecyclerView. StandIns.start runs once for the class and
 * Job.freshProcess runs before each test, so a test depends only on the seed and the records it
 * makes itself. The last test binds RepertoryAdapter directly, with no screen at all.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;
import com.brinevio.erp.mvp.view.fragment.RepertoryAdapter;
import com.brinevio.erp.mvp.view.fragment.RepertoryItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.OutWarehouseActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutputActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutsubscribeActivity;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryInquireActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.NewOutputActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.StorageDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The warehouse's inbound bookings and receipt notes, its outbound bookings and
 * out notes, and the stock query with the movements of one item. 周八 works in the warehouse; the
 * seed holds two receipt notes of cartons for 东方贸易 (150 and 100 pieces) and an out note taking 50.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseInOutTest {

    @BeforeClass
    public static void servers() {
        // Runs once before the first test of the class, because of @BeforeClass; every test below
        // assumes it has already run.
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void theInboundBookingsAreListed() throws Exception {
        // Warehouse.open takes the user and then the menu path, here 物流管理 then 入库预约; the check on
        // top() proves the path landed on the booking list.
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        assertTrue(s.top() instanceof DepotOrderActivity);
        // The test expects a row of rv_yuyue to hold the seed booking's customer name.
        assertTrue(Warehouse.rowWith(s, "rv_yuyue", "东方贸易有限公司"));
    }

    @Test
    public void aReceiptNoteHandedInIsListedWithTheSumOfItsLines() throws Exception {
        String today = java.time.LocalDate.now().toString();
        // The note is created straight through the enter endpoint, with two lines of 3 and 4
        // pallets at volume 0.5; the returned id is what the list shows after the RK prefix.
        String id = ErpCalls.send("POST", "enter", ErpCalls.token("zhouba"), "image", "", "sub_id", "1", "supplier_id", "1",
                "bill_date", today, "depot_id", "1", "remark", "",
                "cargos", "[{\"name\":\"托盘\",\"number\":\"3\",\"volume\":\"0.5\",\"scal_weight\":\"20\",\"price\":\"20\"},"
                        + "{\"name\":\"托盘\",\"number\":\"4\",\"volume\":\"0.5\",\"scal_weight\":\"20\",\"price\":\"20\"}]")
                .get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        assertTrue(s.top() instanceof StorageActivity);
        // The seed's note of 150 pieces must still be listed beside the new one.
        assertTrue(Warehouse.rowWith(s, "rv_storage_list", "RK20261008001", "150"));
        // The new row is expected to show 3 + 4 = 7 pieces and 3.5, which equals 7 × 0.5, so
        // volume counts per piece and not once per line (0.5 + 0.5 = 1).
        assertTrue(Warehouse.rowWith(s, "rv_storage_list", "RK" + id, "7", "3.5"));
    }

    @Test
    public void aReceiptNoteConfirmedOnItsDetailIsInStore() throws Exception {
        String id = ErpCalls.send("POST", "enter", ErpCalls.token("zhouba"), "image", "", "sub_id", "1", "supplier_id", "1",
                "bill_date", java.time.LocalDate.now().toString(), "depot_id", "1", "remark", "",
                "cargos", "[{\"name\":\"纸桶\",\"ctn\":\"1\",\"number\":\"12\",\"volume\":\"1.2\",\"scal_weight\":\"48\",\"price\":\"2.5\"}]")
                .get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        // Opens the row whose text holds RK plus the new id, which leads to the note's detail.
        Warehouse.tapRow(s, "rv_storage_list", "RK" + id);
        assertTrue(s.top() instanceof StorageDetailsActivity);
        assertTrue(Job.shows(s, "待入库"));
        // 12 pieces at 2.5 each
        assertEquals("30.00", Warehouse.text(s, "tv_total_amount"));
        // bt_yes asks for confirmation and 确认 accepts it; the waits let the dialog appear and the
        // request finish before the screen and the server are checked.
        s.steps("tap:bt_yes;wait:300;tap:text=确认;wait:1000");
        // After confirming, the detail closes back to the receipt list.
        assertTrue(s.top() instanceof StorageActivity);
        // Reading the record again by id proves the confirmation was stored on the server, not
        // only shown.
        assertEquals("已入库", ErpCalls.get("enter/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data").get("status_str").getAsString());
    }

    @Test
    public void aReceiptNoteShowsItsPictures() throws Exception {
        // image holds two upload paths joined by |, and the detail is expected to show one picture
        // per path.
        String id = ErpCalls.send("POST", "enter", ErpCalls.token("zhouba"), "image", "upload/a.jpg|upload/b.jpg", "sub_id", "1",
                "supplier_id", "1", "bill_date", java.time.LocalDate.now().toString(), "depot_id", "1", "remark", "",
                "cargos", "[{\"name\":\"纸桶\",\"ctn\":\"1\",\"number\":\"2\",\"volume\":\"1.2\",\"scal_weight\":\"48\",\"price\":\"2.5\"}]")
                .get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        Warehouse.tapRow(s, "rv_storage_list", "RK" + id);
        assertTrue(s.top() instanceof StorageDetailsActivity);
        android.widget.Adapter photos = ((android.widget.GridView) s.byId("photos")).getAdapter();
        // A GridView with no adapter counts as 0, so a missing picture list fails on the count
        // instead of throwing a NullPointerException.
        assertEquals(2, photos == null ? 0 : photos.getCount());
    }

    @Test
    public void aBookingWhoseCarCameFirstIsReceivedAndDoneOnlyWhenItsReceiptIsConfirmed() throws Exception {
        String token = ErpCalls.token("zhouba");
        // The phone number is unique to this test, so the booking's row can be found by it below.
        String id = ErpCalls.send("POST", "subscribe", token, "customer_id", "1", "telephone", "13800000001",
                "start_time", "2027-03-01", "end_time", "2027-03-02", "depot_id", "1", "position_id", "1", "status", "1",
                "remark", "").get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        // rl_ente inside the booking's row starts the car arrival; 沪A12345 is picked from the
        // offered cars and tv_yes confirms it.
        Warehouse.tapInRow(s, "rv_yuyue", "13800000001", "rl_ente");
        s.steps("tap:text=沪A12345;tap:tv_yes;wait:1000");
        assertEquals("添加成功", Job.toast());
        // the car is in, the goods are not: still booked, and offered to a new receipt note
        assertEquals("已预约", ErpCalls.get("subscribe/" + id, token).getAsJsonObject("data").get("status_str").getAsString());
        // Going back and opening 入库 reaches the receipt list, whose 新增 form offers open bookings
        // under tv_numbers as the customer name plus YY and the booking id.
        s.steps("back;wait:800");
        Warehouse.entry(s, "物流管理", "入库");
        s.steps("tap:text=新增;wait:1500;tap:tv_numbers;wait:1000;tap:text=东方贸易有限公司(YY" + id + ")");
        // Picking the booking must put that label into tv_numbers, which proves the booking is
        // still offered after its car came in.
        assertEquals("东方贸易有限公司(YY" + id + ")", Warehouse.text(s, "tv_numbers"));
        // sub_id set to the booking id ties the new note to the booking.
        String note = ErpCalls.send("POST", "enter", token, "image", "", "sub_id", id, "supplier_id", "1",
                "bill_date", java.time.LocalDate.now().toString(), "depot_id", "1", "remark", "",
                "cargos", "[{\"name\":\"托盘\",\"number\":\"3\",\"volume\":\"0.5\",\"scal_weight\":\"20\",\"price\":\"20\"}]")
                .get("id").getAsString();
        // entstatus with stock_id confirms the note; the booking is expected to turn 已入库 only
        // after this call.
        ErpCalls.send("POST", "entstatus", token, "stock_id", note);
        assertEquals("已入库", ErpCalls.get("subscribe/" + id, token).getAsJsonObject("data").get("status_str").getAsString());
    }

    @Test
    public void theOutNotesShowTheirContainerAndTheGoodsTaken() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        assertTrue(s.top() instanceof OutputActivity);
        // The seed's out note is found by its container number, with 50 as the goods taken.
        assertTrue(Warehouse.rowWith(s, "rv_out", "MSKU1234565", "50"));
    }

    @Test
    public void theCostsOfAnOutNoteGiveItsProfit() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        Warehouse.tapRow(s, "rv_out", "MSKU1234565");
        assertTrue(s.top() instanceof OutWarehouseActivity);
        // The 费用 tab loads the note's costs, and the wait lets them arrive before the totals are
        // read.
        s.steps("tap:text=费用;wait:1500");
        // receivable 1200 (装箱费) less payable 800 (拖车费)
        assertEquals("¥ 1200.00", Warehouse.text(s, "tv_income"));
        assertEquals("¥ 800.00", Warehouse.text(s, "tv_expenditure"));
        assertEquals("¥ 400.00", Warehouse.text(s, "tv_profit"));
    }

    @Test
    public void anOutNoteOpenedForEditingShowsItsVolumeAndWeightInTheirFields() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        Warehouse.tapRow(s, "rv_out", "MSKU1234565");
        // rl_right opens a menu, and ll_share in it opens the note for editing.
        s.steps("tap:rl_right;wait:500;tap:ll_share;wait:2000");
        assertTrue(s.top() instanceof NewOutputActivity);
        // 50 cartons of 0.0625 m³ and 4 KG each
        assertEquals("3.13", Warehouse.text(s, "tv_z_tj"));
        assertEquals("200.00", Warehouse.text(s, "tv_z_zl"));
    }

    @Test
    public void anOutNoteLinesCountConfirmedWithoutAPressIsTheOneTheStepperShows() throws Exception {
        String token = ErpCalls.token("zhouba");
        // A new out note with an empty cargo list and its own container number, so its row cannot
        // be confused with the seed's.
        String out = ErpCalls.send("POST", "out", token, "depot_id", "1", "sub_id", "1", "container_no", "TEST0000097",
                "lading_bill", "BL0097", "bill_date", java.time.LocalDate.now().toString(), "remark", "", "image", "",
                "status", "1", "cargos", "[]").get("id").getAsString();
        // One line of 5 pieces is added afterwards through outcargo, linked to the new note by
        // stock_id.
        ErpCalls.send("POST", "outcargo", token, "stock_id", out, "product_id", "1", "inventor_id", "1", "number", "5",
                "customer_id", "1", "barcode", "");
        Screens s = Warehouse.open("zhouba", "物流管理", "出库");
        Warehouse.tapRow(s, "rv_out", "TEST0000097");
        s.steps("tap:rl_right;wait:500;tap:ll_share;wait:2000");
        assertTrue(s.top() instanceof NewOutputActivity);
        // the stepper opens at 1, and 确定 is tapped at once
        s.steps("tap:iv_alter;wait:300;tap:tv_notarize;wait:2000");
        // The line must read 1 and not 5: confirming the stepper without a press stores the value
        // the stepper shows.
        assertTrue(Warehouse.rowWith(s, "rv_repertoire", "出库量 :1"));
    }

    @Test
    public void theOutboundBookingsAreListed() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "出库预约");
        assertTrue(s.top() instanceof OutsubscribeActivity);
        // The outbound booking list is expected to hold the seed's booking for 东方贸易.
        assertTrue(Warehouse.rowWith(s, "rv_cc", "东方贸易有限公司"));
    }

    @Test
    public void aStockItemOpensItsMovementsWithTheStockAfterEach() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "库存查询");
        assertTrue(s.top() instanceof RepertoryInquireActivity);
        // Tapping 纸箱 in the stock list opens its movement history.
        Warehouse.tapRow(s, "rv_inquire", "纸箱");
        assertTrue(s.top() instanceof RepertoryDetailsActivity);
        assertTrue(Job.shows(s, "纸箱"));
        // in 150, out 50, in 100: the stock after each movement
        assertTrue(Warehouse.rowWith(s, "rv_view", "RK20261008001", "+150", "150"));
        assertTrue(Warehouse.rowWith(s, "rv_view", "出库数量", "-50", "100"));
        // The running totals are 150, then 150 − 50 = 100, then 100 + 100 = 200.
        assertTrue(Warehouse.rowWith(s, "rv_view", "RK20261202001", "+100", "200"));
    }

    @Test
    public void aClientPickedFromTheInDepotListShowsItsOwnStock() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "库存查询");
        // a search in 全部 leaves 西岭 alone there; 在仓 still lists 东方
        s.steps("tap:tv_client;wait:800;tap:bt_all;type:ed_search=西岭;wait:1500;tap:bt_zc;wait:800;"
                + "tap:text=东方贸易有限公司;wait:1500");
        // The stock list must follow the client picked from 在仓, 东方贸易 with its 纸箱, and not the 西岭
        // typed into the search.
        assertTrue(Warehouse.rowWith(s, "rv_inquire", "纸箱"));
    }

    @Test
    public void aRecycledStockRowWithoutPositionsShowsNoneOfTheRowBefore() {
        // One position, A-01, parsed from JSON into the bean that the first row carries.
        RepertoryBean.DataBeanX.DataBean.PositionArrBean a01 =
                new Gson().fromJson("{\"position_name\":\"A-01\"}", RepertoryBean.DataBeanX.DataBean.PositionArrBean.class);
        // Row 0 has a position list, while row 1 has null in its place.
        List<MultiItemEntity> items = new ArrayList<>(Arrays.asList(
                new RepertoryItem("纸箱", "200", "12.5", "800", "一号仓", Arrays.asList(a01), "东方贸易有限公司", "", "1"),
                new RepertoryItem("打包带", "10", "1", "5", "一号仓", null, "东方贸易有限公司", "", "2")));
        RepertoryAdapter adapter = new RepertoryAdapter(items);
        // One view holder of view type 0 is made under a plain FrameLayout parent and reused for
        // both rows, as a recycled view would be.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        // Binding row 1 into the holder that row 0 just filled is the point of the test: whatever
        // row 0 wrote into tv_cw must be replaced.
        adapter.bindViewHolder(row, 1);
        // With no positions the label is left bare, 仓位 : with nothing of A-01 after it.
        assertEquals("仓位 :", ((TextView) row.getView(R.id.tv_cw)).getText().toString());
    }
}
