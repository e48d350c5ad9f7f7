/*
 * Loads a quote print page in a WebView, using the ids from the intent and the stored token, and
 * lets the user save a screenshot of it from the title bar.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.ScreenShotUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

public class FbaImageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;

    private TextView mDescribe;

    private WebView mWv1;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fba_image;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String explain_id = intent.getStringExtra("explain_id");
        String id = intent.getStringExtra("id");
        // Both ids and the stored token go into the query string; if no token is stored, an empty
        // value is sent.
        String url = "http://erp.company.example/index.php?sys=logistics&mod=FBA_offer/print_fba&can=1&explain_id=" + explain_id + "&id=" + id + "&token=" +
                SharedPreferenceUtils.getStringData("token", "");

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mDescribe.setText("报价详情");
        mRight_icon.setText("保存");

        mWv1 = (WebView) $(R.id.wv);
        // JavaScript is enabled before loading so the page's scripts run.
        mWv1.getSettings().setJavaScriptEnabled(true);
        mWv1.loadUrl(url);

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }

    /**
     * No presenter requests are made on this screen, so this callback and error(...) do nothing.
     */
    @Override
    public void success(Object... datas) {

    }

    @Override
    public void error(Object... datas) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // The confirmation toast is shown unconditionally, without checking whether the
                // capture worked.
                ScreenShotUtils.shotScreen(this);
                ToastUtil.showToast("截取成功请去相册查看");
                break;
        }
    }
}
