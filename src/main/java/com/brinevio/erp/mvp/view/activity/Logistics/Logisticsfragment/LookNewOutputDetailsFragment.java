/*
 * Inflates the new-output-details layout only, binding no views and ignoring success and error.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class LookNewOutputDetailsFragment extends BaseFragment {
    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_output_details;
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

}
