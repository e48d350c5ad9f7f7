/*
 * A loading dialog using the loading_dialog layout. Whether the back key or an outside touch
 * dismisses it is chosen through two chainable setters.
 */
package com.brinevio.erp.utils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brinevio.erp.R;

/**
 * 加载弹出框
 */

public class LoadingDialog extends BaseDialog {
    /**
     * Both default to false, so unless they are set the dialog cannot be dismissed by back or
     * outside touch.
     */
    private boolean cancelOnBack, cancelOnOutside;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog setDissMissByBack(boolean state) {
        cancelOnBack = state;
        return this;
    }

    public LoadingDialog setDissmissByOutside(boolean state) {
        cancelOnOutside = state;
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.loading_dialog;
    }

    @Override
    public void initView() {
        // These flags are read in onCreate, so the setters must run before the dialog is first
        // shown, e.g. new LoadingDialog(ctx).setDissMissByBack(true).show().
        setCancelFlags(cancelOnBack, cancelOnOutside);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
