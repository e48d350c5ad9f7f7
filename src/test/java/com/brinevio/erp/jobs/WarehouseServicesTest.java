/*
 * Checks the warehouse service screens reached from the app catalogue. Several lists must show
 * seeded rows, and the receiving flow is exercised with its multi-choice position picker. The FBA
 * quote editor's saved markup is read back from the server through ErpCalls. Receiving scenarios
 * run as one scripted steps string, where typein entries give a row's shown text and a field id
 * inside that row. The last test works on the receiving position adapter alone, without a screen.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.brinevio.erp.adapter.ReceivingPositionAdapter;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;
import java.util.ArrayList;
import java.util.Arrays;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseListActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.AddFbaActivity;
import com.brinevio.erp.mvp.view.activity.admin.FBAListActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.FBANewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brinevio.erp.mvp.view.activity.admin.TransportationEnquiryActivity_v1;
import com.brinevio.erp.mvp.view.activity.receiving.InventoryDetailActivity;
import com.brinevio.erp.mvp.view.activity.receiving.ReceivingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bonded warehouse's entries, receiving goods by depot, the ocean-freight
 * enquiries and the FBA quotes, each opened from the app catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseServicesTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void theBondedWarehouseListsItsEntries() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "保税仓");
        assertTrue(s.top() instanceof BondedWarehouseListActivity);
        assertTrue(Warehouse.rowWith(s, "recyclerView", "东方贸易有限公司", "DL-001"));
    }

    @Test
    public void receivingOpensOnTheFirstDepotWithItsCustomers() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "收货");
        assertTrue(s.top() instanceof ReceivingActivity);
        // Receiving opens on the first depot, and its customer row counts one product already
        // received.
        assertEquals("一号仓", Warehouse.text(s, "describe"));
        assertTrue(Warehouse.rowWith(s, "rv_view", "东方贸易有限公司", "已收货 :1个产品"));

        // the customer's receipts: 30 cartons put on two positions (20 and 10 pieces)
        Warehouse.tapInRow(s, "rv_view", "东方贸易有限公司", "rl_click");
        assertTrue(s.top() instanceof InventoryDetailActivity);
        assertTrue(Warehouse.rowWith(s, "rv_detail", "纸箱", "占仓位 :2个", "总件数 :30件"));
    }

    @Test
    public void aPositionDeselectedAfterConfirmingIsNotReceivedOn() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "收货");
        // A-01 and A-02 are ticked and given 20 and 10 pieces; the picker is then reopened and
        // A-02 tapped again before confirming, so only A-01 with its 20 pieces may be received.
        s.steps("tap:rl_right;wait:2000;type:et_cargo_no=ZH-01;type:et_name=纸盒;type:et_num=30;"
                + "tap:tv_kh_list;tap:text=西岭物流股份有限公司;tap:tv_add_kw;tap:text=A-01;tap:text=A-02;tap:tv_yes_kw;"
                + "typein:A-02/et_num=10;typein:A-01/et_num=20;tap:tv_add_kw;tap:text=A-02;tap:tv_yes_kw;"
                + "tap:rl_right;wait:2000");
        assertTrue(s.top() instanceof InventoryDetailActivity);
        assertTrue(Warehouse.rowWith(s, "rv_detail", "纸盒", "占仓位 :1个", "总件数 :20件"));
    }

    @Test
    public void aPositionSelectedBeforeASearchIsStillReceivedOn() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "收货");
        // A-01 is ticked, then searching for 02 narrows the list before A-02 is ticked; the tick
        // on A-01 must survive the search, giving 2 positions and 20 + 10 = 30 pieces.
        s.steps("tap:rl_right;wait:2000;type:et_cargo_no=ZH-02;type:et_name=纸袋;type:et_num=30;"
                + "tap:tv_kh_list;tap:text=西岭物流股份有限公司;tap:tv_add_kw;tap:text=A-01;type:ed_search=02;wait:1000;"
                + "tap:text=A-02;tap:tv_yes_kw;typein:A-02/et_num=10;typein:A-01/et_num=20;tap:rl_right;wait:2000");
        assertTrue(s.top() instanceof InventoryDetailActivity);
        assertTrue(Warehouse.rowWith(s, "rv_detail", "纸袋", "占仓位 :2个", "总件数 :30件"));
    }

    @Test
    public void theFreightEnquiriesShowTheirRoute() throws Exception {
        Screens s = Warehouse.open("zhouba", "贸易管理", "航运询价");
        assertTrue(s.top() instanceof TransportationEnquiryActivity_v1);
        assertTrue(Warehouse.rowWith(s, "recyclerView", "上海港-洛杉矶港"));
    }

    @Test
    public void theFbaQuotesAreListed() throws Exception {
        Screens s = Warehouse.open("zhouba", "贸易管理", "FBA报价");
        assertTrue(s.top() instanceof FBAListActivity);
        assertTrue(Warehouse.rowWith(s, "rv_clientele", "美西FBA头程报价"));
    }

    @Test
    public void aRowMarkupRaisesEveryPriceOfThatRowOnly() throws Exception {
        Screens s = Warehouse.open("zhouba", "贸易管理", "FBA报价");
        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof FBANewActivity);
        Warehouse.tapInRow(s, "rv_clientele", "美国FBA海运价格表", "ll_fba");
        assertTrue(s.top() instanceof AddFbaActivity);

        s.steps("tap:tv_add_jg;wait:300");
        // The first popup lists the kinds of markup; choosing the row markup opens a second popup
        // with one row per price row.
        Job.tapRow(s, (ListView) Job.popup().findViewById(R.id.pop), "横向加价");
        View markup = Job.popup();
        ListView rows = (ListView) markup.findViewById(R.id.lv_item);
        // Row 0 is the first price row (美西), built straight from the adapter; the 2.5 typed there
        // must raise only that row.
        View west = rows.getAdapter().getView(0, null, rows);
        ((EditText) west.findViewById(R.id.ed_search)).setText("2.5");
        markup.findViewById(R.id.tv_yes).performClick();
        s.steps("wait:300;tap:rl_right;wait:1000");
        assertEquals("新建成功", Job.toast());

        // the quote saved last: 美西 raised by 2.5, 美东 as it was
        JsonArray offers = ErpCalls.get("fbaoffers", ErpCalls.token("zhouba")).getAsJsonArray("data");
        JsonObject saved = offers.get(0).getAsJsonObject();
        assertEquals("1", saved.get("father_id").getAsString());
        // money is itself JSON held in a string, so it is parsed a second time into rows, each
        // with a name and a list of priced cells.
        JsonArray money = new JsonParser().parse(saved.get("money").getAsString()).getAsJsonArray();
        StringBuilder prices = new StringBuilder();
        for (JsonElement row : money) {
            for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("list")) {
                // Parsing to double and printing again turns e.g. 12.50 into 12.5 and 12 into
                // 12.0, so the comparison does not depend on how the server formats numbers.
                prices.append(row.getAsJsonObject().get("name").getAsString()).append(' ')
                        .append(Double.parseDouble(cell.getAsJsonObject().get("price").getAsString())).append(';');
            }
        }
        // The template's 10 and 9 for 美西 became 12.5 and 11.5, while 美东 kept 12 and 11.
        assertEquals("美西 12.5;美西 11.5;美东 12.0;美东 11.0;", prices.toString());
    }

    @Test
    public void positionsAddedTogetherAreAllAnnouncedToTheList() {
        ReceivingPositionAdapter adapter = new ReceivingPositionAdapter(new ArrayList<ReceiptPositionBean.DataBean>());
        final int[] inserted = {0};
        // Sums the item counts of every insert notification; after two items are added at once to
        // an empty list, the sum must equal getItemCount, i.e. 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        adapter.add(Arrays.asList(new ReceiptPositionBean.DataBean(), new ReceiptPositionBean.DataBean()));
        assertEquals(adapter.getItemCount(), inserted[0]);
    }
}
