package com.brinevio.erp.mvp.view.activity.Maoyi.maoyiAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the given fragments, one page each; the tab titles come from the array, by the same
 * index.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> mFragments;

    public BasePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
