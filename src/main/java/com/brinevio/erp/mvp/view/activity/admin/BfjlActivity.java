/*
 * Lists customer visit records with three tabs and a keyword search. Each tab sets type to "1",
 * "2" or "3", colours its label black and the others grey, and asks the presenter again for page
 * 1. The search button sends the trimmed keyword with the current type. Every successful response
 * builds a new adapter for the list. Tapping a child view in a row opens the detail screen with
 * that record's visit id.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CustomervisitListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.BfjlDetailActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

//拜访记录
public class BfjlActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    /**
     * True while the title is shown; the right header button flips it to swap the title for the
     * search bar and back.
     */
    private boolean showEditText = true;
    private RelativeLayout mRl_sousuo1;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    private RecyclerView mRv_bf;
    private TextView mTv_all;
    private TextView mTv_my;
    private TextView mTv_xs;
    /**
     * Selected tab, sent with every request: "1" for tv_all, "2" for tv_my, "3" for tv_xs.
     */
    private String type = "1";
    private String mKw;
    private TwinklingRefreshLayout refresh;
    /**
     * Page size sent with each request. Every request in this class asks for page 1, so this one
     * large page holds the list.
     */
    private int PAGECOUNT = 10000;
    int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bfjl;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mRl_sousuo1 = (RelativeLayout) $(R.id.rl_sousuo);
        mRv_bf = (RecyclerView) $(R.id.rv_bf);
        mTv_all = (TextView) $(R.id.tv_all);
        mTv_my = (TextView) $(R.id.tv_my);
        mTv_xs = (TextView) $(R.id.tv_xs);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);

        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mTv_all.setOnClickListener(this);
        mTv_my.setOnClickListener(this);
        mTv_xs.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        showDialog(true);
        // The first load starts here with the default type "1". The loading dialog stays up until
        // success or error hides it.
        mReceivingPresent.customervisitlist(type, mKw, currentPage, PAGECOUNT);

    }

    @Override
    public void success(Object... obj) {
        int i = (int) obj[0];
        if (i == 0) {
            showDialog(false);
            CustomervisitListBean bean = (CustomervisitListBean) obj[1];
            // The records sit one level down: the response's data object holds its own data list.
            List<CustomervisitListBean.DataBeanX.DataBean> data = bean.getData().getData();
            // A fresh adapter is built for each response, so the previous list and its listener
            // are replaced rather than updated.
            CustomervisitListAdapter adapter = new CustomervisitListAdapter(R.layout.item_bfjl);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            mRv_bf.setAdapter(adapter);
            mRv_bf.setLayoutManager(new LinearLayoutManager(this));
            adapter.setNewData(data);

            // BaseQuickAdapter reports child clicks only for child views the adapter registers,
            // not for taps anywhere on the row.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(BfjlActivity.this, BfjlDetailActivity.class);
                    // data is the list from this response, so position maps to the record shown
                    // when the row was tapped.
                    intent.putExtra("id", data.get(position).getCvisit_id());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void error(Object... obj) {
        showDialog(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // The search bar and the title share the header; each toggle shows exactly one of
                // them.
                if (showEditText) {
                    showEditText = false;
                    mDescribe.setVisibility(View.GONE);
                    mRl_sousuo1.setVisibility(View.VISIBLE);

                } else {
                    showEditText = true;
                    mDescribe.setVisibility(View.VISIBLE);
                    mRl_sousuo1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_all:
                showDialog(true);
                // Switching tabs hides the search bar and restores the title before reloading.
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo1.setVisibility(View.GONE);
                type = "1";
                mTv_all.setTextColor(Color.parseColor("#000000"));
                mTv_my.setTextColor(Color.parseColor("#A39E9E"));
                mTv_xs.setTextColor(Color.parseColor("#A39E9E"));
                // Tab switches send an empty keyword and page 1, so the new tab's results are not
                // filtered by an earlier search.
                mReceivingPresent.customervisitlist(type, "", 1, PAGECOUNT);
                break;
            case R.id.tv_my:
                showDialog(true);
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo1.setVisibility(View.GONE);
                type = "2";
                mTv_all.setTextColor(Color.parseColor("#A39E9E"));
                mTv_my.setTextColor(Color.parseColor("#000000"));
                mTv_xs.setTextColor(Color.parseColor("#A39E9E"));
                mReceivingPresent.customervisitlist(type, "", 1, PAGECOUNT);
                break;
            case R.id.tv_xs:
                showDialog(true);
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo1.setVisibility(View.GONE);
                type = "3";
                mTv_all.setTextColor(Color.parseColor("#A39E9E"));
                mTv_my.setTextColor(Color.parseColor("#A39E9E"));
                mTv_xs.setTextColor(Color.parseColor("#000000"));
                mReceivingPresent.customervisitlist(type, "", 1, PAGECOUNT);
                break;
            case R.id.iv_salesman:
                // The trimmed keyword is kept in mKw. An empty or whitespace-only keyword gets a
                // notice and sends no request.
                mKw = mEt_salesman.getText().toString().trim();
                if (TextUtils.isEmpty(mKw)) {
                    ToastUtil.showToast("请输入搜索内容");
                } else {
                    // The search keeps the current tab's type, so it filters within the selected
                    // tab.
                    mReceivingPresent.customervisitlist(type, mKw, 1, PAGECOUNT);
                }
                break;
            default:
                break;
        }
    }
}
