/*
 * Shows one user's performance records in a pull-to-refresh list, under a header with photo, name
 * and percentage taken from the first record. The user id arrives as the "uid" intent extra.
 * initDatas requests page 1 with 20 rows per page. Pulling down asks for page 1 again, and pulling
 * up asks for the next page. Every reply goes through success, which uses the isRefresh and
 * isLoadMore flags to decide whether to replace the list, append to it, or fill it for the first
 * time; error clears the active flag and rolls the page back.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.InPerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ResultssBean;

public class IndividualPerformanceActivity extends BaseActivity implements View.OnClickListener {
    private String mUid;
    private RelativeLayout rl_left;
    private TextView describe;
    private TextView right_icon;
    private InPerAdapter individualPerformanceAdapter;
    private ListView listview;
    private ResultssBean resultssBean;
    private RoundedImageView headpic;
    private TextView uname;
    private TextView ntegral;
    private TwinklingRefreshLayout refresh;
    /**
     * Set while a pull-down request is in flight; together with isLoadMore it stops a second
     * request from starting until success or error clears it.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Last page requested; raised before each load-more and lowered again if that request fails,
     * so the next pull retries the same page.
     */
    int currentPage = 1;
    private LinearLayout paihangbang;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individual_performance;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        describe = (TextView) $(R.id.describe);
        describe.setText("个人业绩列表");

        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");

        headpic = (RoundedImageView) $(R.id.headpic);
        uname = (TextView) $(R.id.uname);
        ntegral = (TextView) $(R.id.ntegral);

        listview = (ListView) $(R.id.listview);
        individualPerformanceAdapter = new InPerAdapter(this);
        listview.setAdapter(individualPerformanceAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped row's detail HTML and date.
                String mDatas = individualPerformanceAdapter.mDatas.get(position).getDetail();
                Intent intent = new Intent(IndividualPerformanceActivity.this, IndividualDetailsActivity.class);
                intent.putExtra("html", mDatas);
                intent.putExtra("data",individualPerformanceAdapter.mDatas.get(position).getDate());
                startActivity(intent);
            }
        });


        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    // A refresh always asks for page 1; currentPage itself is only reset to 1 once
                    // the reply arrives in success.
                    mRankingPresent.resultss("", "", "", mUid, 1, 20);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                if (!isRefresh && !isLoadMore) {
                    // The increment comes before the request so the call asks for the following
                    // page, e.g. currentPage 1 becomes 2 and page 2 is requested.
                    currentPage++;
                    isLoadMore = true;
                    mRankingPresent.resultss("", "", "", mUid, currentPage, 20);
                }

            }
        });

        paihangbang = (LinearLayout) $(R.id.paihangbang);
        // This block closes the screen just as the back area does.
        paihangbang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initDatas() {
        super.initDatas();
        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a null check, so the starting intent must carry a bundle
        // holding "uid".
        mUid = extras.getString("uid");
        mRankingPresent.resultss("", "", "", mUid, 1, 20);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void success(Object... objects) {
        switch ((Integer) objects[0]) {
            case 1:
                resultssBean = (ResultssBean) objects[1];
                // Pull-down reply: the list and header are replaced only when rows came back; an
                // empty reply keeps the old rows but still stops the refresh spinner.
                if (isRefresh) {
                    isRefresh = false;
                    if (resultssBean.getData() != null && resultssBean.getData().size() > 0) {
                        // Header values come from the first row, with a percent sign appended to
                        // its results value, e.g. 87 shows as 87%.
                        ntegral.setText(resultssBean.getData().get(0).getResults() + "%");
                        uname.setText(resultssBean.getData().get(0).getUname());
                        // The photo path is relative and is loaded behind the fixed server prefix
                        // only when non-empty; otherwise the view keeps its current image.
                        if (resultssBean.getData().get(0).getU_headpic() != null && !"".equals(resultssBean.getData().get(0).getU_headpic())) {
                            Glide.with(this).load("http://erp.example/" + resultssBean.getData().get(0).getU_headpic()).into(headpic);
                        }
                        individualPerformanceAdapter.setData(resultssBean.getData());
                    }
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    individualPerformanceAdapter.addData(resultssBean.getData());
                    refresh.finishLoadmore();
                } else {
                    if (resultssBean.getData() != null && resultssBean.getData().size() > 0) {
                        ntegral.setText(resultssBean.getData().get(0).getResults() + "%");
                        uname.setText(resultssBean.getData().get(0).getUname());
                        if (resultssBean.getData().get(0).getU_headpic() != null && !"".equals(resultssBean.getData().get(0).getU_headpic())) {
                            Glide.with(this).load("http://erp.example/" + resultssBean.getData().get(0).getU_headpic()).into(headpic);
                        }
                        individualPerformanceAdapter.setData(resultssBean.getData());
                    }

                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        } else if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment made in onLoadMore, e.g. page 3 goes back to 2, so the failed
            // page is requested again on the next pull.
            currentPage--;
            refresh.finishLoadmore();
        }
    }
}
