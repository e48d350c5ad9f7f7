// Stand-in for the OkGo 2.x request com.lzy.okgo.request.BaseRequest (not served by a registry): a URL
// and its parameters, sent with the served OkHttp 3; the callback's answers come on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    protected abstract Request buildRequest();

    /**
     * Only onBefore, convertSuccess and one of onSuccess or onError are called; OkGo 2.x also
     * calls onAfter after either and supports headers, caching and a blocking execute(), none of
     * which exist here.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Call call;
        try {
            call = OkGo.getOkHttpClient().newCall(buildRequest());
        } catch (final IllegalArgumentException e) {
            OkGo.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                OkGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    final Exception e = new IOException("HTTP " + response.code() + " for " + url);
                    OkGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    OkGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (final Exception e) {
                    OkGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
