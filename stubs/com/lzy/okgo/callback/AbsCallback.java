// Stand-in for the OkGo 2.x callback com.lzy.okgo.callback.AbsCallback (not served by a registry):
// turns the response into T off the main thread, then answers on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    /** Called before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Reads the successful response; runs on OkHttp's thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** The request failed: no answer (response null), an HTTP error status, or the body could not be read. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Download progress: bytes so far, total bytes (-1 if unknown), fraction 0..1, bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
