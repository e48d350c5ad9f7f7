/*
 * Crash screen for CustomActivityOnCrash. It shows the full error details from the launching
 * intent in tv_detail, and the detail label shows or hides them. The R.id.a button and the back
 * key both start MainActivity and close this screen.
 */
package com.brinevio.erp.mvp.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;

/**
 * 定制crash页面
 */
public class MyDefaultErrorActivity extends BaseActivity {
    String stackString = "";
    String allString = "";
    TextView tv_detail;
    TextView detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_defaulterroractivity;
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity after the default back handling.
        super.onBackPressed();
        Intent intent = new Intent(MyDefaultErrorActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initViews() {
        // The crash details are read from the intent that started this screen.
        allString = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        detail = (TextView) findViewById(R.id.detail);

        // With no details, tv_detail keeps its text from the layout.
        if (!TextUtils.isEmpty(allString)) {
            tv_detail.setText(allString);
        }
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label always names the next action: while details are visible it reads
                // "hide", otherwise "show".
                if (tv_detail.getVisibility() == View.VISIBLE) {
                    tv_detail.setVisibility(View.GONE);
                    detail.setText("显示错误信息");
                } else {
                    tv_detail.setVisibility(View.VISIBLE);
                    detail.setText("隐藏错误信息");
                }
            }
        });
        findViewById(R.id.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and closes this screen, the same as the back key.
                Intent intent = new Intent(MyDefaultErrorActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }
}
