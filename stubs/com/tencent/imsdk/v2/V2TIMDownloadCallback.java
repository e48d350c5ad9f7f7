// Stand-in for the Tencent IM SDK callback com.tencent.imsdk.v2.V2TIMDownloadCallback (not served by a
// registry): told the progress, the end or the failure of a file download.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
