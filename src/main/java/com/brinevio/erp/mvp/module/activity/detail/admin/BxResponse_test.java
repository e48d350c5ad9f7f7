/*
 * Declares an empty public class with no fields, methods or nested types.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

public class BxResponse_test {
}
