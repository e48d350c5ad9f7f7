/*
 * Part of the ERP server stand-in (see ErpServer): the trade acceptance (a warehouse of goods to
 * accept, its manager and inspector; the products in it and their acceptance state), the totals of
 * a contract's products, and the statistics of the staff, the customers and the logistics fees.
 * Every answer is computed from the stored tables (seed rows and what was stored).
 *
 * Tables: accept_warehouses (manager_id, inspector_id, warehouse_code ...), accept_products
 * (warehouse_id, state: 0 to accept, 1 in the warehouse, 2 accepted and waiting for the warehouse,
 * 3 to return), listfees (a fee of a bill: kind ys receivable / yf payable, fees, paid, fdate),
 * tidans (bills of lading: kind ck export / jk import, fdate, fees, profit), baojians (customs
 * declarations: listfees_company, fdate, fees, profit).
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Trade {

    private final ErpServer s;
    private final Store store;

    Trade(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        // my customers, in tabs by status
        s.get("showcustomers", this::myCustomers);
        s.get("infocus/{id}", this::customerInfo);

        // acceptance of goods
        s.get("erptrade/accept_count", this::acceptCount);
        s.get("erptrade/accept_index", this::acceptIndex);
        s.get("erptrade/accept_record", this::acceptRecord);
        s.get("erptrade/inspector_index", this::inspectors);
        s.get("erptrade/accept_product_count", this::productCount);
        s.get("erptrade/accept_product_index", this::productIndex);
        s.get("erptrade/accept_product_read", this::productRead);
        s.post("erptrade/warehouse_product_accept", r -> setState(r, r.p("id", ""), "2", true));
        s.post("erptrade/accept_product_update", r -> setState(r, r.p("id", ""), null, true));
        s.post("erptrade/warehouse_product_return", r -> setState(r, r.p("id", ""), "3", true));
        s.post("erptrade/warehouse_product_end", r -> setState(r, r.p("ids", ""), "1", false));

        // totals of a contract's products
        s.get("erptrade/export_contract_product_statistic/{id}", r -> contractTotals(r, "export_contract_products", "export_id"));
        s.get("erptrade/purchase_contract_product_statistic/{id}", r -> contractTotals(r, "purchase_contract_products", "purchase_id"));

        // statistics
        s.get("Staffstatistics", this::staffByDept);
        s.get("customerstatistics", this::customersByMonth);
        s.get("statisticlogistics", this::logistics);
        s.get("logisticysce", r -> differences(r, "ys"));
        s.get("logisticyfce", r -> differences(r, "yf"));
        s.get("logisticbaojians", this::declarations);
        s.get("statistictdfinances", this::finances);
        s.get("statistictdfinancestwo", this::financesByMonth);
        s.get("statistictdfinancesthree", this::financesOfMonth);
    }

    // ---------------------------------------------------------------- customers

    /** The tabs of my customers: all of them, then by status (1 deal, 2 intent, 3 following). */
    private static final String[][] CUSTOMER_TABS = {{"0", "全部"}, {"1", "成交客户"}, {"2", "意向客户"}, {"3", "跟进客户"}};

    /** The name of a customer tab (cid), "" for none. */
    private static String tabName(String cid) {
        for (String[] t : CUSTOMER_TABS) {
            if (t[0].equals(cid)) {
                return t[1];
            }
        }
        return "";
    }

    /**
     * The customers the user is in charge of, newest first: of one tab (cid, a status; "" or 0
     * for all) and matching the searched name, one page of them in res, with the tabs (type) and
     * the user's centre.
     */
    private Object myCustomers(ErpServer.Req r) {
        JsonObject user = r.user();
        String cid = r.p("cid", "0");
        String name = r.p("name", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("customers", "charger_uid", Json.str(user, "u_id"))) {
            // the status is kept as the app sends it, its label: the tab's name begins with it
            String st = Json.str(c, "cus_status");
            if (("0".equals(cid) || cid.equals(st) || tabName(cid).startsWith(st) && !st.isEmpty()) && (name.isEmpty() || Json.mentions(c, name))) {
                rows.add(0, c);
            }
        }
        JsonObject o = (JsonObject) Lists.shaped(r, rows, Lists.Shape.RES);
        o.addProperty("center", Json.str(user, "ucenterid"));
        JsonArray type = new JsonArray();
        for (String[] t : CUSTOMER_TABS) {
            JsonObject tab = new JsonObject();
            tab.addProperty("cid", Integer.parseInt(t[0]));
            tab.addProperty("cname", t[1]);
            type.add(tab);
        }
        o.add("type", type);
        return o;
    }

    /**
     * One customer with what its detail screen shows beside it: its visits, contacts, other
     * information, the staff in charge, and whether the user is in charge of it (isYours).
     */
    private Object customerInfo(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject c = store.find("customers", "cus_id", r.p("id"));
        if (c == null) {
            return Json.refuse(404, "客户不存在");
        }
        String cusId = Json.str(c, "cus_id");
        JsonObject d = c.deepCopy();
        d.addProperty("isYours", Json.str(user, "u_id").equals(Json.str(c, "charger_uid")) ? "1" : "0");
        d.addProperty("username", Json.str(c, "charger"));
        JsonArray visits = new JsonArray();
        for (JsonObject v : store.where("visits", "cus_id", cusId)) {
            JsonObject o = v.deepCopy();
            o.addProperty("cvisit_id", Json.str(v, "vid"));
            o.addProperty("cvisit_name", Json.str(v, "uname"));
            o.addProperty("cvisit_name_id", Json.str(v, "uid"));
            o.addProperty("cvisit_customer", Json.str(c, "cus_full_name"));
            o.addProperty("cvisit_addtime", Json.str(v, "create_time"));
            // the 拜访记录 rows load the visitor's picture and the photos as given: whole addresses, on the host the
            // supplier's visit rows put before the same uploads
            o.addProperty("u_truepic", Json.uploaded(Json.str(store.user(Json.str(v, "uid")), "u_truepic")));
            if (v.has("pics") && !v.get("pics").isJsonArray()) {
                // the attachments come as one text joined by "|"; the detail reads a list
                JsonArray pics = new JsonArray();
                for (String p : Json.str(v, "pics").split("\\|")) {
                    if (!p.trim().isEmpty()) {
                        pics.add(Json.uploaded(p.trim()));
                    }
                }
                o.add("pics", pics);
            }
            visits.add(o);
        }
        d.add("visitscus", visits);
        JsonArray links = new JsonArray();
        for (JsonObject l : store.rows("cuslinks")) {
            if (ofCustomer(l, cusId)) {
                links.add(linkman(l));
            }
        }
        d.add("linkmans", links);
        // the details tab reads these as text: empty when the customer has none; the centre is
        // its charger's, the one who entered it the user who added it
        if (Json.str(d, "cus_centerid").isEmpty()) {
            d.addProperty("cus_centerid", Json.str(store.user(Json.str(c, "charger_uid")), "ucenterid"));
        }
        if (Json.str(d, "create_user").isEmpty()) {
            d.addProperty("create_user", Json.str(c, "uname"));
        }
        for (String k : new String[]{"cus_cards", "cus_order_id", "cus_short_name", "cus_full_name", "cus_addr", "cus_harbour",
                "cus_country", "cus_source", "cus_coop_type", "cooperate_time", "cus_status", "cus_final", "cus_other", "create_time"}) {
            if (!d.has(k) || d.get(k).isJsonNull()) {
                d.addProperty(k, "");
            }
        }
        JsonObject other = new JsonObject();
        for (String k : new String[]{"cus_class", "cooperate_time", "cus_coop_type", "cus_final", "cus_first_level", "cus_star", "cus_fax", "cus_postcode"}) {
            other.addProperty(k, Json.str(c, k));
        }
        JsonArray otherinfo = new JsonArray();
        otherinfo.add(other);
        d.add("otherinfo", otherinfo);
        JsonObject charge = new JsonObject();
        charge.addProperty("cus_id", cusId);
        charge.addProperty("cus_charger", Json.str(c, "charger"));
        charge.addProperty("cus_charger_uid", Json.str(c, "charger_uid"));
        JsonArray cuscharge = new JsonArray();
        cuscharge.add(charge);
        d.add("cuscharge", cuscharge);
        for (String k : new String[]{"cuslogs", "banks", "cuswebs", "cus_documents", "cus_contract", "cus_otherfile"}) {
            if (!d.has(k) || !d.get(k).isJsonArray()) {
                d.add(k, new JsonArray());
            }
        }
        return Json.ok(d);
    }

    /** Whether the contact is the customer's (a contact the app saves names its customer in cusl_cusid). */
    static boolean ofCustomer(JsonObject l, String cusId) {
        return cusId.equals(Json.str(l, "cus_id")) || cusId.equals(Json.str(l, "cusl_cusid"));
    }

    /**
     * A customer's contact as the contact beans read it: its id and customer, its post (cusl_job),
     * and its picture (cusl_headpic, the list's cusl_defaultpic), the texts empty when not given.
     */
    static JsonObject linkman(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("cusl_id", Json.str(l, "id"));
        o.addProperty("cusl_cusid", Json.str(l, "cusl_cusid").isEmpty() ? Json.str(l, "cus_id") : Json.str(l, "cusl_cusid"));
        if (Json.str(o, "cusl_job").isEmpty()) {
            o.addProperty("cusl_job", Json.str(l, "cusl_position"));
        }
        for (String k : new String[]{"cusl_name", "cusl_tel", "cusl_email", "cusl_qq", "cusl_wx", "cusl_whatsAPP", "cusl_passport"}) {
            o.addProperty(k, Json.str(l, k));
        }
        o.addProperty("cusl_headpic", Json.str(l, "cusl_headpic"));
        o.addProperty("cusl_defaultpic", Json.str(l, "cusl_headpic"));
        return o;
    }

    // ---------------------------------------------------------------- acceptance

    private List<JsonObject> managedBy(String uid) {
        return store.where("accept_warehouses", "manager_id", uid);
    }

    private static boolean assigned(JsonObject w) {
        return !Json.str(w, "inspector_id").isEmpty();
    }

    /** Tab counts for a manager (manager 1); anyone else gets manager 0 and one tab. */
    private Object acceptCount(ErpServer.Req r) {
        List<JsonObject> managed = managedBy(r.uid());
        int assign = 0;
        int accept = 0;
        for (JsonObject w : managed) {
            if (!assigned(w)) {
                assign++;
            } else if (hasState(w, "0")) {
                accept++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("all", String.valueOf(managed.size()));
        count.addProperty("assign", String.valueOf(assign));
        count.addProperty("accept", String.valueOf(accept));
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.addProperty("manager", managed.isEmpty() ? 0 : 1);
        return Json.ok(data);
    }

    private boolean hasState(JsonObject warehouse, String state) {
        for (JsonObject p : store.where("accept_products", "warehouse_id", Json.str(warehouse, "id"))) {
            if (state.equals(Json.str(p, "state"))) {
                return true;
            }
        }
        return false;
    }

    /** type 0: all the user's warehouses (managed, or to inspect); 1: not assigned; 2: goods to accept. */
    private Object acceptIndex(ErpServer.Req r) {
        String uid = r.uid();
        int type = r.i("type", 0);
        String code = r.p("warehouse_code", "");
        List<JsonObject> managed = managedBy(uid);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> from = managed.isEmpty() ? store.where("accept_warehouses", "inspector_id", uid) : managed;
        for (JsonObject w : from) {
            boolean keep = type == 0 || (type == 1 && !assigned(w)) || (type == 2 && assigned(w) && hasState(w, "0"));
            if (keep && (code.isEmpty() || Json.str(w, "warehouse_code").contains(code))) {
                rows.add(w);
            }
        }
        return nested(rows, r);
    }

    /** The warehouses of the user (managed or inspected) where goods were accepted. */
    private Object acceptRecord(ErpServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : store.rows("accept_warehouses")) {
            boolean mine = uid.equals(Json.str(w, "manager_id")) || uid.equals(Json.str(w, "inspector_id"));
            if (mine && (hasState(w, "1") || hasState(w, "2") || hasState(w, "3"))) {
                rows.add(w);
            }
        }
        return nested(rows, r);
    }

    /** A page of rows inside data: {code, data: {data, hasmore, total}}. */
    private static JsonObject nested(List<JsonObject> rows, ErpServer.Req r) {
        JsonObject page = Json.page(rows, r);
        JsonObject inner = new JsonObject();
        for (String k : new String[]{"data", "total", "per_page", "current_page", "last_page", "hasmore"}) {
            inner.add(k, page.get(k));
        }
        return Json.ok(inner);
    }

    private Object inspectors(ErpServer.Req r) {
        r.user();
        JsonArray list = new JsonArray();
        for (JsonObject u : store.rows("users")) {
            JsonObject o = new JsonObject();
            o.addProperty("u_id", Json.str(u, "u_id"));
            o.addProperty("u_truename", Json.str(u, "u_truename"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Json.ok(data);
    }

    private Object productCount(ErpServer.Req r) {
        r.user();
        int[] n = new int[4];
        for (JsonObject p : store.where("accept_products", "warehouse_id", r.p("warehouse_id", ""))) {
            int st = (int) num(Json.str(p, "state"));
            if (st >= 0 && st < 4) {
                n[st]++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("pending_accept", String.valueOf(n[0]));
        count.addProperty("warehousing", String.valueOf(n[1]));
        count.addProperty("pending_warehouse", String.valueOf(n[2]));
        count.addProperty("pending_return", String.valueOf(n[3]));
        JsonObject data = new JsonObject();
        data.add("count", count);
        return Json.ok(data);
    }

    /** The products of one warehouse in one state, with their total quantity, volume and weight. */
    private Object productIndex(ErpServer.Req r) {
        r.user();
        String state = String.valueOf(r.i("status", 0));
        List<JsonObject> rows = new ArrayList<>();
        double quantity = 0;
        double volume = 0;
        double weight = 0;
        for (JsonObject p : store.where("accept_products", "warehouse_id", r.p("warehouse_id", ""))) {
            if (state.equals(Json.str(p, "state"))) {
                JsonObject row = p.deepCopy();
                row.addProperty("is_accept", "0".equals(state) ? 0 : 1);
                rows.add(row);
                quantity += num(Json.str(p, "total_quantity"));
                volume += num(Json.str(p, "volume"));
                weight += num(Json.str(p, "total_weight"));
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("sum_quantity", fmt(quantity));
        count.addProperty("sum_volume", fmt(volume));
        count.addProperty("sum_weight", fmt(weight));
        JsonObject list = new JsonObject();
        list.add("data", ErpServer.array(rows));
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.add("list", list);
        return Json.ok(data);
    }

    private Object productRead(ErpServer.Req r) {
        r.user();
        JsonObject p = store.find("accept_products", "id", r.p("id", ""));
        if (p == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject detail = p.deepCopy();
        detail.addProperty("warehouse_source", (int) num(Json.str(p, "warehouse_source")));
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        return Json.ok(data);
    }

    /** Saves the sent fields on the products named by ids (comma-separated) and moves them to state. */
    private Object setState(ErpServer.Req r, String ids, String state, boolean withFields) {
        r.user();
        int n = 0;
        synchronized (store) {
            for (String id : ids.split(",")) {
                JsonObject p = store.find("accept_products", "id", id.trim());
                if (p == null) {
                    continue;
                }
                if (withFields) {
                    JsonObject fields = r.fields();
                    fields.remove("id");
                    Store.merge(p, fields);
                }
                if (state != null) {
                    p.addProperty("state", state);
                }
                p.addProperty("update_time", Json.now());
                n++;
            }
        }
        JsonObject o = n > 0 ? Json.done() : Json.fail(404, "记录不存在");
        o.addProperty("msg", n > 0 ? "操作成功" : "记录不存在");
        return o;
    }

    private Object contractTotals(ErpServer.Req r, String table, String field) {
        r.user();
        double quantity = 0;
        double volume = 0;
        double weight = 0;
        double price = 0;
        for (JsonObject p : store.where(table, field, r.p("id"))) {
            quantity += num(Json.str(p, "total_quantity"));
            volume += num(Json.str(p, "total_volume"));
            weight += num(Json.str(p, "total_weight"));
            price += num(Json.str(p, "total_price"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("sum_quantity", fmt(quantity));
        data.addProperty("sum_volume", fmt(volume));
        data.addProperty("sum_weight", fmt(weight));
        data.addProperty("sum_price", fmt(price));
        return Json.ok(data);
    }

    // ---------------------------------------------------------------- staff and customers

    /** The staff of each department (of one company when company is sent). */
    private Object staffByDept(ErpServer.Req r) {
        r.user();
        String company = r.p("company", "");
        Map<String, Integer> byDept = new LinkedHashMap<>();
        for (JsonObject u : store.rows("users")) {
            if (company.isEmpty() || company.equals(Json.str(u, "u_cid")) || company.equals(Json.str(u, "u_center"))) {
                byDept.merge(Json.str(u, "u_dept"), 1, Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byDept.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("dept_name", e.getKey());
            o.addProperty("staffcount_count", String.valueOf(e.getValue()));
            rows.add(o);
        }
        return Json.ok(ErpServer.array(rows));
    }

    /** New customers of each of the last twelve months. */
    private Object customersByMonth(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (String month : months(monthOf(new Date()), 12)) {
            int n = 0;
            for (JsonObject c : store.rows("customers")) {
                String t = Json.str(c, "create_time");
                if (!t.isEmpty() && monthOf(new Date((long) num(t) * 1000)).equals(month)) {
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("month", month);
            o.addProperty("count", String.valueOf(n));
            rows.add(o);
        }
        return Json.ok(ErpServer.array(rows));
    }

    // ---------------------------------------------------------------- logistics fees

    private static String monthOf(Date d) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(d);
    }

    /** count months ending with last, oldest first ("2026-07", ..., "2026-12"). */
    private static List<String> months(String last, int count) {
        List<String> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(last.substring(0, 4)), Integer.parseInt(last.substring(5, 7)) - 1, 1);
        c.add(Calendar.MONTH, -(count - 1));
        for (int i = 0; i < count; i++) {
            out.add(String.format(Locale.ROOT, "%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
            c.add(Calendar.MONTH, 1);
        }
        return out;
    }

    private static String yearBefore(String month) {
        return (Integer.parseInt(month.substring(0, 4)) - 1) + month.substring(4);
    }

    /** The latest month that has rows (fdate "yyyy-MM-dd"), else this month. */
    private static String latest(List<JsonObject> rows) {
        String last = "";
        for (JsonObject o : rows) {
            String d = Json.str(o, "fdate");
            if (d.length() >= 7 && d.substring(0, 7).compareTo(last) > 0) {
                last = d.substring(0, 7);
            }
        }
        return last.isEmpty() ? monthOf(new Date()) : last;
    }

    private static List<JsonObject> inMonth(List<JsonObject> rows, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (Json.str(o, "fdate").startsWith(month)) {
                out.add(o);
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> rows, String field) {
        double t = 0;
        for (JsonObject o : rows) {
            t += num(Json.str(o, field));
        }
        return t;
    }

    /** Growth of now over before in percent ("12.50%"); "0%" when before is 0. */
    private static String growth(double now, double before) {
        return before == 0 ? "0%" : String.format(Locale.ROOT, "%.2f%%", (now - before) * 100 / before);
    }

    /**
     * One row a month over the last six months up to the latest month with data: the number of
     * rows (count), their fees (totalfees) and profit, the same month a year before (last_*), and
     * the growth over the month before (hbzz) and over the year before (tbzz).
     */
    private static JsonArray series(List<JsonObject> rows, String title, int headerId) {
        JsonArray out = new JsonArray();
        List<String> ms = months(latest(rows), 7);
        for (int i = 1; i < ms.size(); i++) {
            String m = ms.get(i);
            List<JsonObject> now = inMonth(rows, m);
            List<JsonObject> before = inMonth(rows, ms.get(i - 1));
            List<JsonObject> year = inMonth(rows, yearBefore(m));
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.addProperty("headerId", headerId);
            o.addProperty("date", m);
            o.addProperty("count", now.size());
            o.addProperty("totalfees", (int) sum(now, "fees"));
            o.addProperty("profit", sum(now, "profit"));
            o.addProperty("last_date", yearBefore(m));
            o.addProperty("last_count", year.size());
            o.addProperty("last_totalfees", (int) sum(year, "fees"));
            o.addProperty("last_profit", sum(year, "profit"));
            o.addProperty("hbzz", growth(now.size(), before.size()));
            o.addProperty("tbzz", growth(now.size(), year.size()));
            o.addProperty("fee_hbzz", growth(sum(now, "fees"), sum(before, "fees")));
            o.addProperty("fee_tbzz", growth(sum(now, "fees"), sum(year, "fees")));
            o.addProperty("pro_hbzz", growth(sum(now, "profit"), sum(before, "profit")));
            o.addProperty("pro_tbzz", growth(sum(now, "profit"), sum(year, "profit")));
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> fees(String kind, boolean unpaidOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.where("listfees", "kind", kind)) {
            if (!unpaidOnly || !"1".equals(Json.str(o, "paid"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Export and import bills of lading and customs declarations, month by month. */
    private Object logistics(ErpServer.Req r) {
        r.user();
        JsonObject o = Json.head(200, "success");
        // the bills' and the declarations' months newest first: their screens take the title from the last month to
        // the first and reverse the months before charting them
        o.add("cktd", newestFirst(series(store.where("tidans", "kind", "ck"), "出口提单", 1)));
        o.add("jktd", newestFirst(series(store.where("tidans", "kind", "jk"), "进口提单", 2)));
        JsonArray baojian = series(store.rows("baojians"), "报关", 3);
        for (int i = 0; i < baojian.size(); i++) {
            // the declarations' profit is read as text and parsed as a whole number: "100", not "100.0"
            JsonObject b = baojian.get(i).getAsJsonObject();
            b.addProperty("profit", fmt(b.get("profit").getAsDouble()));
        }
        o.add("baojian", newestFirst(baojian));
        return o;
    }

    private static JsonArray newestFirst(JsonArray months) {
        JsonArray out = new JsonArray();
        for (int i = months.size() - 1; i >= 0; i--) {
            out.add(months.get(i));
        }
        return out;
    }

    /** The arrears (unpaid fees) of one kind month by month, with the unpaid and the billed totals of both kinds. */
    private Object differences(ErpServer.Req r, String kind) {
        r.user();
        List<JsonObject> unpaid = fees(kind, true);
        JsonObject o = Json.head(200, "success");
        o.add("ys".equals(kind) ? "ysce" : "yfce", series(unpaid, "ys".equals(kind) ? "应收差额" : "应付差额", 2));
        o.addProperty("ysce_sum", (int) sum(fees("ys", true), "fees"));
        o.addProperty("yfce_sum", (int) sum(fees("yf", true), "fees"));
        o.addProperty("sy_sum", (int) sum(fees("ys", false), "fees"));
        o.addProperty("yf_sum", (int) sum(fees("yf", false), "fees"));
        o.addProperty("ys".equals(kind) ? "ysce_fees" : "yfce_fees", fmt(sum(unpaid, "fees")));
        o.add("qk", arrears());
        return o;
    }

    /** Unpaid receivables: how many, their total, and the total of each customer. */
    private JsonObject arrears() {
        List<JsonObject> unpaid = fees("ys", true);
        Map<String, Double> byCustomer = new LinkedHashMap<>();
        for (JsonObject f : unpaid) {
            byCustomer.merge(Json.str(f, "listfees_cusname"), num(Json.str(f, "fees")), Double::sum);
        }
        JsonArray customers = new JsonArray();
        for (Map.Entry<String, Double> e : byCustomer.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("listfees_cusname", e.getKey());
            c.addProperty("convert", fmt(e.getValue()));
            customers.add(c);
        }
        JsonObject qk = new JsonObject();
        qk.addProperty("count", unpaid.size());
        qk.addProperty("total", fmt(sum(unpaid, "fees")));
        qk.add("customer", customers);
        return qk;
    }

    /** Fees of each company (listfees_company, countsT). */
    private static JsonArray byCompany(List<JsonObject> rows) {
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject f : rows) {
            totals.merge(Json.str(f, "listfees_company"), num(Json.str(f, "fees")), Double::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("listfees_company", e.getKey());
            c.addProperty("countsT", fmt(e.getValue()));
            out.add(c);
        }
        return out;
    }

    private Object declarations(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = store.rows("baojians");
        JsonObject o = Json.head(200, "success");
        o.addProperty("count", rows.size());
        o.addProperty("money", (int) sum(rows, "fees"));
        o.add("ystj", byCompany(rows));
        return o;
    }

    /** Revenue by company, the arrears, and the receivable and payable differences by month. */
    private Object finances(ErpServer.Req r) {
        r.user();
        JsonObject o = Json.head(200, "success");
        o.add("qk", arrears());
        o.addProperty("sy_sum", sum(fees("ys", false), "fees"));
        o.addProperty("yfce_sum", sum(fees("yf", true), "fees"));
        o.addProperty("ysce_sum", (int) sum(fees("ys", true), "fees"));
        o.add("sy", byCompany(fees("ys", false)));
        o.add("ysce", series(fees("ys", true), "应收差额", 1));
        o.add("yfce", series(fees("yf", true), "应付差额", 2));
        return o;
    }

    /** Revenue (sy) and arrears (qk) month by month. */
    private Object financesByMonth(ErpServer.Req r) {
        r.user();
        JsonObject o = Json.head(200, "success");
        o.add("sy", series(fees("ys", false), "收入", 1));
        o.add("qk", series(fees("ys", true), "欠款", 2));
        return o;
    }

    /** The revenue and the arrears of one month ("yyyy-MM"; the latest with data when not sent), row by row. */
    private Object financesOfMonth(ErpServer.Req r) {
        r.user();
        String month = r.p("month", latest(fees("ys", false)));
        JsonObject o = Json.head(200, "success");
        o.add("sy", monthRows(inMonth(fees("ys", false), month)));
        o.add("qk", monthRows(inMonth(fees("ys", true), month)));
        return o;
    }

    private static JsonObject monthRows(List<JsonObject> rows) {
        JsonArray res = new JsonArray();
        for (JsonObject f : rows) {
            JsonObject x = new JsonObject();
            x.addProperty("listfees_company", Json.str(f, "listfees_company"));
            x.addProperty("listfees_id", Json.str(f, "listfees_id"));
            x.addProperty("fdate", Json.str(f, "fdate"));
            x.addProperty("countsT", Json.str(f, "fees"));
            x.addProperty("bnote_fsailingdate", Json.str(f, "bnote_fsailingdate"));
            res.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_fees", fmt(sum(rows, "fees")));
        o.add("res", res);
        return o;
    }

    // ---------------------------------------------------------------- numbers

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 12.0 as "12", 12.5 as "12.5". */
    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }
}
