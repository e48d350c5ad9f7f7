// Stand-in for the UpdateAppUtils network interface com.vector.update_app.HttpManager (not served by a
// registry): the app plugs its own HTTP client in (the project's OkGoUpdateHttpUtil) to fetch the
// version answer and to download the apk. Answers are expected on the main thread.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads url into path/fileName. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onBefore();

        /** progress is the fraction done (0..1), total the size in bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
