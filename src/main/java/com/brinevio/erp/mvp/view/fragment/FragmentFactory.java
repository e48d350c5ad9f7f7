/*
 * Chooses which fragment to show for a given view id or tab position. getFragment maps the five
 * main navigation ids to fragments. It creates each one once and keeps it in a static field, so
 * switching tabs reuses the same instances. The three position-based methods build a new fragment
 * on every call, each covering four fragments for positions 0 to 3.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.support.v4.app.Fragment;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class FragmentFactory {
    /**
     * These static fields act as a cache. Each instance stays for as long as the class is loaded
     * and is returned on every later call.
     */
    public static HomeFragment homeFragment;
    public static MessageFragment messageFragment;
    public static PhoneListFragment addressListFragment;
    public static WorkFragment wordFragment;
    public static PersonInfoFragment personInfoFragment;

    // 创建具体的fragment
    public static BaseFragment getFragment(int checkedId) {
        BaseFragment fragment = null;
        // An id with no matching case leaves fragment null, so the caller gets null back.
        switch (checkedId) {
            case R.id.home:
                // The first request creates the fragment, and later calls return the same object;
                // two calls with R.id.home yield one HomeFragment.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragment = homeFragment;
                } else {
                    fragment = homeFragment;
                }
                break;
            case R.id.message:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fragment = messageFragment;
                } else {
                    fragment = messageFragment;
                }
                break;
            case R.id.phone:
                if (addressListFragment == null) {
                    addressListFragment = new PhoneListFragment();
                    fragment = addressListFragment;
                } else {
                    fragment = addressListFragment;
                }
                break;
            case R.id.work:
                if (wordFragment == null) {
                    wordFragment = new WorkFragment();
                    fragment = wordFragment;
                } else {
                    fragment = wordFragment;
                }
                break;
            case R.id.person:
                if (personInfoFragment == null) {
                    personInfoFragment = new PersonInfoFragment();
                    fragment = personInfoFragment;
                } else {
                    fragment = personInfoFragment;
                }
                break;
        }
        return fragment;
    }


    /**
     * Unlike getFragment, each call builds a fresh fragment; positions outside 0 to 3 return null.
     */
    public static Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MoneyFragment();
                break;
            case 1:
                fragment = new VolumeFragment();
                break;
            case 2:
                fragment = new NumberFragment();
                break;
            case 3:
                fragment = new WeightFragment();
                break;
        }
        return fragment;
    }

    //  存货人员的
    public static Fragment StorageStaffFragment(int position) {
        // Same position rule as createForNoExpand: a fresh fragment for 0 to 3 and null otherwise.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new StaffMoneyFragment();
                break;
            case 1:
                fragment = new StaffVolumeFragment();
                break;
            case 2:
                fragment = new StaffNumberFragment();
                break;
            case 3:
                fragment = new StaffWeightFragment();
                break;
        }
        return fragment;
    }

    //盘点业务员的每个具体的fragment

    public static Fragment InventoryParticularFragment(int position) {
        // Fresh fragment per call for positions 0 to 3, null otherwise. Here number comes first
        // and money last, the reverse of the other two factories.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new InventoryNumberFragment();
                break;
            case 1:
                fragment = new InventoryOverstockFragment();
                break;
            case 2:
                fragment = new InventoryVolumeFragment();
                break;
            case 3:
                fragment = new InventoryMoneyFragment();
                break;
        }
        return fragment;
    }
}
