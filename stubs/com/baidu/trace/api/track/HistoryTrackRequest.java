// Stand-in for the Baidu trace SDK query com.baidu.trace.api.track.HistoryTrackRequest (not served by a
// registry): which entity, which time span (seconds) and which page of its recorded track to answer.
package com.baidu.trace.api.track;

import com.baidu.trace.model.ProcessOption;

/**
 * Tag, service id, processed flag, process option and supplement mode are only stored here; the
 * stub client never reads them, unlike the real service, which acts on them.
 */
public class HistoryTrackRequest {
    private int tag;
    private long serviceId;
    private String entityName;
    private long startTime;
    private long endTime;
    private boolean processed;
    private ProcessOption processOption;
    private SupplementMode supplementMode = SupplementMode.no_supplement;
    private int pageIndex = 1;
    private int pageSize = 100;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public void setSupplementMode(SupplementMode supplementMode) {
        this.supplementMode = supplementMode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }
}
