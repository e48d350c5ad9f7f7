/*
 * A fragment that only inflates a fixed layout; it binds no views, and its success and error
 * callbacks ignore every result.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.support.v4.app.Fragment;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class TabFragment extends BaseFragment {
    /**
     * Returns a new instance with no arguments.
     */
    public static Fragment newInstance() {

        return new TabFragment();
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void success(Object... args) {

    }

}
