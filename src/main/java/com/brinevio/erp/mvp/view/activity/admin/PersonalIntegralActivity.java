/*
 * Shows a user's points detail: the point total and avatar, a switch between an expandable list of
 * point entries and a list of exchange records, and links to the points ranking and the exchange
 * screen. initDatas reads the user id from the intent extra "mId" and asks
 * mRankingPresent.scoreinfo for the data; a pull-to-refresh asks again. The reply arrives in
 * success with type 0, which fills the header and rebuilds both list adapters. isRefresh stops a
 * pull from starting a second request while one is pending, and is cleared by success or error.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.IitergralListAdapter;
import com.brinevio.erp.adapter.IntegralExlistAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ScoreinfoBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JFDHNewActivity;
import com.brinevio.erp.mvp.view.activity.login.ScoreRankActivity;

import java.util.List;

public class PersonalIntegralActivity extends BaseActivity implements View.OnClickListener {

    private TextView mExchange_record;
    private TextView mIntegral_count;
    private TextView describe;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private ListView listview;
    private ExpandableListView exListview;
    private TextView ntegral;
    private ScoreinfoBean scoreinfoBean;
    private RoundedImageView headpic;
    /**
     * Point entries, shown in the expandable list.
     */
    private List<ScoreinfoBean.DataBean.ScoreBean> scoreBean;//积分数据
    /**
     * Exchange records, shown in the plain list.
     */
    private List<ScoreinfoBean.DataBean.CurrencyBean> currencyBean;//兑换记录列表
    private  IitergralListAdapter iitergralListAdapter;
    private  IntegralExlistAdapter integralExlistAdapter;
    private LinearLayout paihangbang;
    private TwinklingRefreshLayout refresh;
    /**
     * isRefresh is true from the start of a pull request until success or error. isLoadMore is
     * never set to true in this class, so it never blocks a refresh.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * The user id as a string from the intent. Each request parses it with Integer.valueOf, so a
     * non-numeric value throws NumberFormatException.
     */
    private String mId;
    private RelativeLayout rl_right;

    @Override
    public int getLayoutId() {

        return R.layout.activity_personal_integral;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        describe.setText("积分详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("兑换");
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        paihangbang = (LinearLayout) $(R.id.paihangbang);
        mIntegral_count = (TextView) $(R.id.integral_count);
        mExchange_record = (TextView) $(R.id.exchange_record);
        paihangbang.setOnClickListener(this);
        mIntegral_count.setOnClickListener(this);
        mExchange_record.setOnClickListener(this);
        listview = (ListView) $(R.id.listview);
        exListview = (ExpandableListView) $(R.id.exListview);
        ntegral = (TextView) $(R.id.ntegral);
        headpic = (RoundedImageView) $(R.id.headpic);
        refresh  = (TwinklingRefreshLayout) $(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // A pull while a request is pending only closes the spinner. Otherwise it fetches
                // again and also closes the spinner after 1000 ms, whether or not the reply has
                // arrived.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mRankingPresent.scoreinfo(Integer.valueOf(mId));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh.finishRefreshing();
                        }
                    }, 1000);
                } else {
                    refresh.finishRefreshing();
                }

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                super.onLoadMore(refreshLayout);
                // Load-more fetches nothing; it only closes the footer spinner after 100 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.finishLoadmore();
                    }
                }, 100);

            }
        });
    }

    @Override
    public void error(Object... args) {
        // Clearing the flag lets the next pull fetch again. The lists keep their previous data,
        // and the spinner is closed by the refresh timer.
        isRefresh = false;
    }

    @Override
    public void success(Object... args) {
        int type = (int) args[0];
        switch (type) {
            case 0:
                // For type 0, args[1] carries the ScoreinfoBean.
                scoreinfoBean = (ScoreinfoBean) args[1];
                // Closes the spinner as soon as a pulled reply arrives, rather than waiting for
                // the 1000 ms timer; the initial load has isRefresh false and skips this.
                if(isRefresh) {
                    isRefresh = false;
                    refresh.finishRefreshing();
                }
                ntegral.setText(scoreinfoBean.getUser().getNtegral());
                // The avatar is requested only when its path is neither null nor empty; the path
                // is appended to a fixed server base address.
                if (scoreinfoBean.getUser().getHeadpic()!=null&&!"".equals(scoreinfoBean.getUser().getHeadpic())){
                    Glide.with(this).load("http://erp.example/"+scoreinfoBean.getUser().getHeadpic()).into(headpic);
                }
                //获取积分数据
                scoreBean = scoreinfoBean.getData().getScore();
                //获取积分兑换记录列表
                currencyBean = scoreinfoBean.getData().getCurrency();
                // Both adapters are rebuilt on every reply, so a refresh replaces the lists
                // instead of adding to them.
                iitergralListAdapter = new IitergralListAdapter(this, currencyBean);
                listview.setAdapter(iitergralListAdapter);
                integralExlistAdapter = new IntegralExlistAdapter(this, scoreBean);
                exListview.setAdapter(integralExlistAdapter);
                break;
        }
    }



    /**
     * Context.getDrawable(int), used below, needs API 21 (Lollipop).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Exchange-records tab: swaps both button backgrounds and text colors to mark it
            // selected, and shows the plain list in place of the expandable one. The
            // integral_count case is the mirror image.
            case R.id.exchange_record:
                //积分兑换记录
                mIntegral_count.setBackground(getDrawable(R.drawable.integral_button_selector_left));
                mExchange_record.setBackground(getDrawable(R.drawable.integral_button_selector_right));
                mIntegral_count.setTextColor(getResources().getColor(R.color.c_FBC700));
                mExchange_record.setTextColor(getResources().getColor(R.color.white));
                listview.setVisibility(View.VISIBLE);
                exListview.setVisibility(View.GONE);
                break;
            case R.id.paihangbang:

                startActivity(new Intent(this, ScoreRankActivity.class));
                //积分排行榜
                break;

            case R.id.integral_count:
                //积分列表
                mIntegral_count.setBackground(getDrawable(R.drawable.integral_button_selector_leftc));
                mExchange_record.setBackground(getDrawable(R.drawable.integral_button_selector_rightc));
                mIntegral_count.setTextColor(getResources().getColor(R.color.white));
                mExchange_record.setTextColor(getResources().getColor(R.color.c_FBC700));
                listview.setVisibility(View.GONE);
                exListview.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_left:
                finish();
                break;
            //兑换
            case R.id.rl_right:
                // Opens the points exchange screen through the base class's two-argument
                // startActivity.
                startActivity(JFDHNewActivity.class,false);
                break;
        }
    }



    @Override
    public void initDatas() {
        super.initDatas();

        // The launching intent must carry extras with a string "mId"; without extras, getExtras()
        // returns null and this line throws.
        mId = this.getIntent().getExtras().getString("mId");
        //获取积分详情
        mRankingPresent.scoreinfo(Integer.valueOf(mId));
    }
}
