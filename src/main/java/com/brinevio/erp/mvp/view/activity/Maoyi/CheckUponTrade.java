/*
 * Hosts the acceptance screen: a title bar that switches between a caption and a search box, and a
 * tab strip over a pager of CheckUponTradeFragment pages. In log mode, chosen by the "log" intent
 * extra, it builds one tab at once. Otherwise it asks the presenter for counts and builds the tabs
 * when success receives them. The manager flag in that result decides the layout: 0 gives one tab
 * with the strip hidden, and any other value gives three tabs labelled with counts. initView must
 * run after mTitles and mFragments are filled, because the adapter and navigator read those lists
 * when they are created.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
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
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptcount;
import com.brinevio.erp.mvp.view.fragment.CheckUponTradeFragment;
import com.brinevio.erp.utils.NoScrollViewPager;

import java.util.ArrayList;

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

public class CheckUponTrade extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView right_icon;
    private ImageView iv_grabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    private MagicIndicator mEvaluate_magic;
    private NoScrollViewPager mVp_evaluate_viewpager;
    /**
     * Pages and tab labels share indexes. success replaces both lists instead of clearing them, so
     * an adapter or navigator built from the old lists must be rebuilt afterward.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    public TitleFragmentPagerAdapter adapter;
    /**
     * Set to the tapped tab index by the title click handler, and reset to 0 by upDateCount.
     */
    public int indexPage = 0;
    public String mCondition = "";
    public int mCid = 0;
    public Boolean isLog = false;//是否是日志
    private int mManager = 0;
    private String log;
    private int updateFlag = 0;//判断是不是更新状态

    private ErptradeAcceptIndex erptradeAcceptIndex;
    private ErptradeAcceptcount erptradeAcceptcount;

    @Override
    public void onClick(View view) {
        // right_icon acts as the cancel button: it brings back the caption, hides the search row
        // and empties the query. iv_grabble does the reverse and relabels right_icon with the
        // cancel text.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                right_icon.setVisibility(View.GONE);
                iv_grabble.setVisibility(View.VISIBLE);
                mEt_salesman.setText("");
                break;
            case R.id.iv_grabble:
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                right_icon.setVisibility(View.VISIBLE);
                iv_grabble.setVisibility(View.GONE);
                right_icon.setText("取消");
                break;
            case R.id.iv_salesman:

                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_upon_trade;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("验收管理");
        right_icon = (TextView) $(R.id.right_icon);
        // Starts with only the search icon showing; the cancel text appears once search is opened.
        right_icon.setVisibility(View.GONE);
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        iv_grabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);

        mRl_left.setOnClickListener(this);
        iv_grabble.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        right_icon.setOnClickListener(this);
    }

    /**
     * Hides the tab strip for manager 0, since only one page exists then. The pager is always
     * shown and gets a fresh adapter over the current mFragments, then the navigator is rebuilt to
     * match.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView(int manager) {
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);

        // Swiping is blocked twice: by setNoScroll and by a touch listener that consumes every
        // event. Pages therefore change only through tab taps or setCurrentItem.
        mVp_evaluate_viewpager.setNoScroll(true);
        mVp_evaluate_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        if(manager == 0){
            mEvaluate_magic.setVisibility(View.GONE);
        }else {
            mEvaluate_magic.setVisibility(View.VISIBLE);
    }
        mVp_evaluate_viewpager.setVisibility(View.VISIBLE);
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);

        initViews1();
    }

    /**
     * Builds a new navigator on each call, so calling it again after the lists or adapter change
     * refreshes the labels. The final bind makes the indicator follow the pager's current page.
     */
    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(15);
                //未选中的字体颜色
                simplePagerTitleView.setNormalColor(Color.GRAY);
                //选中的字体颜色
                simplePagerTitleView.setSelectedColor(CheckUponTrade.this.getResources().getColor(R.color.c_FFC901));
                // getCount returns mTitles.size, so index always falls inside mTitles here.
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap replaces the adapter and navigator before jumping to the page, so
                        // every tab change rebuilds the whole pager instead of just scrolling it.
                        // For example, tapping the third tab sets indexPage and mCid to 2 and then
                        // shows page 2.
                        indexPage = index;
                        mCid = index;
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Overrides the earlier empty setColors call, so the line uses the same accent
                // colour as the selected title.
                indicator.setColors(CheckUponTrade.this.getResources().getColor(R.color.c_FFC901));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every branch returns 2.0. With adjust mode on, all tabs therefore share the
                // strip's width equally.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                } else {
                    return 2.0f;
                }
            }
        };
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is a request tag: 0 is the count result and 1 the index result, which is only
        // stored here.
        switch ((int) objects[0]) {
            case 0:

                erptradeAcceptcount = (ErptradeAcceptcount) objects[1];
                mManager = erptradeAcceptcount.getData().getManager();
                // Fresh lists are made before initView so the new adapter and navigator see only
                // this response's tabs. A refresh through upDateCount therefore rebuilds from
                // scratch instead of appending to the old tabs.
                mFragments = new ArrayList<>();
                mTitles = new ArrayList<>();
                if(mManager == 0){
                    mTitles.add("全部");
                    mFragments.add(new CheckUponTradeFragment());
                    initView(0);
                }else {
                    // For example, counts 10, 4 and 6 give the labels 全部(10), 待指派(4) and 待验收(6),
                    // with one page each.
                    mTitles.add("全部(" + erptradeAcceptcount.getData().getCount().getAll() + ")");
                    mTitles.add("待指派(" + erptradeAcceptcount.getData().getCount().getAssign() + ")");
                    mTitles.add("待验收(" + erptradeAcceptcount.getData().getCount().getAccept() + ")");
                    //默认添加三个fragment
                    for (int i = 0; i < 3; i++) {
                        mFragments.add(new CheckUponTradeFragment());
                    }
                    initView(1);
                }

                break;
            case 1:
                erptradeAcceptIndex = (ErptradeAcceptIndex) objects[1];

                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        log = getIntent().getStringExtra("log");
        // Only the exact extra "日志" selects log mode; a missing or different value falls back to
        // fetching counts. This branch relies on mDescribe already being bound by initViews.
        if (log != null && log.equals("日志")) {
            isLog = true;
            mDescribe.setText("验收日志");
            mTitles.add("全部");
            mFragments.add(new CheckUponTradeFragment());
            initView(0);
        } else {
            //获取标题栏的数量
            mTradePresent.accept_count();
        }
    }

    @Override
    public void error(Object... objects) {

    }

    //重新获取标题栏的数量
    public void upDateCount() {
        // Resets the selected index to 0 before counts are requested again, because success then
        // sets a new adapter and the pager starts over at the first page.
        updateFlag = 1;
        indexPage = 0;
        mCid = 0;
        mTradePresent.accept_count();
    }
}
