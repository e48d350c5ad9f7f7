// Stand-in for the Tencent IM SDK type com.tencent.imsdk.v2.V2ProgressInfo (not served by a registry):
// the progress of a file download, in bytes.
package com.tencent.imsdk.v2;

public class V2ProgressInfo {
    private final long currentSize;
    private final long totalSize;

    public V2ProgressInfo(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
