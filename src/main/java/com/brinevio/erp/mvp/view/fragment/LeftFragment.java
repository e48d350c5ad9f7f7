/*
 * Shows the fragment_left layout and nothing more: view setup, success and error are all empty.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class LeftFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_left;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

}
