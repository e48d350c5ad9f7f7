/*
 * Part of the ERP server stand-in (see ErpServer): single actions on stored records (warehouse
 * status changes, inspection data, visits), the device check and SMS verification, QR scan-login,
 * and the statistics the app reads from the staff, customer and supplier data.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Actions {

    private final ErpServer s;
    private final Store store;
    private final Random random = new Random();

    Actions(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        // warehouse steps: {path, table, request field with the id, record id field, status value set}; a car
        // recorded on a booking (entsub, outsub) leaves its status: confirming its receipt or out note sets it
        String[][] steps = {
                {"leavestatus", "leaves", "leave_id", "leave_id", "1"},
                {"containerstatus", "outleaves", "leave_id", "id", "1"},
                {"entstatus", "enters", "stock_id", "enter_id", "1"},
                {"outstatus", "outs", "stock_id", "out_id", "1"},
                {"entsub", "subscribes", "sub_id", "sub_id", null},
                {"outsub", "outsubscribes", "out_id", "id", null},
        };
        for (final String[] st : steps) {
            s.post(st[0], r -> step(r, st[1], r.p(st[2], ""), st[3], st[4]));
        }
        s.post("bondedouterstatus/{id}", r -> step(r, "bondedouters", r.p("id"), "id", null));
        s.post("erptrade/accept_product_store", r -> {
            r.user();
            JsonObject row = r.fields();
            row.addProperty("create_time", Json.now());
            // an accepted product: status is the form's choice (0 in the warehouse, 1 accepted and
            // waiting for it, 2 to return), one state on from "to accept"; its photos as the list shows them
            row.addProperty("state", String.valueOf(r.i("status", 1) + 1));
            row.addProperty("img", r.p("accept_img", ""));
            // the totals as the form works them out: pieces per box times boxes, their weight, the box's volume
            double total = Reports.num(r.p("quantity")) * Reports.num(r.p("box_quantity"));
            row.addProperty("total_quantity", Reports.fmt(total));
            row.addProperty("total_weight", Reports.fmt(total * Reports.num(r.p("weight"))));
            row.addProperty("volume", String.valueOf(Reports.num(r.p("length")) * Reports.num(r.p("width")) * Reports.num(r.p("height")) / 1000000.0));
            store.insert("accept_products", "id", row);
            return Json.done();
        });
        s.post("erptrade/accept_product_delete", r -> {
            r.user();
            return store.remove("accept_products", "id", r.p("id", "")) ? Json.done() : Json.fail(404, "记录不存在");
        });
        s.post("erptrade/assign_inspector", this::assignInspector);
        s.post("jzdetails", this::inspection);
        s.post("ysdetails", this::inspection);
        s.post("visitcus/{id}", r -> visit(r, "visits", "cus_id"));
        s.post("visitorgan/{id}", r -> visit(r, "organvisits", "organ_id"));
        s.post("suppliervisit/{id}", r -> visit(r, "suppliervisits", "cus_id"));
        s.get("suppliervisit/{id}", this::supplierVisits);
        s.get("CustomervisitList", this::visitLog);
        s.get("CustomervisitList/{id}", r -> {
            r.user();
            for (JsonObject v : visitLog()) {
                if (Json.str(v, "cvisit_id").equals(r.p("id"))) {
                    return Json.ok(v);
                }
            }
            return Json.refuse(404, "记录不存在");
        });
        s.post("addWechat", this::addWechat);
        s.get("checkfacilitys", this::checkDevice);
        s.get("verifys", this::sendCode);
        s.post("verifys", this::verify);
        s.get("scancodeLogins", this::scan);
        s.put("ScanCodeLogins/{uid}", this::confirmScan);
        s.get("statisticsustomers", this::customerStatistics);
        s.get("statisticstaffs", this::staffStatistics);
        s.get("statisticsnavbars", this::statisticsNavbars);
    }

    /** Saves the sent fields on one record and, when given, sets its status. */
    private Object step(ErpServer.Req r, String table, String id, String idField, String status) {
        r.user();
        JsonObject row = store.find(table, idField, id);
        if (row == null) {
            return Json.fail(404, "记录不存在");
        }
        synchronized (store) {
            JsonObject fields = r.fields();
            fields.remove("id");
            Store.merge(row, fields);
            if (status != null) {
                row.addProperty("status", status);
            }
            row.addProperty("update_time", Json.now());
            // a confirmed receipt (out note) names its booking in sub_id: the goods are in (out), read 已入库 (已出库)
            JsonObject booking = "enters".equals(table) ? store.find("subscribes", "sub_id", Json.str(row, "sub_id"))
                    : "outs".equals(table) ? store.find("outsubscribes", "id", Json.str(row, "sub_id")) : null;
            if (booking != null) {
                booking.addProperty("status", "2");
            }
        }
        return Json.done();
    }

    private Object assignInspector(ErpServer.Req r) {
        r.user();
        JsonObject inspector = store.user(r.p("inspector_id"));
        if (inspector == null) {
            return Json.fail(404, "验货员不存在");
        }
        int n = 0;
        synchronized (store) {
            for (String id : r.p("warehouse_ids", "").split(",")) {
                JsonObject row = store.find("accept_warehouses", "id", id.trim());
                if (row != null) {
                    row.addProperty("inspector_id", Json.str(inspector, "u_id"));
                    row.addProperty("inspector", Json.str(inspector, "u_truename"));
                    n++;
                }
            }
        }
        return n > 0 ? Json.done() : Json.fail(404, "记录不存在");
    }

    /**
     * Inspection data (ys / jz) saved on the form record. A record with a plant detail (the
     * inspection sheet the section screens read) takes the sent fields there: the sheet's lists
     * (materials, products, equipment, interviews, sign-ins) take one entry sent as JSON, added
     * with a new id or replacing the entry with its id (a sign-in: the same signer's);
     * "type" del with "ids" drops a list entry; other fields are set, empty ones left as they are
     * ("del" empties one).
     * Without a sheet the fields go on the record; "type"+"ids" marks sections done.
     */
    private Object inspection(ErpServer.Req r) {
        r.user();
        synchronized (store) {
            if ("del".equals(r.p("type", ""))) {
                for (JsonObject sheet : sheets()) {
                    for (Map.Entry<String, JsonElement> e : sheet.entrySet()) {
                        if (e.getValue().isJsonArray()) {
                            for (JsonObject entry : Json.objects(e.getValue())) {
                                if (Json.str(entry, "id").equals(r.p("ids", ""))) {
                                    e.getValue().getAsJsonArray().remove(entry);
                                    return Json.done();
                                }
                            }
                        }
                    }
                }
            }
            for (JsonObject sheet : sheets()) {
                if (Json.str(sheet, "id").equals(r.p("id", ""))) {
                    saveOnSheet(sheet, r.fields());
                    return Json.done();
                }
            }
        }
        String id = r.p("id", r.p("ids", ""));
        JsonObject rec = null;
        for (JsonObject x : store.rows(Flow.TABLE)) {
            if (Json.str(x, "id").equals(id.split(",")[0].trim())) {
                rec = x;
            }
        }
        if (rec == null) {
            return Json.fail(404, "记录不存在");
        }
        synchronized (store) {
            JsonObject fields = r.fields();
            fields.remove("id");
            Store.merge(rec, fields);
        }
        return Json.done();
    }

    /** The inspection sheets (plantdetail) of the ys / jz records. */
    private List<JsonObject> sheets() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.rows(Flow.TABLE)) {
            if (x.has("plantdetail") && x.get("plantdetail").isJsonObject()) {
                out.add(x.getAsJsonObject("plantdetail"));
            }
        }
        return out;
    }

    private void saveOnSheet(JsonObject sheet, JsonObject fields) {
        fields.remove("id");
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            String v = f.getValue().getAsString();
            if (v.isEmpty()) {
                continue;
            }
            JsonElement list = sheet.get(f.getKey());
            if (list == null || !list.isJsonArray()) {
                sheet.addProperty(f.getKey(), "del".equals(v) ? "" : v);
                continue;
            }
            JsonObject entry = Json.parse(v).getAsJsonObject();
            String key = Json.str(entry, "id").isEmpty() && entry.has("uid") ? "uid" : "id";
            JsonArray rows = list.getAsJsonArray();
            int same = -1;
            for (int i = 0; i < rows.size(); i++) {
                if (!Json.str(entry, key).isEmpty() && rows.get(i).isJsonObject()
                        && Json.str(entry, key).equals(Json.str(rows.get(i).getAsJsonObject(), key))) {
                    same = i;
                }
            }
            if (same >= 0) {
                rows.set(same, entry);
            } else {
                if (Json.str(entry, "id").isEmpty()) {
                    entry.addProperty("id", nextEntryId());
                }
                rows.add(entry);
            }
        }
    }

    /** Ids of the sheets' list entries are unique over all sheets (a delete names the entry alone). */
    private String nextEntryId() {
        long max = 0;
        for (JsonObject sheet : sheets()) {
            for (Map.Entry<String, JsonElement> e : sheet.entrySet()) {
                for (JsonObject entry : Json.objects(e.getValue())) {
                    try {
                        max = Math.max(max, Long.parseLong(Json.str(entry, "id")));
                    } catch (NumberFormatException ignored) {
                        // entries without a numeric id do not count
                    }
                }
            }
        }
        return String.valueOf(max + 1);
    }

    private Object visit(ErpServer.Req r, String table, String key) {
        JsonObject user = r.user();
        JsonObject row = r.fields();
        row.remove("id");
        row.addProperty(key, r.p("id"));
        row.addProperty("uid", Json.str(user, "u_id"));
        row.addProperty("uname", Json.str(user, "u_truename"));
        row.addProperty("create_time", Json.now());
        store.insert(table, "vid", row);
        return Json.done();
    }

    /**
     * A supplier's visits as its 拜访记录 reads them: the visitor's name and picture, the form's fields, the address
     * the form sends as describe, the attachments ("|"-joined as sent) as a list.
     */
    private Object supplierVisits(ErpServer.Req r) {
        r.user();
        JsonArray rows = new JsonArray();
        for (JsonObject v : store.where("suppliervisits", "cus_id", r.p("id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("true_name", Json.str(v, "uname"));
            o.addProperty("true_pic", Json.str(store.user(Json.str(v, "uid")), "u_truepic"));
            for (String k : new String[]{"visit_time", "visit_content", "visit_way", "visit_link"}) {
                o.addProperty(k, Json.str(v, k));
            }
            o.addProperty("visit_address", Json.str(v, "describe"));
            o.add("pics", Flow.splitPics(Json.str(v, "pics")));
            rows.add(o);
        }
        return Json.ok(rows);
    }

    /**
     * The visit log (CustomervisitList): type 1 every visit, 2 the user's own, 3 those of the staff the user
     * leads; kw searches the rows' text. Newest first, paged inside data.
     */
    private Object visitLog(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        String type = r.p("type", "1");
        String kw = r.p("kw", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : visitLog()) {
            JsonObject visitor = store.user(Json.str(v, "uid"));
            boolean whose = "2".equals(type) ? uid.equals(Json.str(v, "uid"))
                    : !"3".equals(type) || visitor != null && uid.equals(Json.str(visitor, "u_bleaderid"));
            if (whose && (kw.isEmpty() || Json.mentions(v, kw))) {
                rows.add(v);
            }
        }
        return Lists.shaped(r, rows, Lists.Shape.NESTED);
    }

    /**
     * The visits to customers, suppliers and organisations as the log's rows read them (cvisit_*), newest first;
     * each kind keeps its own numbers, so a row's id is the kind's letter and the visit's number.
     */
    private List<JsonObject> visitLog() {
        // {table, id prefix, whom field, whom table, whom id, whom name, time, contact, way, content, result, address}
        String[][] kinds = {
                {"visits", "c", "cus_id", "customers", "cus_id", "cus_full_name", "cvisit_visittime", "cvisit_admin",
                        "cvisit_style", "cvisit_content", "cvisit_result", "cvisit_address"},
                {"suppliervisits", "s", "cus_id", "suppliers", "cus_id", "cus_full_name", "visit_time", "visit_link",
                        "visit_way", "visit_content", "visit_result", "describe"},
                {"organvisits", "o", "organ_id", "organs", "organ_id", "organ_name", "organ_visittime", "organ_admin",
                        "", "organ_content", "", ""},
        };
        List<JsonObject> log = new ArrayList<>();
        for (String[] k : kinds) {
            for (JsonObject v : store.rows(k[0])) {
                JsonObject whom = store.find(k[3], k[4], Json.str(v, k[2]));
                JsonObject o = new JsonObject();
                o.addProperty("cvisit_id", k[1] + Json.str(v, "vid"));
                o.addProperty("uid", Json.str(v, "uid"));
                o.addProperty("cus_id", Json.str(v, k[2]));
                o.addProperty("cvisit_name", Json.str(v, "uname"));
                o.addProperty("cvisit_name_id", Json.str(v, "uid"));
                o.addProperty("cvisit_customer", whom == null ? "" : Json.str(whom, k[5]));
                o.addProperty("cvisit_visittime", Json.str(v, k[6]));
                o.addProperty("cvisit_admin", Json.str(v, k[7]));
                o.addProperty("cvisit_style", k[8].isEmpty() ? "" : Json.str(v, k[8]));
                o.addProperty("cvisit_content", Json.str(v, k[9]));
                o.addProperty("cvisit_result", k[10].isEmpty() ? "" : Json.str(v, k[10]));
                o.addProperty("cvisit_address", k[11].isEmpty() ? "" : Json.str(v, k[11]));
                o.addProperty("cvisit_addtime", Json.str(v, "create_time"));
                // the attachments come as one text joined by "|"; the detail reads a list
                o.add("pic", Flow.splitPics(Json.str(v, "pics")));
                log.add(o);
            }
        }
        log.sort((a, b) -> Long.compare(parse(Json.str(b, "cvisit_addtime")), parse(Json.str(a, "cvisit_addtime"))));
        return log;
    }

    private Object addWechat(ErpServer.Req r) {
        JsonObject user = r.user();
        String w = r.p("wechat", "");
        if (w.isEmpty()) {
            return Json.fail(403, "微信号不能为空");
        }
        synchronized (store) {
            user.addProperty("u_wechat", w);
        }
        return Json.done();
    }

    /** checkfacilitys: whether the device id is the one on record for the user. */
    private Object checkDevice(ErpServer.Req r) {
        JsonObject u = store.user(r.p("uid", ""));
        if (u == null) {
            return Json.fail(404, "用户不存在");
        }
        String device = Json.str(u, "device");
        String sent = r.p("did", "");
        return device.isEmpty() || device.equals(sent) ? Json.done() : Json.fail(402, "设备已更换");
    }

    /** GET verifys: issues a code for the device change (the SMS text goes back in msg). */
    private Object sendCode(ErpServer.Req r) {
        JsonObject user = r.user();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (store) {
            user.addProperty("sms_code", code);
        }
        JsonObject o = Json.done();
        o.addProperty("msg", "验证码已发送至" + Json.str(user, "u_tel") + "：" + code);
        return o;
    }

    /** POST verifys: the code matches: the new device is put on record. */
    private Object verify(ErpServer.Req r) {
        JsonObject user = r.user();
        String code = Json.str(user, "sms_code");
        if (code.isEmpty() || !code.equals(r.p("code", ""))) {
            return Json.fail(400, "验证码错误");
        }
        synchronized (store) {
            user.remove("sms_code");
            user.addProperty("device", r.p("u_deviceid", ""));
        }
        return Json.done();
    }

    /** A scanned PC login code: remembered as scanned by the user. */
    private Object scan(ErpServer.Req r) {
        JsonObject user = r.user();
        String qr = r.p("qrcode", "");
        if (qr.isEmpty()) {
            return Json.fail(400, "二维码无效");
        }
        synchronized (store) {
            JsonObject row = store.find("qrcodes", "qrcode", qr);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("qrcode", qr);
                store.insert("qrcodes", "id", row);
            } else if ("2".equals(Json.str(row, "status"))) {
                return Json.fail(400, "二维码已使用");
            }
            row.addProperty("uid", Json.str(user, "u_id"));
            row.addProperty("status", "1");
        }
        return Json.done();
    }

    private Object confirmScan(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject row = store.find("qrcodes", "qrcode", r.p("qrcode", ""));
        if (row == null || !"1".equals(Json.str(row, "status")) || !Json.str(user, "u_id").equals(Json.str(row, "uid"))) {
            return Json.fail(400, "请重新扫码");
        }
        synchronized (store) {
            row.addProperty("status", "2");
        }
        return Json.done();
    }

    // ---------------------------------------------------------------- statistics

    private static void countInto(JsonObject o, String prefix, List<JsonObject> rows, String statusField) {
        int ok = 0;
        int no = 0;
        int yx = 0;
        int gz = 0;
        int month = 0;
        String thisMonth = Json.today().substring(0, 7);
        // the status as the app sends it (its label) or as the seed keeps it (its code)
        List<String> labels = java.util.Arrays.asList("流失", "成交", "意向", "跟踪");
        for (JsonObject c : rows) {
            String st = Json.str(c, statusField);
            st = labels.contains(st) ? String.valueOf(labels.indexOf(st)) : st;
            ok += "1".equals(st) ? 1 : 0;
            no += "0".equals(st) ? 1 : 0;
            yx += "2".equals(st) ? 1 : 0;
            gz += "3".equals(st) ? 1 : 0;
            String created = Json.str(c, "create_time");
            if (!created.isEmpty() && new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(parse(created) * 1000)).equals(thisMonth)) {
                month++;
            }
        }
        o.addProperty(prefix + "_all", rows.size());
        o.addProperty(prefix + "_ok", ok);
        o.addProperty(prefix + "_no", no);
        o.addProperty(prefix + "_yx", yx);
        o.addProperty(prefix + "_gz", gz);
        o.addProperty(prefix + "_month", month);
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** statisticsustomers: customers and suppliers by status (1 deal, 0 none, 2 intent, 3 following). */
    private Object customerStatistics(ErpServer.Req r) {
        r.user();
        JsonObject o = Json.head(200, "success");
        countInto(o, "cus", store.rows("customers"), "cus_status");
        countInto(o, "sup", store.rows("suppliers"), "cus_status");
        countInto(o, "ser", store.rows("services"), "cus_status");
        o.addProperty("cus_visit", store.rows("visits").size());
        return o;
    }

    /** statisticstaffs: who is away today (leave, trips, field work) and the staff counts. */
    private Object staffStatistics(ErpServer.Req r) {
        r.user();
        long now = System.currentTimeMillis() / 1000;
        JsonArray qj = new JsonArray();
        JsonArray cc = new JsonArray();
        JsonArray wq = new JsonArray();
        JsonArray dimission = new JsonArray();
        int sick = 0;
        int rest = 0;
        int affairs = 0;
        for (JsonObject rec : store.rows(Flow.TABLE)) {
            String op = Json.str(rec, "op");
            if (!"0".equals(Flow.f(rec, "state"))) {
                continue;
            }
            boolean today = parse(Flow.f(rec, "startdate")) <= now && (Flow.f(rec, "enddate").isEmpty() || parse(Flow.f(rec, "enddate")) >= now);
            if ("qj".equals(op) && today) {
                JsonObject q = new JsonObject();
                for (String k : new String[]{"qj_applyuname", "qj_applyuid", "qj_category", "qj_dept", "qj_categoryid"}) {
                    q.addProperty(k, Json.str(rec, k));
                }
                qj.add(q);
                String cat = Json.str(rec, "qj_categoryid");
                sick += "2".equals(cat) ? 1 : 0;
                affairs += "1".equals(cat) ? 1 : 0;
                rest += "5".equals(cat) ? 1 : 0;
            } else if ("cc".equals(op) && today) {
                JsonObject c = new JsonObject();
                c.addProperty("cc_applyuname", Flow.f(rec, "applyuname"));
                c.addProperty("cc_applyuid", Flow.f(rec, "applyuid"));
                c.addProperty("cc_applydepart", Flow.f(rec, "dept"));
                cc.add(c);
            } else if ("wq".equals(op) && today) {
                JsonObject w = new JsonObject();
                w.addProperty("wq_applyuname", Flow.f(rec, "applyuname"));
                w.addProperty("wq_applyuid", Flow.f(rec, "applyuid"));
                w.addProperty("dept", Flow.f(rec, "dept"));
                w.addProperty("attendancetype", Json.str(rec, "wq_attendancetype"));
                wq.add(w);
            } else if ("lz".equals(op)) {
                JsonObject d = new JsonObject();
                d.addProperty("lz_applyuname", Flow.f(rec, "applyuname"));
                d.addProperty("lz_applyuid", Flow.f(rec, "applyuid"));
                d.addProperty("dept", Flow.f(rec, "dept"));
                dimission.add(d);
            }
        }
        JsonArray entry = new JsonArray();
        int job = 0;
        int official = 0;
        String thisMonth = Json.today().substring(0, 7);
        List<JsonObject> users = new ArrayList<>(store.rows("users"));
        for (JsonObject u : users) {
            job++;
            official += "正式".equals(Json.str(u, "u_subord")) ? 1 : 0;
            String et = Json.str(u, "u_etime");
            if (!et.isEmpty() && new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(parse(et) * 1000)).equals(thisMonth)) {
                JsonObject e = new JsonObject();
                e.addProperty("u_truename", Json.str(u, "u_truename"));
                e.addProperty("u_etime", Json.day(et));
                e.addProperty("u_dept", Json.str(u, "u_dept"));
                entry.add(e);
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("cc_count", cc.size());
        count.addProperty("wq_count", wq.size());
        count.addProperty("entry_count", entry.size());
        count.addProperty("qj", qj.size());
        count.addProperty("qj_sick", sick);
        count.addProperty("qj_rests", rest);
        count.addProperty("qj_affairs", affairs);
        count.addProperty("qj_mix", qj.size() - sick - rest - affairs);
        count.addProperty("job", job);
        count.addProperty("offucial", official);
        count.addProperty("dimission_count", dimission.size());
        count.addProperty("reworker_count", 0);
        JsonObject o = Json.head(200, "success");
        o.add("count", count);
        o.add("cc", cc);
        o.add("dimission", dimission);
        o.add("entry", entry);
        o.add("qj", qj);
        o.add("reworker", new JsonArray());
        o.add("wq", wq);
        return o;
    }

    /** statisticsnavbars: the groups of the statistics category with their entries, as children of data. */
    private Object statisticsNavbars(ErpServer.Req r) {
        r.user();
        JsonObject cat = store.find("navbars", "name", "统计汇总");
        JsonArray children = new JsonArray();
        // the catalogue's group that holds this screen's own entry (信息统计) gives way to the screen's groups, its logistics statistics
        JsonObject screen = store.find("navbars", "path", "erp//xxtj");
        if (cat != null) {
            for (JsonObject cg : store.where("navbars", "fid", Json.str(cat, "id"))) {
                boolean own = screen != null && Json.str(screen, "fid").equals(Json.str(cg, "id"));
                for (JsonObject g : own ? store.where("navbars", "fid", Json.str(screen, "id")) : List.of(cg)) {
                    JsonObject group = g.deepCopy();
                    group.add("children", ErpServer.array(store.where("navbars", "fid", Json.str(g, "id"))));
                    children.add(group);
                }
            }
        }
        JsonObject d = cat == null ? new JsonObject() : cat.deepCopy();
        d.add("children", children);
        return Json.ok(d);
    }
}
