package com.brinevio.erp.mvp.module;

import java.util.List;

public class IndexthreeBean {
    private ModuleMainBean mynavbars;
    private Notice indexnotice;
    private SowingBean sowingmap;

    public ModuleMainBean getMynavbars() {
        return mynavbars;
    }

    public Notice getIndexnotice() {
        return indexnotice;
    }

    public SowingBean getSowingmap() {
        return sowingmap;
    }

    public static class ModuleMainBean {
    }

    public static class SowingBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
        }
    }
}
