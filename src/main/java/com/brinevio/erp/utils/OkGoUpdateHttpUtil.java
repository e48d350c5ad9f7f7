/*
 * Bridges the update library's HttpManager onto OkGo, passing each URL through
 * HttpUtils.onUpdateServer first. The two query methods share one StringCallback adapter that
 * hands the body, or an error text, to the library's Callback. download saves into path/fileName
 * and forwards the start, the progress, the finished File and any error to the library's
 * FileCallback.
 */
package com.brinevio.erp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The HTTP client that the update library uses (its HttpManager), done with OkGo: the version
 * query as GET or POST, and the apk download with progress; the query and the download go to the update
 * server (HttpUtils.onUpdateServer).
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        OkGo.get(HttpUtils.onUpdateServer(url)).params(params).execute(stringCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        OkGo.post(HttpUtils.onUpdateServer(url)).params(params).execute(stringCallback(callBack));
    }

    @Override
    public void download(String url, String path, String fileName, final HttpManager.FileCallback callback) {
        // Each override except onSuccess calls super before reporting, so OkGo's own handling
        // still runs.
        OkGo.get(HttpUtils.onUpdateServer(url)).execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                callback.onBefore();
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // progress is forwarded as OkGo reports it, together with the total size in bytes.
                callback.onProgress(progress, totalSize);
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                callback.onResponse(file);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onError(errorText(response, e));
            }
        });
    }

    /**
     * A new adapter is made per request, so each callback reaches only its own caller.
     */
    private static StringCallback stringCallback(final HttpManager.Callback callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                callBack.onResponse(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callBack.onError(errorText(response, e));
            }
        };
    }

    /**
     * A response takes precedence over the exception, so a 404 gives "HTTP 404". With no response
     * the exception message is used, and with neither the text is "error".
     */
    private static String errorText(Response response, Exception e) {
        if (response != null) {
            return "HTTP " + response.code();
        }
        return e == null ? "error" : String.valueOf(e.getMessage());
    }
}
