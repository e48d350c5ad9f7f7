/*
 * Shows the ranked list of good employees for one month. The month string arrives as the "month"
 * intent extra and is passed to the ranking presenter's goodemployees request. A result with code
 * 1 replaces the list adapter with one built from that response's data. The request is sent from
 * initDatas and again from onStart and onResume, so every return to the foreground reloads the
 * list. Only the left header area acts on a click, and it closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.GoodEmployeesAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;

import java.util.List;

/**
 * 优秀员工  详情
 */
public class GoodEmployeesRankActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private ListView mList;
    private GoodEmployeesBean goodEmployeesBean;
    private List<GoodEmployeesBean.DataBean> mData;
    private GoodEmployeesAdapter mAdapter;
    private TwinklingRefreshLayout mRefresh;
    private boolean isRefresh = true;
    private boolean isLoadMore = true;
    private String month;
    private ImageView mIv_list_mune;
    @Override
    public void onClick(View view) {
        // rl_right is also wired to this listener but has no branch here, so clicks on it do
        // nothing.
        if (view.getId() == R.id.rl_left){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_employees_rank;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout)$(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRl_right.setVisibility(View.VISIBLE);
        mDescribe = (TextView)$(R.id.describe);
        mIv_list_mune = (ImageView) $(R.id.iv_list_mune);
        mIv_list_mune.setImageResource(R.mipmap.down_list);
        mList = (ListView)$(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        mRefresh = (TwinklingRefreshLayout)$(R.id.refresh);



    }

    @Override
    public void initDatas() {
        super.initDatas();
        // month stays null when the extra is missing and is passed on as it is; onStart and
        // onResume reuse the same field.
        month = getIntent().getStringExtra("month");
        mRankingPresent.goodemployees(month);
    }

    @Override
    public void success(Object... objects) {
        int type = (Integer)objects[0];
        // Each code-1 result builds a new adapter over the returned list rather than updating the
        // old one, so the list always shows the latest response; other codes are ignored.
        if (type == 1){
            goodEmployeesBean = (GoodEmployeesBean)objects[1];
            mData = goodEmployeesBean.getData();
            mAdapter = new GoodEmployeesAdapter(mData);
            mList.setAdapter(mAdapter);
        }
    }

    /**
     * Failures are ignored, so the list keeps whatever the last successful result showed.
     */
    @Override
    public void error(Object... objects) {

    }
    @Override
    protected void onStart() {
        super.onStart();
        mRankingPresent.goodemployees(month);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRankingPresent.goodemployees(month);
    }
}
