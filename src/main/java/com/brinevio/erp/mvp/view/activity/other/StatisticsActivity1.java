/*
 * Shows a logistics summary list and two rows that open the client and employee statistics
 * screens. initDatas asks mEmployeePresent for logistics data and shows a loading dialog. success
 * with code 2 hides the dialog and fills the ListView with a LogisticsTopAdapter over the
 * response's data children; error only hides the dialog.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.LogisticsTopAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.LogisticResponse;

public class StatisticsActivity1 extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private RelativeLayout mRl_kh;
    private RelativeLayout mRl_yg;
    private LogisticResponse mDatas;
    private LogisticsTopAdapter mTopAdapter;
    private ListView mRecyclerViewAll;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("信息统计");
        mRl_kh = (RelativeLayout) $(R.id.rl_kh);
        mRl_yg = (RelativeLayout) $(R.id.rl_yg);
        mRecyclerViewAll = (ListView) $(R.id.recyclerViewAll);

        mRl_right.setVisibility(View.GONE);
        // Back and both entry rows are wired here in initViews, and all three go to onClick.
        mRl_left.setOnClickListener(this);
        mRl_kh.setOnClickListener(this);
        mRl_yg.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mEmployeePresent.getLogistics();

        showDialog(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_kh:
                startActivity(ClientActivity.class, false);
                break;
            case R.id.rl_yg:
                startActivity(EmployeeActivity.class, false);
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        // Only code 2 is handled; other codes leave the dialog open and the list unchanged.
        if ((int) obj[0] == 2) {
            showDialog(false);
            mDatas = (LogisticResponse) obj[1];
            // A new adapter is built for every response, and mDatas keeps the latest response.
            mTopAdapter = new LogisticsTopAdapter(mDatas.getData().getChildren(),this);
            mRecyclerViewAll.setAdapter(mTopAdapter);
        }
    }

    @Override
    public void error(Object... obj) {
        showDialog(false);
    }
}
