/*
 * Opens the file-sharing site in a WebView, logged in through a URL that carries the stored
 * display name and the MD5 of the saved password. Both shouldOverrideUrlLoading overloads send any
 * navigation whose URL contains a fixed substring back to that login URL and let every other URL
 * load in the WebView. onDestroy clears cookies and cache and destroys the WebView.
 */
package com.brinevio.erp.mvp.view.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.tencent.smtt.sdk.CookieSyncManager;

public class SharedActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private SharedPreferences sp = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shared;
    }

    @Override
    protected void initViews() {
        TextView title = (TextView) $(R.id.describe);
        title.setText("文件共享");
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.rl_right).setVisibility(View.GONE);
        webView = (WebView) $(R.id.wed_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Wide viewport with overview mode makes the page fit the screen width; zoom stays
        // available through the built-in controls.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The name comes from "u_truename" through SharedPreferenceUtils, while the password is
        // read directly from the "userinfo" preferences under "PASSWORD"; an empty stored password
        // is still hashed.
        final String username = SharedPreferenceUtils.getStringData("u_truename","");
        String pass = sp.getString("PASSWORD", "");
        final String password = ConvertUtil.stringToMD5(pass);
        String loadurl = "http://share.company.example/index.php?erpuser/loginSubmit&name=" + username + "&password=" + password;
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (s.toString().contains("sina.cn")) {
                    view.loadUrl("http://share.company.example/index.php?erpuser/loginSubmit&name=" + username + "&password=" + password);
                    return true;
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Lollipop and newer call this overload; it applies the same rule as the String
                // overload, and returns false below that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().toString().contains("sina.cn")) {
                        view.loadUrl("http://share.company.example/index.php?erpuser/loginSubmit&name=" + username + "&password=" + password);
                        return true;
                    }
                    return false;

                } else {
                    return false;
                }
            }
        });
        webView.loadUrl(loadurl);
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all cookies from the app's cookie store and syncs, then detaches both clients,
        // turns JavaScript off, clears the cache and destroys the WebView, in that order.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.destroy();
    }
}
