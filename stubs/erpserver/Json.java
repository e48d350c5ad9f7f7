/*
 * Part of the ERP server stand-in (see ErpServer): the reply envelopes and small JSON helpers.
 * Replies carry "code" (read by BaseBean and most beans, as a number or string), "status" (read
 * by LoginResponse) and "msg"; a write answers data "success", a failed one data = the message.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Json {

    private Json() {
    }

    static JsonElement parse(String s) {
        return new JsonParser().parse(s);
    }

    /** A field as a string ("" when absent or null). */
    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Envelope with code/status 200 and the given data (a JsonElement, String or null). */
    static JsonObject ok(Object data) {
        JsonObject o = head(200, "success");
        put(o, "data", data);
        return o;
    }

    /** The answer to a write that worked: data "success". */
    static JsonObject done() {
        return ok("success");
    }

    /** The answer to a write that worked, data the new record's id (msg "success"). */
    static JsonObject done(String id) {
        JsonObject o = ok("success");
        o.addProperty("id", id);
        return o;
    }

    /** A refused request: code/status as given, data and msg the reason. */
    static JsonObject fail(int code, String msg) {
        JsonObject o = head(code, msg);
        o.addProperty("data", msg);
        return o;
    }

    /** A refused request whose bean reads data as an object or a list: data left out. */
    static JsonObject refuse(int code, String msg) {
        return head(code, msg);
    }

    static JsonObject head(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("msg", msg);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.add(key, null);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /**
     * A page of rows: data the rows of the page asked for (page, pageSize/pagesize; all rows
     * when no page is sent), with the paging fields the list beans read.
     */
    static JsonObject page(List<JsonObject> rows, ErpServer.Req req) {
        int size = req.i("pageSize", req.i("pagesize", req.i("per_page", req.i("limit", 0))));
        int page = req.i("page", req.i("pageIndex", req.i("current_page", 1)));
        if (page < 1) {
            page = 1;
        }
        List<JsonObject> slice = rows;
        if (size > 0) {
            int from = Math.min(rows.size(), (page - 1) * size);
            int to = Math.min(rows.size(), from + size);
            slice = new ArrayList<>(rows.subList(from, to));
        }
        JsonObject o = ok(ErpServer.array(slice));
        o.addProperty("total", rows.size());
        o.addProperty("per_page", size > 0 ? size : rows.size());
        o.addProperty("current_page", page);
        int last = size > 0 ? Math.max(1, (rows.size() + size - 1) / size) : 1;
        o.addProperty("last_page", last);
        o.addProperty("hasmore", page < last);
        return o;
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : arr(e)) {
            if (x.isJsonObject()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** An uploaded file's path as a whole address on the app's upload host, for screens that load it as given ("" stays ""). */
    static String uploaded(String path) {
        return path.isEmpty() ? "" : "http://erp.example/" + path;
    }

    /** Seconds since 1970, as the app's date fields carry them. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static String nowText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Seconds since 1970 as the app shows a time (yyyy-MM-dd HH:mm); other text as it is. */
    static String text(String seconds) {
        return date(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Seconds since 1970 as the app shows a day (yyyy-MM-dd); other text as it is. */
    static String day(String seconds) {
        return date(seconds, "yyyy-MM-dd");
    }

    /** Seconds since 1970 in the pattern given; other text (a date already, 0, or nothing) as it is. */
    static String date(String seconds, String pattern) {
        if (!seconds.trim().matches("\\d{9,11}")) {
            return seconds;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }

    /** Times the app only shows (create_time, update_time: yyyy-MM-dd HH:mm:ss) as text wherever a reply holds them. */
    static JsonElement timesAsText(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                timesAsText(x);
            }
        } else if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if ((en.getKey().equals("create_time") || en.getKey().equals("update_time")) && en.getValue().isJsonPrimitive()) {
                    en.setValue(new JsonPrimitive(date(en.getValue().getAsString(), "yyyy-MM-dd HH:mm:ss")));
                } else {
                    timesAsText(en.getValue());
                }
            }
        }
        return e;
    }

    /** Whether any string value of the row contains the text. */
    static boolean mentions(JsonObject row, String text) {
        for (java.util.Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v != null && v.isJsonPrimitive() && v.getAsString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
