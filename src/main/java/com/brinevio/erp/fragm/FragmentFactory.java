/*
 * Maps a checked view id to one of three fragments. Each fragment is created on its first request
 * and cached in a static field, so later calls return the same instance.
 */
package com.brinevio.erp.fragm;

import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.R;

public class FragmentFactory {
    /**
     * Static, so the cached instances are shared by all callers and last as long as the class
     * stays loaded.
     */
    public static HomeFragment homeFragment;
    public static PhoneListFragment addressListFragment;
    public static PersonInfoFragment personInfoFragment;

    public static BaseFragment getFragment(int checkedId) {
        BaseFragment fragment = null;
        // Ids other than home, phone and person leave fragment null, and null is returned.
        switch (checkedId) {
            case R.id.home:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                fragment = homeFragment;
                break;
            case R.id.phone:
                if (addressListFragment == null) {
                    addressListFragment = new PhoneListFragment();
                }
                fragment = addressListFragment;

                break;
            case R.id.person:
                if (personInfoFragment == null) {
                    personInfoFragment = new PersonInfoFragment();
                }
                fragment = personInfoFragment;
                break;
        }
        return fragment;
    }
}
