/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.brinevio.erp.mvp.module.wx;

public class WXErrorInfo {
}
