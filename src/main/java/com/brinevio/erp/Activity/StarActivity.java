/*
 * Splash screen that, on first launch, shows an agreement dialog with two tabs loading web pages,
 * and on later launches waits two seconds before opening LoginActivity. A boolean "flag" in the
 * private "login" preferences records acceptance: initViews reads it and the accept button writes
 * it, so the dialog reappears until it is accepted once. Declining closes the screen, and
 * onDestroy drops the pending delayed start.
 */
package com.brinevio.erp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.dialog.DialogUtils;

public class StarActivity extends BaseActivity {
    Handler mHandler = new Handler();
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    private WebView web;
    private DialogUtils dialogUtilsTemp;
    private TextView yinsizhengce;
    private TextView yonghuxieyi;

    @Override
    public int getLayoutId() {
        // The status bar colour is set here because this runs before the layout is inflated.
        StatusBarCompat.setStatusBarColor(StarActivity.this, getResources().getColor(R.color.white), true);
        return R.layout.activity_star;
    }

    @Override
    protected void initViews() {
        preferences = getSharedPreferences("login", MODE_PRIVATE);
        editor = preferences.edit();
        // A missing "flag" reads as false, so a fresh install always sees the dialog.
        boolean flag = preferences.getBoolean("flag", false);
        if (!flag) {
            showUserAgreeDialog();
        } else {
            toLogin();
        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void success(Object... args) {

    }

    public void showUserAgreeDialog() {
        dialogUtilsTemp = new DialogUtils.Builder(this).view(R.layout.dialog_layout)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.cancel, v -> {
                    dialogUtilsTemp.dismiss();
                    finish();
                }).addViewOnclick(R.id.down, v -> {
                    editor.putBoolean("flag", true);
                    // commit writes synchronously, so acceptance is stored before the login screen
                    // starts.
                    editor.commit();
                    dialogUtilsTemp.dismiss();
                    Intent intent = new Intent(StarActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                })
                .build();

        dialogUtilsTemp.show();
        yonghuxieyi = (TextView) dialogUtilsTemp.findViewById(R.id.yonghuxieyi);
        yinsizhengce = (TextView) dialogUtilsTemp.findViewById(R.id.yinsizhengce);
        web = (WebView) dialogUtilsTemp.findViewById(R.id.web);
        // JavaScript and DOM storage are enabled for the agreement pages loaded into this view.
        web.getSettings().setJavaScriptEnabled(true);
        //启用 DOM storage
        web.getSettings().setDomStorageEnabled(true);
        web.setWebChromeClient(new WebChromeClient());
        web.loadUrl("http://docs.example/upload/other/服务协议.html");
        // Each tab marks itself blue, turns the other black and reloads the matching page.
        yonghuxieyi.setOnClickListener(v -> {
            yonghuxieyi.setTextColor(getResources().getColor(R.color.bg_blue));
            yinsizhengce.setTextColor(getResources().getColor(R.color.black));
            web.loadUrl("http://docs.example/upload/other/服务协议.html");
        });
        yinsizhengce.setOnClickListener(view -> {
            yonghuxieyi.setTextColor(getResources().getColor(R.color.black));
            yinsizhengce.setTextColor(getResources().getColor(R.color.bg_blue));
            web.loadUrl("http://docs.example/upload/other/隐私政策apps.html");
        });
        dialogUtilsTemp.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes every key, including back, so the dialog can be left
                // only through its two buttons.
                return true;
            }
        });
    }

    public void toLogin() {
        // The login screen opens after a 2000 ms delay on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(LoginActivity.class, true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback, so the delayed login start cannot fire after the screen
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
