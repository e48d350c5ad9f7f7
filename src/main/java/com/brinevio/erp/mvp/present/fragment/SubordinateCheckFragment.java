/*
 * Only inflates the fragment_subordinate_check layout; view setup and both result callbacks are
 * empty, so nothing is loaded or shown.
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class SubordinateCheckFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subordinate_check;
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
