/*
 * Shows a customer screen whose tabs come from a trade request. The result gives one tab title and
 * one MyCustomerFragment per type, plus a center value that is also saved to shared preferences.
 * initViews binds the header and its listeners and registers for CustomerEvent. initDatas sends
 * the request, and success builds the lists and calls initView, which wires the pager and the tab
 * bar. Tab clicks and searches store indexPage, mCid or mCondition in public fields, then give the
 * pager a new adapter over the same fragments and rebuild the tab bar.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.view.fragment.MyCustomerFragment;
import com.brinevio.erp.receiver.CustomerEvent;
import com.brinevio.erp.utils.NoScrollViewPager;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCustomerActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private ImageView mGrabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;

    private MagicIndicator mEvaluate_magic;
    private NoScrollViewPager mVp_evaluate_viewpager;
    // 设置页面集合
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    // 标题集合
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Reassigned to a fresh adapter on every initView, tab click and search, always over the
     * current mFragments.
     */
    public TitleFragmentPagerAdapter adapter;
    private TradeBean mTradebean;
    /**
     * Set from the trade result in success. "17" sends yx "1" when adding a customer, and any
     * other value sends yx "0".
     */
    private String mCenter;
    private RelativeLayout mRl_right1;
    /**
     * A different view from mRight_icon (right_icon versus right_icon1). Only mRight_icon is used,
     * as the search cancel label; this one just stays hidden.
     */
    private TextView right_icon;
    /**
     * The add-customer button. It is hidden while the search bar is open and shown again on
     * cancel.
     */
    private ImageView iv_wrire_mail;


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Opens AddCustomerDetailActivity with the same extras as addCus. Comparing with the
            // literal first means a null mCenter, before the first trade result, sends yx "0"
            // instead of failing.
            case R.id.iv_wrire_mail:
                intent = new Intent(this, AddCustomerDetailActivity.class);
                intent.putExtra("id", mCenter);
                if("17".equals(mCenter)){
                    intent.putExtra("yx","1");
                }else{
                    intent.putExtra("yx","0");
                }
                intent.putExtra("delete","1");
                intent.putExtra("bj","0");
                intent.putExtra("new","1");
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.iv_grabble1:
                //搜索客户
                mDescribe.setVisibility(View.GONE);
                // Swaps the title for the search bar and shows mRight_icon as the cancel label.
                // The right_icon1 case below reverses each of these visibility changes.
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mGrabble.setVisibility(View.GONE);
                mRight_icon.setText("取消");
                mRl_right.setVisibility(View.GONE);
                iv_wrire_mail.setVisibility(View.GONE);
                break;
            // Cancel only restores the header. The search text and mCondition keep their last
            // values.
            case R.id.right_icon1:
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                mGrabble.setVisibility(View.VISIBLE);
                mRl_right.setVisibility(View.VISIBLE);
                iv_wrire_mail.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_salesman:
                // The trimmed query goes into the public mCondition field. The pager then gets a
                // fresh adapter, the tab bar is rebuilt so it binds to the new adapter, and the
                // pager is returned to indexPage.
                mCondition = mEt_salesman.getText().toString().trim();
                // Before the first trade result the pager is still null, so the query is only
                // stored and nothing is rebuilt.
                if (mVp_evaluate_viewpager == null) break;
                adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                initViews1();
                mVp_evaluate_viewpager.setCurrentItem(indexPage);
                break;
        }
    }

    /**
     * Public entry to the same add-customer screen as the add button. It calls mCenter.equals, so
     * mCenter must already be set by success.
     */
    public void addCus(){
        Intent intent = new Intent(this, AddCustomerDetailActivity.class);
        intent.putExtra("id", mCenter);
        if(mCenter.equals("17")){
            intent.putExtra("yx","1");
        }else{
            intent.putExtra("yx","0");
        }
        intent.putExtra("delete","1");
        intent.putExtra("bj","0");
        intent.putExtra("new","1");
        intent.putExtra("type","0");
        startActivity(intent);
    }


    @Override
    protected void initViews() {
        // Registering here lets event() run any time after initViews, even before success has
        // filled the lists.
        EventBus.getDefault().register(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon1);
        // Both text icons start hidden. right_icon1 only appears as the cancel label while
        // searching.
        mRight_icon.setVisibility(View.GONE);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("我的客户");
        mGrabble = (ImageView) $(R.id.iv_grabble1);
        mGrabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mRl_right1 = (RelativeLayout) $(R.id.rl_right1);
        mRl_right1.setVisibility(View.VISIBLE);
        iv_wrire_mail = (ImageView) $(R.id.iv_wrire_mail);
        iv_wrire_mail.setVisibility(View.VISIBLE);
        iv_wrire_mail.setImageResource(R.mipmap.contact_add_visit);
        // Every clickable header view shares this activity's onClick, which dispatches by view id.
        iv_wrire_mail.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mGrabble.setOnClickListener(this);
        mRl_sousuo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    /**
     * Filled with mFragments and mTitles in one loop in success, so index i of all three lists
     * refers to the same type.
     */
    private List<TradeBean.TypeBean> dataT;

    /**
     * Public. It starts as "1" and then holds the message of the latest CustomerEvent.
     */
    public String mMessage = "1";

    /**
     * Runs on the main thread so initView can touch views. It stores the message and rebuilds the
     * pager and tabs from the current mFragments. If it arrives before success, the lists are
     * still the empty initial ones and the pager gets zero pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CustomerEvent event) {
        mMessage = event.getMessage();
        initView();
    }

    /**
     * Looks up the indicator and pager again on each call and attaches a new adapter before
     * initViews1 binds the tab bar to it.
     */
    private void initView() {
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);
        mVp_evaluate_viewpager.setNoScroll(true);
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);
        initViews1();
    }

    /**
     * Public state kept across rebuilds. indexPage is the tab to return to (0 until a tab is
     * clicked), and mCondition is the last trimmed search text ("" until a search).
     */
    public int indexPage = 0;
    public String mCondition = "";
    /**
     * Builds a new CommonNavigator on every call and binds it to the pager, so the pager must
     * already hold its current adapter. The anonymous adapter reads mTitles when it is called, so
     * a list replaced by success is picked up.
     */
    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.GRAY); // 未选中颜色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_FFC901)); // 选中颜色
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dataT.get(index) matches the clicked title because both lists are filled
                        // in the same loop. The tab's cid goes into the public mCid.
                        indexPage = index;
                        mCid = String.valueOf(dataT.get(index).getCid());
                        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                        mVp_evaluate_viewpager.setAdapter(adapter);
                        initViews1();
                        mVp_evaluate_viewpager.setCurrentItem(indexPage);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setColors();
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.c_FFC901));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns 2f, so with adjust mode on all tabs get equal width; for
                // example, four tabs each take a quarter of the bar.
                if (index == 0) {
                    return 2f;
                } else if (index == 1) {
                    return 2f;
                } else if (index == 2) {
                    return 2f;
                }
                return 2f;
            }
        };
        commonNavigator.setAdjustMode(true); // 自适应均分
        commonNavigator.setAdapter(mAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);// 绑定
    }

    /**
     * Public. It is "" until a tab is clicked, then the cid of that tab's type.
     */
    public String mCid = "";

    @Override
    public void initDatas() {
        super.initDatas();
        mTradePresent.trade("", "0", 10, 1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    public void success(Object... objs) {
        // objs[0] is a result code and objs[1] its payload. Only code 1, carrying a TradeBean, is
        // handled; any other code does nothing.
        switch ((int) objs[0]) {
            case 1:
                mTradebean = (TradeBean) objs[1];
                mCenter = mTradebean.getCenter();
                // Kept under the key "mCenter" in shared preferences as well as in the field.
                SharedPreferenceUtils.setStringData("mCenter", mCenter);
                dataT = mTradebean.getType();
                // Fresh lists are created rather than cleared, then one fragment and one title are
                // added per type in dataT order. For example, three types give three tabs, and an
                // empty type list gives none.
                mFragments = new ArrayList<>();
                mTitles = new ArrayList<>();
                for (int i = 0; i < dataT.size(); i++) {
                    mFragments.add(new MyCustomerFragment());
                    mTitles.add(dataT.get(i).getCname());
                }
                initView();
                break;
        }
    }

    @Override
    public void error(Object... objs) {
    }
}
