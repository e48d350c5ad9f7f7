/*
 * Wraps the scan results in one list that EventBus subscribers read back through getMessage. The
 * list is held as passed in, not copied.
 */
package com.brinevio.erp.receiver;

import com.brinevio.erp.mvp.module.Bean.CommonScanBean;

import java.util.ArrayList;

/**
 * EventBus message: the result of a scan.
 */
public class CommonScanMsg {
    private ArrayList<CommonScanBean> message;

    public CommonScanMsg(ArrayList<CommonScanBean> message) {
        this.message = message;
    }

    public ArrayList<CommonScanBean> getMessage() {
        return message;
    }
}
