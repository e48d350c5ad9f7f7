/*
 * Part of the ERP server stand-in (see ErpServer): the warehouse reports (inbound, stock, overstock,
 * profit, outbound, receivables, customer and staff rankings), the cost list of an out note with its
 * save, and the movements of one stock item. Every answer is computed from the warehouse records
 * the stand-in keeps:
 *   enters (receipt notes: sub_id = the booking, its customer the goods' owner; bill_date, depot_id) and entcargos (their
 *   cargo rows, stock_id = enter_id, with a piece's volume and scal_weight, ctn pieces a carton
 *   and the unit price) give the inbound lines;
 *   outs (out notes: sub_id = the out booking, bill_date, container_no, cargos = JSON list with
 *   inventor_id) and outcargos (stock_id = out_id) give the outbound lines;
 *   costs (per out note: type "0" receivable from the customer, "1" payable) give income and
 *   expenditure; receipts (customer_id, bill_date, amount) the money received.
 * Stock is kept as lots: each inbound line is a lot; outbound lines take from the lots of the same
 * owner and goods name, oldest first. A lot older than warehouse_fees.free_days is overdue, and
 * its overstock fee is its volume times the days past that times warehouse_fees.daily_rate.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Reports {

    /** One inbound or outbound line of goods. */
    static final class Line {
        boolean in;
        String docId = "";
        String serial = "";
        LocalDate date;
        String customerId = "";
        String depotId = "";
        /** For an inbound line: the positions (ids) it was put in. */
        String positionId = "";
        String staff = "";
        String name = "";
        String model = "";
        String material = "";
        String packing = "";
        String cargoNo = "";
        double number;
        double volume;
        double weight;
        double price;
        double amount;
        /** For a lot: pieces still in store. */
        double left;
        /** For an outbound line: the inventory row it takes from. */
        String inventoryId = "";

        String key() {
            return customerId + "\u0001" + name;
        }
    }

    /** A stock item's (inventories row's) key, as its lines' key() gives it. */
    private static String itemKey(JsonObject inv) {
        return Json.str(inv, "customer_id") + "\u0001" + Json.str(inv, "name");
    }

    private final ErpServer s;
    private final Store store;

    Reports(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        s.post("enterstorage", this::enterStorage);
        s.post("customerranking", r -> ranking(r, false));
        s.post("staffranking", r -> ranking(r, true));
        s.post("stocktotal", this::stockTotal);
        s.post("stockstatement", this::stockStatement);
        s.post("surplu", this::surplu);
        s.post("surplustatement", this::surpluStatement);
        s.get("surplus", this::surplus);
        s.post("profit", this::profit);
        s.post("outer", this::outer);
        s.post("collect", this::collect);
        s.post("collectstatement", this::collectStatement);
        s.get("cost", this::costs);
        s.post("saveall", this::saveAll);
        s.get("inventories/{id}", this::inventoryDetail);
        s.get("getinventories", this::inStock);
        s.get("enter", r -> notes(r, "enters", "enter_id", true));
        s.get("enter/{id}", this::enterDetail);
        s.post("enter", this::newEnter);
        s.get("entcargo/{id}", this::entcargo);
        s.get("out", r -> notes(r, "outs", "out_id", false));
        s.get("subscribe", r -> bookings(r, "subscribes", "sub_id", "YY", "已入库"));
        s.get("outsubscribe", r -> bookings(r, "outsubscribes", "id", "CY", "已出库"));
        s.get("subscribe/{id}", r -> booking(r, "subscribes", "sub_id", "YY", "已入库"));
        s.get("outsubscribe/{id}", r -> booking(r, "outsubscribes", "id", "CY", "已出库"));
        s.get("depot/receipt_cargo_group_customer", this::receivedByCustomer);
        s.get("depot/receipt_cargo", this::receipts);
        s.get("leave", this::leaves);
        s.get("leave/{id}", this::leaveDetail);
        s.get("outleave", this::outleaves);
        s.get("outleave/{id}", this::outleaveDetail);
        s.get("out/{id}", this::outDetail);
        s.get("bondedenter", r -> bondedList(r, "bondedenters"));
        s.get("bondedouter", r -> bondedList(r, "bondedouters"));
        s.get("bondedenter/{id}", r -> bonded(r, "bondedenters", true));
        s.get("bondedouter/{id}", r -> bonded(r, "bondedouters", false));
        s.put("bondedenter/{id}", this::bondedEnterSave);
        s.post("bondedouterstatus/{id}", this::bondedOuterSubmit);
        s.post("enquirys", this::newEnquiry);
    }

    /**
     * A new freight enquiry as sent (ports, shipping company, sailing day, business type, boxes,
     * closing day of the quotes), by the signed-in user, dated today, with no quotes yet. The
     * quotes close on or before the sailing day. An id naming an enquiry (the app's 编辑) writes
     * the sent fields into it; its date, applicant and quotes stay.
     */
    private Object newEnquiry(ErpServer.Req r) {
        JsonObject user = r.user();
        if (r.p("riseport", "").isEmpty() || r.p("goalport", "").isEmpty()) {
            return Json.fail(401, "请选择起运港和目的港");
        }
        LocalDate sail = date(r.p("saildate"));
        LocalDate close = date(r.p("closeday"));
        if (sail != null && close != null && close.isAfter(sail)) {
            return Json.fail(401, "截止报价日期不能大于开航日");
        }
        JsonObject row = r.fields();
        row.addProperty("update", Json.today());
        row.addProperty("validitydate", r.p("closeday", ""));
        JsonObject was = store.find("enquirys", "id", r.p("id"));
        if (was != null) {
            synchronized (store) {
                Store.merge(was, row);
            }
            return Json.done(Json.str(was, "id"));
        }
        row.addProperty("date", Json.today());
        row.addProperty("applyuid", Json.str(user, "u_id"));
        row.addProperty("applyuname", Json.str(user, "u_truename"));
        row.addProperty("isdel", "0");
        row.addProperty("offersum", 0);
        row.addProperty("create_time", Json.now());
        JsonObject added = store.insert("enquirys", "id", row);
        return Json.done(Json.str(added, "id"));
    }

    // ---------------------------------------------------------------- bonded warehouse

    /** A record's field holding a JSON list (or its text) as a list of objects. */
    private static List<JsonObject> listField(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = Json.parse(e.getAsString());
            } catch (RuntimeException x) {
                e = null;
            }
        }
        return Json.objects(e);
    }

    private JsonObject person(String uid) {
        JsonObject u = store.user(uid);
        JsonObject p = new JsonObject();
        p.addProperty("u_id", uid);
        p.addProperty("u_truename", Json.str(u, "u_truename"));
        return p;
    }

    /**
     * The bonded entries (or exits) of the status sent, newest first, that mention keyword: each
     * with its customer and its creation time as text (the list groups its rows by that day).
     */
    private Object bondedList(ErpServer.Req r, String table) {
        r.user();
        String status = r.p("status", "");
        String keyword = r.p("keyword", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : store.rows(table)) {
            if ((!status.isEmpty() && !status.equals(Json.str(b, "status"))) || (!keyword.isEmpty() && !Json.mentions(b, keyword))) {
                continue;
            }
            JsonObject o = b.deepCopy();
            o.remove("cargo");
            JsonObject customer = new JsonObject();
            customer.addProperty("cus_id", Json.str(b, "customer_id"));
            customer.addProperty("cus_full_name", customerName(Json.str(b, "customer_id")));
            o.add("customer", customer);
            o.addProperty("create_time", timeText(Json.str(b, "create_time")));
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare((long) num(Json.str(b, "id")), (long) num(Json.str(a, "id"))));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /**
     * A bonded entry (enter) or exit (outer) as its detail reads it: customer, staff, depot and
     * currency by their ids, its status as text (an entry "0" 待入库, "1" 已入库; an exit "2"
     * 待出库, "3" 已出库), and its cargo lines (quantities not yet taken read "0.000") with
     * the positions named by their position_id.
     */
    private Object bonded(ErpServer.Req r, String table, boolean enter) {
        r.user();
        JsonObject b = store.find(table, "id", r.p("id"));
        if (b == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject o = b.deepCopy();
        JsonObject customer = new JsonObject();
        customer.addProperty("cus_id", Json.str(b, "customer_id"));
        customer.addProperty("cus_full_name", customerName(Json.str(b, "customer_id")));
        o.add("customer", customer);
        o.add("waiter", person(Json.str(b, "waiter_id")));
        o.add("operator", person(Json.str(b, "operator_id")));
        JsonObject depot = new JsonObject();
        depot.addProperty("id", Json.str(b, "depot_id"));
        depot.addProperty("depot_name", depotName(Json.str(b, "depot_id")));
        o.add("depot", depot);
        JsonObject currency = store.find("currencies", "id", Json.str(b, "currencies_id"));
        JsonObject currencies = new JsonObject();
        currencies.addProperty("id", Json.str(b, "currencies_id"));
        currencies.addProperty("currency_name", Json.str(currency, "currency_name"));
        o.add("currencies", currencies);
        String status = Json.str(b, "status");
        o.addProperty("status_str", enter ? ("1".equals(status) ? "已入库" : "待入库") : ("3".equals(status) ? "已出库" : "待出库"));
        JsonArray cargo = new JsonArray();
        for (JsonObject c : listField(b, "cargo")) {
            JsonObject line = c.deepCopy();
            for (String f : new String[]{"actual_num", "transaction_actual"}) {
                if (Json.str(line, f).isEmpty()) {
                    line.addProperty(f, "0.000");
                }
            }
            line.add("position_arr", positionArr(Json.str(c, "position_id")));
            cargo.add(line);
        }
        o.add("cargo", cargo);
        return Json.ok(o);
    }

    /**
     * Saves a bonded entry's count (total_tray, depot_id, cargoes: JSON list of lines by id with the
     * pieces and units taken and their positions). Status "1" submits it: every line must then
     * have its pieces and a position, and the entry is in store (已入库). A submitted entry no
     * longer changes.
     */
    private Object bondedEnterSave(ErpServer.Req r) {
        r.user();
        JsonObject b = store.find("bondedenters", "id", r.p("id"));
        if (b == null) {
            return Json.fail(404, "记录不存在");
        }
        if ("1".equals(Json.str(b, "status"))) {
            return Json.fail(401, "已入库，不可修改");
        }
        List<JsonObject> lines = listField(b, "cargo");
        List<JsonObject> sent = Json.objects(Json.parse(r.p("cargoes", "[]")));
        boolean submit = "1".equals(r.p("status", "0"));
        for (JsonObject line : lines) {
            JsonObject in = null;
            for (JsonObject c : sent) {
                if (Json.str(c, "id").equals(Json.str(line, "id"))) {
                    in = c;
                }
            }
            if (submit && (in == null || num(Json.str(in, "actual_num")) <= 0 || Json.str(in, "position_id").isEmpty())) {
                return Json.fail(401, "尚未填完！");
            }
        }
        synchronized (store) {
            JsonArray kept = new JsonArray();
            for (JsonObject line : lines) {
                for (JsonObject c : sent) {
                    if (Json.str(c, "id").equals(Json.str(line, "id"))) {
                        for (String f : new String[]{"actual_num", "transaction_actual", "position_id"}) {
                            if (c.has(f)) {
                                line.addProperty(f, Json.str(c, f));
                            }
                        }
                    }
                }
                kept.add(line);
            }
            b.add("cargo", kept);
            b.addProperty("total_tray", r.p("total_tray", Json.str(b, "total_tray")));
            if (!r.p("depot_id", "").isEmpty()) {
                b.addProperty("depot_id", r.p("depot_id"));
            }
            b.addProperty("status", submit ? "1" : "0");
            b.addProperty("update_time", Json.now());
        }
        return Json.done();
    }

    /**
     * Submits a bonded exit: the trays taken out (out_tray) may not be more than the trays it
     * holds (total_tray when stored); it is then out (status "3").
     */
    private Object bondedOuterSubmit(ErpServer.Req r) {
        r.user();
        JsonObject b = store.find("bondedouters", "id", r.p("id"));
        if (b == null) {
            return Json.fail(404, "记录不存在");
        }
        if ("3".equals(Json.str(b, "status"))) {
            return Json.fail(401, "已出库，不可修改");
        }
        double trays = num(r.p("out_tray", "0"));
        String held = Json.str(b, "total_tray");
        if (trays < 0 || (!held.isEmpty() && trays > num(held))) {
            return Json.fail(401, "出库托数不能大于总托数");
        }
        synchronized (store) {
            b.addProperty("out_tray", r.p("out_tray", "0"));
            b.addProperty("status", "3");
            b.addProperty("update_time", Json.now());
        }
        return Json.done();
    }

    /**
     * One out note as its detail reads it: the list row's fields (booking, depot, totals), its
     * booking's status and containers, the goods value taken from the lots, the operator, its
     * status ("0" until confirmed out) and its cargo lines with their owner and when they came in.
     */
    private Object outDetail(ErpServer.Req r) {
        r.user();
        JsonObject n = store.find("outs", "out_id", r.p("id"));
        if (n == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject o = null;
        for (JsonObject row : Json.objects(((JsonObject) notes(r, "outs", "out_id", false)).getAsJsonObject("data").get("data"))) {
            if (Json.str(row, "id").equals(r.p("id"))) {
                o = row;
            }
        }
        if (o == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject booking = store.find("outsubscribes", "id", Json.str(n, "sub_id"));
        JsonObject outsubscribe = o.getAsJsonObject("outsubscribe");
        outsubscribe.addProperty("status_str", "2".equals(Json.str(booking, "status")) ? "已出库" : "已预约");
        outsubscribe.addProperty("container_str", containerKind(booking));
        o.getAsJsonObject("depot").addProperty("id", Json.str(n, "depot_id"));
        double amount = 0;
        String customer = Json.str(booking, "customer_id");
        for (Line l : outbound(inbound())) {
            if (l.docId.equals(r.p("id"))) {
                amount += l.amount;
                customer = l.customerId;
            }
        }
        o.addProperty("customer_id", customer);
        o.addProperty("total_amount", money(amount));
        if (Json.str(o, "enter_car").isEmpty()) {
            List<JsonObject> cars = Json.objects(enterCars(booking));
            o.addProperty("enter_car", cars.isEmpty() ? "" : Json.str(cars.get(cars.size() - 1), "enter_car"));
        }
        if (Json.str(o, "temporaries_id").isEmpty()) {
            o.addProperty("temporaries_id", "0");
        }
        JsonObject master = null;
        for (JsonObject u : store.rows("users")) {
            if (Json.str(u, "u_truename").equals(Json.str(n, "uname"))) {
                master = u;
            }
        }
        JsonObject masters = new JsonObject();
        masters.addProperty("u_id", Json.str(master, "u_id"));
        masters.addProperty("u_truename", Json.str(n, "uname"));
        o.add("masters", masters);
        boolean out = "1".equals(Json.str(n, "status"));
        o.addProperty("status", out ? "1" : "0");
        o.addProperty("status_str", out ? "已出库" : "待出库");
        o.addProperty("create_name", Json.str(n, "uname"));
        o.addProperty("create_time", Json.str(n, "create_time").isEmpty() ? Json.str(n, "bill_date") : timeText(Json.str(n, "create_time")));
        JsonArray cargo = new JsonArray();
        int i = 0;
        for (JsonObject c : cargos(n, "outcargos", r.p("id"))) {
            i++;
            String inventory = Json.str(c, "inventor_id").isEmpty() ? Json.str(c, "product_id") : Json.str(c, "inventor_id");
            JsonObject inv = store.find("inventories", "id", inventory);
            JsonObject line = new JsonObject();
            line.addProperty("id", Json.str(c, "id").isEmpty() ? r.p("id") + "-" + i : Json.str(c, "id"));
            line.addProperty("image", inv != null ? Json.str(inv, "image") : Json.str(c, "image"));
            line.addProperty("name", inv != null ? Json.str(inv, "name") : Json.str(c, "name"));
            line.addProperty("number", Json.str(c, "number"));
            line.addProperty("type", Json.str(c, "type").isEmpty() ? "0" : Json.str(c, "type"));
            line.addProperty("inventor_id", inventory);
            line.addProperty("barcode", Json.str(c, "barcode"));
            JsonObject supplier = new JsonObject();
            supplier.addProperty("cus_full_name", customerName(inv != null ? Json.str(inv, "customer_id") : Json.str(c, "customer_id")));
            line.add("supplier", supplier);
            // when the goods came in: the first receipt note of the same owner and goods
            JsonObject inventories = new JsonObject();
            String since = "";
            for (Line l : inbound()) {
                if (inv != null && since.isEmpty() && l.customerId.equals(Json.str(inv, "customer_id")) && l.name.equals(Json.str(inv, "name"))) {
                    since = l.date.toString();
                }
            }
            inventories.addProperty("create_time", since);
            line.add("inventories", inventories);
            cargo.add(line);
        }
        o.add("out_cargo", cargo);
        return Json.ok(o);
    }

    // ---------------------------------------------------------------- car and container releases

    /** A release's time as text: its stored time (seconds or text) or "" when it has none. */
    private static String whenText(JsonObject row, String field) {
        return timeText(Json.str(row, field));
    }

    /** A booking's container_str; an out booking made here keeps the kind picked (container_id), and its screens read the kind's name. */
    private String containerKind(JsonObject booking) {
        String kind = Json.str(booking, "container_str");
        return kind.isEmpty() ? Json.str(store.find("containers", "id", Json.str(booking, "container_id")), "container_name") : kind;
    }

    /** The cars a booking lists (its enter_car field: a JSON list or its text), never null; a car added with no
     *  leave_car carries leave_car "" (not yet gone), as the pickers of cars still there read it. */
    private static JsonArray enterCars(JsonObject booking) {
        JsonElement cars = booking == null ? null : booking.get("enter_car");
        if (cars != null && cars.isJsonPrimitive()) {
            try {
                cars = Json.parse(cars.getAsString());
            } catch (RuntimeException e) {
                cars = null;
            }
        }
        JsonArray list = cars != null && cars.isJsonArray() ? cars.getAsJsonArray().deepCopy() : new JsonArray();
        for (JsonObject car : Json.objects(list)) {
            if (!car.has("leave_car")) {
                car.addProperty("leave_car", "");
            }
        }
        return list;
    }

    /**
     * A car release (leaves: sub_id = the inbound booking, leave_car, supplier_id, depot_id,
     * position_id, cargos, date_time; status "1" once released) as its list row and detail read it:
     * the booking with its customer and cars, the supplier, depot and positions, the cargo lines
     * with their total, and its status as text.
     */
    private JsonObject leaveRow(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.remove("cargos");
        String id = Json.str(l, "leave_id");
        o.addProperty("id", id);
        JsonObject booking = store.find("subscribes", "sub_id", Json.str(l, "sub_id"));
        JsonObject subscribe = new JsonObject();
        String customerId = Json.str(booking, "customer_id");
        subscribe.addProperty("customer_name", booking == null ? "" : !Json.str(booking, "customer_name").isEmpty()
                ? Json.str(booking, "customer_name") : customerName(customerId));
        subscribe.addProperty("reserve_id", booking == null ? "" : !Json.str(booking, "reserve_id").isEmpty()
                ? Json.str(booking, "reserve_id") : "YY" + Json.str(booking, "sub_id"));
        subscribe.addProperty("create_name", Json.str(booking, "uname"));
        subscribe.addProperty("start_time", Json.str(booking, "start_time"));
        subscribe.addProperty("end_time", Json.str(booking, "end_time"));
        subscribe.add("enter_car", enterCars(booking));
        JsonObject customer = new JsonObject();
        JsonObject c = store.find("customers", "cus_id", customerId);
        customer.addProperty("cus_head_pic", Json.str(c, "cus_head_pic"));
        subscribe.add("customer", customer);
        o.add("subscribe", subscribe);
        JsonObject supplier = new JsonObject();
        supplier.addProperty("cus_id", Json.str(l, "supplier_id"));
        // the supplier as the release form picks it: from the logistics suppliers
        JsonObject sup = store.find("suppliers", "cus_id", Json.str(l, "supplier_id"));
        supplier.addProperty("cus_full_name", sup != null ? Json.str(sup, "cus_full_name") : customerName(Json.str(l, "supplier_id")));
        o.add("supplier", supplier);
        JsonObject depot = new JsonObject();
        depot.addProperty("id", Json.str(l, "depot_id"));
        depot.addProperty("depot_name", depotName(Json.str(l, "depot_id")));
        o.add("depot", depot);
        JsonArray positions = new JsonArray();
        for (String pid : Json.str(l, "position_id").split(",")) {
            JsonObject pos = store.find("positions_depot", "position_id", pid.trim());
            if (pos != null) {
                JsonObject po = new JsonObject();
                po.addProperty("id", Json.str(pos, "position_id"));
                po.addProperty("position_name", Json.str(pos, "position_name"));
                positions.add(po);
            }
        }
        o.add("position_arr", positions);
        JsonArray cargo = new JsonArray();
        double total = 0;
        int i = 0;
        for (JsonObject line : cargos(l, "leavecargos", id)) {
            JsonObject x = new JsonObject();
            i++;
            x.addProperty("id", Json.str(line, "id").isEmpty() ? id + "-" + i : Json.str(line, "id"));
            x.addProperty("name", Json.str(line, "name"));
            x.addProperty("number", Json.str(line, "number"));
            total += num(Json.str(line, "number"));
            cargo.add(x);
        }
        o.add("leave_cargo", cargo);
        o.addProperty("total_num", fmt(total));
        boolean released = "1".equals(Json.str(l, "status"));
        o.addProperty("status_str", released ? "已放行" : "待放行");
        o.addProperty("leave_time", released ? whenText(l, "update_time") : "");
        o.addProperty("create_name", Json.str(l, "uname"));
        o.addProperty("create_time", whenText(l, "create_time"));
        return o;
    }

    /** The car releases, newest first (of those mentioning keyword when sent). */
    private Object leaves(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        String keyword = r.p("keyword", "");
        for (JsonObject l : store.rows("leaves")) {
            JsonObject o = leaveRow(l);
            if (keyword.isEmpty() || Json.mentions(o, keyword) || Json.mentions(o.getAsJsonObject("subscribe"), keyword)) {
                rows.add(o);
            }
        }
        rows.sort((a, b) -> Long.compare((long) num(Json.str(b, "id")), (long) num(Json.str(a, "id"))));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    private Object leaveDetail(ErpServer.Req r) {
        r.user();
        JsonObject l = store.find("leaves", "leave_id", r.p("id"));
        return l == null ? Json.refuse(404, "记录不存在") : Json.ok(leaveRow(l));
    }

    /**
     * A container release (outleaves: stock_id = the out note, sub_id = the outbound booking (else
     * the note's), container_no, leave_car, date_time; status "1" once released) as its list row and
     * detail read it: the booking with its customer and cars, and its status as text.
     */
    private JsonObject outleaveRow(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("id", Json.str(l, "id"));
        JsonObject note = store.find("outs", "out_id", Json.str(l, "stock_id"));
        String subId = Json.str(l, "sub_id").isEmpty() ? Json.str(note, "sub_id") : Json.str(l, "sub_id");
        JsonObject booking = store.find("outsubscribes", "id", subId);
        JsonObject outsubscribe = new JsonObject();
        outsubscribe.addProperty("customer_name", booking == null ? "" : !Json.str(booking, "customer_name").isEmpty()
                ? Json.str(booking, "customer_name") : customerName(Json.str(booking, "customer_id")));
        outsubscribe.addProperty("reserve_id", booking == null ? "" : !Json.str(booking, "reserve_id").isEmpty()
                ? Json.str(booking, "reserve_id") : "CY" + subId);
        outsubscribe.addProperty("create_name", Json.str(booking, "uname"));
        outsubscribe.add("enter_car", enterCars(booking));
        o.add("outsubscribe", outsubscribe);
        if (Json.str(o, "container_no").isEmpty()) {
            o.addProperty("container_no", Json.str(note, "container_no"));
        }
        boolean released = "1".equals(Json.str(l, "status"));
        o.addProperty("status", released ? "1" : "0");
        o.addProperty("status_str", released ? "已放行" : "待放行");
        o.addProperty("leave_time", released ? whenText(l, "update_time") : "");
        o.addProperty("create_name", Json.str(l, "uname"));
        o.addProperty("create_time", whenText(l, "create_time"));
        return o;
    }

    private Object outleaves(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.rows("outleaves")) {
            rows.add(outleaveRow(l));
        }
        rows.sort((a, b) -> Long.compare((long) num(Json.str(b, "id")), (long) num(Json.str(a, "id"))));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    private Object outleaveDetail(ErpServer.Req r) {
        r.user();
        JsonObject l = store.find("outleaves", "id", r.p("id"));
        return l == null ? Json.refuse(404, "记录不存在") : Json.ok(outleaveRow(l));
    }

    /** A receipt's positions (its "positions" field: a JSON list of {position_id, name, pieces}, or its text). */
    private static List<JsonObject> positions(JsonObject receipt) {
        JsonElement p = receipt.get("positions");
        if (p != null && p.isJsonPrimitive()) {
            try {
                p = Json.parse(p.getAsString());
            } catch (RuntimeException e) {
                p = null;
            }
        }
        return Json.objects(p);
    }

    /** A stored time (seconds since 1970 or text) as "yyyy-MM-dd HH:mm:ss". */
    private static String timeText(String v) {
        if (v.matches("\\d{9,}")) {
            return java.time.LocalDateTime.ofInstant(Instant.ofEpochSecond(Long.parseLong(v)), ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        return v;
    }

    /**
     * The customers whose goods were received at the depot (depot_id), by name (keyword): how many
     * receipts were taken for each, and how many of its products are in stock there.
     */
    private Object receivedByCustomer(ErpServer.Req r) {
        r.user();
        String depot = r.p("depot_id", "");
        String keyword = r.p("keyword", "");
        Map<String, Integer> receipts = new LinkedHashMap<>();
        for (JsonObject c : store.rows("receipt_cargos")) {
            if (depot.isEmpty() || depot.equals(Json.str(c, "depot_id"))) {
                receipts.merge(Json.str(c, "customer_id"), 1, Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : receipts.entrySet()) {
            String name = customerName(e.getKey());
            if (!keyword.isEmpty() && !name.contains(keyword)) {
                continue;
            }
            int stored = 0;
            for (JsonObject inv : store.where("inventories", "customer_id", e.getKey())) {
                if (depot.isEmpty() || depot.equals(Json.str(inv, "depot_id"))) {
                    stored++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("customer_id", e.getKey());
            o.addProperty("customer_name", name);
            o.addProperty("receipt_num", String.valueOf(e.getValue()));
            o.addProperty("storage_num", String.valueOf(stored));
            rows.add(o);
        }
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /**
     * The receipts of a customer at a depot, newest first (of one day when type holds yyyy-MM-dd):
     * goods, who took them, the positions used and the pieces put on them, and the count taken.
     */
    private Object receipts(ErpServer.Req r) {
        r.user();
        String depot = r.p("depot_id", "");
        String customer = r.p("customer_id", "");
        String day = r.p("type", "");
        String[] weekdays = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.rows("receipt_cargos")) {
            String time = timeText(Json.str(c, "create_time"));
            if ((!depot.isEmpty() && !depot.equals(Json.str(c, "depot_id")))
                    || (!customer.isEmpty() && !customer.equals(Json.str(c, "customer_id")))
                    || (!day.isEmpty() && !time.startsWith(day))) {
                continue;
            }
            double pieces = 0;
            List<JsonObject> used = positions(c);
            for (JsonObject p : used) {
                pieces += num(Json.str(p, "pieces"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(c, "id"));
            o.addProperty("customer_id", Json.str(c, "customer_id"));
            o.addProperty("customer_name", customerName(Json.str(c, "customer_id")));
            o.addProperty("name", Json.str(c, "name"));
            o.addProperty("create_name", Json.str(c, "uname"));
            o.addProperty("create_time", time);
            LocalDate d = date(time);
            o.addProperty("date_week", d == null ? "" : d + " " + weekdays[d.getDayOfWeek().getValue() - 1]);
            o.addProperty("position_count", String.valueOf(used.size()));
            o.addProperty("pieces", fmt(pieces));
            o.addProperty("number", Json.str(c, "ctn"));
            rows.add(o);
        }
        rows.sort((a, b) -> Json.str(b, "create_time").compareTo(Json.str(a, "create_time")));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /**
     * The inbound (or outbound) bookings, newest first, filtered by the fields sent, each with what
     * its list row shows: customer, depot, positions, booking number, and its status as text
     * (status "2", set when the goods have gone in or out, reads doneText; before that 已预约).
     */
    private Object bookings(ErpServer.Req r, String table, String idField, String prefix, String doneText) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : store.rows(table)) {
            boolean keep = true;
            for (String f : new String[]{"customer_id", "status", "depot_id"}) {
                String v = r.p(f, "");
                if (!v.isEmpty() && b.has(f) && !v.equals(Json.str(b, f))) {
                    keep = false;
                }
            }
            String keyword = r.p("keyword", "");
            if (!keep || (!keyword.isEmpty() && !Json.mentions(b, keyword))) {
                continue;
            }
            rows.add(bookingRow(b, idField, prefix, doneText));
        }
        rows.sort((a, b) -> Long.compare((long) num(Json.str(b, "id")), (long) num(Json.str(a, "id"))));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /** One booking (subscribe/{id}, outsubscribe/{id}) built as its list row. */
    private Object booking(ErpServer.Req r, String table, String idField, String prefix, String doneText) {
        r.user();
        JsonObject b = store.find(table, idField, r.p("id"));
        return b == null ? Json.refuse(404, "记录不存在") : Json.ok(bookingRow(b, idField, prefix, doneText));
    }

    /**
     * A booking as its list row and its detail read it: customer (name and picture), depot,
     * positions, booking number, its status as text, its cars, the country and port of the goods
     * (port_count is the country's code, port_code the port's), and who booked it when.
     */
    private JsonObject bookingRow(JsonObject b, String idField, String prefix, String doneText) {
        JsonObject o = b.deepCopy();
        String id = Json.str(b, idField);
        o.addProperty("id", id);
        if (Json.str(o, "reserve_id").isEmpty()) {
            o.addProperty("reserve_id", prefix + id);
        }
        if (Json.str(o, "customer_name").isEmpty()) {
            o.addProperty("customer_name", customerName(Json.str(b, "customer_id")));
        }
        o.addProperty("status_str", "2".equals(Json.str(b, "status")) ? doneText : "已预约");
        o.addProperty("container_str", containerKind(b));
        JsonObject depot = new JsonObject();
        depot.addProperty("id", Json.str(b, "depot_id"));
        depot.addProperty("depot_name", depotName(Json.str(b, "depot_id")));
        o.add("depot", depot);
        if (!o.has("position_arr")) {
            o.add("position_arr", positionArr(Json.str(b, "position_id")));
        }
        o.add("enter_car", enterCars(b));
        JsonObject customer = new JsonObject();
        customer.addProperty("cus_head_pic", Json.str(store.find("customers", "cus_id", Json.str(b, "customer_id")), "cus_head_pic"));
        o.add("customer", customer);
        JsonObject country = Json.str(b, "port_count").isEmpty() ? null : store.find("countries", "country_co", Json.str(b, "port_count"));
        JsonObject countries = new JsonObject();
        countries.addProperty("country_na", Json.str(country, "country_na"));
        countries.addProperty("country_co", Json.str(country, "country_co"));
        o.add("countries", countries);
        JsonObject harbour = Json.str(b, "port_code").isEmpty() ? null : store.find("ports", "port_code", Json.str(b, "port_code"));
        JsonObject port = new JsonObject();
        port.addProperty("port_c_cod", Json.str(harbour, "port_c_cod"));
        port.addProperty("port_code", Json.str(harbour, "port_code"));
        o.add("port", port);
        o.addProperty("create_name", Json.str(b, "uname"));
        o.addProperty("create_time", whenText(b, "create_time"));
        return o;
    }

    /** One receipt note as its detail screens read it: the list row's fields and its cargo lines. */
    private Object enterDetail(ErpServer.Req r) {
        r.user();
        JsonObject n = store.find("enters", "enter_id", r.p("id"));
        if (n == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject o = null;
        for (JsonObject row : Json.objects(((JsonObject) notes(r, "enters", "enter_id", true)).getAsJsonObject("data").get("data"))) {
            if (Json.str(row, "id").equals(r.p("id"))) {
                o = row;
            }
        }
        JsonObject booking = store.find("subscribes", "sub_id", Json.str(n, "sub_id"));
        o.getAsJsonObject("subscribe").addProperty("reserve_id", booking == null ? "" : !Json.str(booking, "reserve_id").isEmpty()
                ? Json.str(booking, "reserve_id") : "YY" + Json.str(booking, "sub_id"));
        o.addProperty("status_str", "1".equals(Json.str(n, "status")) ? "已入库" : "待入库");
        o.addProperty("create_name", Json.str(n, "uname"));
        double amount = 0;
        JsonArray cargo = new JsonArray();
        for (JsonObject c : cargos(n, "entcargos", r.p("id"))) {
            JsonObject line = line(c);
            amount += num(Json.str(line, "total_price"));
            cargo.add(line);
        }
        o.addProperty("total_amount", money(amount));
        o.add("enter_cargo", cargo);
        return Json.ok(o);
    }

    /**
     * A line of a receipt note as the note and the product form read it: as sent, with its
     * positions and its totals as the form computes them (总数量 装箱量 × 件数, 总体积 and 总重量
     * 件数 × a piece's, 总金额 件数 × 装箱量 × 单价).
     */
    private JsonObject line(JsonObject c) {
        JsonObject line = c.deepCopy();
        for (String k : new String[]{"name", "cargo_no", "model", "material", "describe", "packing", "price", "ctn", "number",
                "scal_weight", "length", "wide", "high", "volume", "position_id", "car_no", "remark", "image"}) {
            // the form reads each as text; one the phone left out (no photo: image) is empty
            line.addProperty(k, Json.str(c, k));
        }
        double number = num(Json.str(c, "number"));
        double ctn = num(Json.str(c, "ctn"));
        line.addProperty("total_num", fmt(number * ctn));
        line.addProperty("total_volume", money(number * num(Json.str(c, "volume"))));
        line.addProperty("total_scal", money(number * num(Json.str(c, "scal_weight"))));
        line.addProperty("total_price", money(number * ctn * num(Json.str(c, "price"))));
        line.add("position_arr", positionArr(Json.str(c, "position_id")));
        return line;
    }

    /** One line of a receipt note (entcargo/{id}), for the product form. */
    private Object entcargo(ErpServer.Req r) {
        r.user();
        JsonObject c = store.find("entcargos", "id", r.p("id"));
        return c == null ? Json.refuse(404, "记录不存在") : Json.ok(line(c));
    }

    /**
     * A new receipt note as sent, by the signed-in user. Its lines (cargos, the JSON list of the
     * products the phone kept) are kept as its entcargos, each with an id of its own that
     * entcargo/{id} finds; lines left by a removed note of the same id go.
     */
    private Object newEnter(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject row = r.fields();
        List<JsonObject> lines = cargos(row, "entcargos", null);
        row.remove("cargos");
        row.addProperty("create_time", Json.now());
        row.addProperty("uname", Json.str(user, "u_truename"));
        synchronized (store) {
            String id = Json.str(store.insert("enters", "enter_id", row), "enter_id");
            row.addProperty("id", id);
            store.table("entcargos").removeIf(c -> id.equals(Json.str(c, "stock_id")));
            for (JsonObject c : lines) {
                c.addProperty("stock_id", id);
                store.insert("entcargos", "id", c);
            }
            return Json.done(id);
        }
    }

    /**
     * The receipt (or out) notes, newest first, each with what its list row shows: the booking's
     * customer, the owner, the depot, and the pieces, volume and weight of its lines.
     */
    private Object notes(ErpServer.Req r, String table, String idField, boolean in) {
        r.user();
        List<Line> ins = inbound();
        List<Line> lines = in ? ins : outbound(ins);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : store.rows(table)) {
            String keyword = r.p("keyword", "");
            if (!keyword.isEmpty() && !Json.mentions(n, keyword)) {
                continue;
            }
            String id = Json.str(n, idField);
            JsonObject o = n.deepCopy();
            o.remove("cargos");
            o.addProperty("id", id);
            double[] t = new double[3];
            String customer = "";
            for (Line l : lines) {
                if (l.docId.equals(id)) {
                    t[0] += l.number;
                    t[1] += l.volume;
                    t[2] += l.weight;
                    customer = l.customerId;
                }
            }
            o.addProperty("total_num", fmt(t[0]));
            o.addProperty("total_volume", money(t[1]));
            o.addProperty("total_weight", money(t[2]));
            if (Json.str(o, "entry_number").isEmpty()) {
                o.addProperty("entry_number", (in ? "RK" : "CK") + id);
            }
            JsonObject depot = new JsonObject();
            depot.addProperty("depot_name", depotName(Json.str(n, "depot_id")));
            o.add("depot", depot);
            if (in) {
                JsonObject booking = store.find("subscribes", "sub_id", Json.str(n, "sub_id"));
                JsonObject subscribe = new JsonObject();
                subscribe.addProperty("customer_name", booking == null ? customerName(customer) : !Json.str(booking, "customer_name").isEmpty()
                        ? Json.str(booking, "customer_name") : customerName(Json.str(booking, "customer_id")));
                o.add("subscribe", subscribe);
                JsonObject supplier = new JsonObject();
                supplier.addProperty("cus_full_name", Json.str(store.find("suppliers", "cus_id", Json.str(n, "supplier_id")), "cus_full_name"));
                o.add("supplier", supplier);
            } else {
                JsonObject booking = store.find("outsubscribes", "id", Json.str(n, "sub_id"));
                JsonObject outsubscribe = new JsonObject();
                outsubscribe.addProperty("customer_name", booking == null ? customerName(customer) : !Json.str(booking, "customer_name").isEmpty()
                        ? Json.str(booking, "customer_name") : customerName(Json.str(booking, "customer_id")));
                outsubscribe.addProperty("reserve_id", booking == null ? "" : !Json.str(booking, "reserve_id").isEmpty()
                        ? Json.str(booking, "reserve_id") : "CY" + Json.str(booking, "id"));
                o.add("outsubscribe", outsubscribe);
                JsonObject leave = store.find("outleaves", "stock_id", id);
                JsonObject outleave = new JsonObject();
                outleave.addProperty("id", leave == null ? "" : Json.str(leave, "id"));
                o.add("outleave", outleave);
            }
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare((long) num(Json.str(b, "id")), (long) num(Json.str(a, "id"))));
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    // ---------------------------------------------------------------- the lines

    /** A date as the app sends or stores it: "2026-12-5", "2026-12-05 10:00", or seconds since 1970. */
    static LocalDate date(String v) {
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        String t = v.trim();
        if (t.matches("\\d{9,}")) {
            return Instant.ofEpochSecond(Long.parseLong(t)).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        String[] p = t.split("[ T]")[0].split("[-/.]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 1, p.length > 2 ? Integer.parseInt(p[2]) : 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Money, volume and weight: two decimals ("12.50"). */
    static String money(double v) {
        String t = String.format(Locale.ROOT, "%.2f", v);
        return t.equals("-0.00") ? "0.00" : t;
    }

    /** Counts: at most two decimals, without trailing zeros ("150", "2.5"). */
    static String fmt(double v) {
        String t = String.format(Locale.ROOT, "%.2f", v);
        if (t.contains(".")) {
            t = t.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return t.equals("-0") ? "0" : t;
    }

    /** The cargo rows of a note: its "cargos" field (a JSON list or its text) and the rows of cargoTable for it (none for a null id). */
    private List<JsonObject> cargos(JsonObject note, String cargoTable, String id) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement c = note.get("cargos");
        if (c != null && c.isJsonPrimitive()) {
            try {
                c = Json.parse(c.getAsString());
            } catch (RuntimeException e) {
                c = null;
            }
        }
        out.addAll(Json.objects(c));
        out.addAll(store.where(cargoTable, "stock_id", id));
        return out;
    }

    /** The inbound lines, oldest first. */
    List<Line> inbound() {
        List<Line> lines = new ArrayList<>();
        for (JsonObject e : store.rows("enters")) {
            String id = Json.str(e, "enter_id");
            JsonObject booking = store.find("subscribes", "sub_id", Json.str(e, "sub_id"));
            for (JsonObject c : cargos(e, "entcargos", id)) {
                Line l = new Line();
                l.in = true;
                l.docId = id;
                l.serial = Json.str(e, "entry_number").isEmpty() ? "RK" + id : Json.str(e, "entry_number");
                l.date = date(Json.str(e, "bill_date"));
                // the goods belong to the booking's customer, not to the supplier
                l.customerId = booking != null ? Json.str(booking, "customer_id") : Json.str(e, "customer_id");
                l.depotId = Json.str(e, "depot_id");
                l.positionId = Json.str(c, "position_id");
                l.staff = Json.str(e, "uname");
                l.name = Json.str(c, "name");
                l.model = Json.str(c, "model");
                l.material = Json.str(c, "material");
                l.packing = Json.str(c, "packing");
                l.cargoNo = Json.str(c, "cargo_no");
                l.number = num(Json.str(c, "number"));
                // a line's totals as the product form computes them; a piece is ctn at the unit price
                l.volume = l.number * num(Json.str(c, "volume"));
                l.weight = l.number * num(Json.str(c, "scal_weight"));
                l.price = num(Json.str(c, "ctn")) * num(Json.str(c, "price"));
                l.amount = l.number * l.price;
                l.left = l.number;
                if (l.date != null) {
                    lines.add(l);
                }
            }
        }
        Collections.sort(lines, Comparator.comparing((Line l) -> l.date));
        return lines;
    }

    /** The outbound lines, oldest first, each priced from the lots it takes (the lots' left counts go down). */
    List<Line> outbound(List<Line> lots) {
        List<Line> lines = new ArrayList<>();
        for (JsonObject o : store.rows("outs")) {
            String id = Json.str(o, "out_id");
            JsonObject booking = store.find("outsubscribes", "id", Json.str(o, "sub_id"));
            for (JsonObject c : cargos(o, "outcargos", id)) {
                Line l = new Line();
                l.docId = id;
                l.serial = Json.str(o, "entry_number").isEmpty() ? "CK" + id : Json.str(o, "entry_number");
                l.date = date(Json.str(o, "bill_date"));
                l.depotId = Json.str(o, "depot_id");
                l.staff = Json.str(o, "uname");
                l.cargoNo = Json.str(o, "container_no");
                l.number = num(Json.str(c, "number"));
                l.inventoryId = Json.str(c, "inventor_id").isEmpty() ? Json.str(c, "product_id") : Json.str(c, "inventor_id");
                JsonObject inv = store.find("inventories", "id", l.inventoryId);
                l.name = inv != null ? Json.str(inv, "name") : Json.str(c, "name");
                l.customerId = inv != null ? Json.str(inv, "customer_id")
                        : !Json.str(c, "customer_id").isEmpty() ? Json.str(c, "customer_id") : Json.str(booking, "customer_id");
                if (l.date != null) {
                    lines.add(l);
                }
            }
        }
        Collections.sort(lines, Comparator.comparing((Line l) -> l.date));
        for (Line out : lines) {
            double need = out.number;
            for (Line lot : lots) {
                if (need <= 0) {
                    break;
                }
                if (lot.left <= 0 || !lot.key().equals(out.key()) || lot.date.isAfter(out.date)) {
                    continue;
                }
                double take = Math.min(need, lot.left);
                lot.left -= take;
                need -= take;
                out.volume += lot.volume * take / lot.number;
                out.weight += lot.weight * take / lot.number;
                out.amount += lot.price * take;
            }
        }
        return lines;
    }

    /** The lots as they stand at the end of day `day` (outbound lines after it not taken). */
    private List<Line> lotsAt(LocalDate day) {
        List<Line> lots = new ArrayList<>();
        for (Line l : inbound()) {
            if (!l.date.isAfter(day)) {
                lots.add(l);
            }
        }
        List<Line> outs = outbound(lots);
        outs.removeIf(o -> o.date.isAfter(day));
        // the lots were taken by every outbound line, also the later ones: take again for the day
        for (Line lot : lots) {
            lot.left = lot.number;
        }
        for (Line out : outs) {
            double need = out.number;
            for (Line lot : lots) {
                if (need <= 0) {
                    break;
                }
                if (lot.left > 0 && lot.key().equals(out.key()) && !lot.date.isAfter(out.date)) {
                    double take = Math.min(need, lot.left);
                    lot.left -= take;
                    need -= take;
                }
            }
        }
        lots.removeIf(l -> l.left <= 0);
        return lots;
    }

    private String customerName(String id) {
        JsonObject c = store.find("customers", "cus_id", id);
        return c == null ? "" : Json.str(c, "cus_full_name");
    }

    private String depotName(String id) {
        JsonObject d = store.find("depots", "depot_id", id);
        return d == null ? "" : Json.str(d, "depot_name");
    }

    /** The positions named by comma-separated ids, as the details list them (id, position_name). */
    private JsonArray positionArr(String ids) {
        JsonArray positions = new JsonArray();
        for (String pid : ids.split(",")) {
            JsonObject pos = store.find("positions_depot", "position_id", pid.trim());
            if (pos != null) {
                JsonObject po = new JsonObject();
                po.addProperty("id", Json.str(pos, "position_id"));
                po.addProperty("position_name", Json.str(pos, "position_name"));
                positions.add(po);
            }
        }
        return positions;
    }

    private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** The label of the period a day falls in: BY_WEEK its Monday, BY_MONTH "yyyy-MM", else the day. */
    static String label(LocalDate d, String model) {
        if ("BY_MONTH".equals(model)) {
            return String.format(Locale.ROOT, "%d-%02d", d.getYear(), d.getMonthValue());
        }
        if ("BY_WEEK".equals(model)) {
            return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
        }
        return d.toString();
    }

    /** Every period label from..to, in order (at most 400). */
    private static List<String> labels(LocalDate from, LocalDate to, String model) {
        List<String> out = new ArrayList<>();
        for (LocalDate d = from; d != null && to != null && !d.isAfter(to) && out.size() < 400; d = d.plusDays(1)) {
            String l = label(d, model);
            if (!out.contains(l)) {
                out.add(l);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- inbound

    /** Inbound pieces, volume, weight and value per period between startDate and endDate (of customerId when sent). */
    private Object enterStorage(ErpServer.Req r) {
        r.user();
        LocalDate from = date(r.p("startDate"));
        LocalDate to = date(r.p("endDate"));
        String model = r.p("statisticsModel", "BY_DAY");
        String customer = r.p("customerId", "");
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (String l : labels(from, to, model)) {
            sums.put(l, new double[4]);
        }
        double[] all = new double[4];
        for (Line l : inbound()) {
            if (!within(l.date, from, to) || (!customer.isEmpty() && !customer.equals(l.customerId))) {
                continue;
            }
            double[] v = sums.computeIfAbsent(label(l.date, model), k -> new double[4]);
            double[] add = {l.number, l.volume, l.weight, l.amount};
            for (int i = 0; i < 4; i++) {
                v[i] += add[i];
                all[i] += add[i];
            }
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("label", e.getKey());
            sumFields(o, e.getValue());
            items.add(o);
        }
        JsonObject summary = new JsonObject();
        sumFields(summary, all);
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("items", items);
        return Json.ok(data);
    }

    private static void sumFields(JsonObject o, double[] v) {
        o.addProperty("total_num_sum", fmt(v[0]));
        o.addProperty("total_volume_sum", money(v[1]));
        o.addProperty("total_weight_sum", money(v[2]));
        o.addProperty("total_amount_sum", money(v[3]));
    }

    /** Customers (or staff, who booked the notes) by inbound total of `type` (num, volume, weight, amount), largest first. */
    private Object ranking(ErpServer.Req r, boolean staff) {
        r.user();
        LocalDate from = date(r.p("startDate"));
        LocalDate to = date(r.p("endDate"));
        Map<String, double[]> sums = new LinkedHashMap<>();
        double[] all = new double[4];
        for (Line l : inbound()) {
            if (!within(l.date, from, to)) {
                continue;
            }
            String who = staff ? l.staff : customerName(l.customerId);
            double[] v = sums.computeIfAbsent(who, k -> new double[4]);
            double[] add = {l.number, l.volume, l.weight, l.amount};
            for (int i = 0; i < 4; i++) {
                v[i] += add[i];
                all[i] += add[i];
            }
        }
        final int by = "volume".equals(r.p("type")) ? 1 : "weight".equals(r.p("type")) ? 2 : "amount".equals(r.p("type")) ? 3 : 0;
        List<Map.Entry<String, double[]>> rows = new ArrayList<>(sums.entrySet());
        rows.sort((a, b) -> Double.compare(b.getValue()[by], a.getValue()[by]));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("customer_name", e.getKey());
            o.addProperty("total_num", fmt(e.getValue()[0]));
            o.addProperty("total_volume", money(e.getValue()[1]));
            o.addProperty("total_weight", money(e.getValue()[2]));
            o.addProperty("total_amount", money(e.getValue()[3]));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        JsonObject totality = new JsonObject();
        totality.addProperty("all_num", fmt(all[0]));
        totality.addProperty("all_volume", money(all[1]));
        totality.addProperty("all_weight", money(all[2]));
        totality.addProperty("all_amount", money(all[3]));
        JsonObject o = Json.ok(data);
        o.add("totality", totality);
        return o;
    }

    // ---------------------------------------------------------------- stock

    /** What is in store today: pieces, volume, weight and value. */
    private Object stockTotal(ErpServer.Req r) {
        r.user();
        double[] t = new double[4];
        for (Line lot : lotsAt(LocalDate.now())) {
            double share = lot.left / lot.number;
            t[0] += lot.left;
            t[1] += lot.volume * share;
            t[2] += lot.weight * share;
            t[3] += lot.price * lot.left;
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_num", fmt(t[0]));
        o.addProperty("total_volume", money(t[1]));
        o.addProperty("total_scal", money(t[2]));
        o.addProperty("total_price", money(t[3]));
        JsonArray a = new JsonArray();
        a.add(o);
        return Json.ok(a);
    }

    /** The measure stockType picks from a line: number, volume, scal (weight) or price (value). */
    private static double measure(Line l, String stockType) {
        switch (stockType) {
            case "volume":
                return l.volume;
            case "scal":
                return l.weight;
            case "price":
                return l.amount;
            default:
                return l.number;
        }
    }

    /** Per goods item: stock at the start, in, out and stock at the end of the period, in the measure asked. */
    private Object stockStatement(ErpServer.Req r) {
        r.user();
        LocalDate from = date(r.p("startDate"));
        LocalDate to = date(r.p("endDate"));
        String type = r.p("stockType", "number");
        String depot = r.p("depotId", "");
        String customer = r.p("customerId", "");
        // pieces as counts, the other measures as amounts
        java.util.function.DoubleFunction<String> show = "number".equals(type) ? Reports::fmt : Reports::money;
        List<Line> ins = inbound();
        List<Line> outs = outbound(ins);
        Map<String, double[]> items = new LinkedHashMap<>();
        Map<String, Line> first = new LinkedHashMap<>();
        List<Line> all = new ArrayList<>(ins);
        all.addAll(outs);
        for (Line l : all) {
            if ((!depot.isEmpty() && !depot.equals(l.depotId)) || (!customer.isEmpty() && !customer.equals(l.customerId))
                    || (to != null && l.date.isAfter(to))) {
                continue;
            }
            double[] v = items.computeIfAbsent(l.key(), k -> new double[3]);
            if (l.in) {
                first.putIfAbsent(l.key(), l);
            }
            double m = measure(l, type) * (l.in ? 1 : -1);
            if (from != null && l.date.isBefore(from)) {
                v[0] += m;
            } else if (l.in) {
                v[1] += m;
            } else {
                v[2] -= m;
            }
        }
        double[] t = new double[3];
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : items.entrySet()) {
            Line l = first.get(e.getKey());
            double[] v = e.getValue();
            JsonObject o = new JsonObject();
            o.addProperty("name", l == null ? "" : l.name);
            o.addProperty("cargo_no", l == null ? "" : l.cargoNo);
            JsonObject inv = l == null ? null : inventory(l.customerId, l.name);
            o.addProperty("id", inv == null ? "" : Json.str(inv, "id"));
            o.addProperty("init", show.apply(v[0]));
            o.addProperty("enter_total", show.apply(v[1]));
            o.addProperty("outer_total", show.apply(v[2]));
            o.addProperty("last", show.apply(v[0] + v[1] - v[2]));
            rows.add(o);
            for (int i = 0; i < 3; i++) {
                t[i] += v[i];
            }
        }
        JsonObject page = Json.page(rows, r);
        JsonObject detail = new JsonObject();
        detail.add("data", page.get("data"));
        detail.add("total", page.get("total"));
        JsonObject data = new JsonObject();
        data.addProperty("init", show.apply(t[0]));
        data.addProperty("ent", show.apply(t[1]));
        data.addProperty("out", show.apply(t[2]));
        data.addProperty("last", show.apply(t[0] + t[1] - t[2]));
        data.add("detail", detail);
        return Json.ok(data);
    }

    private JsonObject inventory(String customerId, String name) {
        for (JsonObject inv : store.rows("inventories")) {
            if (customerId.equals(Json.str(inv, "customer_id")) && name.equals(Json.str(inv, "name"))) {
                return inv;
            }
        }
        return null;
    }

    /**
     * The stock items (inventories rows). Goods received with no stock item yet (no row for their
     * owner and name) become one, in the depot and positions they came to.
     */
    List<JsonObject> items() {
        return items(inbound());
    }

    /** The stock items, made from the given receipt lines where goods have none yet. */
    private List<JsonObject> items(List<Line> ins) {
        synchronized (store) {
            for (Line l : ins) {
                if (inventory(l.customerId, l.name) == null) {
                    JsonObject inv = new JsonObject();
                    inv.addProperty("name", l.name);
                    inv.addProperty("depot_id", l.depotId);
                    inv.addProperty("depot_name", depotName(l.depotId));
                    inv.addProperty("customer_id", l.customerId);
                    inv.addProperty("cus_full_name", customerName(l.customerId));
                    inv.addProperty("image", "");
                    inv.addProperty("material", l.material);
                    inv.addProperty("packing", l.packing);
                    inv.add("position_arr", positionArr(l.positionId));
                    store.insert("inventories", "id", inv);
                }
            }
            return store.rows("inventories");
        }
    }

    /** getinventories: the stock items of a depot (depot_id) for an owner (customer_id), each with the pieces left, as the out note's product picker reads them. */
    private Object inStock(ErpServer.Req r) {
        r.user();
        List<Line> ins = inbound();
        List<Line> outs = outbound(ins);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : items(ins)) {
            if (!r.p("depot_id", "").isEmpty() && !r.p("depot_id").equals(Json.str(inv, "depot_id"))
                    || !r.p("customer_id", "").isEmpty() && !r.p("customer_id").equals(Json.str(inv, "customer_id"))) {
                continue;
            }
            String key = itemKey(inv);
            double left = 0;
            Line last = null;
            for (Line l : ins) {
                if (l.key().equals(key)) {
                    left += l.number;
                    last = l;
                }
            }
            for (Line l : outs) {
                left -= l.key().equals(key) ? l.number : 0;
            }
            JsonObject o = inv.deepCopy();
            o.addProperty("inventor_id", Json.str(inv, "id"));
            o.addProperty("product_id", Json.str(inv, "id"));
            o.addProperty("current_num", fmt(left));
            if (last != null && last.number > 0) {
                // one piece as it last came in: model, material and packing (where the line has them), volume, weight, price
                o.addProperty("model", last.model);
                o.addProperty("material", last.material.isEmpty() ? Json.str(inv, "material") : last.material);
                o.addProperty("packing", last.packing.isEmpty() ? Json.str(inv, "packing") : last.packing);
                o.addProperty("volume", String.valueOf(last.volume / last.number));
                o.addProperty("scal_weight", fmt(last.weight / last.number));
                o.addProperty("price", fmt(last.price));
            }
            rows.add(o);
        }
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /**
     * The stock items (inventories rows) with what their receipt and out lines leave: enter_num the
     * pieces, total_volume the volume (m³), total_scal the weight (KG).
     */
    List<JsonObject> stock(List<JsonObject> items) {
        List<Line> ins = inbound();
        List<Line> all = new ArrayList<>(ins);
        all.addAll(outbound(ins));
        return stock(items, all);
    }

    /** The stock items with what the given receipt and out lines leave of each. */
    private List<JsonObject> stock(List<JsonObject> items, List<Line> all) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : items) {
            String key = itemKey(inv);
            double[] v = new double[3];
            for (Line l : all) {
                if (l.key().equals(key)) {
                    v[0] += l.in ? l.number : -l.number;
                    v[1] += l.in ? l.volume : -l.volume;
                    v[2] += l.in ? l.weight : -l.weight;
                }
            }
            JsonObject o = inv.deepCopy();
            o.addProperty("enter_num", fmt(v[0]));
            o.addProperty("total_volume", fmt(v[1]));
            o.addProperty("total_scal", fmt(v[2]));
            rows.add(o);
        }
        return rows;
    }

    /** One stock item with its movements, newest first; current_num is the stock after each movement. */
    private Object inventoryDetail(ErpServer.Req r) {
        r.user();
        JsonObject inv = store.find("inventories", "id", r.p("id"));
        if (inv == null) {
            return Json.refuse(404, "记录不存在");
        }
        String key = itemKey(inv);
        List<Line> ins = inbound();
        List<Line> all = new ArrayList<>(ins);
        all.addAll(outbound(ins));
        all.removeIf(l -> !l.key().equals(key));
        all.sort(Comparator.comparing((Line l) -> l.date).thenComparing(l -> !l.in));
        List<JsonObject> record = new ArrayList<>();
        JsonArray enterCargo = new JsonArray();
        double current = 0;
        double entered = 0;
        for (Line l : all) {
            current += l.in ? l.number : -l.number;
            entered += l.in ? l.number : 0;
            JsonObject m = new JsonObject();
            m.addProperty("date", l.date.toString());
            m.addProperty("type", l.in ? "1" : "2");
            m.addProperty("number", fmt(l.number));
            m.addProperty("current_num", fmt(current));
            enterCargo.add(m);
            JsonObject o = new JsonObject();
            o.addProperty("type_str", l.in ? "入" : "出");
            o.addProperty("date", l.date.toString());
            o.addProperty("serial_number", l.serial);
            o.addProperty("current_num", fmt(current));
            o.addProperty("depot_name", depotName(l.depotId));
            o.addProperty("number", fmt(l.number));
            o.addProperty("id", l.docId);
            record.add(0, o);
        }
        JsonObject data = stock(Collections.singletonList(inv), all).get(0);
        for (Line l : all) {
            if (l.in && Json.str(data, "cargo_no").isEmpty()) {
                // the cargo number the goods came in with
                data.addProperty("cargo_no", l.cargoNo);
            }
        }
        data.add("record", ErpServer.array(record));
        // the running account: entered in all, left now, owner, and every movement oldest first
        data.addProperty("enter_num", fmt(entered));
        data.addProperty("current_num", fmt(current));
        JsonObject enter = new JsonObject();
        enter.addProperty("customer_name", customerName(Json.str(inv, "customer_id")));
        enter.addProperty("supplier_name", Json.str(inv, "supplier_name"));
        enter.add("enter_cargo", enterCargo);
        data.add("enter", enter);
        return Json.ok(data);
    }

    // ---------------------------------------------------------------- overstock

    private int freeDays() {
        return (int) num(Json.str(store.setting("warehouse_fees"), "free_days"));
    }

    private double dailyRate() {
        return num(Json.str(store.setting("warehouse_fees"), "daily_rate"));
    }

    /** Days a lot has been in store at `day`, and its fee for the days past the free period. */
    private double[] age(Line lot, LocalDate day) {
        long days = ChronoUnit.DAYS.between(lot.date, day);
        double volume = lot.volume * lot.left / lot.number;
        double fee = days > freeDays() ? volume * (days - freeDays()) * dailyRate() : 0;
        return new double[]{days, volume, fee};
    }

    /** The five customers with the most goods left at endDate (surpluTpye "1": only overdue lots), largest volume first. */
    private Object surplu(ErpServer.Req r) {
        r.user();
        LocalDate day = date(r.p("endDate", Json.today()));
        boolean overdueOnly = "1".equals(r.p("surpluTpye"));
        Map<String, double[]> per = new LinkedHashMap<>();
        for (Line lot : lotsAt(day)) {
            double[] a = age(lot, day);
            if (overdueOnly && a[0] <= freeDays()) {
                continue;
            }
            double[] v = per.computeIfAbsent(lot.customerId, k -> new double[2]);
            v[0] += a[1];
            v[1] += a[2];
        }
        List<Map.Entry<String, double[]>> rows = new ArrayList<>(per.entrySet());
        rows.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray list = new JsonArray();
        // the screen shows the first five customers
        for (Map.Entry<String, double[]> e : rows.subList(0, Math.min(5, rows.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("customer_id", e.getKey());
            o.addProperty("customer_name", customerName(e.getKey()));
            o.addProperty("total_volume", money(e.getValue()[0]));
            o.addProperty("total_surplus", money(e.getValue()[1]));
            list.add(o);
        }
        return Json.ok(list);
    }

    /** The remaining lots at endDate, one group per customer (overdueDays "1": only overdue lots). */
    private Object surpluStatement(ErpServer.Req r) {
        r.user();
        LocalDate day = date(r.p("endDate", Json.today()));
        boolean overdueOnly = "1".equals(r.p("overdueDays"));
        String depot = r.p("depotId", "");
        String customer = r.p("customerId", "");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<String, double[]> totals = new LinkedHashMap<>();
        double[] all = new double[3];
        for (Line lot : lotsAt(day)) {
            double[] a = age(lot, day);
            if ((overdueOnly && a[0] <= freeDays()) || (!depot.isEmpty() && !depot.equals(lot.depotId))
                    || (!customer.isEmpty() && !customer.equals(lot.customerId))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("customer_name", customerName(lot.customerId));
            o.addProperty("name", lot.name);
            o.addProperty("model", lot.model);
            o.addProperty("bill_date", lot.date.toString());
            o.addProperty("days", String.valueOf((long) a[0]));
            o.addProperty("num", fmt(lot.left));
            o.addProperty("sing_volume", money(lot.volume / lot.number));
            o.addProperty("volume", money(a[1]));
            o.addProperty("surplus", money(a[2]));
            groups.computeIfAbsent(lot.customerId, k -> new ArrayList<>()).add(o);
            double[] t = totals.computeIfAbsent(lot.customerId, k -> new double[3]);
            t[0] += lot.left;
            t[1] += a[1];
            t[2] += a[2];
            all[0] += lot.left;
            all[1] += a[1];
            all[2] += a[2];
        }
        JsonArray detail = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            // the group's totals ride on its first row
            double[] t = totals.get(g.getKey());
            JsonObject head = g.getValue().get(0);
            head.addProperty("total_num", fmt(t[0]));
            head.addProperty("total_volume", money(t[1]));
            head.addProperty("total_surplus", money(t[2]));
            detail.add(ErpServer.array(g.getValue()));
        }
        JsonObject allTotal = new JsonObject();
        allTotal.addProperty("all_num", fmt(all[0]));
        allTotal.addProperty("all_volume", money(all[1]));
        allTotal.addProperty("all_surplus", money(all[2]));
        JsonObject data = new JsonObject();
        data.add("all_total", allTotal);
        data.add("detail", detail);
        return Json.ok(data);
    }

    /** The out note's customer's goods left in store after it, with their overstock fees. */
    private Object surplus(ErpServer.Req r) {
        r.user();
        JsonObject out = store.find("outs", "out_id", r.p("stock_id"));
        if (out == null) {
            return Json.refuse(404, "记录不存在");
        }
        LocalDate day = date(Json.str(out, "bill_date"));
        if (day == null) {
            day = LocalDate.now();
        }
        String customer = "";
        for (Line l : outbound(inbound())) {
            if (l.docId.equals(Json.str(out, "out_id"))) {
                customer = l.customerId;
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (Line lot : lotsAt(day)) {
            if (!lot.customerId.equals(customer)) {
                continue;
            }
            double[] a = age(lot, day);
            JsonObject o = new JsonObject();
            o.addProperty("name", lot.name);
            o.addProperty("number", fmt(lot.left));
            o.addProperty("overdue_days", String.valueOf(Math.max(0, (long) a[0] - freeDays())));
            o.addProperty("storage_date", lot.date.toString());
            o.addProperty("total_volume", money(a[1]));
            o.addProperty("surplus_fee", money(a[2]));
            rows.add(o);
            total += a[2];
        }
        JsonObject data = new JsonObject();
        data.addProperty("surplus_fee", money(total));
        data.add("data", ErpServer.array(rows));
        return Json.ok(data);
    }

    // ---------------------------------------------------------------- money

    /** The cost rows of out notes dated in the period: {out note, cost row}. */
    private List<JsonObject[]> costsIn(LocalDate from, LocalDate to) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject c : store.rows("costs")) {
            JsonObject note = store.find("outs", "out_id", Json.str(c, "stock_id"));
            if (note != null && within(date(Json.str(note, "bill_date")), from, to)) {
                out.add(new JsonObject[]{note, c});
            }
        }
        return out;
    }

    /** Profit per customer over the out notes of the period: receivable minus payable costs, and its rate of the receivable. */
    private Object profit(ErpServer.Req r) {
        r.user();
        Map<String, double[]> per = new LinkedHashMap<>();
        for (JsonObject[] nc : costsIn(date(r.p("startDate")), date(r.p("endDate")))) {
            double[] v = per.computeIfAbsent(Json.str(nc[1], "customer_id"), k -> new double[2]);
            v["1".equals(Json.str(nc[1], "type")) ? 1 : 0] += num(Json.str(nc[1], "amount"));
        }
        JsonArray detail = new JsonArray();
        for (Map.Entry<String, double[]> e : per.entrySet()) {
            double profit = e.getValue()[0] - e.getValue()[1];
            JsonObject o = new JsonObject();
            o.addProperty("customer_name", customerName(e.getKey()));
            o.addProperty("profit", money(profit));
            o.addProperty("profitrate", e.getValue()[0] == 0 ? "0" : fmt(profit * 100 / e.getValue()[0]));
            detail.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        return Json.ok(data);
    }

    /** Outbound per period: containers, pieces, volume, weight, goods value, and the costs' income, expenditure and profit. */
    private Object outer(ErpServer.Req r) {
        r.user();
        LocalDate from = date(r.p("startDate"));
        LocalDate to = date(r.p("endDate"));
        String model = r.p("statisticsModel", "BY_DAY");
        Map<String, double[]> per = new LinkedHashMap<>();
        Map<String, List<String>> containers = new LinkedHashMap<>();
        for (String l : labels(from, to, model)) {
            per.put(l, new double[6]);
            containers.put(l, new ArrayList<>());
        }
        double[] all = new double[6];
        List<String> allContainers = new ArrayList<>();
        for (Line l : outbound(inbound())) {
            if (!within(l.date, from, to)) {
                continue;
            }
            String label = label(l.date, model);
            double[] v = per.computeIfAbsent(label, k -> new double[6]);
            double[] add = {l.number, l.volume, l.weight, l.amount};
            for (int i = 0; i < 4; i++) {
                v[i] += add[i];
                all[i] += add[i];
            }
            List<String> c = containers.computeIfAbsent(label, k -> new ArrayList<>());
            if (!c.contains(l.docId)) {
                c.add(l.docId);
            }
            if (!allContainers.contains(l.docId)) {
                allContainers.add(l.docId);
            }
        }
        for (JsonObject[] nc : costsIn(from, to)) {
            int i = "1".equals(Json.str(nc[1], "type")) ? 5 : 4;
            double amount = num(Json.str(nc[1], "amount"));
            per.computeIfAbsent(label(date(Json.str(nc[0], "bill_date")), model), k -> new double[6])[i] += amount;
            all[i] += amount;
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, double[]> e : per.entrySet()) {
            double[] v = e.getValue();
            JsonObject o = new JsonObject();
            o.addProperty("label", e.getKey());
            o.addProperty("container_num", String.valueOf(containers.containsKey(e.getKey()) ? containers.get(e.getKey()).size() : 0));
            o.addProperty("container_count", fmt(v[0]));
            o.addProperty("container_volume", money(v[1]));
            o.addProperty("container_weight", money(v[2]));
            o.addProperty("container_amount", money(v[3]));
            o.addProperty("container_profit", money(v[4] - v[5]));
            items.add(o);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("container_count", fmt(all[0]));
        summary.addProperty("container_volume", money(all[1]));
        summary.addProperty("container_weight", money(all[2]));
        summary.addProperty("container_amount", money(all[3]));
        summary.addProperty("container_income", money(all[4]));
        summary.addProperty("container_expenditure", money(all[5]));
        summary.addProperty("container_profit", money(all[4] - all[5]));
        JsonObject data = new JsonObject();
        data.addProperty("startDate", r.p("startDate", ""));
        data.addProperty("endDate", r.p("endDate", ""));
        data.addProperty("containers", allContainers.size());
        data.add("summary", summary);
        data.add("items", items);
        return Json.ok(data);
    }

    /** Receivables per period (of customerId when sent): ent what fell due, out what was received. */
    private Object collect(ErpServer.Req r) {
        r.user();
        LocalDate from = date(r.p("startDate"));
        LocalDate to = date(r.p("endDate"));
        String model = r.p("statisticsModel", "BY_DAY");
        String customer = r.p("customerId", "");
        Map<String, double[]> per = new LinkedHashMap<>();
        for (String l : labels(from, to, model)) {
            per.put(l, new double[1]);
        }
        double ent = 0;
        for (JsonObject[] nc : costsIn(from, to)) {
            if ("1".equals(Json.str(nc[1], "type")) || (!customer.isEmpty() && !customer.equals(Json.str(nc[1], "customer_id")))) {
                continue;
            }
            double amount = num(Json.str(nc[1], "amount"));
            per.computeIfAbsent(label(date(Json.str(nc[0], "bill_date")), model), k -> new double[1])[0] += amount;
            ent += amount;
        }
        double received = 0;
        for (JsonObject p : store.rows("receipts")) {
            if (within(date(Json.str(p, "bill_date")), from, to)
                    && (customer.isEmpty() || customer.equals(Json.str(p, "customer_id")))) {
                received += num(Json.str(p, "amount"));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : per.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("label", e.getKey());
            o.addProperty("total_amount", money(e.getValue()[0]));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("ent", money(ent));
        data.addProperty("out", money(received));
        return Json.ok(data);
    }

    /** The receivable cost rows of the period, one group per customer: bill date, customer, amount. */
    private Object collectStatement(ErpServer.Req r) {
        r.user();
        String customer = r.p("customerId", "");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject[] nc : costsIn(date(r.p("startDate")), date(r.p("endDate")))) {
            String cid = Json.str(nc[1], "customer_id");
            if ("1".equals(Json.str(nc[1], "type")) || (!customer.isEmpty() && !customer.equals(cid))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("bill_date", date(Json.str(nc[0], "bill_date")).toString());
            o.addProperty("company", customerName(cid));
            o.addProperty("amount", money(num(Json.str(nc[1], "amount"))));
            groups.computeIfAbsent(cid, k -> new JsonArray()).add(o);
        }
        JsonArray stock = new JsonArray();
        for (JsonArray g : groups.values()) {
            JsonObject o = new JsonObject();
            o.add("stock_data", g);
            stock.add(o);
        }
        if (stock.size() == 0) {
            JsonObject o = new JsonObject();
            o.add("stock_data", new JsonArray());
            stock.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("stock", stock);
        return Json.ok(data);
    }

    /** The cost rows of an out note with its receivable (income), payable (expenditure) and profit. */
    private Object costs(ErpServer.Req r) {
        r.user();
        double income = 0;
        double expenditure = 0;
        List<JsonObject> rows = store.where("costs", "stock_id", r.p("stock_id", ""));
        for (JsonObject c : rows) {
            if ("1".equals(Json.str(c, "type"))) {
                expenditure += num(Json.str(c, "amount"));
            } else {
                income += num(Json.str(c, "amount"));
            }
        }
        JsonObject data = new JsonObject();
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject c : rows) {
            copies.add(c.deepCopy());
        }
        data.add("data", ErpServer.array(copies));
        data.addProperty("income", money(income));
        data.addProperty("expenditure", money(expenditure));
        data.addProperty("profit", money(income - expenditure));
        return Json.ok(data);
    }

    /**
     * Saves an out note's whole cost list (cost: JSON list of cost rows, each with its stock_id):
     * rows with a known id are updated, others added, the note's rows left out are removed. Status
     * "1" submits: the rows can no longer be changed (is_mod "0") and the note is marked costed.
     */
    private Object saveAll(ErpServer.Req r) {
        r.user();
        String status = r.p("status", "0");
        List<JsonObject> sent = Json.objects(Json.parse(r.p("cost", "[]")));
        synchronized (store) {
            List<String> notes = new ArrayList<>();
            List<String> kept = new ArrayList<>();
            for (JsonObject c : sent) {
                String note = Json.str(c, "stock_id");
                if (!notes.contains(note)) {
                    notes.add(note);
                }
                for (JsonObject old : store.where("costs", "stock_id", note)) {
                    if (!"1".equals(Json.str(old, "is_mod"))) {
                        return Json.fail(401, "费用已提交，不可修改");
                    }
                }
            }
            for (JsonObject c : sent) {
                JsonObject row = Json.str(c, "id").isEmpty() ? null : store.find("costs", "id", Json.str(c, "id"));
                JsonObject fields = c.deepCopy();
                fields.remove("id");
                fields.remove("is_del");
                fields.addProperty("is_mod", "1".equals(status) ? "0" : "1");
                if (row == null) {
                    row = store.insert("costs", "id", fields);
                } else {
                    Store.merge(row, fields);
                }
                kept.add(Json.str(row, "id"));
            }
            for (String note : notes) {
                for (JsonObject old : store.where("costs", "stock_id", note)) {
                    if (!kept.contains(Json.str(old, "id"))) {
                        store.remove("costs", "id", Json.str(old, "id"));
                    }
                }
                JsonObject out = store.find("outs", "out_id", note);
                if (out != null && "1".equals(status)) {
                    out.addProperty("cost_status", "1");
                }
            }
        }
        return Json.done();
    }
}
