/*
 * Acts as a hub screen for one inspection, with five entries for info, sign, check, record and
 * loading. Each entry opens its own screen through jumpIntent, which forwards the same id and op.
 * initDatas requests jzdetail, and onResume requests it again each time the screen comes back to
 * the foreground. success() has no cases, so these replies change nothing on this screen.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

public class JZInspectionsDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private LinearLayout ll_info;
    private LinearLayout ll_sign;
    private LinearLayout ll_check;
    private LinearLayout ll_record;
    private LinearLayout ll_loading;
    /**
     * Read from the extra "mId" but forwarded to child screens under the key "id".
     */
    private String mId;
    private String mOp;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRight_icon = (TextView)$(R.id.right_icon);
        // The header's right text is blanked. Its click listener is still set, but onClick has no
        // case for right_icon.
        mRight_icon.setText("");
        mRight_icon.setOnClickListener(this);
        mDescribe = (TextView)$(R.id.describe);
        mDescribe.setText("监装详情");
        ll_info = (LinearLayout)$(R.id.ll_info);
        ll_info.setOnClickListener(this);
        ll_sign = (LinearLayout)$(R.id.ll_sign);
        ll_sign.setOnClickListener(this);
        ll_record = (LinearLayout)$(R.id.ll_record);
        ll_record.setOnClickListener(this);
        ll_check = (LinearLayout)$(R.id.ll_check);
        ll_check.setOnClickListener(this);
        ll_loading = (LinearLayout)$(R.id.ll_loading);
        ll_loading.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jzinspections_detail;
    }

    @Override
    public void success(Object... t) {
        // The switch has no cases, so every reply code is dropped.
        switch ((int)t[0]) {

        }
    }

    @Override
    public void error(Object... t) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("mId");
        mOp = intent.getStringExtra("op");
        // The request runs with whatever mId and mOp the extras held, which is null if a key was
        // absent.
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    @Override
    public void onClick(View v) {
        // Each entry row maps to one destination screen, and the back area closes this screen.
        switch (v.getId()) {
            case R.id.ll_check:
                jumpIntent(ProductInspectionActivity.class);
                break;
            case R.id.ll_info:
                jumpIntent(JZInfoActivity.class);
                break;
            case R.id.ll_loading:
                jumpIntent(ContainerInformationActivity.class);
                break;
            case R.id.ll_record:
                jumpIntent(JZRecordActivity.class);
                break;
            case R.id.ll_sign:
                jumpIntent(JZInspectionsSignActivity.class);
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Packs mId and mOp under "id" and "op", the keys the child screens read, for example
     * JZInfoActivity.initDatas. The child is started without requesting a result.
     */
    private void jumpIntent(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("op", mOp);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
