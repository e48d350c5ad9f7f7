package com.brinevio.erp;

/**
 * Starts the ERP server stand-in (and the chat server stand-in, once it is in the build) on this machine, once
 * per JVM, and points the app's settings at them before the application is created.
 */
public final class StandIns {
    private StandIns() {
    }

    public static synchronized void start() {
        if (System.getProperty("erp.base.url") == null) {
            System.setProperty("erp.base.url", erpserver.ErpServer.start(0).baseUrl());
        }
    }
}
