/*
 * Base for dialogs in the HomeDialog style that build themselves in a fixed order. onCreate sets
 * the content view from getLayoutId, then calls initView, initData and initEvent.
 */
package com.brinevio.erp.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brinevio.erp.R;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.HomeDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that subclasses can find their views inside initView.
        setContentView(getLayoutId());
        initView();
        initData();
        initEvent();

    }

    //进行---配置---弹出框设置点击返回键
    public void setCancelFlags(boolean cancelOnBack, boolean cancelOnOutside) {
        // The back key and an outside touch are controlled separately here.
        setCancelable(cancelOnBack);
        setCanceledOnTouchOutside(cancelOnOutside);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();
}
