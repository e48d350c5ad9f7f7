/*
 * An empty screen that only gives BaseActivity its activity_mcdetail layout; its view setup,
 * success and error callbacks do nothing.
 */
package com.brinevio.erp.mvp.view.activity.prepare;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

public class MCDetailActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_mcdetail;
    }

    @Override
    protected void initViews() {


    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

}
