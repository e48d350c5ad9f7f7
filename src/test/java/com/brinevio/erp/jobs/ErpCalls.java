package com.brinevio.erp.jobs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the other people of a job do meanwhile, straight against the ERP server stand-in (e.g. a
 * colleague hands in a form that the person under test then approves), and what the server holds
 * afterwards. Base URL: the system property erp.base.url set by StandIns.start().
 */
public final class ErpCalls {
    static final String PASSWORD = "123456";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    private ErpCalls() {
    }

    private static HttpUrl url(String path) {
        return HttpUrl.parse(System.getProperty("erp.base.url")).resolve(path);
    }

    /** Signs a user in and returns the session token. */
    public static String token(String user) throws IOException {
        JsonObject o = send("POST", "index/login/login", null, "username", user, "password", PASSWORD);
        return o.getAsJsonObject("data").get("token").getAsString();
    }

    /** GET path?token=…&k=v… */
    public static JsonObject get(String path, String token, String... kv) throws IOException {
        HttpUrl.Builder b = url(path).newBuilder().addQueryParameter("token", token);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.addQueryParameter(kv[i], kv[i + 1]);
        }
        return call(new Request.Builder().url(b.build()).get().build());
    }

    /** POST or PUT of form fields k, v, … (with the token). */
    public static JsonObject send(String method, String path, String token, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (token != null) {
            form.add("token", token);
        }
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        HttpUrl u = token == null ? url(path) : url(path).newBuilder().addQueryParameter("token", token).build();
        return call(new Request.Builder().url(u).method(method, form.build()).build());
    }

    private static JsonObject call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The ids of the users who have read a notice. */
    static java.util.List<String> readers(String noticeId) throws IOException {
        JsonObject n = get("indexnotices/" + noticeId, token("admin")).getAsJsonObject("data");
        return java.util.Arrays.asList(n.get("readperson").getAsString().split("\\|"));
    }

    /** A leave request handed in by user; returns its id. */
    static String handInLeave(String user, String reason) throws IOException {
        JsonObject o = send("POST", "createapplys/qj", token(user), "fid", "901", "qj_categoryid", "1", "qj_category", "事假",
                "qj_startdate", "2026-12-20 09:00", "qj_enddate", "2026-12-20 18:00", "qj_days", "1", "qj_hours", "0",
                "qj_detail", reason);
        return o.get("id").getAsString();
    }
}
