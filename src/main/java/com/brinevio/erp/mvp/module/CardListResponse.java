package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * The reply to GET business (ERPAdminService.business): one page of the user's business cards.
 */
public class CardListResponse {

    private int code;
    private boolean hasmore;
    private List<CardListBean> data;

    public int getCode() {
        return code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public List<CardListBean> getData() {
        return data;
    }
}
