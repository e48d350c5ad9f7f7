/*
 * Two varargs callbacks through which a view receives success or error outcomes.
 */
package com.brinevio.erp.base;

public interface BaseView {
    void success(Object... args);

    void error(Object... args);


}
