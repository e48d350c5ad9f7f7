/*
 * Stand-in for the app's ERP server (the REST backend behind ERPAdminService and ERPPersonService),
 * which cannot be had here. A small HTTP server on a loopback port, built on the JDK's
 * com.sun.net.httpserver. It keeps its data in memory, seeded from stubs/erpserver/seed.json
 * (system property "erp.seed"), and answers the endpoints the app calls. The app reaches it when
 * the system property "erp.base.url" holds this server's base URL (see baseUrl()).
 *
 * Start: ErpServer.start(0) (0 = any free port), or from the command line:
 *   java -cp ... erpserver.ErpServer [port]
 */
package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public class ErpServer {

    /** Signature of one endpoint. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply with an HTTP status other than 200 or a raw body. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a handler when the token is missing or unknown: answered with code 410. */
    static class Expired extends RuntimeException {
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private ErpServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        new Session(this).register();
        new Flow(this).register();
        // before Lists: its answers for cost and inventories/{id} replace the generic ones
        new Reports(this).register();
        new Ranks(this).register();
        new Lists(this).register();
        new Actions(this).register();
        new Trade(this).register();
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static ErpServer start(int port) {
        try {
            ErpServer s = new ErpServer(port, Store.load(seedFile()));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("ERP stand-in could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's Retrofit (system property "erp.base.url"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ErpServer s = start(port);
        System.out.println("ERP stand-in listening on " + s.baseUrl());
    }

    static File seedFile() {
        return new File(System.getProperty("erp.seed", "stubs/erpserver/seed.json"));
    }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    void get(String pattern, Handler h) {
        on("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        on("POST", pattern, h);
    }

    void put(String pattern, Handler h) {
        on("PUT", pattern, h);
    }

    void delete(String pattern, Handler h) {
        on("DELETE", pattern, h);
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        Req req = Req.read(ex, store);
        // one request at a time: the records are plain JSON objects shared by all handlers
        synchronized (store) {
            Object result;
            try {
                result = dispatch(req);
            } catch (Expired e) {
                result = Json.fail(410, "登录已过期，请重新登录");
            } catch (Exception e) {
                result = new Raw(500, "application/json; charset=utf-8",
                        GSON.toJson(Json.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            }
            if (result instanceof Raw) {
                raw = (Raw) result;
            } else {
                if (result instanceof JsonElement) {
                    // a copy: the records keep their times as seconds
                    result = Json.timesAsText(((JsonElement) result).deepCopy());
                }
                raw = new Raw(200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(raw.body);
            os.close();
        }
        ex.close();
    }

    private Object dispatch(Req req) throws Exception {
        String[] parts = split(req.path);
        Route best = null;
        Map<String, String> bestVars = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), parts[i]);
                } else if (p.equals(parts[i])) {
                    literals++;
                } else {
                    ok = false;
                }
            }
            if (ok && literals > bestLiterals) {
                best = r;
                bestVars = vars;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            return new Raw(404, "application/json; charset=utf-8",
                    GSON.toJson(Json.fail(404, "no such endpoint: " + req.method + " " + req.path)).getBytes(StandardCharsets.UTF_8));
        }
        req.vars.putAll(bestVars);
        return best.handler.handle(req);
    }

    // ---------------------------------------------------------------- request

    /** One request: method, path, the query and form fields merged, path variables, uploaded files. */
    static class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        private Store store;

        static Req read(HttpExchange ex, Store store) throws IOException {
            Req r = new Req();
            r.store = store;
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getRawPath();
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0) {
                if (type != null && type.startsWith("multipart/")) {
                    Multipart.parse(body, type, r);
                } else if (type != null && type.contains("json")) {
                    JsonElement e = Json.parse(new String(body, StandardCharsets.UTF_8));
                    if (e != null && e.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                            r.params.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
                        }
                    }
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), r.params);
                }
            }
            return r;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseForm(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            }
        }

        /** A field of the query, the form or the path; null when absent. */
        String p(String name) {
            String v = vars.get(name);
            return v != null ? v : params.get(name);
        }

        /** A field, or def when absent or empty. */
        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user for the token sent; throws Expired (code 410) when it is missing or unknown. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Expired();
            }
            return u;
        }

        /** The signed-in user, or null when no token was sent; an unknown token still answers 410. */
        JsonObject userOrNull() {
            String token = p("token");
            if (token == null || token.isEmpty()) {
                return null;
            }
            JsonObject u = store.userForToken(token);
            if (u == null) {
                throw new Expired();
            }
            return u;
        }

        String uid() {
            return Json.str(user(), "u_id");
        }

        /** The sent fields minus the token and the path variables' names. */
        JsonObject fields() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!e.getKey().equals("token") && !e.getKey().isEmpty()) {
                    o.add(e.getKey(), new JsonPrimitive(e.getValue()));
                }
            }
            return o;
        }
    }

    /** Shortcut for building JSON arrays in handlers. */
    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
