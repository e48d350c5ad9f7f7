// Stand-in for the OkGo 2.x callback com.lzy.okgo.callback.StringCallback (not served by a registry):
// delivers the response body as a string.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }
}
