/*
 * Walks the entries under 贸易 / 贸易管理 through the UI: 验收 from the warehouses down to one warehouse's
 * goods, adding goods as the warehouse's inspector, and 出口合同 down to a contract's products. Rows
 * are opened with JobRun.tapRow, by position or by the text a row shows, and each screen is
 * checked by its activity class and the seed text it displays.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The acceptance of goods, and the export and purchase contracts. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void acceptanceShowsTheManagersTabsAndAWarehousesGoods() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "贸易", "贸易管理", "验收");
        assertEquals("CheckUponTrade", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("acceptance"));
        // admin manages both seed warehouses; one has no inspector yet
        assertTrue(JobRun.shows(s, "全部(2)"));
        assertTrue(JobRun.shows(s, "待指派(1)"));
        // Position 0 of rv_trade opens a warehouse; CheckUponTradeDetailActivity uses the same
        // list id for its goods, and position 0 there opens one in AcceptProductReadActivity.
        JobRun.tapRow(s, "rv_trade", 0);
        System.out.print(s.show("warehouse"));
        assertEquals("CheckUponTradeDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "待验收(2)"));
        JobRun.tapRow(s, "rv_trade", 0);
        System.out.print(s.show("goods"));
        assertEquals("AcceptProductReadActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "包装纸箱"));
    }

    @Test
    public void theInspectorsNewGoodsTakeADecimalGrossWeight() throws Exception {
        Screens s = JobRun.signIn("wangwu");
        JobRun.openEntry(s, "贸易", "贸易管理", "验收");
        JobRun.frames(s);
        // The warehouse is picked by the YS2026001 text its row shows rather than by position.
        JobRun.tapRow(s, "rv_trade", "YS2026001");
        // 王五 inspects this warehouse: the right button adds goods
        s.steps("tap:right_icon;wait:1500");
        assertEquals("AddProductActivity", s.top().getClass().getSimpleName());
        // With quantity 12, 2 boxes and weight 2.5 the screen must show 60.0 (12 × 2 × 2.5) and
        // stay on AddProductActivity, so a weight with a decimal point is taken.
        s.steps("type:quantity=12;type:box_quantity=2;type:weight=2.5");
        System.out.print(s.show("new goods"));
        assertEquals("AddProductActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "60.0"));
    }

    @Test
    public void exportContractOpensItsProducts() throws Exception {
        Screens s = JobRun.signIn("admin");
        JobRun.openEntry(s, "贸易", "贸易管理", "出口合同");
        assertEquals("ExportContractTradeActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("export contracts"));
        assertTrue(JobRun.shows(s, "WX2026001"));
        JobRun.tapRow(s, "rv_trade", 0);
        System.out.print(s.show("export contract"));
        assertEquals("ExportContractDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "包装纸箱"));
    }
}
