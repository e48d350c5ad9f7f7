/*
 * Shows a leave-notice page in a WebView. When the user agrees, it forwards the new_name, new_op
 * and new_id extras it received to LZNewActivity and closes itself.
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

public class LZNoticeActivity extends BaseActivity implements View.OnClickListener{
    private WebView mWed_view;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mDescribe;

    @Override
    public int getLayoutId() {
        // The loading dialog is shown here and hidden in initViews as soon as the loadUrl call
        // returns.
        showDialog(true);
        return R.layout.activity_lz_notice;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Stored only so that onClick can forward them. Missing extras are forwarded as null.
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
    }

    @Override
    protected void initViews() {
        mWed_view = (WebView) $(R.id.wed_view);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("离职须知");
        mRight_icon.setText("同意");
        mWed_view.loadUrl("http://erp.example/index.php?sys=home&mod=leave_know&can=1");
        showDialog(false);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }

    @Override
    public void error(Object... obj) {
        
    }

    @Override
    public void success(Object... obj) {
        
    }

    private String new_name;
    private String new_op;
    private String new_id;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                // The activity is started from the application context rather than an activity, so
                // NEW_TASK is needed. EXCLUDE_FROM_RECENTS keeps that task out of the recents
                // list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("new_name", new_name);
                intent.putExtra("new_op", new_op);
                intent.putExtra("new_id", new_id);
                intent.setClass(ErpApp.getContext(), LZNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                // Closes the notice so that going back from LZNewActivity does not return to it.
                finish();
                break;
        }
    }
}
