/*
 * Shows a notice page in a WebView, with an agree button in the header. initDatas reads the
 * new_name, new_op and new_id extras from the launching intent. When the user agrees, they are
 * copied unchanged into an intent for ZZNewActivity and this screen closes. The back area closes
 * it without going on.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.ZZNewActivity;

/***
 *  转正页面入口
 */
public class BecomeNoticeActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private WebView mWed_view;

    private String new_name;
    private String new_op;
    private String new_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_lz_notice;
    }


    @Override
    protected void initViews() {
        mWed_view = (WebView) $(R.id.wed_view);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("转正须知");
        mRight_icon.setText("同意");
        // The page comes from a fixed address, so this screen makes no data request of its own,
        // and success and error stay empty.
        mWed_view.loadUrl("http://portal.example/index.php?sys=home&mod=examination_note&can=1");
        showDialog(false);

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }

    @Override
    public void success(Object... obj) {

    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // These values are only carried through to the next screen; nothing here reads them.
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_left) {
            finish();

        } else if (i == R.id.rl_right) {
            Intent intent = new Intent();
            // EXCLUDE_FROM_RECENTS keeps the started task out of the recent-apps list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("new_name", new_name);
            intent.putExtra("new_op", new_op);
            intent.putExtra("new_id", new_id);
            //在context中开启activity一定要加上Intent.FLAG_ACTIVITY_NEW_TASK标识
            intent.setClass(ErpApp.getContext(), ZZNewActivity.class);
            ErpApp.getContext().startActivity(intent);
            // Closing after starting the next screen means pressing back there does not return to
            // this notice.
            finish();

        }
    }
}
