/*
 * Displays a performance-completion detail page: the HTML passed in the "html" intent extra is
 * rendered in a WebView, and the header reads the "data" extra followed by a fixed suffix. It
 * sends no requests, so success and error are empty, and the left header area closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

public class IndividualDetailsActivity extends BaseActivity implements View.OnClickListener {
    private WebView mWebview;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String html = intent.getStringExtra("html");
        String data = intent.getStringExtra("data");
        mWebview = (WebView) $(R.id.tv_html);
        TextView describe = (TextView) $(R.id.describe);
        RelativeLayout rl_right = (RelativeLayout) $(R.id.rl_right);
        RelativeLayout rl_left = (RelativeLayout) $(R.id.rl_left);
        // The right header area is hidden because this screen has no action for it.
        rl_right.setVisibility(View.GONE);
        rl_left.setOnClickListener(this);
        // A missing "data" extra is concatenated as the text "null".
        describe.setText(data+"业绩完成详情");
        // With a null base URL the page loads as about:blank, so relative links or images in the
        // HTML have nothing to resolve against.
        mWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

        }
    }

    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_individualdetails;
    }


}
