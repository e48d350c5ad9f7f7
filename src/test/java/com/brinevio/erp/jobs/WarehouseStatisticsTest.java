/*
 * Checks the statistics screens against data the test posts itself through ErpCalls. A receipt
 * note's pieces must move the stock total, and the receivables must add up from what fell due and
 * what was received. The customer-ranking figures must equal what the server's ranking call
 * returns for the same date ranges. Where seeded amounts are unknown, the tests compare
 * differences, bounds or server replies rather than fixed totals. The last test draws the ranking
 * bar into a bitmap and checks one pixel's colour.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brinevio.erp.Screens;
import com.brinevio.erp.R;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.admin.InventoryActivity;
import com.brinevio.erp.mvp.view.activity.admin.OverstockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.YSTJDetailActivity;
import com.brinevio.erp.mvp.view.fragment.NumberFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

/**
 * The warehouse statistics. The stock total follows the receipt notes; goods kept past the
 * free period are overstock; the receivables balance is what fell due less what was received.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseStatisticsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    private static double stockOnScreen(Screens s) {
        assertTrue(s.top() instanceof InventoryActivity);
        // tv_total_num must hold a plain number, or parseDouble throws and the test fails.
        return Double.parseDouble(Warehouse.text(s, "tv_total_num"));
    }

    @Test
    public void aReceiptNoteRaisesTheStockTotalByItsPieces() throws Exception {
        Screens s = Warehouse.open("zhouba", "统计汇总", "库存统计");
        double before = stockOnScreen(s);
        // One cargo line of 7 pieces, dated today and sent with an empty sub_id, so no booking is
        // attached.
        ErpCalls.send("POST", "enter", ErpCalls.token("zhouba"), "sub_id", "", "supplier_id", "1",
                "bill_date", java.time.LocalDate.now().toString(), "depot_id", "1",
                "cargos", "[{\"name\":\"木箱\",\"number\":\"7\",\"volume\":\"0.7\",\"scal_weight\":\"35\",\"price\":\"10\"}]");
        s.steps("back;wait:500");
        // Leaving and reopening the entry reloads the total, which must now be 7 higher, within
        // 0.001.
        Warehouse.entry(s, "统计汇总", "库存统计");
        assertEquals(before + 7, stockOnScreen(s), 0.001);
    }

    @Test
    public void goodsKeptPastTheFreePeriodShowAsOverstockOfTheirOwner() throws Exception {
        Screens s = Warehouse.open("zhouba", "统计汇总", "余货统计");
        assertTrue(s.top() instanceof OverstockStatisticsActivity);
        assertTrue(Warehouse.rowWith(s, "rv_yh", "东方贸易有限公司"));
    }

    @Test
    public void theReceivablesBalanceIsWhatFellDueLessWhatWasReceived() throws Exception {
        String token = ErpCalls.token("zhouba");
        // An outbound record with no cargo gives a stock id for the charges to refer to.
        String out = ErpCalls.send("POST", "out", token, "depot_id", "1", "sub_id", "1", "container_no", "TEST0000001",
                "bill_date", java.time.LocalDate.now().toString(), "cargos", "[]").get("id").getAsString();
        // Two charges on that record: 300 of type 0 for the customer and 120 of type 1; the test
        // only requires the due total to include at least the 300.
        ErpCalls.send("POST", "saveall", token, "status", "0", "cost",
                "[{\"type\":\"0\",\"stock_id\":\"" + out + "\",\"customer_id\":\"1\",\"company\":\"东方贸易有限公司\","
                        + "\"payitem_desc\":\"装箱费\",\"amount\":\"300\"},"
                        + "{\"type\":\"1\",\"stock_id\":\"" + out + "\",\"customer_id\":\"1\",\"company\":\"恒达包装材料有限公司\","
                        + "\"payitem_desc\":\"拖车费\",\"amount\":\"120\"}]");
        Screens s = Warehouse.open("zhouba", "统计汇总", "应收统计");
        assertTrue(s.top() instanceof YSTJDetailActivity);
        double due = Double.parseDouble(Warehouse.text(s, "tv_ent"));
        double received = Double.parseDouble(Warehouse.text(s, "tv_out"));
        assertTrue(due >= 300);
        // The balance shown must be due minus received; e.g. 500 due and 200 received must show
        // 300.
        assertEquals(due - received, Double.parseDouble(Warehouse.text(s, "tv_last")), 0.001);
    }

    /** The pieces the server counts as booked in from..to, the total of its customer ranking. */
    private static String piecesBooked(LocalDate from, LocalDate to) throws Exception {
        // all_num is read as text from totality, so it compares exactly with the text on screen.
        return ErpCalls.send("POST", "customerranking", ErpCalls.token("zhouba"), "startDate", from.toString(),
                "endDate", to.toString(), "type", "num").getAsJsonObject("totality").get("all_num").getAsString();
    }

    @Test
    public void theCustomerRankingShowsEachMonthsPiecesBesideItsOwnRanking() throws Exception {
        Screens s = Warehouse.open("zhouba", "统计汇总", "入库统计");
        // Opens the customer tab and switches it to counting by pieces.
        s.steps("tap:tv_storage_client;wait:2000;tap:text=数量;wait:2000");
        LocalDate today = LocalDate.now();
        // Last month runs from its first to its last day, with lengthOfMonth giving 28 to 31; this
        // month runs from its first day to today.
        LocalDate last = today.minusMonths(1);
        assertEquals(piecesBooked(last.withDayOfMonth(1), last.withDayOfMonth(last.lengthOfMonth())), Warehouse.text(s, "tv_all_num1"));
        assertEquals(piecesBooked(today.withDayOfMonth(1), today), Warehouse.text(s, "tv_all_num"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCustomersWholeCountOfPiecesFillsItsBar() throws Exception {
        Screens s = Warehouse.open("zhouba", "统计汇总", "入库统计");
        s.steps("tap:tv_storage_client;wait:2000;tap:text=数量;wait:2000");
        // bar stays null if no NumberFragment is attached, and the test then fails with a
        // NullPointerException.
        View bar = null;
        for (Fragment tab : ((FragmentActivity) s.top()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof NumberFragment) {
                bar = tab.getView().findViewById(R.id.sp_a);
            }
        }
        // The bar must be laid out with a non-zero size, since createBitmap rejects a zero width
        // or height; NATIVE graphics mode makes draw put real pixels into the bitmap.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Sampled at mid-height, one bar-height in from the left edge, where a bar filled by the
        // customer's whole count must show its fill colour.
        assertEquals(Color.parseColor("#57CAA1"), drawn.getPixel(bar.getHeight(), bar.getHeight() / 2));
    }
}
