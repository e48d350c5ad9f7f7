/*
 * Hosts the export contract list as three titled tabs, each backed by its own
 * ExportContractTradeFragment in a pager that cannot be swiped. A MagicIndicator tab bar sits over
 * the pager. Tapping a tab or running a search rebuilds the pager adapter and the tab bar, then
 * jumps to the stored tab. The search bar opens from the magnifier icon and closes with the cancel
 * text on the right. The public fields indexPage, mCondition and mCid hold the current tab and
 * search text and are set before each rebuild.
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
import com.brinevio.erp.mvp.view.fragment.ExportContractTradeFragment;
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

/*
外销合同
 */
public class ExportContractTradeActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    private ImageView iv_grabble;
    private MagicIndicator mEvaluate_magic;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    private NoScrollViewPager mVp_evaluate_viewpager;
    /**
     * One fragment per entry of mTitles, in the same order; initView refills both lists.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    public TitleFragmentPagerAdapter adapter;
    /**
     * Index of the selected tab, 0 to 2; after each pager rebuild, setCurrentItem restores it.
     */
    public int indexPage = 0;
    /**
     * Search text captured when the search button is tapped; cancelling clears the field but
     * leaves this value as it was.
     */
    public String mCondition = "";
    /**
     * Set to the tapped tab index alongside indexPage.
     */
    public int mCid = 0;

    @Override
    public void success(Object... o) {
        // Only code 0 is matched, and it does nothing.
        switch ((int) o[0]) {
            case 0:
                break;
        }
    }

    @Override
    public void error(Object... o) {

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("外销合同");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setVisibility(View.GONE);
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        iv_grabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mEt_salesman.setHint("客户名，业务员，外销合同号，说明");
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mRl_left.setOnClickListener(this);
        iv_grabble.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        right_icon.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_upon_trade;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Builds the tabs and the pager after the base class data setup.
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Swaps the title for the search bar and shows the cancel text in place of the
            // magnifier.
            case R.id.iv_grabble:
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                right_icon.setVisibility(View.VISIBLE);
                iv_grabble.setVisibility(View.GONE);
                right_icon.setText("取消");
                break;
            case R.id.iv_salesman:
                // Sets up a new adapter over the same fragments and a fresh tab bar, then returns
                // the pager to indexPage.
                mCondition = mEt_salesman.getText().toString();
                adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                initViews1();
                mVp_evaluate_viewpager.setCurrentItem(indexPage);
                break;
            // Reverses the iv_grabble case and empties the search field.
            case R.id.right_icon:
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                right_icon.setVisibility(View.GONE);
                iv_grabble.setVisibility(View.VISIBLE);
                mEt_salesman.setText("");
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("待确认");
        mTitles.add("正式的");
        mTitles.add("已完结");
        // One fragment per title, three in all; fragment i pairs with title i.
        for (int i = 0; i < mTitles.size(); i++) {
            mFragments.add(new ExportContractTradeFragment());
        }
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mEvaluate_magic.setVisibility(View.VISIBLE);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);
        // Swiping is switched off twice: setNoScroll(true) here, and a touch listener below that
        // consumes every event, so tabs change only through the tab bar.
        mVp_evaluate_viewpager.setNoScroll(true);//是否可滑动
        mVp_evaluate_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//设置viewpager不能左右滑动，
            }
        });
        mVp_evaluate_viewpager.setVisibility(View.VISIBLE);
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);
        initViews1();
    }

    /**
     * Builds the tab bar over mTitles and binds it to the pager; it runs again after every adapter
     * rebuild because the pager then holds a new adapter.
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
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_FFC901));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab stores its index in both fields, rebuilds the pager and
                        // this tab bar, then selects the tab.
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
                // The later setColors call with the theme colour sets the colour that ends up
                // used.
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0f));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.c_FFC901));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns 2.0, so with adjust mode on, the three titles split the bar
                // width equally.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                } else {
                    return 2.0f;
                }
            }
        };
        // Adjust mode stretches the titles to fill the bar by their weights instead of letting the
        // bar scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        // Ties the indicator to page changes of the pager.
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }
}
