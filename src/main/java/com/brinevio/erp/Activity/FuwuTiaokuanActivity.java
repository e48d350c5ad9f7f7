/*
 * Shows a web page under a header, with the page and the title taken from the launch intent's
 * "url" and "title" extras. The left header area closes the screen and the right icon is hidden.
 */
package com.brinevio.erp.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.R;

public class FuwuTiaokuanActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private WebView mWv1;


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.rl_left){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuwutiaokuan;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mDescribe.setText(title);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setVisibility(View.GONE);
        mWv1 = (WebView) $(R.id.wv1);
        String url = intent.getStringExtra("url");
        // The page is whatever the caller passes in the "url" extra.
        mWv1.loadUrl(url);
    }

    /**
     * Empty because nothing in this screen starts a request whose result would arrive here.
     */
    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }
}
