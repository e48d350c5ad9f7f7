// Stand-in for the UpdateAppUtils download service com.vector.update_app.service.DownloadService (not
// served by a registry). The stand-in downloads through the app's HttpManager (see UpdateAppManager), so
// only the callback type remains here.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {
    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        /** progress is the fraction done (0..1), totalSize the size in bytes. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** The apk is downloaded; return true when the app installs it itself. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Asked when an update is requested again while the app is in the foreground. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
