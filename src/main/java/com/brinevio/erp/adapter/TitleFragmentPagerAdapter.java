/*
 * Serves pages from the fragment list given at construction; the base class keeps created
 * fragments in the FragmentManager and calls getItem only for a position it has not yet added.
 */
package com.brinevio.erp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each, in list order.
 */
public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public TitleFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
