package com.veldador.chatapp.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client of the chat module: form posts, gets and file uploads. Replies are handed to the
 * callback on the main thread, parsed by Gson into the callback's type argument; a callback typed
 * Object (or raw) gets the reply body as a String.
 * <p>
 * When the system property {@link #SERVER_PROPERTY} is set (e.g. "http://127.0.0.1:8099"), the
 * scheme, host and port of every URL requested here and of the chat websocket are replaced by it.
 */
public class HttpManager {

    public static final String SERVER_PROPERTY = "chat.server";

    private static HttpManager instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggerInterceptor())
                .build();
    }

    /**
     * Points a URL at the server named by the "chat.server" property, keeping path and query.
     * Without the property the URL is returned unchanged.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        int queryStart = url.indexOf('?', schemeEnd + 3);
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            pathStart = queryStart;
        }
        String rest = pathStart < 0 ? "/" : url.substring(pathStart);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + rest;
    }

    public static PostBuilder post() {
        return new PostBuilder();
    }

    public <T> void get(String url, ResponseCallback<T> callback) {
        Request request = new Request.Builder().url(resolveUrl(url)).get().build();
        enqueue(request, callback);
    }

    /**
     * Uploads one image; the reply body is the stored file's name, which the callers append to
     * the image host.
     */
    public void uploadFile(String url, File file, ResponseCallback callback) {
        uploadIMFile(url, "file", file, callback);
    }

    /**
     * Multipart upload of one file under the given form field. The callback gets the reply body.
     */
    public void uploadIMFile(String url, String name, File file, ResponseCallback callback) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(name, file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(resolveUrl(url)).post(body).build();
        enqueue(request, callback);
    }

    private <T> void enqueue(Request request, final ResponseCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null) return;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() != null ? response.body().string() : "";
                response.close();
                if (callback == null) return;
                if (!response.isSuccessful()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(String.valueOf(code));
                        }
                    });
                    return;
                }
                final T result;
                try {
                    result = parse(body, callback);
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e.getMessage() == null ? "parse error" : e.getMessage());
                        }
                    });
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String body, ResponseCallback<T> callback) {
        Type type = Object.class;
        for (Type itf : callback.getClass().getGenericInterfaces()) {
            if (itf instanceof ParameterizedType
                    && ((ParameterizedType) itf).getRawType() == ResponseCallback.class) {
                type = ((ParameterizedType) itf).getActualTypeArguments()[0];
            }
        }
        if (type == Object.class || type == String.class) {
            return (T) body;
        }
        return gson.fromJson(body, type);
    }

    public interface ResponseCallback<T> {
        void onFail();

        void onError(String message);

        void onSuccess(T response);
    }

    /**
     * A form post: url, parameters, then execute.
     */
    public static class PostBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public PostBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public PostBuilder addParamsList(Map<String, String> map) {
            if (map != null) {
                params.putAll(map);
            }
            return this;
        }

        /**
         * Values that are not strings (maps, lists, numbers) are sent as their JSON text.
         */
        public PostBuilder addParamsList2(Map<String, Object> map) {
            if (map != null) {
                Gson gson = new Gson();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    if (value == null) {
                        continue;
                    }
                    params.put(entry.getKey(), value instanceof String ? (String) value : gson.toJson(value));
                }
            }
            return this;
        }

        public <T> void execute(ResponseCallback<T> callback) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            Request request = new Request.Builder().url(resolveUrl(url)).post(form.build()).build();
            getInstance().enqueue(request, callback);
        }

        /**
         * Posts the given JSON text as the request body (the parameters are not sent).
         */
        public <T> void executeCard(String json, ResponseCallback<T> callback) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Request request = new Request.Builder().url(resolveUrl(url)).post(body).build();
            getInstance().enqueue(request, callback);
        }
    }
}
