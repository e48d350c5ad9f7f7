/*
 * Shows the payment list of one business record read-only. The record id and operation from the
 * starting intent go to the shared detail presenter, and its success callback fills a one-column
 * list. The right header button stays hidden and the left one closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.YwInfoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;

public class YWDetailChild1Activity extends BaseActivity implements View.OnClickListener {
    private TextView describe;
    private RelativeLayout rl_right, rl_left;
    private RecyclerView bxinfo;
    private YwInfoAdapter mYwInfoAdapter;
    private YwResponse_test mResponseYw;
    private String mId,mOp;

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("付款明细详情");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        rl_left.setOnClickListener(this);
        bxinfo = (RecyclerView) $(R.id.bxinfo);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Both extras are passed on unchecked, so a missing one reaches the presenter as null.
        mId=getIntent().getStringExtra("mId");
        mOp=getIntent().getStringExtra("op");
        mFiledDetailPresent.filedDetail(mOp,mId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_left) {
            finish();
        }

    }

    @Override
    public void success(Object... args) {
        // Only result tag 0, the detail response, is handled; args[1] must then be a
        // YwResponse_test or the cast throws.
        switch ((int) args[0]) {
            case 0:
                mResponseYw = (YwResponse_test) args[1];
                // A one-column grid lays the rows out as a plain vertical list; the adapter is
                // rebuilt on every response.
                bxinfo.setLayoutManager(new GridLayoutManager(YWDetailChild1Activity.this, 1));
                mYwInfoAdapter = new YwInfoAdapter(mResponseYw.getData().getPayment_list(), 1);
                bxinfo.setAdapter(mYwInfoAdapter);
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yw_detail_child1;
    }



}
