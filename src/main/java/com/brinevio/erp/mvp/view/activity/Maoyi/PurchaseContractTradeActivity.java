/*
 * Lists purchase contracts in three tabs over a pager that cannot be swiped, with a header that
 * switches between a title and a search box. initViews wires the header and search controls.
 * initDatas calls initView, which builds three fragments, the pager and its adapter; initViews1
 * then builds the tab strip and binds it to the pager. A tab tap or a search tap rebuilds the
 * adapter over the same fragment list, rebuilds the strip and reselects indexPage. The chosen tab
 * is kept in indexPage and mCid and the search text in mCondition; all three are public fields.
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
import com.brinevio.erp.mvp.view.fragment.PurchaseContractTradeFragment;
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
 *采购合同
 */
public class PurchaseContractTradeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private ImageView iv_grabble;
    private TextView right_icon;

    private MagicIndicator mEvaluate_magic;
    private NoScrollViewPager mVp_evaluate_viewpager;
    /**
     * mFragments and mTitles are indexed with the same tab positions, so they must stay equal in
     * length. initView replaces both lists.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>(); //标题的数据源
    public TitleFragmentPagerAdapter adapter;
    /**
     * Tab shown after each rebuild. It is set by tab taps and kept across searches.
     */
    public int indexPage = 0;
    private RelativeLayout mRl_sousuo;
    private ImageView mIv_salesman;
    private EditText mEt_salesman;
    /**
     * Search text captured at the last search tap. Cancelling the search clears the box but leaves
     * this value as it was.
     */
    public String mCondition = "";
    /**
     * Index of the last tapped tab, 0 to 2. It starts at 0, like indexPage.
     */
    public int mCid = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_upon_trade;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_grabble:
                // Enters search mode: hides the title and the search icon, shows the search box
                // and turns right_icon into a cancel button.
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                right_icon.setVisibility(View.VISIBLE);
                iv_grabble.setVisibility(View.GONE);
                right_icon.setText("取消");
                break;
            case R.id.right_icon:
                // Cancel reverses the search-mode swap and empties the text box.
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                right_icon.setVisibility(View.GONE);
                iv_grabble.setVisibility(View.VISIBLE);
                mEt_salesman.setText("");
                break;
            case R.id.iv_salesman:
                // Rebuilds the adapter over the same fragments and rebuilds the tab strip, then
                // moves back to the previously selected tab.
                mCondition = mEt_salesman.getText().toString();
                adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                initViews1();
                mVp_evaluate_viewpager.setCurrentItem(indexPage);
                break;
        }
    }

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("采购合同");
        right_icon = (TextView) $(R.id.right_icon);
        // Hidden until search mode is entered through iv_grabble.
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

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mFragments = new ArrayList<>();//fragment集合
        mTitles = new ArrayList<>();  //标题titles
        mTitles.add("待确认");
        mTitles.add("正式的");
        mTitles.add("已完结");
        // One fragment per title: three titles, three fragments.
        for (int i = 0; i < 3; i++) {
            PurchaseContractTradeFragment fragment = new PurchaseContractTradeFragment();
            mFragments.add(fragment);
        }

        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mEvaluate_magic.setVisibility(View.VISIBLE);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);
        mVp_evaluate_viewpager.setNoScroll(true);

        //设置禁止左右滑动
        mVp_evaluate_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        mVp_evaluate_viewpager.setVisibility(View.VISIBLE);
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);

        initViews1();
    }

    /**
     * Builds a new CommonNavigator on each call and binds it to the pager. It runs on first setup
     * and after every adapter rebuild, so the strip always follows the current adapter.
     */
    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f); //中心点x方向坐标
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() { //自定义绘制导航栏指示器的方法实现
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.c_FFC901));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped tab, rebuilds the adapter and strip the same way a
                        // search does, then moves the pager to that tab.
                        indexPage = index;
                        mCid = index;
                        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                        mVp_evaluate_viewpager.setAdapter(adapter);
                        initViews1();
                        mVp_evaluate_viewpager.setCurrentItem(indexPage);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The later setColors call, with the theme colour, decides the line's colour.
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.c_FFC901));
                return indicator;
            }

            @Override
            public int getCount() {
                // Three titles give three tabs. getTitleView indexes mTitles from 0 to this count
                // minus 1.
                return mTitles.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns 2.0, so with adjust mode on, the three titles share the
                // width equally, one third each.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                }
                return 2.0f;
            }
        };
        // Adjust mode spreads the titles across the strip's full width, using the weights from
        // getTitleWeight.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }

    @Override
    public void success(Object... data) {
        switch ((Integer) data[0]) {
            case 0:

                break;
        }
    }

    @Override
    public void error(Object... data) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The pager and tabs are built here during data setup, after initViews has wired the
        // header.
        initView();
    }
}
