/*
 * Shows the picture for one month's star. initDatas reads the "month" extra and asks
 * mRankingPresent for the data. success() with code 1 then loads the first entry's picture with
 * Glide into mIv1, and the back area closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.SowingStar;

import java.util.List;

public class StarActivity extends BaseActivity implements View.OnClickListener{
    private String month;
    private SowingStar sowingBean;
    private List<SowingStar.DataBean> mData;
    private ImageView mIv1;
    private RelativeLayout mRl_left;
    private TextView mDescribe;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                StarActivity.this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_rank;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("风采之星");
        mIv1 = (ImageView) $(R.id.iv1);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        month = getIntent().getStringExtra("month");
        mRankingPresent.sowingStar(month);
    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 1:
                sowingBean = (SowingStar) args[1];
                mData = sowingBean.getData();
                // A null or empty list leaves the image as it is, and only the first entry is ever
                // shown.
                if (mData != null && mData.size() >0) {
                    // The picture path is added to a fixed base address before loading.
                    Glide.with(this).load("http://app.example/" + mData.get(0).getPic()).into(mIv1);
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {
    }
}
