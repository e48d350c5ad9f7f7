package com.brinevio.erp.mvp.module;

public class Good {
}
