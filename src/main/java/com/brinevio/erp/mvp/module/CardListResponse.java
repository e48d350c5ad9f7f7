package com.brinevio.erp.mvp.module;

public class CardListResponse {
}
