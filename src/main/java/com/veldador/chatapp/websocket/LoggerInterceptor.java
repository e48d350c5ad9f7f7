/*
 * Logs each OkHttp call as it passes through the interceptor chain: the method, URL, headers and
 * request body before sending, then the elapsed time, the response headers and the full response
 * body. Reading a body consumes it. So the request body is copied into memory and attached again
 * before proceeding, and the response body is read to a string and replaced by a new body built
 * from that string. The private print helper pretty-prints JSON and splits long text into
 * 2000-character log entries.
 */
package com.veldador.chatapp.websocket;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoggerInterceptor implements Interceptor {
    private static final String TAG = "o.o";
    private static final String SEPARATOR = "****************************************************************";
    private static final String LINE = "----------------------------------------------------------------";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int MAXLENGTH = 2000;

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(TAG, LINE);
        RequestBody requestBody = request.body();
        ByteString byteString = null;
        if (requestBody != null) {
            Log.i(TAG, String.format("%s %s%nContent-Type: %s%n%s", request.method(),
                    request.url(), requestBody.contentType() + "", request.headers().toString()));
            // Writing into an in-memory buffer captures the body bytes so they can be both logged
            // and sent.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            byteString = buffer.readByteString();
            Log.i(TAG, "--> " + byteString.utf8());
        } else {
            Log.i(TAG, String.format("%s %s%n%s", request.method(), request.url(), request.headers()));
        }

        Log.i(TAG, LINE);
        Log.i(TAG, SEPARATOR);
        long startTime = System.nanoTime();
        // The request is rebuilt with a body made from the captured bytes, so the call sends
        // exactly what was logged.
        Response response = chain.proceed(request.newBuilder()
                .method(request.method(), requestBody != null ? RequestBody.create(requestBody.contentType(), byteString) : null)
                .build());
        // The nanoTime difference divided by 1e6 gives milliseconds; for example, 12,345,678 ns
        // logs as 12.3ms.
        Log.i(TAG, String.format("Response for %s use %.1fms%n%s", response.request().url(), (System.nanoTime() - startTime) / 1e6d, response.headers().toString()));

        ResponseBody body = response.body();
        // string() reads the whole body and consumes it, so the original body cannot be handed
        // back afterwards.
        String string = body.string();
        Log.i(TAG + response.request().url().toString(), string);
        Log.i(TAG, SEPARATOR);
        // Returns a copy whose body is rebuilt from the text already read, so the caller can still
        // read it.
        return response.newBuilder()
                .body(ResponseBody.create(body.contentType(), string))
                .build();
    }

    private void print(String TAG, String jsonString) {
        String message = null;
        try {
            // An empty string throws here, and the catch block logs it unchanged.
            int i = jsonString.charAt(0);
            if (i == '{') {
                // This is integer division, so inputs of 201 × 1024 = 205,824 characters or more
                // stay compact, and shorter ones are indented by two spaces.
                if ((jsonString.length() / 1024) > 200) {
                    message = new JSONObject(jsonString).toString();
                } else {
                    message = new JSONObject(jsonString).toString(2);
                }
            } else if (i == '[') {
                if ((jsonString.length() / 1024) > 200) {
                    message = new JSONArray(jsonString).toString();
                } else {
                    message = new JSONArray(jsonString).toString(2);
                }
            } else
                message = null;
            if (message == null) {
                Log.i(TAG, jsonString);
            } else {
                int length = message.length();
                if (length < MAXLENGTH) {
                    Log.i(TAG, message);
                } else {
                    // 大于2000时
                    int chunkCount = length / MAXLENGTH; // 分段
                    int remainCount = length % MAXLENGTH;// 不够一段的数量
                    // For example, 4,500 characters logs 0–2000 and 2000–4000, then the
                    // 500-character remainder; exactly 2000 logs one piece.
                    for (int i1 = 0; i1 < chunkCount; i1++) {
                        String childMsg = message.substring(i1 * MAXLENGTH, (i1 + 1) * MAXLENGTH);
                        Log.i(TAG, childMsg);
                    }
                    if (remainCount > 0) {
                        String remainingStr = message.substring(chunkCount * MAXLENGTH);
                        Log.i(TAG, remainingStr);
                    }
                }
            }

        } catch (Exception e) {
            Log.i(TAG, jsonString);
        }
    }
}
