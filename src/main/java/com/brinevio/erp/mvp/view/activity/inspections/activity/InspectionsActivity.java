/*
 * Hosts three InspectionsFragment pages in a pager driven by a MagicIndicator title strip, and
 * toggles the toolbar between a title mode and a search mode. initViews binds the toolbar, then
 * initView fills mFragments and mTitles and sets the pager adapter, and initViews1 last builds the
 * navigator, which reads mTitles by index and binds to the pager. Tapping a title rebuilds the
 * adapter and the navigator, then selects the tapped page. The presenter callbacks success and
 * error do nothing here.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.brinevio.erp.mvp.view.activity.inspections.fragment.InspectionsFragment;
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

public class InspectionsActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private ImageView mIv_grabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    /**
     * Public and replaced with a new instance on every title tap, so a reference held elsewhere
     * can go stale.
     */
    public TitleFragmentPagerAdapter adapter;
    /**
     * Page i of the pager is labelled by mTitles entry i, so both lists must keep the same order
     * and length.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MagicIndicator mEvaluate_magic;
    private NoScrollViewPager mVp_evaluate_viewpager;
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Index of the last tapped title; the initial 0 matches the pager's first page.
     */
    public int indexPage = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        // The right icon is hidden at start because it serves only as the cancel button while the
        // search bar is open.
        mRight_icon.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("我的客户");
        mIv_grabble = (ImageView) $(R.id.iv_grabble);
        mIv_grabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);

        mRl_left.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_grabble.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);

        // Runs after the toolbar views are bound.
        initView();
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        // The search icon and the cancel text swap the same four views in opposite ways: search
        // hides the title and search icon and shows the search bar and cancel text, and cancel
        // restores the title mode.
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon://取消
                mDescribe.setVisibility(View.VISIBLE);
                mIv_grabble.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);

                break;
            case R.id.iv_grabble: //搜索
                mDescribe.setVisibility(View.GONE);
                mIv_grabble.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                break;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //添加页卡视图
        mFragments = new ArrayList<>();

            // Three separate instances created without arguments, one per title, so the pages
            // differ only by position.
            mFragments.add(new InspectionsFragment());
            mFragments.add(new InspectionsFragment());
            mFragments.add(new InspectionsFragment());


        //添加页卡标题
        mTitles = new ArrayList<>();

            mTitles.add("进行中");
            mTitles.add("未验");
            mTitles.add("已验");


        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);
        // Page changes are made by title taps calling setCurrentItem.
        mVp_evaluate_viewpager.setNoScroll(true);
        // The adapter gets the fragment list and the support FragmentManager that adds the pages.
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());

        mVp_evaluate_viewpager.setAdapter(adapter);

        // Called last because the navigator adapter reads mTitles and ViewPagerHelper binds to the
        // pager, both set up above.
        initViews1();

    }
    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setScrollPivotX(0.8f);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Three titles, one per fragment.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from gray to the selected color as the
                // pager moves toward its page.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_FFC901));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A tap stores the index, gives the pager a fresh adapter over the same
                        // fragments, rebuilds the navigator through a new initViews1 call, then
                        // selects the page. setAdapter resets the pager to the first page, so
                        // setCurrentItem must come after it; tapping the third title sets
                        // indexPage to 2 and shows the third fragment.
                        indexPage = index;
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
                // A 2dp line height converted to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                // In wrap-content mode the line is as wide as the title text, not the whole title
                // cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.c_FFC901));
                return indicator;
            }
            @Override
            public float getTitleWeight(Context context, int index) {
                // Each index returns 2f. The weights only count relative to each other, so in
                // adjust mode the three titles share the width equally.
                if (index == 0) {
                    return 2f;
                } else if (index == 1) {
                    return 2f;
                }
                return 2f;
            }
        };

        // Adjust mode spreads the titles over the full width by their weights instead of letting
        // them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(mCommonNavigator);
        // Keeps the indicator in step with the pager's scroll and selection events.
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }


}
