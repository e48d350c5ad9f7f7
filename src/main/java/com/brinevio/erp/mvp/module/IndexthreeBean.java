/*
 * Groups three replies under one object: a ModuleMainBean, a Notice page and a SowingBean. Each is
 * reached through its getter and is null when not filled.
 */
package com.brinevio.erp.mvp.module;

public class IndexthreeBean {

    private com.brinevio.erp.mvp.module.Bean.ModuleMainBean mynavbars;
    private Notice indexnotice;
    private com.brinevio.erp.mvp.module.Bean.SowingBean sowingmap;

    public com.brinevio.erp.mvp.module.Bean.ModuleMainBean getMynavbars() {
        return mynavbars;
    }

    public Notice getIndexnotice() {
        return indexnotice;
    }

    public com.brinevio.erp.mvp.module.Bean.SowingBean getSowingmap() {
        return sowingmap;
    }
}
