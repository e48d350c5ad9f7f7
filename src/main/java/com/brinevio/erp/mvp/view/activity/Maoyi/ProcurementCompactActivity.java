/*
 * Shows three tabs over a ViewPager, each page a separate SubordinateCheckFragment instance. The
 * title array gives the tab labels through BasePagerAdapter. initViews builds the fragments, binds
 * the pager to the indicator and then applies the indicator's mode, colors and sizes. success and
 * error are empty, so this screen handles no request results itself.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.present.fragment.SubordinateCheckFragment;
import com.brinevio.erp.mvp.view.activity.Maoyi.maoyiAdapter.BasePagerAdapter;
import com.brinevio.erp.utils.CommonUtils;

import java.util.ArrayList;

import shanyao.tabpagerindictor.TabPageIndicator;

public class ProcurementCompactActivity extends BaseActivity {
    private TabPageIndicator mIndicator;
    private ViewPager mViewPager;
    /**
     * Tab labels in page order; there must be one entry per fragment added to mFragments, three in
     * each.
     */
    private String[] title = {"待确认","正式","已完成"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    protected void initViews() {
        mIndicator = (TabPageIndicator) $(R.id.indicator);
        mViewPager = (ViewPager) $(R.id.viewPager);

        // Three separate instances are created because a fragment instance can be attached to only
        // one page.
        SubordinateCheckFragment checkFragment = new SubordinateCheckFragment();
        SubordinateCheckFragment subordinateCheckFragment1 = new SubordinateCheckFragment();
        SubordinateCheckFragment subordinateCheckFragment2 = new SubordinateCheckFragment();

        mFragments.add(checkFragment);
        mFragments.add(subordinateCheckFragment1);
        mFragments.add(subordinateCheckFragment2);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), title, mFragments);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        // Styling is applied after the indicator has been bound to the pager.
        setTabPagerIndicator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procurement_compact;
    }

    private void setTabPagerIndicator(){
        mIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        mIndicator.setDividerColor(Color.parseColor("#e5e5e5"));
        // Converts density-independent values to pixels for this screen: 10 dp of divider padding
        // here and 16 sp of text size below.
        mIndicator.setDividerPadding(CommonUtils.dip2px(ProcurementCompactActivity.this,10));
        mIndicator.setIndicatorColor(Color.parseColor("#ffffff"));
        // The selected tab's text uses a different color from the 666666 grey used for unselected
        // tabs.
        mIndicator.setTextColorSelected(Color.parseColor("#FBC700"));
        mIndicator.setTextColor(Color.parseColor("#666666"));
        mIndicator.setTextSize(CommonUtils.sp2px(ProcurementCompactActivity.this,16));
    }
}
