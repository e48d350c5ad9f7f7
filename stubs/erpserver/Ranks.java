/*
 * Part of the ERP server stand-in (see ErpServer): the rankings of the personal area, computed from
 * the stored data. visitrank counts the customer visits (table "visits", written by POST visitcus/{id})
 * per staff member or per customer within a period; vischarge and viscus list those visits of one
 * staff member or of one customer; resultss ranks the performance results (table "results": uid,
 * date yyyyMM, results in percent, detail) of a month, a company or department, or one person.
 */
package erpserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Ranks {
    /** The customer visits, as POST visitcus/{id} stores them. */
    private static final String VISITS = "visits";

    private final ErpServer s;
    private final Store store;

    Ranks(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        s.get("visitrank", this::visitRank);
        s.get("vischarge", r -> visitLog(r, "uid", r.p("charge_id", "")));
        s.get("viscus", r -> visitLog(r, "cus_id", r.p("cus_id", "")));
        s.get("resultss", this::results);
    }

    // ---------------------------------------------------------------- visits

    /** The day of a visit: the visit time the form sent, else the day it was stored. */
    private static String visitDay(JsonObject v) {
        String t = Json.str(v, "cvisit_visittime");
        if (t.length() >= 8) {
            String d = day(t.trim().split(" ")[0]);
            if (d != null) {
                return d;
            }
        }
        long s = parseLong(Json.str(v, "create_time"));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(s * 1000));
    }

    /** A date written yyyy-M-d or yyyy-MM-dd, as yyyy-MM-dd; null when it is none. */
    private static String day(String text) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(text));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * visitrank?role=&type=&stime=&etime=: role 1 ranks the staff by their visits, role 0 the
     * customers by the visits they had; type 1 counts the distinct people on the other side, type 0
     * the visits. Highest first; self is the signed-in user's place among the staff (0: none).
     */
    private Object visitRank(ErpServer.Req r) {
        JsonObject me = r.user();
        boolean staff = r.i("role", 1) == 1;
        boolean people = r.i("type", 1) == 1;
        String from = day(r.p("stime", ""));
        String to = day(r.p("etime", ""));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : store.rows(VISITS)) {
            String d = visitDay(v);
            if ((from != null && d.compareTo(from) < 0) || (to != null && d.compareTo(to) > 0)) {
                continue;
            }
            String key = Json.str(v, staff ? "uid" : "cus_id");
            if (!groups.containsKey(key)) {
                groups.put(key, new ArrayList<JsonObject>());
            }
            groups.get(key).add(v);
        }
        final Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            Set<String> others = new LinkedHashSet<>();
            for (JsonObject v : g.getValue()) {
                others.add(Json.str(v, staff ? "cus_id" : "uid"));
            }
            counts.put(g.getKey(), people ? others.size() : g.getValue().size());
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Integer.compare(counts.get(b), counts.get(a));
            }
        });
        List<JsonObject> data = new ArrayList<>();
        JsonObject self = new JsonObject();
        self.addProperty("name", Json.str(me, "u_truename"));
        self.addProperty("head", Json.str(me, "u_truepic"));
        self.addProperty("rank", 0);
        self.addProperty("num", 0);
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("cusid", key);
            o.addProperty("num", counts.get(key));
            if (staff) {
                JsonObject u = store.user(key);
                o.addProperty("name", Json.str(u, "u_truename"));
                o.addProperty("head", Json.str(u, "u_truepic"));
                if (key.equals(Json.str(me, "u_id"))) {
                    self.addProperty("rank", i + 1);
                    self.addProperty("num", counts.get(key));
                }
            } else {
                o.addProperty("name", Json.str(store.find("customers", "cus_id", key), "cus_full_name"));
                o.addProperty("head", "");
            }
            o.addProperty("paiming", i);
            data.add(o);
        }
        JsonObject o = Json.ok(ErpServer.array(data));
        o.add("self", self);
        return o;
    }

    /** vischarge?charge_id= / viscus?cus_id=: the visits of one staff member or of one customer, newest first. */
    private Object visitLog(ErpServer.Req r, String field, String value) {
        r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.where(VISITS, field, value)) {
            JsonObject o = v.deepCopy();
            JsonObject u = store.user(Json.str(v, "uid"));
            o.addProperty("cvisit_name", Json.str(u, "u_truename"));
            o.addProperty("cvisit_name_id", Json.str(u, "u_id"));
            o.addProperty("headpic", Json.str(u, "u_truepic"));
            o.addProperty("cvisit_customer", Json.str(store.find("customers", "cus_id", Json.str(v, "cus_id")), "cus_full_name"));
            if (Json.str(o, "cvisit_visittime").isEmpty()) {
                o.addProperty("cvisit_visittime", visitDay(v));
            }
            out.add(o);
        }
        Collections.reverse(out);
        return Json.ok(ErpServer.array(out));
    }

    // ---------------------------------------------------------------- performance results

    /** Whether the department is the org node or lies under it (depts: dept_id, father_id). */
    private boolean under(String did, String node) {
        for (int hops = 0; !did.isEmpty() && hops < 20; hops++) {
            if (did.equals(node)) {
                return true;
            }
            did = Json.str(store.find("depts", "dept_id", did), "father_id");
        }
        return false;
    }

    /**
     * resultss?date=yyyyMM&cid=&did=&uid=: the results of the month (every month when empty) of the
     * staff in the company cid and department did, or of one person; newest month first, then the
     * highest result. self: the signed-in user's place, result and the result just above (previous).
     */
    private Object results(ErpServer.Req r) {
        JsonObject me = r.user();
        String date = r.p("date", "");
        String cid = r.p("cid", "");
        String did = r.p("did", "");
        String uid = r.p("uid", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows("results")) {
            JsonObject u = store.user(Json.str(row, "uid"));
            if (u == null || (!date.isEmpty() && !date.equals(Json.str(row, "date")))
                    || (!uid.isEmpty() && !uid.equals(Json.str(u, "u_id")))
                    || (!cid.isEmpty() && !under(Json.str(u, "u_did"), cid))
                    || (!did.isEmpty() && !under(Json.str(u, "u_did"), did))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", Json.str(u, "u_id"));
            o.addProperty("uname", Json.str(u, "u_truename"));
            o.addProperty("u_headpic", Json.str(u, "u_truepic"));
            o.addProperty("results", Json.str(row, "results"));
            o.addProperty("detail", Json.str(row, "detail"));
            o.addProperty("date", Json.str(row, "date"));
            rows.add(o);
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byDate = Json.str(b, "date").compareTo(Json.str(a, "date"));
                return byDate != 0 ? byDate : Double.compare(Reports.num(Json.str(b, "results")), Reports.num(Json.str(a, "results")));
            }
        });
        JsonObject self = new JsonObject();
        self.addProperty("rank", 0);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i);
            o.addProperty("paiming", i);
            if (Json.str(o, "uid").equals(Json.str(me, "u_id")) && !self.has("uname")) {
                self.addProperty("rank", i + 1);
                self.addProperty("uname", Json.str(o, "uname"));
                self.addProperty("u_headpic", Json.str(o, "u_headpic"));
                self.addProperty("results", Json.str(o, "results"));
                self.addProperty("previous", Json.str(rows.get(i == 0 ? 0 : i - 1), "results"));
            }
        }
        JsonObject o = Json.page(rows, r);
        o.add("self", self);
        return o;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
