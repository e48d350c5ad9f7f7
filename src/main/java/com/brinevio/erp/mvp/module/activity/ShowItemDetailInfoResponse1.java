package com.brinevio.erp.mvp.module.activity;

public class ShowItemDetailInfoResponse1 {
}
