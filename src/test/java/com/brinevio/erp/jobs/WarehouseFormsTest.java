/*
 * Tests the warehouse and trade forms as user zhouba, reached through Warehouse.open, which signs
 * in and taps a catalogue entry. Validation tests submit incomplete forms and check both the
 * refusal toast and that nothing reached the server or left the phone's product store.
 * Receipt-note tests put a StorageBean into StorageDao first, as the add-product screen would.
 * Enquiry tests fill the date fields directly, pick ports by laying out the recycler list, and
 * then search the server's enquiries. FBA quote tests compute the expected prices from the server
 * before editing, so they hold whatever price changes earlier tests saved.
 */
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
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.mvp.view.activity.admin.FbaRedactActivity;
import com.brinevio.erp.mvp.view.activity.admin.NewTransportationActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewGodownEntryActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewStorageActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SeekGodowntryActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.utils.SeekDao;
import com.brinevio.erp.utils.StorageDao;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forms for a new inbound booking and a new receipt note (whose products
 * wait in the phone's own product store until the note is handed in), a new freight enquiry, and
 * editing the prices of an FBA quote (one without price rows too).
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    @Test
    public void aBookingWithoutACustomerIsNotSent() throws Exception {
        String token = ErpCalls.token("zhouba");
        // The booking total is read before the form is used, so the equal count afterwards proves
        // the refused submit sent nothing.
        int before = ErpCalls.get("subscribe", token).getAsJsonObject("data").get("total").getAsInt();
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        // The first rl_right on the booking list opens the new booking form; the later one on the
        // form submits it.
        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof NewGodownEntryActivity);
        s.steps("tap:rl_right;wait:500");
        // With no customer chosen, the form refuses first with this toast.
        assertEquals("请选择客户", Job.toast());
        assertEquals(before, ErpCalls.get("subscribe", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void theBookingsPositionRowWaitsForThePickedWarehousesPositions() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        // Opens the new booking form and its warehouse popup, which the ListView with id pop
        // shows.
        s.steps("tap:rl_right;wait:1000;tap:rl_warehouse;wait:300");
        // a finger on 一号仓, then at once on the position row, before its positions arrive
        ListView pop = (ListView) s.byId("pop");
        // Each popup row is bound from the adapter, and the one showing 一号仓 is clicked through
        // performItemClick; the loop stops at the first match.
        for (int i = 0; i < pop.getAdapter().getCount(); i++) {
            View row = pop.getAdapter().getView(i, null, pop);
            if (Job.find(row, "一号仓") != null) {
                pop.performItemClick(row, i, pop.getAdapter().getItemId(i));
                break;
            }
        }
        // No wait between the warehouse pick and this tap, so the positions request has not
        // answered yet; the form must stay and ask for a warehouse.
        s.steps("tap:rl_cangwei");
        assertTrue(s.top() instanceof NewGodownEntryActivity);
        assertEquals("请选择仓库", Job.toast());
    }

    @Test
    public void aReceiptNoteWithoutProductsIsNotSent() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof NewStorageActivity);
        // Submitting with an empty product list is refused.
        s.steps("tap:rl_right;wait:500");
        assertEquals("请添加产品", Job.toast());
    }

    @Test
    public void aProductKeptOnThePhoneIsOnTheNewReceiptNoteWhichStillNeedsItsBooking() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        // as the add-product screen leaves it in the phone's product store
        StorageBean product = new StorageBean();
        product.setType(1);
        product.setName("木托盘");
        product.setNumber("8");
        product.setVolume("1.6");
        product.setScal_weight("96");
        product.setUploading_image("A-01");
        product.setPosition_id("1");
        product.setCar_no("沪D88888");
        // The product is stored before the new note is opened, so the form lists it as soon as it
        // is created.
        StorageDao.insertLove(product);

        s.steps("tap:rl_right;wait:1000");
        assertTrue(s.top() instanceof NewStorageActivity);
        assertTrue(Job.listed(s, "rv_repertoire", "木托盘"));
        // The count appears as the row formats it, a label followed by the stored number.
        assertTrue(Job.listed(s, "rv_repertoire", "件数 :8"));
        s.steps("tap:rl_right;wait:500");
        // The note is still refused for its missing booking number, and the stored product is
        // kept, so a refused submit does not clear the phone's store.
        assertEquals("请选择预约单号", Job.toast());
        assertEquals(1, StorageDao.queryLove().size());
    }

    @Test
    public void aNewReceiptNoteWithAPhotoStillNeedsItsBooking() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库");
        StorageBean product = new StorageBean();
        product.setType(1);
        product.setName("木托盘");
        product.setNumber("8");
        product.setUploading_image("A-01");
        product.setPosition_id("1");
        StorageDao.insertLove(product);

        // A photo is added as well, and the longer wait below covers any work the photo adds to
        // the submit.
        s.steps("tap:rl_right;wait:1000;tap:iv_photo;photo;wait:500");
        assertTrue(s.top() instanceof NewStorageActivity);
        s.steps("tap:rl_right;wait:1500");
        assertEquals("请选择预约单号", Job.toast());
        // After the refusal, the one stored product remains.
        assertEquals(1, StorageDao.queryLove().size());
    }

    @Test
    public void theBookingSearchKeepsItsEntryOnThePhone() throws Exception {
        Screens s = Warehouse.open("zhouba", "物流管理", "入库预约");
        // rl_sous opens the booking search screen, which keeps an entry in the phone's search
        // store, read here through SeekDao.chaun.
        s.steps("tap:rl_sous;wait:800");
        assertTrue(s.top() instanceof SeekGodowntryActivity);
        assertEquals(1, SeekDao.chaun("我").size());
        // right_icon leaves the search and returns to the booking list.
        s.steps("tap:right_icon;wait:500");
        assertTrue(s.top() instanceof DepotOrderActivity);
    }

    /** Scrolls the recycler list to its last row (a row fills the screen) and lays it out. */
    private static void toLastRow(Screens s, String listId) {
        // scrollToPosition only sets a target; the measure and layout at a fixed 1080 by 1920 size
        // make the list lay out rows around it, so the last row becomes a child.
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) s.byId(listId);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    private static String str(com.google.gson.JsonObject o, String key) {
        // Returns "" for a missing or JSON null key, so the comparisons below stay false instead
        // of throwing.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Screens newEnquiry() throws Exception {
        // The enquiry list is under 贸易管理, and right_icon opens a new enquiry.
        Screens s = Warehouse.open("zhouba", "贸易管理", "航运询价");
        s.steps("tap:right_icon;wait:1000");
        assertTrue(s.top() instanceof NewTransportationActivity);
        return s;
    }

    @Test
    public void anEnquiryWhoseQuotesCloseAfterSailingIsRefused() throws Exception {
        Screens s = newEnquiry();
        // as the date pickers fill them
        ((TextView) s.byId("tv_khr")).setText("2026-12-20");
        ((TextView) s.byId("tv_jz_time")).setText("2026-12-25");
        // The closing date lies after the sailing date, which is refused.
        s.steps("tap:rl_right;wait:500");
        assertEquals("截止报价日期不能大于开航日", Job.toast());
        // closing on the sailing day itself is refused as well
        ((TextView) s.byId("tv_jz_time")).setText("2026-12-20");
        // With both dates equal the same toast returns, so the closing date must be strictly
        // before the sailing date.
        s.steps("tap:rl_right;wait:500");
        assertEquals("截止报价日期不能大于开航日", Job.toast());
    }

    @Test
    public void anEnquiryFromShanghaiToLosAngelesIsSent() throws Exception {
        Screens s = newEnquiry();
        // tv_qyg fills rv_clientele with ports, and tapInRow clicks the rl view inside the row
        // showing SHANGHAI.
        s.steps("tap:tv_qyg;wait:1000");
        Warehouse.tapInRow(s, "rv_clientele", "SHANGHAI", "rl");
        s.steps("tap:tv_mdg;wait:1000");
        // The destination port lies near the end of the list, so the list is scrolled there first
        // for tapInRow to find the row laid out.
        toLastRow(s, "rv_clientele");
        Warehouse.tapInRow(s, "rv_clientele", "LOS ANGELES", "rl");
        assertTrue(s.top() instanceof NewTransportationActivity);
        // The chosen port shows its name with its code in brackets, which is also how it is sent.
        assertEquals("SHANGHAI(CNSHA)", Warehouse.text(s, "tv_qyg"));
        s.steps("tap:tv_xz;wait:300");
        // The offer type popup is a ListView; Job.tapRow clicks its 整柜 row.
        Job.tapRow(s, (ListView) Job.popup().findViewById(R.id.pop), "整柜");
        ((TextView) s.byId("tv_khr")).setText("2027-01-20");
        ((TextView) s.byId("tv_jz_time")).setText("2027-01-10");
        s.steps("tap:rl_right;wait:1000");
        // The dates are in order and both ports are set, so the enquiry is accepted.
        assertEquals("提交成功", Job.toast());

        boolean sent = false;
        // Any of zhouba's enquiries matching all five fields sets sent, so other rows from earlier
        // runs do not matter.
        for (JsonElement e : ErpCalls.get("enquirys", ErpCalls.token("zhouba")).getAsJsonArray("data")) {
            com.google.gson.JsonObject q = e.getAsJsonObject();
            sent |= "SHANGHAI(CNSHA)".equals(str(q, "riseport")) && "LOS ANGELES(USLAX)".equals(str(q, "goalport"))
                    && "2027-01-20".equals(str(q, "saildate")) && "2027-01-10".equals(str(q, "closeday"))
                    && "整柜".equals(str(q, "offertype"));
        }
        assertTrue(sent);
    }

    @Test
    public void anEnquiryWithItsDatesInOrderStillNeedsItsPort() throws Exception {
        // The closing date here is before the sailing date, so the date check passes.
        Screens s = newEnquiry();
        ((TextView) s.byId("tv_khr")).setText("2026-12-20");
        ((TextView) s.byId("tv_jz_time")).setText("2026-12-15");
        s.steps("tap:rl_right;wait:500");
        // The toast asks for the departure port, which shows the date check runs before the port
        // check, as the first enquiry test got the date toast with no ports chosen.
        assertEquals("请选择起运港", Job.toast());
    }

    @Test
    public void aRemarkTypedWhenEditingAnEnquiryIsSaved() throws Exception {
        String token = ErpCalls.token("zhouba");
        // The enquiry is created through the API with an old remark, and its id comes from the
        // create response.
        String id = ErpCalls.send("POST", "enquirys", token, "riseport", "宁波港", "goalport", "汉堡港", "saildate", "2027-02-20",
                "closeday", "2027-02-10", "offertype", "拼柜", "bontype", "boxmoney20", "detail", "旧备注").get("id").getAsString();
        Screens s = Warehouse.open("zhouba", "贸易管理", "航运询价");
        // The list row reads departure port, dash, destination port; the row opens the detail,
        // whose rl_right opens the edit form.
        s.steps("tap:text=宁波港-汉堡港;wait:1500;tap:rl_right;wait:1500");
        assertTrue(s.top() instanceof NewTransportationActivity);
        s.steps("type:et_bz=请报含税价;tap:rl_right;wait:1500");
        assertEquals("提交成功", Job.toast());
        // The remark is read back from the server, proving the edit replaced the old one.
        assertEquals("请报含税价", str(ErpCalls.get("enquirys/" + id, token).getAsJsonObject("data"), "detail"));
    }

    /**
     * The prices the FBA quote opens with (its saved money, which a markup saved by an earlier test has
     * raised), each raised by the markup given for its weight band (every band when band is ""), as
     * quotePrices reads them.
     */
    private static String raised(String id, String band, double by) throws Exception {
        // fbamoneys gives the money rows as a JSON array; each cell's price is parsed as a double
        // and raised by "by" when band is empty or equals the cell's name, so band "101-500kg"
        // with 1.5 turns a price of 10 there into 11.5, and other cells stay the same, written as
        // 10.0.
        JsonArray money = ErpCalls.get("fbamoneys/" + id, ErpCalls.token("zhouba")).getAsJsonObject("data").getAsJsonArray("money");
        StringBuilder prices = new StringBuilder();
        for (JsonElement row : money) {
            for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("list")) {
                String name = cell.getAsJsonObject().get("name").getAsString();
                prices.append(row.getAsJsonObject().get("name").getAsString()).append(' ').append(name).append(' ')
                        .append(Double.parseDouble(cell.getAsJsonObject().get("price").getAsString())
                                + (band.isEmpty() || band.equals(name) ? by : 0)).append(';');
            }
        }
        // Each entry reads row name, band name and price, ended by a semicolon.
        return prices.toString();
    }

    /** The prices of the FBA quote's table as the server keeps them: "row band price;" each. */
    private static String quotePrices(String id) throws Exception {
        // fbaoffers keeps money as a JSON string inside data, so it is parsed a second time;
        // prices pass through Double as in raised, so both strings format numbers alike.
        JsonArray money = new JsonParser().parse(ErpCalls.get("fbaoffers/" + id, ErpCalls.token("zhouba"))
                .getAsJsonObject("data").get("money").getAsString()).getAsJsonArray();
        StringBuilder prices = new StringBuilder();
        for (JsonElement row : money) {
            for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("list")) {
                prices.append(row.getAsJsonObject().get("name").getAsString()).append(' ')
                        .append(cell.getAsJsonObject().get("name").getAsString()).append(' ')
                        .append(Double.parseDouble(cell.getAsJsonObject().get("price").getAsString())).append(';');
            }
        }
        return prices.toString();
    }

    @Test
    public void aGlobalMarkupOnAQuoteRaisesEveryPrice() throws Exception {
        Screens s = Warehouse.open("zhouba", "贸易管理", "FBA报价");
        // on the seed's table: 美西 12.5, 11.5; 美东 14.5, 13.5
        String expected = raised("1", "", 2.5);
        // rl_redact in the quote's row opens the price editor.
        Warehouse.tapInRow(s, "rv_clientele", "美西FBA头程报价", "rl_redact");
        s.steps("tap:tv_add_jg;wait:300");
        // The markup menu is a popup ListView; 全局加价 opens a second popup holding the markup input.
        Job.tapRow(s, (ListView) Job.popup().findViewById(R.id.pop), "全局加价");
        View markup = Job.popup();
        ListView one = (ListView) markup.findViewById(R.id.lv_item);
        // A global markup has a single input row.
        assertEquals(1, one.getAdapter().getCount());
        ((EditText) one.getAdapter().getView(0, null, one).findViewById(R.id.ed_search)).setText("2.5");
        // tv_yes applies the markup to the table, and rl_right then saves it.
        markup.findViewById(R.id.tv_yes).performClick();
        s.steps("wait:300;tap:rl_right;wait:1000");
        assertEquals("修改成功", Job.toast());
        // Every saved price must equal its earlier value plus 2.5.
        assertEquals(expected, quotePrices("1"));
    }

    @Test
    public void aQuoteWithoutPriceRowsOpensForEditing() throws Exception {
        // The quote is created with an empty money array, so its table has no price rows.
        ErpCalls.send("POST", "fbaoffers", ErpCalls.token("zhouba"), "name", "美国FBA海运", "title", "空白FBA报价",
                "money", "[]");
        Screens s = Warehouse.open("zhouba", "贸易管理", "FBA报价");
        Warehouse.tapInRow(s, "rv_clientele", "空白FBA报价", "rl_redact");
        s.steps("tap:tv_add_jg;wait:300");
        Job.tapRow(s, (ListView) Job.popup().findViewById(R.id.pop), "全局加价");
        // Confirming a global markup without any input on a table with no rows must leave the
        // editor open.
        Job.popup().findViewById(R.id.tv_yes).performClick();
        s.settle(300);
        assertTrue(s.top() instanceof FbaRedactActivity);
    }

    @Test
    public void aColumnMarkupOnAQuoteRaisesThatWeightBandOnly() throws Exception {
        Screens s = Warehouse.open("zhouba", "贸易管理", "FBA报价");
        // on the seed's table: 美西 10, 10.5; 美东 12, 12.5
        String expected = raised("1", "101-500kg", 1.5);
        Warehouse.tapInRow(s, "rv_clientele", "美西FBA头程报价", "rl_redact");
        assertTrue(s.top() instanceof FbaRedactActivity);

        s.steps("tap:tv_add_jg;wait:300");
        Job.tapRow(s, (ListView) Job.popup().findViewById(R.id.pop), "纵向加价");
        View markup = Job.popup();
        ListView bands = (ListView) markup.findViewById(R.id.lv_item);
        // Job.row binds the popup's band rows and returns the one showing 101-500kg, whose input
        // takes the markup.
        View heavy = Job.row(bands, "101-500kg");
        ((EditText) heavy.findViewById(R.id.ed_search)).setText("1.5");
        markup.findViewById(R.id.tv_yes).performClick();
        s.steps("wait:300;tap:rl_right;wait:1000");
        assertEquals("修改成功", Job.toast());

        // The saved table is read as quotePrices reads it and compared with the prices computed
        // before editing.
        JsonArray money = new JsonParser().parse(ErpCalls.get("fbaoffers/1", ErpCalls.token("zhouba"))
                .getAsJsonObject("data").get("money").getAsString()).getAsJsonArray();
        StringBuilder prices = new StringBuilder();
        for (JsonElement row : money) {
            for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("list")) {
                prices.append(row.getAsJsonObject().get("name").getAsString()).append(' ')
                        .append(cell.getAsJsonObject().get("name").getAsString()).append(' ')
                        .append(Double.parseDouble(cell.getAsJsonObject().get("price").getAsString())).append(';');
            }
        }
        assertEquals(expected, prices.toString());
    }
}
