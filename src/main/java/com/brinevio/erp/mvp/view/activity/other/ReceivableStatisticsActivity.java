/*
 * Shows a receivables screen whose title comes from the "name" intent extra. initDatas sets up a
 * one-column grid and requests the data through mPresent.getReceiveableStatistics. A success with
 * request type 2 fills a "TOP" count, a money total and the list from the response's ystj items.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.ReceivableAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.LogisticbaojianResponse;

/*应收预测*/
public class ReceivableStatisticsActivity extends BaseActivity {


    private RecyclerView recelveable;
    private RelativeLayout rl_left;
    private TextView descripe;
    private String mName;
    private RelativeLayout rl_right;
    private TextView money;
    private TextView top;

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        money = (TextView) $(R.id.money);
        top = (TextView) $(R.id.top);
        recelveable = (RecyclerView) $(R.id.recelveable);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        // The right-hand action is hidden; this screen only offers back.
        rl_right.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        // A one-column grid lays items out as a plain vertical list; it is set before any adapter
        // arrives.
        recelveable.setLayoutManager(new GridLayoutManager(this, 1));
        mName = getIntent().getStringExtra("name");
        descripe.setText(mName);
        mPresent.getReceiveableStatistics();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logisticbaojians;
    }

    @Override
    public void success(Object... baseBeen) {
        int requestType = (int) baseBeen[0];
        // Only request type 2 is handled; other types are ignored.
        if (requestType == 2) {
            LogisticbaojianResponse patrolUserResponse = (LogisticbaojianResponse) baseBeen[1];
            // Shows the count from the response, for example 10 as "TOP10".
            top.setText("TOP" + patrolUserResponse.getCount());
            money.setText("￥" + patrolUserResponse.getMoney());
            recelveable.setAdapter(new ReceivableAdapter(patrolUserResponse.getYstj()));
        }
    }

    @Override
    public void error(Object... baseBeen) {


    }
}
