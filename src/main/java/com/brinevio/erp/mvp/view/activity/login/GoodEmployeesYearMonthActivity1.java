/*
 * Lists the available months for the good-employee or star view, chosen by the "type" intent
 * extra, and opens the per-month screen when a month is tapped. initDatas asks the ranking
 * presenter for the months (excellentsnew for "4", fcstar for "5"). A result with code 10 becomes
 * a GoodEmployeesDateAdapter over the returned bean. A tap starts GoodEmployeesRankActivity or
 * StarActivity and passes the tapped month as the "month" extra, which GoodEmployeesRankActivity
 * uses for its own request.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.GoodEmployeesDateAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;

import java.util.List;

/**
 * 优秀员工
 */
public class GoodEmployeesYearMonthActivity1 extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private ListView mList;
    private GoodEmployeesDateBean goodEmployeesDateBean;
    private List<GoodEmployeesBean.DataBean> mData;
    private GoodEmployeesDateAdapter mAdapter;
    private TwinklingRefreshLayout mRefresh;
    private boolean isRefresh = true;
    private boolean isLoadMore = true;
    /**
     * Defaults to "4", but initDatas overwrites it with the intent extra, which must be present
     * because equals is then called on it.
     */
    private String type ="4";
    @Override
    public void onClick(View view) {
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
        mDescribe = (TextView)$(R.id.describe);
        mList = (ListView)$(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                if (type.equals("4")){
                    intent.setClass(GoodEmployeesYearMonthActivity1.this,GoodEmployeesRankActivity.class);
                }else if (type.equals("5")) {
                    intent.setClass(GoodEmployeesYearMonthActivity1.this,StarActivity.class);
                }
                // Position i indexes getMonth() of the last code-10 result, so the rows must
                // follow that list's order; tapping the first row sends getMonth().get(0).
                intent.putExtra("month",goodEmployeesDateBean.getMonth().get(i));
                startActivity(intent);
            }
        });
        mRefresh = (TwinklingRefreshLayout)$(R.id.refresh);
    }

    @Override
    public void success(Object... objects) {
        int type = (Integer)objects[0];
        // Only code 10 is handled, and each such result replaces the adapter with one over the new
        // bean.
        if (type == 10){
            goodEmployeesDateBean = (GoodEmployeesDateBean)objects[1];
            mAdapter = new GoodEmployeesDateAdapter(goodEmployeesDateBean);
            mList.setAdapter(mAdapter);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        type = getIntent().getStringExtra("type");
        if (type.equals("4")){
            mRankingPresent.excellentsnew();
            mDescribe.setText("优秀员工");
        }else if (type.equals("5")){
            mRankingPresent.fcstar();
            mDescribe.setText("风采之星");
        }

    }

    /**
     * Failures leave the list as it was.
     */
    @Override
    public void error(Object... objects) {

    }
}
