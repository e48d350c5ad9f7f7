/*
 * Part of the ERP server stand-in (see ErpServer): the in-memory data. Every top-level array of
 * the seed file is a table of records (JSON objects, kept with the field names the app reads);
 * every top-level object is a settings block. Records the app sends are added to the same tables.
 */
package erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** When each token was issued (ms). */
    private final Map<String, Long> issued = new HashMap<>();
    final File uploadDir;

    private Store(File uploadDir) {
        this.uploadDir = uploadDir;
    }

    static Store load(File seed) throws IOException {
        File dir;
        try {
            dir = Files.createTempDirectory("erp-uploads").toFile();
        } catch (IOException e) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        Store s = new Store(dir);
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        JsonObject root = Json.parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    if (el.isJsonObject()) {
                        rows.add(el.getAsJsonObject());
                    }
                }
                s.tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                s.settings.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        return s;
    }

    // ---------------------------------------------------------------- tables

    /** The live rows of a table (created empty when the seed has none). Synchronise on the store to change it. */
    synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** A copy of the rows, safe to filter. */
    synchronized List<JsonObject> rows(String name) {
        return new ArrayList<>(table(name));
    }

    /** A settings block of the seed file (an empty object when absent). */
    synchronized JsonObject setting(String name) {
        JsonObject o = settings.get(name);
        return o == null ? new JsonObject() : o;
    }

    synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : table(table)) {
            if (value.equals(Json.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (value != null && value.equals(Json.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Next free numeric id of a table's id field. */
    synchronized String nextId(String table, String idField) {
        long max = 0;
        for (JsonObject o : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(Json.str(o, idField)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** Adds a record, giving it the next id in idField when it has none. */
    synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (Json.str(row, idField).isEmpty()) {
            row.addProperty(idField, nextId(table, idField));
        }
        table(table).add(row);
        return row;
    }

    synchronized boolean remove(String table, String idField, String id) {
        return table(table).remove(find(table, idField, id));
    }

    // ---------------------------------------------------------------- users and tokens

    synchronized JsonObject user(String uid) {
        return find("users", "u_id", uid);
    }

    synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Json.str(user, "u_id"));
        issued.put(token, System.currentTimeMillis());
        return token;
    }

    /** The token's user; none once the token is older than erp.token.ttl seconds (unset: tokens never expire). */
    synchronized JsonObject userForToken(String token) {
        String uid = tokens.get(token);
        String ttl = System.getProperty("erp.token.ttl", "").trim();
        if (uid != null && !ttl.isEmpty() && System.currentTimeMillis() - issued.get(token) > Long.parseLong(ttl) * 1000) {
            return null;
        }
        return uid == null ? null : user(uid);
    }

    /** Copies the sent fields onto a record (strings as sent). */
    static void merge(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }
}
