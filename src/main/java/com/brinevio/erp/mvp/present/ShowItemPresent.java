/*
 * Keeps the view it is built with; its only request method, daylyInfo, does nothing.
 */
package com.brinevio.erp.mvp.present;

import com.brinevio.erp.base.BaseView;

public class ShowItemPresent {
    BaseView mBaseView;

    public ShowItemPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    public void daylyInfo(){}
}
